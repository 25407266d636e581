/*
 * Fetches the purchase status from the remote API through RxHttpUtils and reports the outcome to
 * the caller's callback. The request uses the base URL from JNIManager plus the access token and
 * user id stored in AppPreferencesHelper. A successful status is also saved back into
 * AppPreferencesHelper. getInstance creates a single instance on first use and returns it after
 * that.
 */
package com.zenmemex.android.module_base.model.purchase_status;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class PurchaseStatusRemoteDataSource implements PurchaseStatusDataSource {

    /**
     * Created by the first getInstance call and reused for every later call.
     */
    private static PurchaseStatusRemoteDataSource INSTANCE;

    private PurchaseStatusRemoteDataSource() {
    }

    public static PurchaseStatusRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PurchaseStatusRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getPurchaseStatus(@NonNull String userID,
                                  @NonNull LoadPurchaseStatusDataCallback callback) {

        // The token and user id are read from AppPreferencesHelper when the call is made, so they
        // must already be stored. Transformer.switchSchedulers decides which threads run the
        // request and the observer.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .getPurchaseStatus(AppPreferencesHelper.getInstance().getAccessToken(),
                        AppPreferencesHelper.getInstance().getUserId().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PurchaseStatus>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the message is logged and shown as a toast. The callback only
                        // gets onDataNotAvailable, without the message.
                        LogUtil.error("Result", errorMsg);
                        ToastUtils.show(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(PurchaseStatus data) {

                        // The status is stored before the callback runs, so code reacting to
                        // onPurchaseStatusLoaded already finds the new value in preferences.
                        AppPreferencesHelper.getInstance().setPurchaseStatus(data.getStatus());
                        callback.onPurchaseStatusLoaded(data);

                    }
                });
    }
}
