package com.draroro.module_wifi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.ServerUser;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Home's toggle starts the service with its start action: a scan that finds a saved network joins
 * it; once connected, a scan that finds a configured network far stronger than the current one
 * switches to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoConnectionServiceTest {

    @Test
    public void joinsASavedNetworkThenSwitchesToAStrongerOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        SSID saved = new SSID();
        saved.setName("Cafe");
        saved.setPassword("secret12");
        saved.setMac("00:11:22:33:44:01");
        Thread insert = new Thread(() -> ChurDatabase.getInstance(app).ssidDao().insertSSID(saved));
        insert.start();
        insert.join();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(new ArrayList<>(Collections.singletonList(
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:01", "[WPA2-PSK]", -75, 2412))));
        // Android lists the foreground service among the app's running services
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AutoConnectionService.class);
        running.foreground = true;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));

        // Home's toggle: auto-connect on, then the start action
        AppPreferencesHelper.getInstance().setAutoConnectEnabled(true);
        Intent start = new Intent(app, AutoConnectionService.class)
                .setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.start");
        // the scan it starts reports its results
        Robolectric.buildService(AutoConnectionService.class, start).create().startCommand(0, 1);
        // the device joins it (Robolectric's Wi-Fi connects to the network enabled last)
        assertNotNull(ServerUser.await(() -> "\"Cafe\"".equals(wifi.getConnectionInfo().getSSID()) ? Boolean.TRUE : null));
        assertNotNull(configured(wifi, "\"Cafe\""));
        assertEquals(configured(wifi, "\"Cafe\"").networkId, wifi.getConnectionInfo().getNetworkId());

        // on Cafe at -80 dBm; Lounge, saved earlier, is heard at -55 dBm
        WifiConfiguration lounge = new WifiConfiguration();
        lounge.SSID = "\"Lounge\"";
        int loungeId = wifi.addNetwork(lounge);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(info).setBSSID("00:11:22:33:44:01");
        shadowOf(info).setRssi(-80);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:01", "[WPA2-PSK]", -80, 2412),
                ShadowScanResult.newInstance("Lounge", "00:11:22:33:44:07", "[WPA2-PSK]", -55, 2437))));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        assertNotNull(ServerUser.await(() -> "\"Lounge\"".equals(wifi.getConnectionInfo().getSSID()) ? Boolean.TRUE : null));
        assertEquals(loungeId, wifi.getConnectionInfo().getNetworkId());
    }

    @Test
    public void aServiceTheStopActionStartsGoesForeground() {
        // Auto-connect off sends the stop action with startForegroundService; from Android 8 the
        // service it starts must call startForeground (its onCreate does) or the app is stopped.
        Intent stop = new Intent(RuntimeEnvironment.getApplication(), AutoConnectionService.class)
                .setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop");
        AutoConnectionService service = Robolectric.buildService(AutoConnectionService.class, stop).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    private static WifiConfiguration configured(WifiManager wifi, String ssid) {
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            if (ssid.equals(c.SSID)) {
                return c;
            }
        }
        return null;
    }
}
