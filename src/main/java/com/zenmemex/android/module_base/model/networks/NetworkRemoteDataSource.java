/*
 * Fetches the network list from the server API; only getAllNetworkData does any work in this
 * source. Results go through the callback: a server or transport error becomes onDataNotAvailable,
 * and a success passes on the response's network list.
 */
package com.zenmemex.android.module_base.model.networks;

import android.support.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.IoTDataObserver;

public class NetworkRemoteDataSource implements NetworkDataSource{

    private static final String TAG = NetworkRemoteDataSource.class.getSimpleName();

    private static NetworkRemoteDataSource INSTANCE;

    /**
     * The instance is created on the first call and reused afterwards; this method takes no lock.
     */
    public static NetworkRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NetworkRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getAllNetworkData(@NonNull final LoadNetworkDatumCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .getNetworkList()
                .compose(Transformer.<Networks>switchSchedulers())
                .subscribe(new IoTDataObserver<Networks>() {
                    @Override
                    protected void onError(String message) {
                        LogUtil.e(TAG, message);
                        // The error message is only logged, and the callback gets no detail about
                        // the failure.
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(Networks networks) {
                        LogUtil.e("Network Size:", networks.getTotalCount() + "");
                        // Unlike the local source, an empty list from the server still arrives
                        // through onNetworksLoaded rather than onDataNotAvailable. The total count
                        // is only logged.
                        callback.onNetworksLoaded(networks.getNetworks());
                    }
                });
    }

    @Override
    public void getNetworkData(@NonNull String sId, @NonNull LoadNetworkDataCallback callback) {

    }

    @Override
    public void saveNetworkData(@NonNull Network network) {

    }

    @Override
    public void deleteAllNetworkData() {

    }

    @Override
    public void deleteNetworkData(@NonNull Long sId) {

    }

    @Override
    public void refresh() {

    }
}
