package com.zenmemex.android.module_base.model.server;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Loads the VPN servers of a country.
 */
public interface ServerDataSource {

    interface LoadServersCallback {

        void onServersLoaded(List<Server> servers);

        void onDataNotAvailable();
    }

    void getServerDataByName(@NonNull String country, @NonNull LoadServersCallback callback);

    void saveServers(@NonNull List<Server> servers);
}
