package com.draroro.module_wifi.connection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.QueuedWork;
import com.draroro.app.android.ServerUser;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.dialog.LowRatingDialogFragment;
import com.draroro.module_wifi.worker.RatingUploadWorker;
import com.google.gson.JsonObject;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import server.StandInServer;

/**
 * The connection screen under Robolectric with the stand-in server holding the connected network.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionActivityTest {

    private StandInServer server;
    private String token;
    private SSID network;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        ServerUser.signIn("rater@example.org", "Ann");
        AppPreferencesHelper.getInstance().setCurrentLocation("-36.85,174.76");
        token = AppPreferencesHelper.getInstance().getAccessToken();
        ServerUser.api().addWiFi(token, "Cafe", "secret12", "00:11:22:33:44:55", "-36.85", "174.76", "Queen St", "WPA",
                50f, null, null, null, null).blockingFirst();
        network = ServerUser.api().getMySSIDs(token).blockingFirst().getData().get(0);
        Thread insert = new Thread(() -> ChurDatabase.getInstance(RuntimeEnvironment.getApplication()).ssidDao().insertSSID(network));
        insert.start();
        insert.join();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen as a connection hands it the network, and waits for the stored figures. */
    private ConnectionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class)
                .putExtra("ssid", "\"Cafe\"").putExtra("mac", "00:11:22:33:44:55");
        ConnectionActivity activity = Robolectric.buildActivity(ConnectionActivity.class, intent).setup().get();
        ServerUser.await(() -> "50.0".equals(activity.getViewDataBinding().downloadTextView.getText().toString()) ? true : null);
        assertEquals("Cafe", activity.getViewDataBinding().ssidTextView.getText().toString());
        return activity;
    }

    @Test
    public void aRatingOfTwoOpensTheLowRatingDialogAndItsReportReachesTheServer() {
        ConnectionActivity activity = open();
        activity.getViewDataBinding().userRatingBar.setRating(2);
        activity.getViewDataBinding().submitButton.performClick();

        View dialog = ServerUser.await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(LowRatingDialogFragment.class.getCanonicalName());
            return f == null ? null : f.getView();
        });
        ((CheckBox) dialog.findViewById(R.id.cb_reason_2)).setChecked(true);
        dialog.findViewById(R.id.btn_low_rating_submit).performClick();

        JsonObject report = ServerUser.await(() -> server.reports().isEmpty() ? null : server.reports().get(0));
        assertEquals("Cafe", report.get("ssid").getAsString());
        assertEquals("00:11:22:33:44:55", report.get("bssid").getAsString());
        assertEquals("-36.85", report.get("lat").getAsString());
        assertEquals("174.76", report.get("lng").getAsString());
        assertEquals(activity.getString(R.string.connection_report_reason_2) + ", ", report.get("remark").getAsString());
        assertEquals("2.0", stored().getRatingAverae());
    }

    @Test
    public void theLowRatingDialogKeepsItsNetworkThroughARotationAndABackWhileItsReportIsSent() {
        open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class)
                .putExtra("ssid", "\"Cafe\"").putExtra("mac", "00:11:22:33:44:55");
        ActivityController<ConnectionActivity> controller = Robolectric.buildActivity(ConnectionActivity.class, intent).setup();
        controller.get().getViewDataBinding().userRatingBar.setRating(1);
        controller.get().getViewDataBinding().submitButton.performClick();
        ServerUser.await(() -> dialogOf(controller.get()));
        controller.recreate();

        DialogFragment dialog = ServerUser.await(() -> dialogOf(controller.get()));
        ((CheckBox) dialog.getView().findViewById(R.id.cb_reason_1)).setChecked(true);
        // the report's answer comes only once the user has closed the dialog with back
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            dialog.getView().findViewById(R.id.btn_low_rating_submit).performClick();
            dialog.getDialog().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            io.triggerActions();
        } finally {
            RxJavaPlugins.reset();
        }

        String sent = controller.get().getString(R.string.connection_report_submit_success);
        ServerUser.await(() -> sent.equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null);
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
        JsonObject report = server.reports().get(0);
        assertEquals("Cafe", report.get("ssid").getAsString());
        assertEquals("00:11:22:33:44:55", report.get("bssid").getAsString());
    }

    private static DialogFragment dialogOf(ConnectionActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(LowRatingDialogFragment.class.getCanonicalName());
        return f == null || f.getView() == null ? null : (DialogFragment) f;
    }

    @Test
    public void aRatingThatCantBeSentIsQueuedAndTheQueuedWorkSendsIt() throws Exception {
        ConnectionActivity activity = open();
        String port = System.getProperty(ServerConfig.PORT);
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty(ServerConfig.PORT, String.valueOf(free.getLocalPort()));
        }
        activity.getViewDataBinding().userRatingBar.setRating(4);
        activity.getViewDataBinding().submitButton.performClick();
        String later = activity.getString(R.string.connection_rate_submit_later);
        ServerUser.await(() -> later.equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null);
        System.setProperty(ServerConfig.PORT, port);

        WorkSpec queued = QueuedWork.find(RatingUploadWorker.class);
        assertEquals(ListenableWorker.Result.success(), QueuedWork.run(RatingUploadWorker.class, queued.input));
        assertEquals("4.0", stored().getRatingAverae());
    }

    @Test
    public void aSecondNetworksRatingIsNotSentAsTheFirstOnes() {
        open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class)
                .putExtra("ssid", "\"Library\"").putExtra("mac", "66:77:88:99:aa:bb");
        ConnectionActivity other = Robolectric.buildActivity(ConnectionActivity.class, intent).setup().get();
        other.getViewDataBinding().userRatingBar.setRating(4);
        other.getViewDataBinding().submitButton.performClick();
        assertEquals(other.getString(R.string.connection_invalid_id), ShadowToast.getTextOfLatestToast());
    }

    private SSID stored() {
        return ServerUser.api().getSSIDById(token, String.valueOf(network.getId())).blockingFirst().getData();
    }
}
