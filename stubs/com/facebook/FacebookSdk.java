package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point (the SDK can't be used here): holds the application
 * context, which FacebookInitProvider hands it when the app starts, as the SDK's own provider does.
 */
public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
