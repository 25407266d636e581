package com.zenmemex.android.module_base.model.server;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

/**
 * Servers are read locally first; a country with none stored is fetched from the server and
 * kept.
 */
public class ServerRepository implements ServerDataSource {

    private static volatile ServerRepository INSTANCE = null;

    private final ServerDataSource mServerRemoteDataSource;

    private final ServerDataSource mServerLocalDataSource;

    private ServerRepository(@NonNull ServerDataSource serverRemoteDataSource, @NonNull ServerDataSource serverLocalDataSource) {
        mServerRemoteDataSource = Preconditions.checkNotNull(serverRemoteDataSource);
        mServerLocalDataSource = Preconditions.checkNotNull(serverLocalDataSource);
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static ServerRepository getInstance(@NonNull ServerDataSource serverRemoteDataSource, @NonNull ServerDataSource serverLocalDataSource) {
        if (INSTANCE == null) {
            synchronized (ServerRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServerRepository(serverRemoteDataSource, serverLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void getServerDataByName(@NonNull final String country, @NonNull final LoadServersCallback callback) {
        mServerLocalDataSource.getServerDataByName(country, new LoadServersCallback() {
            @Override
            public void onServersLoaded(List<Server> servers) {
                callback.onServersLoaded(servers);
            }

            @Override
            public void onDataNotAvailable() {
                mServerRemoteDataSource.getServerDataByName(country, new LoadServersCallback() {
                    @Override
                    public void onServersLoaded(List<Server> servers) {
                        mServerLocalDataSource.saveServers(servers);
                        callback.onServersLoaded(servers);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        callback.onDataNotAvailable();
                    }
                });
            }
        });
    }

    @Override
    public void saveServers(@NonNull List<Server> servers) {
        mServerLocalDataSource.saveServers(servers);
    }
}
