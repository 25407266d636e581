package com.zenmemex.android.module_base;

import static org.junit.Assert.assertEquals;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseLocalDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * A new account is not paid; starting the trial through the app's trial call makes it a running
 * trial, and the status is kept in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class TrialTest {

    private static int status() {
        AtomicReference<Integer> result = new AtomicReference<>();
        PurchaseStatusRepository.getInstance(PurchaseStatusRemoteDataSource.getInstance()).getPurchaseStatus(
                AppPreferencesHelper.getInstance().getUserId().toString(),
                new PurchaseStatusDataSource.LoadPurchaseStatusDataCallback() {
                    @Override
                    public void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus) {
                        result.set(purchaseStatus.getStatus());
                    }

                    @Override
                    public void onDataNotAvailable() {
                        result.set(-1);
                    }
                });
        return LoginTest.await(result);
    }

    @Test
    public void statusIsUnpaidUntilTheTrialStarts() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            AppPreferencesHelper prefs = AppPreferencesHelper.initHelper(RuntimeEnvironment.getApplication());
            Token token = LoginTest.register("trial@example.org", "secret12");
            prefs.setAccessToken("Bearer " + token.getToken());
            prefs.setCurrentUserId(token.getUser().getId());
            assertEquals(0, status());

            Purchase trial = new Purchase();
            trial.setUserId(token.getUser().getId());
            trial.setProductId(7L);
            trial.setStartTime(System.currentTimeMillis() / 1000 * 1000);
            AtomicReference<Purchase> started = new AtomicReference<>();
            PurchaseRepository.getInstance(PurchaseRemoteDataSource.getInstance(),
                    PurchaseLocalDataSource.getInstance(new AppExecutors(),
                            ChurDatabase.getInstance(RuntimeEnvironment.getApplication()).getPurchaseDao()))
                    .startTrial(trial, new PurchaseDataSource.LoadPurchaseDataCallback() {
                        @Override
                        public void onPurchaseLoaded(Purchase purchase) {
                            started.set(purchase);
                        }

                        @Override
                        public void onDataNotAvailable() {
                        }
                    });
            assertEquals(Long.valueOf(7L), LoginTest.await(started).getProductId());
            assertEquals(2, status());
            assertEquals(2, prefs.getPurchaseStatus());
        } finally {
            server.stop();
        }
    }
}
