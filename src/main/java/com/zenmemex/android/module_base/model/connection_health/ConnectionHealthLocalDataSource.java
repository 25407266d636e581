package com.zenmemex.android.module_base.model.connection_health;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * Keeps connection health records in the ConnectionHealth table, on the disk IO executor.
 */
public class ConnectionHealthLocalDataSource implements ConnectionHealthDataSource {

    private static volatile ConnectionHealthLocalDataSource INSTANCE;

    private final ConnectionHealthDao mDao;

    private final AppExecutors mAppExecutors;

    private ConnectionHealthLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull ConnectionHealthDao dao) {
        mAppExecutors = appExecutors;
        mDao = dao;
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static ConnectionHealthLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull ConnectionHealthDao dao) {
        if (INSTANCE == null) {
            synchronized (ConnectionHealthLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConnectionHealthLocalDataSource(appExecutors, dao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveConnectionHealthData(@NonNull final ConnectionHealth connectionHealth) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mDao.insertConnectionHealth(connectionHealth);
            }
        });
    }
}
