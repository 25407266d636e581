/*
 * Checks whether DataMonitoringService appears, by full class name, in the system's list of
 * running services; ScheduleService uses the answer to decide whether to start it.
 */
package com.draroro.module_wifi.keep_alive;

import android.app.ActivityManager;
import android.content.Context;

import com.draroro.android.lib_base.BaseApp;

import java.util.List;

public class ServiceAliveUtils {

    public static boolean isDataMonitoringServiceRunning() {

        ActivityManager activityManager = (ActivityManager) BaseApp.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // With no ActivityManager the method reports the service as running, so callers do not
        // start it.
        if (activityManager == null) return true;

        // Integer.MAX_VALUE asks for as many running services as the system will return, and each
        // entry is compared by class name.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : services) {
            if ("com.draroro.module_wifi.data_monitor.DataMonitoringService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
