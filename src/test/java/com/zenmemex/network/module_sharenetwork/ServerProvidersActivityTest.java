package com.zenmemex.network.module_sharenetwork;

import com.draroro.app.android.ServerUser;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.network.module_sharenetwork.providers.ServerProvidersActivity;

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
public class ServerProvidersActivityTest {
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
    public void listsAndPingsTheCountrysServersAndReturnsTheTappedOne() throws Exception {
        server.addServer("Auckland 1", "New Zealand", "127.0.0.1");
        server.addServer("Auckland 2", "New Zealand", "127.0.0.1:" + server.port());
        server.addServer("Sydney 1", "Australia", "127.0.0.1");
        ServerUser.signIn("providers@test.example", "Test");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServerProvidersActivity.class)
                .putExtra("country", "New Zealand");
        ServerProvidersActivity activity = Robolectric.buildActivity(ServerProvidersActivity.class, intent)
                .setup().windowFocusChanged(true).get();
        RecyclerView list = activity.getBinding().recyclerView;

        assertNotNull(ServerUser.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2
                && ping(list, 0).endsWith("ms") && ping(list, 1).endsWith("ms") ? true : null));

        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Server chosen = (Server) shadowOf(activity).getResultIntent().getSerializableExtra("server");
        assertEquals("New Zealand", chosen.getCountry());
        assertTrue(chosen.getPing().endsWith("\nms"));
    }

    private static String ping(RecyclerView list, int position) {
        if (list.getChildAt(position) == null) {
            return "";
        }
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_server_ping)).getText().toString();
    }
}
