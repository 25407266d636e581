/*
 * Defines asynchronous access to network records keyed by name: reads hand their outcome to
 * callback objects instead of returning it, and writes and deletes return nothing.
 */
package com.zenmemex.android.module_base.model.mynetwork;

import android.support.annotation.NonNull;

import java.util.List;

public interface MyNetworkDataSource {

    /**
     * Receives the list result of getAllMyNetworkData.
     */
    interface LoadMyNetworkDatumCallback {

        void onMyNetworksLoaded(List<MyNetworkModel> myNetworks);

        void onDataNotAvailable();
    }

    /**
     * Receives the single record looked up by name.
     */
    interface LoadMyNetworkDataCallback {

        void onMyNetworkLoaded(MyNetworkModel myNetworkModel);

        void onDataNotAvailable();
    }

    void getAllMyNetworkData(@NonNull LoadMyNetworkDatumCallback callback);

    void getMyNetworkData(@NonNull String name, @NonNull LoadMyNetworkDataCallback callback);

    void saveMyNetworkData(@NonNull MyNetworkModel myNetworkModel);


    void deleteAllMyNetworkData();

    void deleteMyNetworkData(@NonNull String nameString);

    void refresh();


}
