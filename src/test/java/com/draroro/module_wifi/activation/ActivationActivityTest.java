package com.draroro.module_wifi.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.ServerUser;
import com.draroro.app.android.block.AppBlockActivity;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.google.gson.JsonObject;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.geofencing.Geofence;
import com.zenmemex.android.module_base.model.wifi.Wifi;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * Activation against the stand-in server: the saved networks become Wi-Fi configurations and the
 * geofences are stored; connecting schedules the work and the alarm; once on Wi-Fi the position
 * socket reports the device's location (Android's location service) and a "blocked" answer opens
 * the block screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationActivityTest {

    private static final String MAC = "00:11:22:33:44:55";

    private StandInServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void activationConnectsAndTheBlockedAnswerToItsPositionOpensTheBlockScreen() {
        server.blockDevice(MAC);
        ActivationActivity activity = activate();
        List<Geofence> stored = ServerUser.await(() -> {
            AtomicReference<List<Geofence>> rows = new AtomicReference<>();
            Thread read = new Thread(() -> rows.set(ChurDatabase.getInstance(app).geofenceDao().getAllGenfences()));
            read.start();
            try {
                read.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return rows.get().isEmpty() ? null : rows.get();
        });
        assertEquals("harbour", stored.get(0).getTag());

        activity.getViewDataBinding().tvConnect.performClick();
        assertTrue(AppPreferencesHelper.getInstance().getConnectionStatus());
        assertEquals(WorkInfo.State.ENQUEUED, state("scan_work"));
        assertEquals(WorkInfo.State.ENQUEUED, state("geofencing_work"));
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        joinWiFi();
        JsonObject position = ServerUser.await(() -> server.lastPosition(MAC));
        assertEquals(-36.8485, position.get("latitude").getAsDouble(), 1e-9);
        assertEquals(174.7633, position.get("longitude").getAsDouble(), 1e-9);
        Intent block = ServerUser.await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(AppBlockActivity.class.getName(), block.getComponent().getClassName());
        assertTrue(AppPreferencesHelper.getInstance().isBlocked());
    }

    private static WorkInfo.State state(String uniqueWork) {
        try {
            return WorkManager.getInstance().getWorkInfosForUniqueWork(uniqueWork).get().get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A signed-in user near a shared network and an IoT network with a geofence; the activation
     * screen opened by its route, once its network is added as a Wi-Fi configuration.
     */
    private ActivationActivity activate() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ServerUser.signIn("activation@example.org", "Ana");
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-36.8485);
        here.setLongitude(174.7633);
        here.setTime(System.currentTimeMillis());
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // as the main screen stored it; the screen's own fix comes after its first list request
        prefs.setCurrentLocation("-36.8485,174.7633");
        AtomicReference<Wifi> shared = new AtomicReference<>();
        ServerUser.api().addWiFi(prefs.getAccessToken(), "Harbour Cafe", "secret12", MAC, "-36.8430", "174.7670", "NZ",
                "WPA2", 12.5f, "12", "-50", "Harbour Cafe", "cafe")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Wifi>() {
                    @Override
                    protected void onError(String errorMsg) {
                        throw new AssertionError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Wifi data) {
                        shared.set(data);
                    }
                });
        ServerUser.await(shared::get);
        long network = server.addNetwork("Harbour Free Wi-Fi", "-36.8430", "174.7670");
        server.addGeofence(network, "harbour", "-36.8430", "174.7670", "500");

        RouterUtils.startActivationActivity();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class, started).setup().get();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        assertNotNull(ServerUser.await(() -> {
            for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
                if ("\"Harbour Cafe\"".equals(c.SSID)) {
                    return c;
                }
            }
            return null;
        }));
        return activity;
    }

    /**
     * The device joins the saved network, as Android tells it.
     */
    private void joinWiFi() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Harbour Cafe");
        shadowOf(info).setBSSID(MAC);
        shadowOf(info).setRssi(-50);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
    }
}
