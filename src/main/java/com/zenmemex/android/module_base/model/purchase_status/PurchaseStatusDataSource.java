package com.zenmemex.android.module_base.model.purchase_status;

import androidx.annotation.NonNull;

/**
 * Reads a user's purchase status.
 */
public interface PurchaseStatusDataSource {

    interface LoadPurchaseStatusDataCallback {

        void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus);

        void onDataNotAvailable();
    }

    void getPurchaseStatus(@NonNull String userID, @NonNull LoadPurchaseStatusDataCallback callback);
}
