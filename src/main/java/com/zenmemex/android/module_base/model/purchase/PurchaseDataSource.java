package com.zenmemex.android.module_base.model.purchase;

import android.support.annotation.NonNull;

/**
 * Starts a product's trial for a user and keeps the purchase record.
 */
public interface PurchaseDataSource {

    interface LoadPurchaseDataCallback {

        void onPurchaseLoaded(Purchase purchase);

        void onDataNotAvailable();
    }

    void startTrial(@NonNull Purchase purchase, @NonNull LoadPurchaseDataCallback callback);
}
