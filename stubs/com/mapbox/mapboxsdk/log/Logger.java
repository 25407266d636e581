// Stand-in for the Mapbox map SDK's logger (the SDK is not served): writes to Android's log.
package com.mapbox.mapboxsdk.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
