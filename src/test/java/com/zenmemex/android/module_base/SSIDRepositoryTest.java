package com.zenmemex.android.module_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.zenmemex.android.module_base.model.wifi.Wifi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * SSIDs fetched by radius from the stand-in server are kept in Room; with the server down they are
 * read back, and the stored circle is looked up by the hand-written area query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class SSIDRepositoryTest {

    private static Object loadAll(SSIDRepository repository) {
        AtomicReference<Object> result = new AtomicReference<>();
        repository.getAllSSIDData(callback(result));
        return LoginTest.await(result);
    }

    private static SSIDDataSource.LoadSSIDDatumCallback callback(final AtomicReference<Object> result) {
        return new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                result.set(ssids);
            }

            @Override
            public void onDataNotAvailable() {
                result.set("not available");
            }
        };
    }

    private static void drainDisk() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AppExecutors.diskIO().execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ssidsFetchedByRadiusAreReadBackWithTheServerDown() throws Exception {
        StandInServer server = StandInServer.start(0);
        AppPreferencesHelper prefs = AppPreferencesHelper.initHelper(RuntimeEnvironment.getApplication());
        Token token = LoginTest.register("owner@example.org", "secret12");
        prefs.setAccessToken("Bearer " + token.getToken());
        for (String[] shared : new String[][]{{"Harbour Cafe", "-36.8430", "174.7670"}, {"Far Away Inn", "-41.2865", "174.7762"}}) {
            AtomicReference<Object> added = new AtomicReference<>();
            LoginTest.api().addWiFi(prefs.getAccessToken(), shared[0], "pw", "aa:bb:cc:dd:ee:ff", shared[1], shared[2], "NZ",
                    "WPA2", 12.5f, "12", "-50", shared[0], "cafe")
                    .compose(Transformer.<Wifi>switchSchedulers())
                    .subscribe(LoginTest.<Wifi>into(added));
            LoginTest.await(added);
        }
        prefs.setCurrentLocation("-36.8485,174.7633");
        prefs.setRadiusDistance("10");

        ChurDatabase database = ChurDatabase.getInstance(RuntimeEnvironment.getApplication());
        SSIDRepository.destroyInstance();
        SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(),
                SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao()));
        repository.refresh();
        List<SSID> fetched = (List<SSID>) loadAll(repository);
        assertEquals(1, fetched.size());
        assertEquals("Harbour Cafe", fetched.get(0).getName());

        drainDisk();
        server.stop();

        SSIDRepository.destroyInstance();
        repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(),
                SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao()));
        List<SSID> stored = (List<SSID>) loadAll(repository);
        assertEquals(1, stored.size());
        assertEquals("Harbour Cafe", stored.get(0).getName());

        // Server down: the radius lookup falls back to the stored circle.
        AtomicReference<Object> near = new AtomicReference<>();
        repository.getSSIDsByRadius("-36.8440,174.7680", "1", callback(near));
        assertEquals("Harbour Cafe", ((List<SSID>) LoginTest.await(near)).get(0).getName());
        AtomicReference<Object> far = new AtomicReference<>();
        repository.getSSIDsByRadius("-41.2865,174.7762", "5", callback(far));
        assertEquals("not available", LoginTest.await(far));
    }
}
