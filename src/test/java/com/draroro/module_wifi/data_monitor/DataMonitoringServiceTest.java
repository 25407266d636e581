package com.draroro.module_wifi.data_monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.QueuedWork;
import com.draroro.app.android.ServerUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DataMonitoringServiceTest {

    @Test
    public void monitorsAConnectionAndUploadsItsUsageWhenItEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start(0);
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        ServerUser.signIn("monitor@example.com", "Ann");
        prefs.setCurrentLocation("1.5,2.5");
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(info).setBSSID("AA:BB:CC:00:11:22");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        // started again, as by a repeated startService or a sticky restart: one receiver still hears the network
        Robolectric.buildService(DataMonitoringService.class).create().startCommand(0, 1).startCommand(0, 2);
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)).size());

        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cafe", prefs.getMonitoredSsid());
        assertEquals("aa:bb:cc:00:11:22", prefs.getMonitoredMac());
        // the connectivity check due in 5 s pings the server host: no test pings, so it is skipped
        prefs.setMonitoring(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the monitoring socket's peer gives the connection an id
        assertTrue(ServerUser.await(() -> prefs.getConnectionId() > 0 ? Boolean.TRUE : null));

        ShadowTrafficStats.setTotalRxBytes(9000);
        ShadowTrafficStats.setTotalTxBytes(3000);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        false, NetworkInfo.State.DISCONNECTED)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prefs.getMonitoredSsid());
        WorkSpec upload = QueuedWork.find(UsageStatisticsUploadWorker.class);
        assertEquals(8000L, upload.input.getLong("download_usage", 0));
        assertEquals("Cafe", upload.input.getString("ssid"));
        assertEquals(ListenableWorker.Result.success(), QueuedWork.run(UsageStatisticsUploadWorker.class, upload.input));
        server.stop();
    }
}
