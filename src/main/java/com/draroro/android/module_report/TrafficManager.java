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
 * and the usage is the growth since then; today's and this month's start from one shared first
 * reading. Wi-Fi is everything the device sent and received that did not go over the mobile
 * network.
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
        return usage("wifi", wifiBytes())[0];
    }

    public long getAllTodayMobile() {
        return usage("mobile", mobileBytes())[0];
    }

    public long getAllMonthWifi() {
        return usage("wifi", wifiBytes())[1];
    }

    public long getAllMonthMobile() {
        return usage("mobile", mobileBytes())[1];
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
     * Today's and this month's growth of the counter. The first reading, and a reading after the
     * counter went back (the device restarted), starts both from the current counter; the first
     * reading of a new day starts today's again, of a new month both. So the month starts at or
     * before the day and never shows less.
     */
    private synchronized long[] usage(String name, long counter) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String lastDay = mPrefs.getString(name + "_day", "");
        long dayStart = mPrefs.getLong(name + "_day_start", -1);
        long monthStart = mPrefs.getLong(name + "_month_start", -1);
        if (monthStart < 0 || counter < dayStart || !lastDay.startsWith(day.substring(0, 6))) {
            dayStart = monthStart = counter;
        } else if (!lastDay.equals(day)) {
            dayStart = counter;
        }
        mPrefs.edit().putString(name + "_day", day).putLong(name + "_day_start", dayStart)
                .putLong(name + "_month_start", monthStart).apply();
        return new long[]{counter - dayStart, counter - monthStart};
    }
}
