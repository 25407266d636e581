package com.draroro.android.lib_base.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's analytics events: plain events, moves from one screen to another, and screen
 * views, each with the user's flags.
 */
public class RecordAnalytics {

    /**
     * The user's flags sent with each event.
     */
    public static Bundle buildParams(boolean premium, boolean trial) {
        Bundle params = new Bundle();
        params.putBoolean("premium_user", premium);
        params.putBoolean("trial_user", trial);
        return params;
    }

    public static void logEvent(FirebaseAnalytics analytics, String event) {
        analytics.logEvent(event, new Bundle());
    }

    /**
     * A move from the screen {@code from} to the screen {@code to}, logged under the name of the
     * screen opened.
     */
    public static void logEvent(FirebaseAnalytics analytics, String from, String to, Bundle params) {
        params.putString("from_screen", from);
        analytics.logEvent(to, params);
    }

    /**
     * A view of {@code screen}, reached from {@code from}.
     */
    public static void logScreen(FirebaseAnalytics analytics, String from, String screen, Bundle params) {
        params.putString("from_screen", from);
        params.putString("screen_name", screen);
        analytics.logEvent("screen_view", params);
    }
}
