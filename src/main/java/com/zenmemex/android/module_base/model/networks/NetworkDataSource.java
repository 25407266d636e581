/*
 * Contract shared by the local, remote and repository network sources: reads answer through a
 * callback with the data or with onDataNotAvailable, while save, delete and refresh return
 * nothing. Single reads take a String id, and deletes take a Long.
 */
package com.zenmemex.android.module_base.model.networks;

import android.support.annotation.NonNull;

import java.util.List;

public interface NetworkDataSource {

    interface LoadNetworkDatumCallback {

        void onNetworksLoaded(List<Network> networks);

        void onDataNotAvailable();
    }

    interface LoadNetworkDataCallback {

        void onNetworkLoaded(Network network);

        void onDataNotAvailable();
    }


    void getAllNetworkData(@NonNull LoadNetworkDatumCallback callback);

    void getNetworkData(@NonNull String sId, @NonNull LoadNetworkDataCallback callback);

    void saveNetworkData(@NonNull Network network);

    void deleteAllNetworkData();

    void deleteNetworkData(@NonNull Long sId);

    void refresh();
}
