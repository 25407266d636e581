package com.draroro.module_wifi.location;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

/**
 * Location helpers: whether the app is requesting location updates (kept in the default
 * preferences), a fix as text, and the app's name for notifications.
 */
public final class LocationUtils {

    static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates";

    private LocationUtils() {
    }

    public static boolean requestingLocationUpdates(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }

    /**
     * "(lat, lng)", or "Unknown location" for null.
     */
    public static String getLocationText(Location location) {
        return location == null ? "Unknown location" :
                "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
