package com.draroro.android.module_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.draroro.app.android.FreshApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_report.databinding.ActivityUsageAlertBinding;
import com.draroro.android.module_report.limitation.UsageAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsageAlertActivityTest {

    @Test
    public void alertRouteOpensTheFormWhichRefusesALimitThatIsNotANumber() throws Exception {
        // The router outlives each test's application: point it at this one.
        FreshApp.use();
        RouterUtils.startUsageAlertActivity();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UsageAlertActivity.class.getName(), started.getComponent().getClassName());

        UsageAlertActivity activity = Robolectric.buildActivity(UsageAlertActivity.class, started).setup().get();
        ActivityUsageAlertBinding form = activity.getViewDataBinding();
        assertTrue(form.checkBox.isShown());
        assertEquals(View.VISIBLE, form.etLimits.getVisibility());

        // A limit that is not a number is not stored, and the form says so.
        form.etLimits.setText("lots");
        form.checkBox.setChecked(true);
        form.btnSave.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.usage_alert_not_number), form.etLimits.getError().toString());
        assertFalse(AppPreferencesHelper.getInstance().isCellularUsageAlertEnabled());
        form.btnCancel.performClick();
        assertTrue(activity.isFinishing());
    }
}
