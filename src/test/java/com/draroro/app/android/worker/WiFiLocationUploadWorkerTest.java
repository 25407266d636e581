package com.draroro.app.android.worker;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.ServerUser;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.model.location.TrackRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WiFiLocationUploadWorkerTest {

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
    public void theLocationReachesTheServer() {
        ServerUser.signIn("ann@example.org", "Ann");
        Data input = new Data.Builder().putString("lat", "25.03").putString("lng", "121.56").build();
        WiFiLocationUploadWorker worker = new WiFiLocationUploadWorker(RuntimeEnvironment.getApplication(),
                new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                        new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null));

        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        List<TrackRecord> stored = ServerUser.await(() -> {
            List<TrackRecord> records = records();
            return records == null || records.isEmpty() ? null : records;
        });
        assertEquals("25.03", stored.get(0).getLat());
        assertEquals("121.56", stored.get(0).getLng());
    }

    private static List<TrackRecord> records() {
        AtomicReference<List<TrackRecord>> records = new AtomicReference<>();
        ServerUser.api().getAllTrackRecords(AppPreferencesHelper.getInstance().getAccessToken(), "10")
                .compose(Transformer.<List<TrackRecord>>switchSchedulers())
                .subscribe(new DataObserver<List<TrackRecord>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(List<TrackRecord> data) {
                        records.set(data);
                    }
                });
        return ServerUser.await(records::get);
    }
}
