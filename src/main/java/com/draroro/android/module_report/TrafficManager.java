package com.draroro.android.module_report;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Process;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Data used on Wi-Fi and cellular today and this month, read from the device's network statistics.
 * The counters run from boot, so the counter at the first reading of a day and of a month is kept
 * and the usage is the growth since then. Wi-Fi is everything the device sent and received that
 * did not go over the mobile network.
 */
public class TrafficManager {

    private static final String PREF_FILE_NAME = "traffic_prefs";

    private static TrafficManager instance;

    private final Context mContext;

    private final SharedPreferences mPrefs;

    private TrafficManager(Context context) {
        mContext = context.getApplicationContext();
        mPrefs = mContext.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized TrafficManager getInstance(Context context) {
        if (instance == null || instance.mContext != context.getApplicationContext()) {
            instance = new TrafficManager(context);
        }
        return instance;
    }

    /**
     * Usage access is granted by the user on the system's usage access screen.
     */
    public boolean hasPermissionToReadNetworkStats() {
        AppOpsManager appOps = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), mContext.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public long getAllDayWifi() {
        return usageSince("day", "yyyyMMdd", wifiBytes());
    }

    public long getAllTodayMobile() {
        return usageSince("day_mobile", "yyyyMMdd", mobileBytes());
    }

    public long getAllMonthWifi() {
        return usageSince("month", "yyyyMM", wifiBytes());
    }

    public long getAllMonthMobile() {
        return usageSince("month_mobile", "yyyyMM", mobileBytes());
    }

    /**
     * Cellular data used this month.
     */
    public long getCellularTrafficUsage() {
        return getAllMonthMobile();
    }

    /**
     * Wi-Fi data used this month.
     */
    public long getWifiTrafficUsage() {
        return getAllMonthWifi();
    }

    private static long mobileBytes() {
        return Math.max(0, TrafficStats.getMobileRxBytes()) + Math.max(0, TrafficStats.getMobileTxBytes());
    }

    private static long wifiBytes() {
        long total = Math.max(0, TrafficStats.getTotalRxBytes()) + Math.max(0, TrafficStats.getTotalTxBytes());
        return Math.max(0, total - mobileBytes());
    }

    /**
     * The growth of the counter since the first reading in the current period. A new period, or a
     * counter that went back (the device restarted), starts again from the current counter.
     */
    private synchronized long usageSince(String name, String periodFormat, long counter) {
        String period = new SimpleDateFormat(periodFormat, Locale.US).format(new Date());
        long start = mPrefs.getLong(name + "_start", -1);
        if (!period.equals(mPrefs.getString(name + "_period", null)) || start < 0 || counter < start) {
            mPrefs.edit().putString(name + "_period", period).putLong(name + "_start", counter).apply();
            return 0;
        }
        return counter - start;
    }
}
