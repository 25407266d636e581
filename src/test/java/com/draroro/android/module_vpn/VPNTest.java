package com.draroro.android.module_vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_vpn.databinding.FragmentVpnBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VPNTest {

    @Before
    public void freshRouter() throws Exception {
        // The router outlives each test's application: point it at this one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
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
