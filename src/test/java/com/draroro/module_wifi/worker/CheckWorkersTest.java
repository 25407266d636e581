package com.draroro.module_wifi.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.draroro.app.android.FreshApp;
import com.draroro.app.android.QueuedWork;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.ServerUser;
import com.draroro.module_wifi.geofencing.GeofenceManager;
import com.draroro.module_wifi.nearby.NearbyViewModel;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.geofencing.Geofence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

/**
 * The module's workers that check the device's state: the stronger saved network, the stored
 * geofences, the auto-connection service.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckWorkersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSavedNetworkFifteenDbmStrongerIsSwitchedTo() {
        // The Wi-Fi helper outlives each test's application: start it on this one.
        FreshApp.use();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Office\"";
        int office = wifi.addNetwork(saved);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("00:11:22:33:44:01");
        shadowOf(info).setRssi(-80);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:01", "[WPA2-PSK]", -80, 2412),
                ShadowScanResult.newInstance("Office", "00:11:22:33:44:02", "[WPA2-PSK]", -60, 2437)));

        assertEquals(ListenableWorker.Result.success(), QueuedWork.run(NetworkChangeDetectWorker.class, Data.EMPTY));

        assertEquals(office, (int) shadowOf(wifi).getLastEnabledNetwork().first);
    }

    @Test
    public void theStoredGeofencesAreRegistered() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Thread insert = new Thread(() -> ChurDatabase.getInstance(app).geofenceDao()
                .insertGeofence(new Geofence(null, "7", "harbour", "-36.8430", "174.7670", "500")));
        insert.start();
        insert.join();

        assertEquals(ListenableWorker.Result.success(), QueuedWork.run(GeofencingWorker.class, Data.EMPTY));

        Intent transition = new Intent(app, GeofenceManager.TransitionReceiver.class).setAction(GeofenceManager.ACTION_TRANSITION);
        PendingIntent alert = ServerUser.await(() -> PendingIntent.getBroadcast(app, 0, transition,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
        assertEquals("harbour", shadowOf(alert).getSavedIntent().getStringExtra(GeofenceManager.EXTRA_TAG));
    }

    @Test
    public void nearbysAutoWifiTaskStartsTheAutoConnectionService() throws Exception {
        new NearbyViewModel(AppPreferencesHelper.getInstance(), app).scheduleAutoWifiTask();
        WorkInfo task = WorkManager.getInstance().getWorkInfosForUniqueWork("auto_wifi_work").get().get(0);
        assertTrue(task.getTags().contains(AutoServiceWorker.class.getName()));

        assertEquals(ListenableWorker.Result.success(), QueuedWork.run(AutoServiceWorker.class, Data.EMPTY));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AutoConnectionService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.draroro.module_wifi.service.autoconnectionforegroundservice.start", started.getAction());
    }
}
