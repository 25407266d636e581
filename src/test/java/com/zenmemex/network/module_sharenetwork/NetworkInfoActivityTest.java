package com.zenmemex.network.module_sharenetwork;

import com.draroro.app.android.ServerUser;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityNetworkInfoBinding;
import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheWifiAndSharesItWithTheServer() throws Exception {
        ServerUser.signIn("share@test.example", "Test");
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("Harbour Cafe");
        shadowOf(wifiInfo).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(wifiInfo).setLinkSpeed(54);
        shadowOf(wifiInfo).setRssi(-50);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(wifiInfo);

        NetworkConnection connection = new NetworkConnection();
        connection.setSsid("Harbour Cafe");
        connection.setPwd("secret1");
        connection.setGeo("Harbour");
        connection.setBusinessName("Harbour Cafe Ltd");
        connection.setBusinessType("Cafe");
        connection.setLat("-36.8430");
        connection.setLng("174.7670");
        connection.setSecurity("wpa");
        connection.setSpeed("21.5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkInfoActivity.class)
                .putExtra("connection", connection);
        NetworkInfoActivity activity = Robolectric.buildActivity(NetworkInfoActivity.class, intent).setup().get();
        ActivityNetworkInfoBinding binding = activity.getViewDataBinding();
        assertEquals("Harbour Cafe", binding.tvTestSsid.getText().toString());
        assertEquals("21.5Mbps", binding.tvTestLinkspeed.getText().toString());

        binding.tvConfirm.performClick();
        assertNotNull(ServerUser.await(() -> activity.isFinishing() ? true : null));

        List<SSID> nearby = RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class)
                .getSSIDsByRadius(AppPreferencesHelper.getInstance().getAccessToken(), "-36.8431,174.7671", "1")
                .blockingFirst().getData();
        boolean found = false;
        for (SSID ssid : nearby) {
            found |= "Harbour Cafe".equals(ssid.getName());
        }
        assertTrue(found);
    }
}
