/*
 * Runs as a background WorkManager job that posts an alert when cellular or Wi-Fi traffic reaches
 * 90% of the user's limit. doWork checks whether either alert is enabled. If so, checkTrafficUsage
 * converts each stored limit to bytes, reads usage from TrafficManager and compares the two.
 * showAlertNotification ensures channel "1105" exists on API 26 and later, then posts a
 * notification that opens the app's launch screen.
 */
package com.draroro.android.module_report.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.TrafficManager;

public class UsageAlertWorker extends Worker {

    public static final String TAG = UsageAlertWorker.class.getSimpleName();

    /**
     * Application context from the constructor; it is used for strings, the package manager and
     * notifications.
     */
    private Context mContext;

    public UsageAlertWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters params) {
        super(appContext, params);
        mContext = appContext;
    }

    private void checkTrafficUsage() {

        AppPreferencesHelper prefsHelper = AppPreferencesHelper.getInstance();
        boolean cellularTrafficLimitIsUnitGb = prefsHelper.isCellularTrafficLimitUnitGb();
        float cellularTrafficLimit = prefsHelper.getCellularTrafficLimit();
        boolean wifiTrafficLimitIsUnitGb = prefsHelper.isWifiTrafficLimitUnitGb();
        float wifiTrafficLimit = prefsHelper.getWifiTrafficLimit();

        // Limits are stored in GB or MB. For example, 2 GB becomes 2 * 1024 * 1024 * 1024 =
        // 2147483648 bytes, and 500 MB becomes 524288000 bytes.
        float cellularLimitBytes = (cellularTrafficLimitIsUnitGb ? cellularTrafficLimit * 1024 : cellularTrafficLimit) * 1024 * 1024;
        float wifiLimitBytes = (wifiTrafficLimitIsUnitGb ? wifiTrafficLimit * 1024 : wifiTrafficLimit) * 1024 * 1024;

        long cellularTrafficUsage = TrafficManager.getInstance(getApplicationContext()).getCellularTrafficUsage();
        long wifiTrafficUsage = TrafficManager.getInstance(getApplicationContext()).getWifiTrafficUsage();

        // The ratio is taken in double, so a 500 MB limit alerts from 471859200 bytes used. With a
        // limit of 0, any usage above zero gives Infinity and alerts, while zero usage gives NaN
        // and does not.
        if (prefsHelper.isCellularUsageAlertEnabled() && cellularTrafficUsage / (double) cellularLimitBytes >= 0.9) {
            showAlertNotification(true);
        }

        if (prefsHelper.isWifiUsageAlertEnabled() && wifiTrafficUsage / (double) wifiLimitBytes >= 0.9) {
            showAlertNotification(false);
        }
    }

    @Override
    public Result doWork() {
        LogUtil.debug(TAG, "Entered into worker");

        // With either alert enabled, usage is checked. Each network alerts only if its own flag is
        // enabled.
        if (AppPreferencesHelper.getInstance().isCellularUsageAlertEnabled() || AppPreferencesHelper.getInstance().isWifiUsageAlertEnabled()) {
            LogUtil.debug(TAG, "Task performed");
            checkTrafficUsage();
        }

        // Returns success whether or not a check ran.
        return Result.success();
    }

    private void showAlertNotification(boolean isCellular) {

        // Channels exist only from API 26. This runs before every alert so the channel the builder
        // names is present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel =
                    new NotificationChannel(
                            "1105",
                            "usage channel",
                            NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("disconnect alarm channel");

            mContext.getApplicationContext()
                    .getSystemService(NotificationManager.class)
                    .createNotificationChannel(mChannel);
        }

        // The usage screen is a fragment of the main screen, so the notification opens the app.
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());

        // FLAG_IMMUTABLE keeps the launch intent from being changed by whoever fires it.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        mContext,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE);

        String title = "";
        String text = "";
        if (isCellular) {
            title = mContext.getString(R.string.usage_alert_cellular_notification_title);
            text = mContext.getString(R.string.usage_alert_cellular_notification_content);
        } else {
            title = mContext.getString(R.string.usage_alert_wifi_notification_title);
            text = mContext.getString(R.string.usage_alert_wifi_notification_content);
        }

        // The channel id must match the one created above. The priority applies on versions before
        // API 26, where there are no channels.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(
                        mContext,
                        "1105"
                )
                        .setSmallIcon(R.drawable.ic_logo_notification)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(mContext);

        // Cellular and Wi-Fi alerts use separate ids, so both can be shown at once.
        notificationManager.notify(isCellular ? 1105 : 1106, builder.build());
    }

}
