package com.zenmemex.android.module_base.model.purchase;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.utils.ToastUtils;

/**
 * POST /purchases/trial with the stored access token. A failure is shown to the user and passed
 * on as onDataNotAvailable.
 */
public class PurchaseRemoteDataSource implements PurchaseDataSource {

    private static PurchaseRemoteDataSource INSTANCE;

    private PurchaseRemoteDataSource() {
    }

    public static PurchaseRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PurchaseRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void startTrial(@NonNull Purchase purchase, @NonNull final LoadPurchaseDataCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .startTrial(AppPreferencesHelper.getInstance().getAccessToken(),
                        purchase.getUserId(), purchase.getProductId(), purchase.getStartTime())
                .compose(Transformer.<Purchase>switchSchedulers())
                .subscribe(new DataObserver<Purchase>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Purchase", errorMsg);
                        ToastUtils.show(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(Purchase data) {
                        callback.onPurchaseLoaded(data);
                    }
                });
    }
}
