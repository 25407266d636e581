package com.zenmemex.android.module_base.model.purchase;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A trial starts on the server; the record the server answers with is then kept locally.
 */
public class PurchaseRepository implements PurchaseDataSource {

    private static volatile PurchaseRepository INSTANCE = null;

    private final PurchaseDataSource mPurchaseRemoteDataSource;

    private final PurchaseDataSource mPurchaseLocalDataSource;

    private PurchaseRepository(@NonNull PurchaseDataSource purchaseRemoteDataSource, @NonNull PurchaseDataSource purchaseLocalDataSource) {
        mPurchaseRemoteDataSource = Preconditions.checkNotNull(purchaseRemoteDataSource);
        mPurchaseLocalDataSource = Preconditions.checkNotNull(purchaseLocalDataSource);
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static PurchaseRepository getInstance(@NonNull PurchaseDataSource purchaseRemoteDataSource, @NonNull PurchaseDataSource purchaseLocalDataSource) {
        if (INSTANCE == null) {
            synchronized (PurchaseRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PurchaseRepository(purchaseRemoteDataSource, purchaseLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void startTrial(@NonNull Purchase purchase, @NonNull final LoadPurchaseDataCallback callback) {
        mPurchaseRemoteDataSource.startTrial(purchase, new LoadPurchaseDataCallback() {
            @Override
            public void onPurchaseLoaded(Purchase started) {
                mPurchaseLocalDataSource.startTrial(started, callback);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }
}
