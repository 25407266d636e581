package com.draroro.android.module_vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draroro.app.android.FreshApp;
import com.afollestad.materialdialogs.MaterialDialog;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_vpn.databinding.ActivityVpnBinding;
import com.draroro.android.module_vpn.databinding.FragmentVpnBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.FutureTask;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.VPNActivity;
import de.blinkt.openvpn.core.OpenVPNService;

@RunWith(RobolectricTestRunner.class)
public class VPNActivityTest {

    private Application app;

    @Before
    public void freshApp() throws Exception {
        // The router and the preferences outlive each test's application: point them at this one.
        app = RuntimeEnvironment.getApplication();
        FreshApp.use();
    }

    /** Opens the VPN screen from the VPN tab's own tile. */
    private Intent vpnScreenFromTile() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = RouterUtils.getVPNFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentVpnBinding binding = ((VPNFragment) fragment).getViewDataBinding();

        binding.getRoot().findViewById(R.id.chur_layout).performClick();
        Intent vpn = shadowOf(app).getNextStartedActivity();
        assertEquals(VPNActivity.class.getName(), vpn.getComponent().getClassName());
        return vpn;
    }

    @Test
    public void picksTheNearestServerConnectsAndDisconnects() throws Exception {
        // Stored location: Kuala Lumpur, nearer Singapore than Sydney.
        AppPreferencesHelper.getInstance().setCurrentLocation("3.139,101.6869");
        ServiceController<OpenVPNService> service = Robolectric.buildService(OpenVPNService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class), service.get().onBind(null));
        VPNActivity activity = Robolectric.buildActivity(VPNActivity.class, vpnScreenFromTile()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityVpnBinding binding = activity.getViewDataBinding();
        assertEquals("Singapore", binding.tvLocation.getText().toString());

        // The picker: choosing Sydney shows it.
        binding.llSelectedLocation.performClick();
        RecyclerView list = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Sydney, Australia", binding.tvLocation.getText().toString());

        // Connect: the profile from client.ovpn goes to the VPN core, which reports the states.
        binding.tvConnect.performClick();
        waitForDiskIO();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchVPN.class.getName(), launch.getComponent().getClassName());
        shadowOf(app).clearStartedServices();
        Robolectric.buildActivity(LaunchVPN.class, launch).create();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(vpnLog().endsWith("CONNECTED, 127.0.0.1:1194 udp, level:LEVEL_CONNECTED\n" + launch.getStringExtra(LaunchVPN.EXTRA_KEY) + "\n"));
        assertEquals("Disconnect", binding.tvConnect.getText().toString());

        // Disconnect through the bound service.
        binding.tvConnect.performClick();
        waitForDiskIO();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vpnLog().endsWith("NOPROCESS, Disconnected, level:LEVEL_NOTCONNECTED\n"));
        assertEquals("Connect", binding.tvConnect.getText().toString());
    }

    private static void waitForDiskIO() throws Exception {
        FutureTask<Void> done = new FutureTask<>(() -> null);
        AppExecutors.diskIO().execute(done);
        done.get();
    }

    /** What the screen's status listener logged, a line each. */
    private static String vpnLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VPN ")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }
}
