// Stand-in for Firebase Analytics: records the logged events in memory on this device (nothing is
// sent anywhere), so a run or a test can read what the app logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /** The names of the events logged so far, oldest first. */
    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
