package com.draroro.android.module_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.draroro.app.android.FreshApp;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_report.limitation.UsageAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsageAlertActivityTest {

    @Test
    public void alertRouteOpensTheForm() throws Exception {
        // The router outlives each test's application: point it at this one.
        FreshApp.use();
        RouterUtils.startUsageAlertActivity();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UsageAlertActivity.class.getName(), started.getComponent().getClassName());

        UsageAlertActivity activity = Robolectric.buildActivity(UsageAlertActivity.class, started).setup().get();
        assertTrue(activity.getViewDataBinding().checkBox.isShown());
        assertEquals(View.VISIBLE, activity.getViewDataBinding().etLimits.getVisibility());
    }
}
