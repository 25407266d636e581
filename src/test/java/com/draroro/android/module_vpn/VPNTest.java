package com.draroro.android.module_vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.draroro.app.android.FreshApp;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_vpn.databinding.FragmentVpnBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VPNTest {

    private Application app;

    @Before
    public void freshApp() throws Exception {
        // The router and the preferences outlive each test's application: point them at this one.
        app = RuntimeEnvironment.getApplication();
        FreshApp.use();
    }

    @Test
    public void personalTileOpensTheSystemVpnSettings() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = RouterUtils.getVPNFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentVpnBinding binding = ((VPNFragment) fragment).getViewDataBinding();

        binding.getRoot().findViewById(R.id.personal_layout).performClick();
        assertEquals("android.net.vpn.SETTINGS", shadowOf(host).getNextStartedActivity().getAction());
    }
}
