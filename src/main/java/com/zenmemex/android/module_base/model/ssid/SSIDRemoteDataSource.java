/*
 * Sends SSID requests to the server through RxHttpUtils. For each call it builds an ApiService
 * client against ServerConfig.baseUrl() and passes the stored access token from
 * AppPreferencesHelper. Each request is composed with Transformer.switchSchedulers and subscribed
 * with a DataObserver. In most methods, onError logs the message and reports no data, while
 * onSuccess hands the server's result to the callback. Saving differs: it shows toasts and closes
 * the current activity instead of reporting back.
 */
package com.zenmemex.android.module_base.model.ssid;

import android.support.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;

/**
 * Network source for SSID records. refresh and the two deletes do nothing and findSSIDByName
 * reports no data; every other method issues a request.
 */
public class SSIDRemoteDataSource implements SSIDDataSource {

    /**
     * Created on the first getInstance call without locking. The constructor is private, so
     * getInstance is the only way to get one.
     */
    private static SSIDRemoteDataSource INSTANCE;

    public static SSIDRemoteDataSource getInstance(){
        if (INSTANCE == null)
            INSTANCE = new SSIDRemoteDataSource();
        return INSTANCE;
    }

    private SSIDRemoteDataSource(){}

    @Override
    public void getAllSSIDData(@NonNull final LoadSSIDDatumCallback callback) {
        // There is no request for every SSID. This asks for the SSIDs around the stored current
        // location within the stored radius, so the result depends on those preferences.
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .getSSIDsByRadius(AppPreferencesHelper.getInstance().getAccessToken(), AppPreferencesHelper.getInstance().getCurrentLocation(), AppPreferencesHelper.getInstance().getRadiusDistance())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<SSID>>(){
                    @Override
                    protected void onError(String message) {
                        LogUtil.e("Result", message);
                        callback.onDataNotAvailable();

                    }

                    @Override
                    protected void onSuccess(List<SSID> ssidList) {
                        LogUtil.e("Remote SSID Size:",""+ssidList.size());
                        // An empty list from the server is still passed to onSSIDsLoaded. The
                        // local source, by contrast, turns an empty list into onDataNotAvailable.
                        callback.onSSIDsLoaded(ssidList);
                    }
                });
    }

    @Override
    public void getSSIDData(@NonNull String sId, @NonNull final LoadSSIDDataCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .getSSIDById(AppPreferencesHelper.getInstance().getAccessToken(), sId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SSID>(){
                    @Override
                    protected void onError(String message) {
                        LogUtil.e("Result", message);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(SSID ssid) {
                        // The server's SSID is passed on as is, and nothing is stored locally
                        // here.
                        callback.onSSIDLoaded(ssid);
                    }
                });
    }

    @Override
    public void saveSSIDData(@NonNull SSID ssid) {
        // Only the name, access point, speed, download limit, time window, security and password
        // are sent. The id, venue and location fields are not part of the create request.
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .createSSID(
                        AppPreferencesHelper.getInstance().getAccessToken(),
                        ssid.getName(),
                        ssid.getAp(),
                        ssid.getNetworkSpeed(),
                        ssid.getDownloadLimit(),
                        ssid.getTimeLimitStart(),
                        ssid.getTimeLimitEnd(),
                        ssid.getSecurity(),
                        ssid.getPassword()
                )
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SSID>(){
                    @Override
                    protected void onError(String message) {
                        LogUtil.e("Result", message);
                        // There is no callback, so the server's error message is shown to the user
                        // as a toast.
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    protected void onSuccess(SSID ssid) {
                        // The created SSID returned by the server is not passed anywhere.
                        ToastUtils.showShortToast("Your wifi data has been successfully added!");
                        // Finishes whichever activity BaseApp reports as current when the response
                        // arrives, which may differ from the screen that started the save.
                        BaseApp.getInstance().getCurrentActivity().finish();

                    }
                });
    }

    /**
     * Nothing is cached here, so refresh has no effect.
     */
    @Override
    public void refresh() {

    }

    /**
     * No request exists for remote deletion, so this returns without effect, as does
     * deleteSSIDData.
     */
    @Override
    public void deleteAllSSIDData() {

    }

    @Override
    public void deleteSSIDData(@NonNull Long sId) {

    }

    @Override
    public void getSSIDsByRadius(@NonNull String latLng, @NonNull String radius, @NonNull final LoadSSIDDatumCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .getSSIDsByRadius(AppPreferencesHelper.getInstance().getAccessToken(), latLng, radius)
                .compose(Transformer.<List<SSID>>switchSchedulers())
                .subscribe(new DataObserver<List<SSID>>(){
                    @Override
                    protected void onError(String message) {
                        LogUtil.e("Result", message);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<SSID> ssidList) {
                        callback.onSSIDsLoaded(ssidList);
                    }
                });
    }

    /**
     * The server has no lookup by name; names are looked up in the local table.
     */
    @Override
    public void findSSIDByName(@NonNull String name, @NonNull LoadSSIDDatumCallback callback) {
        // Answers at once on the caller's thread, without any request.
        callback.onDataNotAvailable();
    }

    @Override
    public void updateSSID(@NonNull SSID ssid, @NonNull final UpdateSSIDDataCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .updateSSID(AppPreferencesHelper.getInstance().getAccessToken(), String.valueOf(ssid.getId()),
                        ssid.getName(), ssid.getPassword(), ssid.getSecurity(), ssid.getNetworkSpeed(),
                        ssid.getDownloadLimit(), ssid.getTimeLimitStart(), ssid.getTimeLimitEnd(),
                        ssid.getVenueName(), ssid.getVenueType(), ssid.getLocation())
                .compose(Transformer.<SSID>switchSchedulers())
                .subscribe(new DataObserver<SSID>(){
                    @Override
                    protected void onError(String message) {
                        LogUtil.e("Result", message);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(SSID updated) {
                        // Only success is reported. The SSID the server returns is dropped, so
                        // callers keep their own copy.
                        callback.onSSIDUpdated();
                    }
                });
    }

    @Override
    public void rateNetworkById(@NonNull String ssidId, float rating, @NonNull final LoadSSIDDataCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .rateNetwork(AppPreferencesHelper.getInstance().getAccessToken(), ssidId, rating)
                .compose(Transformer.<SSID>switchSchedulers())
                .subscribe(new DataObserver<SSID>(){
                    @Override
                    protected void onError(String message) {
                        LogUtil.e("Result", message);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(SSID rated) {
                        // The SSID the server returns is handed on, and
                        // SSIDRepository.rateNetworkById stores that copy.
                        callback.onSSIDLoaded(rated);
                    }
                });
    }

    @Override
    public void getMyNetworks(@NonNull final LoadSSIDDatumCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .getMySSIDs(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.<List<SSID>>switchSchedulers())
                .subscribe(new DataObserver<List<SSID>>(){
                    @Override
                    protected void onError(String message) {
                        LogUtil.e("Result", message);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<SSID> ssidList) {
                        callback.onSSIDsLoaded(ssidList);
                    }
                });
    }
}
