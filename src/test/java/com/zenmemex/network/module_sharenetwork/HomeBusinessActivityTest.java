package com.zenmemex.network.module_sharenetwork;

import android.Manifest;
import android.app.Activity;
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
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draroro.app.android.FreshApp;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityHomeBizBinding;
import com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device here is Robolectric's: on no network yet, it scans two networks and joins "Harbour
 * Cafe" only when the app configured it with the access point's password.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBusinessActivityTest {
    private static final String AP_PASSWORD = "secret1";
    private Application app;
    private WifiManager wifi;

    @Before
    public void device() throws Exception {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // the router, the preferences and WiFiManager keep the first test's application; each test has its own device
        FreshApp.use();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        wifi.setWifiEnabled(true);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("Harbour Cafe", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP][ESS]", -45, 2412),
                ShadowScanResult.newInstance("Library", "aa:bb:cc:dd:ee:02", "[ESS]", -70, 2437))));
    }

    @Test
    public void sharesAPickedNetworkOnceItConnectsAndWorks() throws Exception {
        // the device knows where it is before the screen opens
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-36.843);
        fix.setLongitude(174.767);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        HomeBusinessActivity activity = fillIn(AP_PASSWORD).get();

        activity.getViewDataBinding().tvConfirm.performClick();
        joinIfPasswordMatches();

        Intent next = null;
        for (int second = 0; second < 20 && next == null; second++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(SpeedTestActivity.class.getName(), next.getComponent().getClassName());
        NetworkConnection connection = next.getParcelableExtra("connection");
        assertEquals("Harbour Cafe", connection.getSsid());
        assertEquals(AP_PASSWORD, connection.getPwd());
        assertEquals("Cafe", connection.getBusinessType());
        assertEquals("wpa", connection.getSecurity());
        assertEquals("-36.843", connection.getLat());
        assertEquals("174.767", connection.getLng());
    }

    @Test
    public void anEmptyPasswordForASecuredNetworkEndsInTheScreensError() throws Exception {
        HomeBusinessActivity activity = fillIn("").get();
        activity.getViewDataBinding().tvConfirm.performClick();
        joinIfPasswordMatches();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("Network is not available. Please check your input or change another network!",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void leavingTheScreenMidAttemptStopsItsLocationUpdatesAndItsTimer() throws Exception {
        ActivityController<HomeBusinessActivity> controller = fillIn("");
        // back from the location settings with OK
        controller.pause();
        controller.get().onActivityResult(4097, Activity.RESULT_OK, null);
        controller.resume();
        controller.get().getViewDataBinding().tvConfirm.performClick();
        joinIfPasswordMatches();

        controller.pause().stop().destroy();
        assertEquals(0, shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().size());
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOnTheSsidFieldBeforeTheWindowHasFocusLeavesItOpenForTheNextTap() {
        ActivityController<HomeBusinessActivity> controller = Robolectric.buildActivity(HomeBusinessActivity.class).setup();
        TextView ssid = controller.get().getViewDataBinding().editSsid;
        tap(ssid);
        assertNull(ShadowDialog.getLatestDialog());
        controller.windowFocusChanged(true);
        tap(ssid);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks "Harbour Cafe" and the business type "Cafe" from the screen's lists, types the rest. */
    private ActivityController<HomeBusinessActivity> fillIn(String password) {
        ActivityController<HomeBusinessActivity> controller = Robolectric.buildActivity(HomeBusinessActivity.class)
                .setup().windowFocusChanged(true);
        HomeBusinessActivity activity = controller.get();
        ActivityHomeBizBinding binding = activity.getViewDataBinding();
        binding.editSsid.performClick();
        tapItem("Harbour Cafe");
        binding.tvBusinessType.performClick();
        tapItem("Cafe");
        binding.editPwd.setText(password);
        binding.editGeo.setText("Harbour");
        binding.editBusinessName.setText("Harbour Cafe Ltd");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Harbour Cafe", binding.editSsid.getText().toString());
        return controller;
    }

    private static void tapItem(String text) {
        RecyclerView list = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (findText(item, text)) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static boolean findText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (findText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The access point: while the device associates the Wi-Fi is down (the screen's first check
     * sees that), then the device joins only with the access point's own password.
     */
    private void joinIfPasswordMatches() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(down);
        shadowOf(Looper.getMainLooper()).idle();
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            if ("\"Harbour Cafe\"".equals(config.SSID) && ("\"" + AP_PASSWORD + "\"").equals(config.preSharedKey)) {
                WifiInfo info = ShadowWifiInfo.newInstance();
                shadowOf(info).setSSID("Harbour Cafe");
                shadowOf(info).setBSSID("aa:bb:cc:dd:ee:01");
                shadowOf(wifi).setConnectionInfo(info);
                NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
                shadowOf(connectivity).setActiveNetworkInfo(up);
                app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, up));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
