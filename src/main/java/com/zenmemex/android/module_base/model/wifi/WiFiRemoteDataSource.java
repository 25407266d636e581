/*
 * Sends Wi-Fi records to and from the remote API through RxHttpUtils. Each call builds an
 * ApiService for ServerConfig.baseUrl(), passes the stored access token and composes
 * Transformer.switchSchedulers before subscribing. Only the bulk load reports back to its caller,
 * through the callback. Save and delete show their outcome in toasts, and a successful save also
 * finishes whatever activity BaseApp reports as current. The single instance is built lazily on
 * the first getInstance call.
 */
package com.zenmemex.android.module_base.model.wifi;

import android.support.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;

/**
 * Implementation of the data source backed by the remote API.
 */
@SuppressWarnings("unchecked")
public class WiFiRemoteDataSource implements WiFiDataSource {

    private static WiFiRemoteDataSource INSTANCE;

    /**
     * The instance holds no dependencies, because each request gets its client, URL and token from
     * static helpers at call time.
     */
    public static WiFiRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WiFiRemoteDataSource();
        }
        return INSTANCE;
    }

    // Prevent direct instantiation.
    private WiFiRemoteDataSource() {
    }

    @Override
    public void getAllWifiData(@NonNull final LoadWiFiDatumCallback callback) {
        // The token is read from preferences when the request is built, so a token saved after
        // login is used by the next call.
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .getAllWifiData(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.<List<WiFiData>>switchSchedulers())
                .subscribe(new DataObserver<List<WiFiData>>() {

                    @Override
                    protected void onError(String errorMessage) {
                        LogUtil.e("Result", errorMessage);
                        // Any failure, whatever its cause, is reported as onDataNotAvailable. The
                        // message reaches only the log.
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<WiFiData> datum) {
                        // The guard keeps get(0) off an empty list. The empty list is still passed
                        // to onWiFiDatumLoaded, whereas the local source sends an empty result to
                        // onDataNotAvailable.
                        if (!datum.isEmpty()) {
                            LogUtil.e("Result", datum.get(0).getLat());
                        }
                        callback.onWiFiDatumLoaded(datum);
                    }

                });
    }

    @Override
    public void getWifiData(@NonNull final String wifiDataId, @NonNull final LoadWiFiDataCallback callback) {

    }

    @Override
    public void saveWifiData(@NonNull final WiFiData wifiData) {
        // The record goes out as separate arguments. Their order here must match the parameter
        // order of ApiService.createWifiData, or values land in the wrong fields.
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .createWifiData(
                        AppPreferencesHelper.getInstance().getAccessToken(),
                        wifiData.getLat(), wifiData.getLng(), wifiData.getVenue(),
                        wifiData.getVenueDesc(), wifiData.getUsername(), wifiData.getPassword(),
                        wifiData.getProviderType(), wifiData.getWifiType(), wifiData.getCreatedBy(),
                        wifiData.getSsid(), wifiData.getMac(), wifiData.getIp(),
                        wifiData.getSignalLevel(), wifiData.getFrequency(), wifiData.getLinkSpeed(),
                        wifiData.getSecurity()
                )
                .compose(Transformer.<WiFiData>switchSchedulers())
                .subscribe(new DataObserver<WiFiData>() {
                    // Errors are logged and shown as a toast; the caller gets no callback and the
                    // current screen stays open.
                    @Override
                    protected void onError(String errorMessage) {
                        LogUtil.e("Result", errorMessage);
                        ToastUtils.showShortToast("Save Failed: " + errorMessage);
                    }

                    @Override
                    protected void onSuccess(WiFiData data) {
                        // The returned record's id and coordinates are logged, which shows what
                        // the server stored.
                        LogUtil.e("Result", data.getId() + " " + data.getLat() + " " + data.getLng());
                        ToastUtils.showShortToast("Your wifi data has been successfully added!");
                        // On success the activity that is current at response time is closed, so
                        // the screen that started the save goes away.
                        BaseApp.getInstance().getCurrentActivity().finish();
                    }
                });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void deleteAllWifiData() {

    }

    @Override
    public void deleteWifiData(@NonNull final Long wId) {
        // The id is sent in decimal string form, for example 42L as "42".
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .delWifiDataById(
                        AppPreferencesHelper.getInstance().getAccessToken(),
                        wId.toString()
                )
                .compose(Transformer.<WiFiData>switchSchedulers())
                .subscribe(new DataObserver<WiFiData>() {

                    @Override
                    protected void onError(String errorMessage) {
                        // Delete failures only show a toast. They are not logged, and the caller
                        // gets no signal.
                        ToastUtils.showShortToast("Delete Failed: " + errorMessage);
                    }

                    @Override
                    protected void onSuccess(WiFiData data) {
                        // The response body is not read. Only the success toast follows.
                        ToastUtils.showShortToast("Delete the record successfully");
                    }
                });
    }

}
