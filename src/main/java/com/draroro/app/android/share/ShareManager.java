package com.draroro.app.android.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares a text message through one platform's app, chosen by its number (2 Twitter, 3 Instagram,
 * 8 e-mail). When the platform's app is not installed, the message goes to Android's share chooser.
 */
public class ShareManager {

    public static final int PLATFORM_TWITTER = 2;
    public static final int PLATFORM_INSTAGRAM = 3;
    public static final int PLATFORM_EMAIL = 8;

    private final Activity activity;
    private final String message;
    private final int platform;

    private ShareManager(Builder builder) {
        this.activity = builder.activity;
        this.message = builder.message;
        this.platform = builder.platform;
    }

    public void share() {
        Intent intent;
        if (platform == PLATFORM_EMAIL) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_TEXT, message);
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                intent = Intent.createChooser(intent, null);
            }
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            String packageName = packageOf(platform);
            if (packageName != null) {
                intent.setPackage(packageName);
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    intent.setPackage(null);
                    intent = Intent.createChooser(intent, null);
                }
            }
        }
        activity.startActivity(intent);
    }

    private static String packageOf(int platform) {
        switch (platform) {
            case PLATFORM_TWITTER:
                return "com.twitter.android";
            case PLATFORM_INSTAGRAM:
                return "com.instagram.android";
            default:
                return null;
        }
    }

    public static class Builder {
        private final Activity activity;
        private String message;
        private int platform;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public ShareManager build() {
            return new ShareManager(this);
        }
    }
}
