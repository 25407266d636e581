package com.draroro.module_wifi.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.QueuedWork;
import com.draroro.app.android.ServerUser;
import com.draroro.module_wifi.data_monitor.ConnectionHealthUploadWorker;
import com.google.gson.JsonObject;
import com.zenmemex.android.module_base.model.location.TrackRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StandInServer;

/**
 * The module's upload workers against the stand-in server, each with the input its queuer gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadWorkersTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aQueuedNetworkReportReachesTheServer() {
        ServerUser.signIn("reporter@example.org", "Ann");
        Data queued = new Data.Builder().putString("ssid", "Cafe").putString("mac", "00:11:22:33:44:55")
                .putString("lat", "-36.85").putString("lng", "174.76").putString("name", "Ann")
                .putString("email", "not provided").putString("content", "Slow, ").build();

        assertEquals(ListenableWorker.Result.success(), QueuedWork.run(ReportUploadWorker.class, queued));

        JsonObject report = server.reports().get(0);
        assertEquals("00:11:22:33:44:55", report.get("bssid").getAsString());
        assertEquals("-36.85", report.get("lat").getAsString());
        assertEquals("Slow, ", report.get("remark").getAsString());
    }

    @Test
    public void aConnectivityTestResultReachesTheServer() {
        long user = ServerUser.signIn("health@example.org", "Ann").getUser().getId();
        Data queued = new Data.Builder().putString("ssid", "Cafe").putString("mac", "00:11:22:33:44:55")
                .putString("state", "online").putInt("success", 0).putInt("error", 1).putInt("fault", 0).build();

        assertEquals(ListenableWorker.Result.success(), QueuedWork.run(ConnectionHealthUploadWorker.class, queued));

        JsonObject health = ServerUser.await(() -> server.connectionHealth().isEmpty() ? null : server.connectionHealth().get(0));
        assertEquals(String.valueOf(user), health.get("user_id").getAsString());
        assertEquals("Cafe", health.get("ssid").getAsString());
        assertEquals("1", health.get("error").getAsString());
    }

    @Test
    public void theLocationUpdatesItRequestsReachTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        ServerUser.signIn("tracked@example.org", "Ann");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        assertEquals(ListenableWorker.Result.success(), QueuedWork.run(LocationUploadWorker.class, Data.EMPTY));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.03);
        fix.setLongitude(121.56);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        String token = AppPreferencesHelper.getInstance().getAccessToken();
        List<TrackRecord> stored = ServerUser.await(() -> {
            List<TrackRecord> records = ServerUser.api().getAllTrackRecords(token, "10").blockingFirst().getData();
            return records == null || records.isEmpty() ? null : records;
        });
        assertEquals("25.03", stored.get(0).getLat());
        assertEquals("121.56", stored.get(0).getLng());
    }
}
