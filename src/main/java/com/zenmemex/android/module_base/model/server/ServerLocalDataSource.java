package com.zenmemex.android.module_base.model.server;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

import java.util.List;

/**
 * Keeps servers in the Server table. Queries run on the disk IO executor and callbacks on the main
 * thread; a country with no stored server is reported as onDataNotAvailable.
 */
public class ServerLocalDataSource implements ServerDataSource {

    private static volatile ServerLocalDataSource INSTANCE;

    private final ServerDao mDao;

    private final AppExecutors mAppExecutors;

    private ServerLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull ServerDao dao) {
        mAppExecutors = appExecutors;
        mDao = dao;
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static ServerLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull ServerDao dao) {
        if (INSTANCE == null) {
            synchronized (ServerLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServerLocalDataSource(appExecutors, dao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getServerDataByName(@NonNull final String country, @NonNull final LoadServersCallback callback) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<Server> servers = mDao.getServersByCountry(country);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (servers.isEmpty()) {
                            callback.onDataNotAvailable();
                        } else {
                            callback.onServersLoaded(servers);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void saveServers(@NonNull final List<Server> servers) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mDao.insertServers(servers);
            }
        });
    }
}
