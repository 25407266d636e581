/*
 * WorkManager job that refreshes the stored purchase status for the current user through
 * TrialManager.fetchPurchaseStatus.
 */
package com.draroro.android.module_login.trial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;

public class TrialStatusWorker extends Worker {
    private Context context;
    public TrialStatusWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtil.info("Trial", "Entered into worker");
        // getCurrentUserId must be non-null here, or toString throws. A failed lookup leaves the
        // stored status unchanged.
        TrialManager.fetchPurchaseStatus(AppPreferencesHelper.getInstance().getCurrentUserId().toString(), new PurchaseStatusDataSource.LoadPurchaseStatusDataCallback() {
            @Override
            public void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus) {
                AppPreferencesHelper.getInstance().setPurchaseStatus(purchaseStatus.getStatus());
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
        // Success is returned right after the lookup is started, whatever its outcome.
        return Result.success();
    }
}
