/*
 * Registers two notification channels when built and hands out notification builders bound to
 * them. On Android 8.0 and later the constructor creates a default-importance channel that shows
 * only basic info on the lock screen and a high-importance channel that shows full content there.
 * Builder methods return unbuilt builders, so callers can add more settings before posting. Only
 * NotificationCompat builders can be posted through notify(). The NotificationManager is fetched
 * lazily and cached, and two static helpers open the system notification settings screens.
 */
package com.draroro.android.lib_base.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.draroro.android.lib_base.R;

public class NotificationUtil extends ContextWrapper {

    /**
     * Channel ids are used both to register the channels and to address builders; changing one
     * after release registers a new channel, while the old one stays on the device until it is
     * deleted.
     */
    public static final String PRIMARY_CHANNEL = "Chur-Primary";
    public static final String SECONDARY_CHANNEL = "Chur-Message";

    private NotificationManager manager;

    @TargetApi(Build.VERSION_CODES.O)
    public NotificationUtil(Context base) {
        super(base);

        // Channels exist only from API 26, so older devices register nothing here.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan1 = new NotificationChannel(PRIMARY_CHANNEL,
                    getString(R.string.noti_channel_default), NotificationManager.IMPORTANCE_DEFAULT);
            chan1.setLightColor(Color.GREEN);
            // VISIBILITY_PRIVATE shows only basic info on a secure lock screen and hides the title
            // and text.
            chan1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Creating a channel whose id already exists adds no duplicate; the system keeps
            // whatever importance the user has since set.
            getManager().createNotificationChannel(chan1);

            NotificationChannel chan2 = new NotificationChannel(SECONDARY_CHANNEL,
                    getString(R.string.noti_channel_second), NotificationManager.IMPORTANCE_HIGH);
            chan2.setLightColor(Color.BLUE);
            chan2.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(chan2);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getNotification1(String title, String body) {
        // This channel-taking Notification.Builder constructor exists from API 26, as @TargetApi
        // declares; auto-cancel removes the notification when it is tapped.
        return new Notification.Builder(getApplicationContext(), PRIMARY_CHANNEL)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getOngoingNotification(String title, String body) {
        // Ongoing notifications can't be swiped away, so they stay until cancelled through the
        // manager by their id.
        return new Notification.Builder(getApplicationContext(), PRIMARY_CHANNEL)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(getSmallIcon())
                .setOngoing(true);

    }

    @TargetApi(Build.VERSION_CODES.O)
    public NotificationCompat.Builder getNotification2(String title, String body) {
        // The compat builder ignores the channel id below API 26; setColor tints the small icon's
        // accent.
        return new NotificationCompat.Builder(getApplicationContext(), SECONDARY_CHANNEL)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(getSmallIcon())
                .setColor(Color.BLACK)
                .setAutoCancel(true);
    }

    /**
     * build() runs only here, so the builder can be reused; posting again with an id already shown
     * replaces that notification.
     */
    public void notify(int id, NotificationCompat.Builder notification) {
        getManager().notify(id, notification.build());
    }

    private int getSmallIcon() {
        return R.mipmap.ic_chur_logo_white;
    }

    /**
     * Cached after the first lookup; on API 26+ the constructor already triggers it.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * Opens this app's notification settings page, with the package name identifying the app.
     */
    public static void goToNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Opens one channel's settings page; channelId would be one of the channel constants above.
     */
    public static void goToNotificationSettings(Context context, String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        context.startActivity(intent);
    }

}
