package com.draroro.module_wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.module_wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WiFiScanActivityTest {

    @Test
    public void signalTestListsScanResultsStrongestFirstPerChannel() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        RouterUtils.startWiFiActivity();
        Intent started = shadowOf(app).getNextStartedActivity();
        WiFiScanActivity activity = Robolectric.buildActivity(WiFiScanActivity.class, started).setup().get();
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:01", "[WPA2-PSK]", -70, 2412),
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:02", "[WPA2-PSK]", -40, 2412),
                ShadowScanResult.newInstance("Office", "00:11:22:33:44:03", "[ESS]", -60, 5180)));
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The screen rescans after each delivery (a scan posts the results broadcast), so the
        // main looper never empties: run a few of its tasks.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        RecyclerView list = activity.findViewById(R.id.wifi_scan_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_scan_ssid);
        TextView level = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_scan_level);
        assertEquals("Home", first.getText().toString());
        assertEquals("-40 dBm", level.getText().toString());
    }
}
