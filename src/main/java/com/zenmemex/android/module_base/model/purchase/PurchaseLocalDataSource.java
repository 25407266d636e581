package com.zenmemex.android.module_base.model.purchase;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * Keeps purchase records in the Purchase table. The insert runs on the disk IO executor and the
 * callback on the main thread.
 */
public class PurchaseLocalDataSource implements PurchaseDataSource {

    private static volatile PurchaseLocalDataSource INSTANCE;

    private final PurchaseDao mDao;

    private final AppExecutors mAppExecutors;

    private PurchaseLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull PurchaseDao dao) {
        mAppExecutors = appExecutors;
        mDao = dao;
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static PurchaseLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull PurchaseDao dao) {
        if (INSTANCE == null) {
            synchronized (PurchaseLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PurchaseLocalDataSource(appExecutors, dao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void startTrial(@NonNull final Purchase purchase, @NonNull final LoadPurchaseDataCallback callback) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mDao.insertPurchase(purchase);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPurchaseLoaded(purchase);
                    }
                });
            }
        });
    }
}
