/*
 * Fetches the current user's network list from the server through RxHttpUtils and an ApiService
 * proxy. It uses the base URL from ServerConfig and the access token and user id stored in
 * AppPreferencesHelper. The result arrives through a DataObserver whose onError and onSuccess
 * hooks pass it on to the caller's callback. One lazily created instance is shared through
 * getInstance.
 */
package com.zenmemex.android.module_base.model.mynetwork;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyNetworkRemoteDataSource implements MyNetworkDataSource {
    private static MyNetworkRemoteDataSource INSTANCE;


    public static MyNetworkRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MyNetworkRemoteDataSource();
        }
        return INSTANCE;
    }


    private MyNetworkRemoteDataSource() {
    }

    @Override
    public void getAllMyNetworkData(@NotNull final LoadMyNetworkDatumCallback callback) {
        // The token and user id are read from preferences at call time, so each request uses
        // whatever values are stored at that moment.
        RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class).getMyNetwork(AppPreferencesHelper.getInstance().getAccessToken(), AppPreferencesHelper.getInstance().getCurrentUserId())
                .compose(Transformer.<List<MyNetworkModel>>switchSchedulers())
                .subscribe(new DataObserver<List<MyNetworkModel>>() {

                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.e("Result", errorMsg);
                        // Every failure, whatever its message, is logged and then reported only as
                        // onDataNotAvailable.
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<MyNetworkModel> data) {
                        LogUtil.e("MyNetwork Size:", data.size() + "");
                      // Unlike the local source, an empty server list is passed on through
                      // onMyNetworksLoaded and is not mapped to onDataNotAvailable.
                      callback.onMyNetworksLoaded(data);
                    }
                });
    }

    @Override
    public void getMyNetworkData(@NotNull String nameString, @NotNull LoadMyNetworkDataCallback callback) {

    }

    @Override
    public void saveMyNetworkData(@NotNull MyNetworkModel myNetworkModel) {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void deleteAllMyNetworkData() {
    }

    @Override
    public void deleteMyNetworkData(@NotNull String nameString) {
    }
}
