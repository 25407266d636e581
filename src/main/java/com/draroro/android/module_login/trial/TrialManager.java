/*
 * Keeps the purchase and purchase-status repositories as static fields, built once from the app
 * database and the remote sources when the class loads, so BaseApp must already exist by then.
 * startTrial builds a Purchase for the current user with a start time taken from the clock in GMT
 * and hands it to the purchase repository. fetchPurchaseStatus forwards a lookup by user id, and
 * isTrialNotStarted reads the stored trial start time.
 */
package com.draroro.android.module_login.trial;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseLocalDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TrialManager {
    private static ChurDatabase database = ChurDatabase.getInstance(BaseApp.getInstance());

    private static PurchaseLocalDataSource localDataSource = PurchaseLocalDataSource.getInstance(
            new AppExecutors(), database.getPurchaseDao());
    private static PurchaseRepository purchaseRepository = PurchaseRepository.getInstance(
            PurchaseRemoteDataSource.getInstance(), localDataSource);
    private static PurchaseStatusRepository purchaseStatusRepository = PurchaseStatusRepository.getInstance(PurchaseStatusRemoteDataSource.getInstance());

    public static void startTrial(PurchaseDataSource.LoadPurchaseDataCallback callback) {
        final Purchase purchase = new Purchase();
        // Stays 0 if parsing fails, so the trial is then sent with a start time of 0.
        long timestamp = 0;

        try {
            // Current time written out in GMT and read back as epoch millis
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

            String utcTime = formatter.format(new Date());
            Date parsedLocal = formatter.parse(utcTime);

            // The pattern has no milliseconds, so the result is the current instant cut to the
            // second: 12:00:05.750 GMT becomes the millis for 12:00:05.000.
            Timestamp time = new Timestamp(parsedLocal.getTime());
            timestamp = time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Needs a current user id in preferences, which the login flow stores.
        purchase.setUserId(AppPreferencesHelper.getInstance().getCurrentUserId());
        purchase.setProductId(7L);
        purchase.setStartTime(timestamp);

        purchaseRepository.startTrial(
                purchase,
                callback
        );
    }

    public static boolean isTrialNotStarted() {
        // Null means no start time was ever stored; -1 is also treated as not started.
        return AppPreferencesHelper.getInstance().getTrialStartTime() == null || AppPreferencesHelper.getInstance().getTrialStartTime() == -1;
    }

    public static void fetchPurchaseStatus(String userId, PurchaseStatusDataSource.LoadPurchaseStatusDataCallback callback) {
        purchaseStatusRepository.getPurchaseStatus(userId, callback);
    }
}
