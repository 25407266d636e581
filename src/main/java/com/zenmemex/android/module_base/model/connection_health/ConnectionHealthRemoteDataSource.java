package com.zenmemex.android.module_base.model.connection_health;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;

/**
 * POST /connection-health with the stored access token. The outcome is only logged.
 */
public class ConnectionHealthRemoteDataSource implements ConnectionHealthDataSource {

    private static ConnectionHealthRemoteDataSource INSTANCE;

    private ConnectionHealthRemoteDataSource() {
    }

    public static ConnectionHealthRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ConnectionHealthRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void saveConnectionHealthData(@NonNull ConnectionHealth connectionHealth) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .uploadConnectionHealth(AppPreferencesHelper.getInstance().getAccessToken(),
                        connectionHealth.getUserId(), connectionHealth.getSsid(), connectionHealth.getMac(),
                        connectionHealth.getSuccess(), connectionHealth.getError(), connectionHealth.getFault())
                .compose(Transformer.<ConnectionHealth>switchSchedulers())
                .subscribe(new DataObserver<ConnectionHealth>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("ConnectionHealth", errorMsg);
                    }

                    @Override
                    protected void onSuccess(ConnectionHealth data) {
                        LogUtil.debug("ConnectionHealth", "uploaded " + data.getSsid());
                    }
                });
    }
}
