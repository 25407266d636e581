package com.draroro.android.module_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.databinding.ViewDataBinding;

import com.draroro.app.android.FreshApp;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.view.CircleProgressBar;
import com.draroro.android.module_report.databinding.FragmentUsageBinding;
import com.draroro.android.module_report.limitation.UsageAlertActivity;
import com.draroro.android.module_report.usage.UsageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UsageFragmentTest {

    private static final int MB = 1024 * 1024;

    /** Hosts the usage screen as the main screen does: a data-bound screen that hears "home". */
    public static class Host extends BaseActivity<ViewDataBinding, BaseViewModel> implements UsageFragment.OnFragmentInteractionListener {
        boolean home;

        @Override
        public int getLayoutId() {
            return com.draroro.app.android.R.layout.activity_splash;
        }

        @Override
        public int getBindingVariable() {
            return BR.splash;
        }

        @Override
        public void onHomeClick() {
            home = true;
        }
    }

    @Test
    public void asksForUsageAccessThenShowsTheRings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FreshApp.use();
        // Usage access is off.
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        UsageFragment fragment = (UsageFragment) RouterUtils.getUsageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentUsageBinding binding = fragment.getViewDataBinding();

        // The dialog sends the user to the usage-access settings.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        // The user allows it; today 250 MB went over Wi-Fi and 100 MB over cellular.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(host).receiveResult(settings, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTrafficStats.setTotalRxBytes(350 * MB);
        ShadowTrafficStats.setMobileRxBytes(100 * MB);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        CircleProgressBar rings = binding.circleProgressBar;
        assertEquals(50f, rings.getValue(), 0.01f);
        assertEquals(20f, rings.getValue2(), 0.01f);
        assertEquals("250 Mb", binding.tvDate.getText().toString());
        assertEquals("100 Mb", binding.tvDays.getText().toString());
        // This month's figures start from the same first reading, so they are not below today's.
        binding.rbMonthly.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("250 Mb", binding.tvDate.getText().toString());
        assertEquals("100 Mb", binding.tvDays.getText().toString());

        // The bottom bar: alerts open the alert settings, home goes back to the host.
        binding.nbvReportBottom.setSelectedItemId(R.id.navigation_report_setting);
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(UsageAlertActivity.class.getName(), alert.getComponent().getClassName());
        binding.nbvReportBottom.setSelectedItemId(R.id.navigation_report_home);
        assertTrue(host.home);
    }
}
