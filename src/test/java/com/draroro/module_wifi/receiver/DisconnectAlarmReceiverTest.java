package com.draroro.module_wifi.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.app.android.ServerUser;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.concurrent.FutureTask;

/**
 * The disconnect alarm does nothing while auto-disconnect is off; once it is on, it forgets the
 * saved network the device is on, and tells the user when the device has left it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DisconnectAlarmReceiverTest.DisconnectingWifi.class)
public class DisconnectAlarmReceiverTest {

    /**
     * Robolectric's Wi-Fi, which also leaves the network on disconnect as a device does.
     */
    @Implements(WifiManager.class)
    public static class DisconnectingWifi extends ShadowWifiManager {
        @Implementation
        protected boolean disconnect() {
            setConnectionInfo(ShadowWifiInfo.newInstance());
            return true;
        }
    }

    @Test
    public void forgetsTheConnectedSavedNetworkOnlyWhenAutoDisconnectIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        SSID saved = new SSID();
        saved.setName("Cafe");
        saved.setPassword("secret12");
        saved.setMac("00:11:22:33:44:01");
        Thread insert = new Thread(() -> ChurDatabase.getInstance(app).ssidDao().insertSSID(saved));
        insert.start();
        insert.join();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration cafe = new WifiConfiguration();
        cafe.SSID = "\"Cafe\"";
        int id = wifi.addNetwork(cafe);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Cafe");
        shadowOf(info).setNetworkId(id);
        shadowOf(wifi).setConnectionInfo(info);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        app.sendBroadcast(new Intent(app, DisconnectAlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // whatever it looked up on the disk thread has come back
        FutureTask<Void> drained = new FutureTask<>(() -> null);
        AppExecutors.diskIO().execute(drained);
        drained.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, wifi.getConfiguredNetworks().size());

        // no screen writes this setting yet: the test sets it where the preferences read it
        app.getSharedPreferences("chur_prefs", Context.MODE_PRIVATE).edit().putBoolean("PREF_KEY_AUTO_DISCONNECT", true).apply();
        app.sendBroadcast(new Intent(app, DisconnectAlarmReceiver.class));
        Notification shown = ServerUser.await(() -> shadowOf(notifications).getNotification(1007));
        assertNotNull(shown);
        assertEquals(app.getString(R.string.disconnect_notification_title), shadowOf(shown).getContentTitle().toString());
        assertEquals(0, wifi.getConfiguredNetworks().size());
        assertEquals(AutoConnectionService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
