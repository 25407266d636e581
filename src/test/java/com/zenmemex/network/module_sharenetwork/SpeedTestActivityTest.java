package com.zenmemex.network.module_sharenetwork;

import com.draroro.app.android.FreshApp;
import com.draroro.app.android.ServerUser;
import android.content.Intent;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.zenmemex.network.module_sharenetwork.databinding.ActivitySpeedtestBinding;
import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoActivity;
import com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        FreshApp.use();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void usageScreensDashboardRouteIsTheSpeedTest() {
        RouterUtils.startDashboardActivity();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SpeedTestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void measuresAgainstTheServerAndConfirmOpensNetworkInfo() throws Exception {
        NetworkConnection connection = new NetworkConnection();
        connection.setSsid("Cafe");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedTestActivity.class)
                .putExtra("connection", connection);
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class, intent).setup().get();
        ActivitySpeedtestBinding binding = activity.getViewDataBinding();

        binding.startButton.performClick();
        assertNotNull(ServerUser.await(() -> binding.btnConfirm.isEnabled() ? true : null));

        assertTrue(binding.pingTextView.getText().toString().matches("\\d+\\.\\d ms"));
        assertTrue(binding.uploadTextView.getText().toString().matches("\\d+\\.\\d Mbps"));
        String download = binding.downloadTextView.getText().toString();
        assertTrue(download.matches("\\d+\\.\\d Mbps") && Float.parseFloat(download.split(" ")[0]) > 0);

        binding.btnConfirm.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NetworkInfoActivity.class.getName(), next.getComponent().getClassName());
        NetworkConnection passed = next.getParcelableExtra("connection");
        assertEquals("Cafe", passed.getSsid());
        assertEquals(download.split(" ")[0], passed.getSpeed());
    }
}
