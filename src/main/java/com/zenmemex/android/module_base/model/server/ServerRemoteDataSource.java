package com.zenmemex.android.module_base.model.server;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;

import java.util.List;

/**
 * GET /servers?country= with the stored access token. A failure is logged and passed on as
 * onDataNotAvailable.
 */
public class ServerRemoteDataSource implements ServerDataSource {

    private static ServerRemoteDataSource INSTANCE;

    private ServerRemoteDataSource() {
    }

    public static ServerRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ServerRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getServerDataByName(@NonNull String country, @NonNull final LoadServersCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .getServersByCountry(AppPreferencesHelper.getInstance().getAccessToken(), country)
                .compose(Transformer.<List<Server>>switchSchedulers())
                .subscribe(new DataObserver<List<Server>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Server", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<Server> data) {
                        callback.onServersLoaded(data);
                    }
                });
    }

    @Override
    public void saveServers(@NonNull List<Server> servers) {

    }
}
