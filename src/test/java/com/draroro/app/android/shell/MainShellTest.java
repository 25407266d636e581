package com.draroro.app.android.shell;

import com.draroro.app.android.ServerUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_login.trial.TrialStatusWorker;
import com.draroro.android.module_report.worker.UsageAlertWorker;
import com.draroro.android.module_report.usage.UsageFragment;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.AppStart;
import com.draroro.app.android.FreshApp;
import com.draroro.app.android.QueuedWork;
import com.draroro.app.android.R;
import com.draroro.app.android.activity.MainActivity;
import com.draroro.app.android.home.HomeFragment;
import com.draroro.app.android.mynetwork.MyNetworkFragment;
import com.draroro.app.android.setting.about.AboutActivity;
import com.draroro.app.android.setting.feedback.FeedbackActivity;
import com.draroro.app.android.setting.open_source.OpenSourceActivity;
import com.draroro.app.android.setting.setting.SettingFragment;
import com.draroro.app.android.worker.WiFiLocationUploadWorker;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.zenmemex.android.module_base.ChurDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.concurrent.FutureTask;

import server.StandInServer;

/**
 * The main shell from a signed-in start: Home, the drawer, my networks, settings and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        FreshApp.use();
        server = StandInServer.start(0);
        ServerUser.signIn("main@example.org", "Ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void activeNetwork(int type) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private MainActivity startMain() {
        Activity last = AppStart.launch();
        assertEquals(MainActivity.class, last.getClass());
        return (MainActivity) last;
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Picks a drawer item as a tap does: the drawer is open, the item chosen, the drawer closes. */
    private static void pick(MainActivity main, int item) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item));
        frames(drawer);
    }

    /** Runs frames until the drawer's close animation has ended (Robolectric draws none). */
    private static void frames(DrawerLayout drawer) {
        for (int i = 0; i < 100 && drawer.isDrawerVisible(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String startedClass() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeOnWifiShowsTheNetworkSchedulesTheDownloadAndSendsTheDeviceOnFirstLogin() throws Exception {
        activeNetwork(ConnectivityManager.TYPE_WIFI);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        // right after a sign-in: the login opens Main, whose Home sends the device once
        AppPreferencesHelper.getInstance().setFirstLogin(true);
        RouterUtils.navigateToMain();
        MainActivity main = (MainActivity) SettingsScreensTest.startNext();

        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cafe", ((TextView) main.findViewById(R.id.tv_online_network)).getText().toString());
        assertFalse(WorkManager.getInstance().getWorkInfosForUniqueWork("download_work").get().isEmpty());
        long user = AppPreferencesHelper.getInstance().getCurrentUserId();
        ServerUser.await(() -> server.deviceMacsOf(user).isEmpty() ? null : true);
        assertEquals(1, server.deviceMacsOf(user).size());
        assertFalse(AppPreferencesHelper.getInstance().isFirstLogin());
    }

    @Test
    public void homeOffWifiLoadsTheBundledNetworksItsToggleDrivesAutoConnectAndItsButtonsOpenTheirScreens() throws Exception {
        activeNetwork(ConnectivityManager.TYPE_MOBILE);
        MainActivity main = startMain();
        ServerUser.await(() -> ssidRows() > 0 ? true : null);
        assertTrue(ssidRows() > 0);
        // the purchase status and the usage alert are queued off Wi-Fi too
        assertNotNull(QueuedWork.find(TrialStatusWorker.class));
        assertNotNull(QueuedWork.find(UsageAlertWorker.class));

        while (shadowOf(app).getNextStartedService() != null) {
            // the start's own service calls
        }
        main.findViewById(R.id.iv_auto_wifi).performClick();
        Intent on = shadowOf(app).getNextStartedService();
        assertEquals(AutoConnectionService.class.getName(), on.getComponent().getClassName());
        assertTrue(on.getAction().endsWith(".start"));
        assertEquals("AUTO CONNECT - ON", ((TextView) main.findViewById(R.id.tv_auto_wifi)).getText().toString());
        main.findViewById(R.id.iv_auto_wifi).performClick();
        assertTrue(shadowOf(app).getNextStartedService().getAction().endsWith(".stop"));

        // its buttons
        shadowOf(app).clearNextStartedActivities();
        int[] buttons = {R.id.btn_share, R.id.btn_nearby, R.id.btn_map, R.id.btn_profile};
        String[] screens = {"com.zenmemex.network.module_sharenetwork.HomeBusinessActivity",
                "com.draroro.module_wifi.nearby.NearbyActivity", "com.zenmemex.android.module_map.map.MapActivity",
                "com.draroro.android.module_login.profile.ProfileActivity"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], startedClass());
        }
        main.findViewById(R.id.btn_usage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UsageFragment.class, content(main).getClass());
    }

    private int ssidRows() {
        FutureTask<Integer> count = new FutureTask<>(() -> ChurDatabase.getInstance(app).ssidDao().getAllSSID().size());
        new Thread(count).start();
        try {
            return count.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void mainAsksForLocationStoresAndUploadsItAndItsDrawerOpensEachScreen() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.65);
        here.setLongitude(-79.38);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = startMain();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);
        shadowOf(app).grantPermissions(asked);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        ServerUser.await(() -> "43.65,-79.38".equals(AppPreferencesHelper.getInstance().getCurrentLocation()) ? true : null);
        assertEquals("43.65,-79.38", AppPreferencesHelper.getInstance().getCurrentLocation());
        // its upload carries the stored location
        WorkSpec upload = QueuedWork.find(WiFiLocationUploadWorker.class);
        assertEquals("43.65", upload.input.getString("lat"));
        assertEquals("-79.38", upload.input.getString("lng"));

        assertTrue(content(main) instanceof HomeFragment);
        assertEquals("Ann", ((TextView) main.findViewById(R.id.tv_nav_name)).getText().toString());
        assertEquals("main@example.org", ((TextView) main.findViewById(R.id.tv_nav_email)).getText().toString());
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.tv_nav_name).performClick();
        assertEquals("com.draroro.android.module_login.profile.ProfileActivity", startedClass());

        pick(main, R.id.nav_my_network);
        assertTrue(content(main) instanceof MyNetworkFragment);
        pick(main, R.id.nav_setting);
        assertTrue(content(main) instanceof SettingFragment);
        pick(main, R.id.nav_home);
        assertTrue(content(main) instanceof HomeFragment);
        pick(main, R.id.nav_nearby);
        assertEquals("com.zenmemex.android.module_map.map.MapActivity", startedClass());
        pick(main, R.id.nav_loyalty);
        assertEquals("com.draroro.app.android.loyalty.LoyaltyActivity", startedClass());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        main.onBackPressed();
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void myNetworksListsTheUsersNetworksAndADeleteRemovesOne() {
        String token = AppPreferencesHelper.getInstance().getAccessToken();
        ServerUser.api().createSSID(token, "Home", null, null, null, null, null, "WPA", "secret12").blockingFirst();
        ServerUser.api().createSSID(token, "Shop", null, null, null, null, null, "WPA", "secret34").blockingFirst();
        MainActivity main = startMain();
        pick(main, R.id.nav_my_network);
        RecyclerView list = content(main).getView().findViewById(R.id.rv_list_my_network);
        ServerUser.await(() -> rows(list) == 2 ? true : null);
        assertEquals(2, rows(list));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (list.getChildAt(i).findViewById(R.id.iv_delete) != null) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.iv_delete).performClick();
        ServerUser.await(() -> ServerUser.api().getMyNetworks(token).blockingFirst().getData().size() == 1 ? true : null);
        assertEquals(1, ServerUser.api().getMyNetworks(token).blockingFirst().getData().size());
        // after the delete, a pull to refresh still fills the list shown
        ServerUser.api().createSSID(token, "Park", null, null, null, null, null, "WPA", "secret56").blockingFirst();
        ((MyNetworkFragment) content(main)).onRefresh();
        ServerUser.await(() -> rows(list) == 2 ? true : null);
        assertEquals(2, rows(list));
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void settingsOpenTheirScreensAndLogoutClearsTheUserAndReturnsToLogin() {
        MainActivity main = startMain();
        pick(main, R.id.nav_setting);
        shadowOf(app).clearNextStartedActivities();
        // its rows open their screens
        int[] rows = {R.id.tv_about, R.id.tv_feedback, R.id.tv_open_source};
        String[] screens = {AboutActivity.class.getName(), FeedbackActivity.class.getName(), OpenSourceActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            content(main).getView().findViewById(rows[i]).performClick();
            assertEquals(screens[i], startedClass());
        }
        content(main).getView().findViewById(R.id.tv_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(" ");
        dialog.getView().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppPreferencesHelper.getInstance().getAccessToken());
        assertTrue(main.isFinishing());
        assertEquals("com.draroro.android.module_login.LoginActivity", startedClass());
    }
}
