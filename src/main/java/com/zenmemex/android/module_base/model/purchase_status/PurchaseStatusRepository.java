package com.zenmemex.android.module_base.model.purchase_status;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The status is always asked of the server, never cached, so a trial or payment shows at once.
 */
public class PurchaseStatusRepository implements PurchaseStatusDataSource {

    private static volatile PurchaseStatusRepository INSTANCE = null;

    private final PurchaseStatusDataSource mPurchaseStatusRemoteDataSource;

    private PurchaseStatusRepository(@NonNull PurchaseStatusDataSource purchaseStatusRemoteDataSource) {
        mPurchaseStatusRemoteDataSource = Preconditions.checkNotNull(purchaseStatusRemoteDataSource);
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static PurchaseStatusRepository getInstance(@NonNull PurchaseStatusDataSource purchaseStatusRemoteDataSource) {
        if (INSTANCE == null) {
            synchronized (PurchaseStatusRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PurchaseStatusRepository(purchaseStatusRemoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void getPurchaseStatus(@NonNull String userID, @NonNull LoadPurchaseStatusDataCallback callback) {
        mPurchaseStatusRemoteDataSource.getPurchaseStatus(userID, callback);
    }
}
