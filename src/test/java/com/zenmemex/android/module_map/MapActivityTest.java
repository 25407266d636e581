package com.zenmemex.android.module_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.ServerUser;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.zenmemex.android.module_map.dialog.OfflineDownloadDialog;
import com.zenmemex.android.module_map.dialog.OfflineListDialog;
import com.zenmemex.android.module_map.map.MapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The hotspot map under Robolectric with the stand-in server holding SSIDs around the device's
 * location.
 */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    private static final double LAT = -36.8485;
    private static final double LNG = 174.7633;

    private StandInServer server;
    private MapActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = "Bearer " + ServerUser.signIn("map@test.example", "Map").getToken();
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        prefs.setCurrentLocation(LAT + "," + LNG);
        prefs.setMapGuideShown(true);
        // About 0.5 km and 11 km from the device.
        addWifi(token, "Harbour Cafe", "aa:bb:cc:00:00:01", LAT + 0.0045, LNG);
        addWifi(token, "Far Farm", "aa:bb:cc:00:00:02", LAT + 0.1, LNG);

        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LNG);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Opens the map that the drawer's route names and waits for the first markers. */
    private MapboxMap openMap() {
        Postcard route = ARouter.getInstance().build(RouterUtils.Activity_Map);
        LogisticsCenter.completion(route);
        assertEquals(MapActivity.class, route.getDestination());
        activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        AtomicReference<MapboxMap> map = new AtomicReference<>();
        activity.getBinding().mapView.getMapAsync(map::set);
        await(() -> map.get() != null && !markersAt(map.get(), LAT + 0.0045, LNG).isEmpty());
        return map.get();
    }

    @Test
    public void markersAreTheServersSsidsInsideTheRadius() {
        MapboxMap map = openMap();
        assertEquals("Harbour Cafe", markersAt(map, LAT + 0.0045, LNG).get(0).getStringProperty("title"));
        assertTrue(markersAt(map, LAT + 0.1, LNG).isEmpty());
    }

    @Test
    public void tappingAMarkerShowsItsNameAndAReportReachesTheServer() {
        MapboxMap map = openMap();
        PointF at = map.getProjection().toScreenLocation(new LatLng(LAT + 0.0045, LNG));
        View mapView = activity.getBinding().mapView;
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        assertEquals("Harbour Cafe", activity.getBinding().tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().layoutInfo.getVisibility());

        activity.getBinding().btnReport.performClick();
        View dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((android.widget.CheckBox) dialog.findViewById(R.id.cb_reason_2)).setChecked(true);
        dialog.findViewById(R.id.btn_submit).performClick();
        String sent = activity.getString(R.string.report_submit_success);
        await(() -> sent.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void anOfflineRegionDownloadsIsListedAndIsDeleted() {
        openMap();
        activity.getBinding().btnDownload.performClick();
        await(() -> ((View) activity.getBinding().btnRegionDownload.getParent()).getVisibility() == View.VISIBLE);
        activity.getBinding().btnRegionDownload.performClick();
        View download = dialogView(OfflineDownloadDialog.class);
        ((EditText) download.findViewById(R.id.et_name)).setText("City centre");
        download.findViewById(R.id.btn_download).performClick();
        await(() -> "Region downloaded successfully.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        activity.getBinding().btnRegionList.performClick();
        ListView regions = dialogView(OfflineListDialog.class).findViewById(R.id.lv_regions);
        assertEquals("City centre", String.valueOf(regions.getAdapter().getItem(0)));
        regions.setItemChecked(0, true);
        ((View) regions.getParent()).findViewById(R.id.btn_delete).performClick();
        String deleted = activity.getString(R.string.toast_region_deleted);
        await(() -> deleted.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        activity.getBinding().btnRegionList.performClick();
        String none = activity.getString(R.string.toast_no_regions_yet);
        await(() -> none.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void withTheServerDownTheCachedSsidsStillShow() {
        openMap();
        activity.finish();
        server.stop();
        server = null;
        assertEquals("Harbour Cafe", markersAt(openMap(), LAT + 0.0045, LNG).get(0).getStringProperty("title"));
    }

    private View dialogView(Class<?> dialog) {
        AtomicReference<View> view = new AtomicReference<>();
        await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(dialog.getCanonicalName());
            view.set(f == null ? null : f.getView());
            return view.get() != null;
        });
        return view.get();
    }

    private static List<Feature> markersAt(MapboxMap map, double lat, double lng) {
        return map.queryRenderedFeatures(map.getProjection().toScreenLocation(new LatLng(lat, lng)), "ID_LAYER_POINT");
    }

    /** Runs the main loop (and lets the HTTP threads answer) until the condition holds. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private JsonObject addWifi(String token, String name, String mac, double lat, double lng) throws Exception {
        return post("/ssids/add-wifi", token, "name", name, "mac", mac, "lat", String.valueOf(lat), "lng", String.valueOf(lng),
                "location", name + " street", "network_speed", "50");
    }

    private JsonObject post(String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }
}
