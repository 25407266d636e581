package com.draroro.android.lib_base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Base application: holds the application instance and the stack of open activities.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    /** Set by a debug build; debug builds register the ad test devices. */
    public static boolean isDebug;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The activity opened last, or null when none is open.
     */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every open activity.
     */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(instance.activities)) {
            activity.finish();
        }
        instance.activities.clear();
    }
}
