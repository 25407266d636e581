package com.zenmemex.android.module_base.model.device;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;

/**
 * POST /devices/bind and /devices/unbind with the stored access token. The outcome is only logged.
 */
public class DeviceRemoteDataSource implements DeviceDataSource {

    private static DeviceRemoteDataSource INSTANCE;

    private DeviceRemoteDataSource() {
    }

    public static DeviceRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void bindDevice(@NonNull String uuid, @NonNull String userId) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .bindDevice(AppPreferencesHelper.getInstance().getAccessToken(), uuid, userId)
                .compose(Transformer.<Device>switchSchedulers())
                .subscribe(new DataObserver<Device>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Device", errorMsg);
                    }

                    @Override
                    protected void onSuccess(Device data) {
                        LogUtil.debug("Device", "bound " + data.getUuid());
                    }
                });
    }

    @Override
    public void unbindDevice(@NonNull String uuid, @NonNull String userId) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .unbindDevice(AppPreferencesHelper.getInstance().getAccessToken(), uuid, userId)
                .compose(Transformer.<Device>switchSchedulers())
                .subscribe(new DataObserver<Device>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Device", errorMsg);
                    }

                    @Override
                    protected void onSuccess(Device data) {
                        LogUtil.debug("Device", "unbound " + data.getUuid());
                    }
                });
    }
}
