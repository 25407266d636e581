package com.draroro.module_wifi.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.module_wifi.R;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NearbyActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsScanResultsMarksTheSavedOneAndTappingItAddsTheNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SSID saved = new SSID();
        saved.setName("Home");
        saved.setPassword("secret12");
        saved.setMac("00:11:22:33:44:02");
        Thread insert = new Thread(() -> ChurDatabase.getInstance(app).ssidDao().insertSSID(saved));
        insert.start();
        insert.join();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:01", "[ESS]", -70, 2412),
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:02", "[WPA2-PSK]", -40, 2437),
                ShadowScanResult.newInstance("Office", "00:11:22:33:44:03", "[WPA2-PSK]", -60, 5180))));

        RouterUtils.startNearbyActivity();
        Intent started = shadowOf(app).getNextStartedActivity();
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class, started).create().start().get();
        RecyclerView list = activity.getViewDataBinding().rvNearby;
        for (int i = 0; i < 50 && !"Saved".equals(row(list, 0, R.id.tv_checked)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Home", row(list, 0, R.id.tv_title));
        assertEquals("Saved", row(list, 0, R.id.tv_checked));
        assertEquals("", row(list, 1, R.id.tv_checked));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_view_network).performClick();
        boolean added = false;
        for (int i = 0; i < 50 && !added; i++) {
            Thread.sleep(100);
            for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
                added |= "\"Home\"".equals(c.SSID);
            }
        }
        assertTrue(added);
    }

    private static String row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
