package com.draroro.android.module_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_report.worker.UsageAlertWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class UsageAlertWorkerTest {

    private static final int MB = 1024 * 1024;

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the worker as WorkManager's default factory builds it. */
    private void runWorker() {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, null, null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, UsageAlertWorker.class.getName(), params);
        ((UsageAlertWorker) worker).doWork();
    }

    @Test
    public void notifiesOnlyPastNinetyPercentOfTheLimit() {
        // The preferences singleton outlives each test's application: start it on this one.
        ReflectionHelpers.setStaticField(AppPreferencesHelper.class, "instance", null);
        AppPreferencesHelper.initHelper(app);
        // A Wi-Fi alert at 1 GB.
        app.getSharedPreferences("chur_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_KEY_WIFI_ALERT", true)
                .putBoolean("PREF_KEY_WIFI_LIMIT_GB", true)
                .putFloat("PREF_KEY_WIFI_LIMIT", 1f)
                .commit();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        ShadowTrafficStats.setTotalRxBytes(10 * MB);
        runWorker();
        ShadowTrafficStats.setTotalRxBytes(10 * MB + 800 * MB);
        runWorker();
        assertNull(shadowOf(nm).getNotification(1105));

        ShadowTrafficStats.setTotalRxBytes(10 * MB + 950 * MB);
        runWorker();
        Notification notification = shadowOf(nm).getNotification(1105);
        assertEquals(app.getString(R.string.usage_alert_wifi_notification_title),
                shadowOf(notification).getContentTitle().toString());
    }
}
