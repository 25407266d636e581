package com.draroro.android.module_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;

import com.draroro.app.android.FreshApp;
import com.draroro.android.module_report.databinding.ActivityUsageAlertBinding;
import com.draroro.android.module_report.limitation.UsageAlertActivity;
import com.draroro.android.module_report.worker.UsageAlertWorker;
import com.draroro.app.android.QueuedWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrafficStats;


@RunWith(RobolectricTestRunner.class)
public class UsageAlertWorkerTest {

    private static final int MB = 1024 * 1024;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void notifiesOnlyPastNinetyPercentOfTheLimit() {
        // The preferences singleton outlives each test's application: start it on this one.
        FreshApp.use();
        // An alert at 1 GB, saved on the alert screen.
        UsageAlertActivity screen = Robolectric.buildActivity(UsageAlertActivity.class).setup().get();
        ActivityUsageAlertBinding form = screen.getViewDataBinding();
        form.etLimits.setText("1");
        form.etUnit.setText("GB");
        form.checkBox.setChecked(true);
        form.btnSave.performClick();
        assertTrue(screen.isFinishing());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        ShadowTrafficStats.setTotalRxBytes(10 * MB);
        QueuedWork.run(UsageAlertWorker.class, Data.EMPTY);
        ShadowTrafficStats.setTotalRxBytes(10 * MB + 800 * MB);
        QueuedWork.run(UsageAlertWorker.class, Data.EMPTY);
        assertNull(shadowOf(nm).getNotification(1106));

        ShadowTrafficStats.setTotalRxBytes(10 * MB + 950 * MB);
        QueuedWork.run(UsageAlertWorker.class, Data.EMPTY);
        Notification notification = shadowOf(nm).getNotification(1106);
        assertEquals(app.getString(R.string.usage_alert_wifi_notification_title),
                shadowOf(notification).getContentTitle().toString());
    }
}
