package com.zenmemex.android.module_base.model.connection_health;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A record is kept locally and sent to the server.
 */
public class ConnectionHealthRepository implements ConnectionHealthDataSource {

    private static volatile ConnectionHealthRepository INSTANCE = null;

    private final ConnectionHealthDataSource mConnectionHealthRemoteDataSource;

    private final ConnectionHealthDataSource mConnectionHealthLocalDataSource;

    private ConnectionHealthRepository(@NonNull ConnectionHealthDataSource connectionHealthRemoteDataSource, @NonNull ConnectionHealthDataSource connectionHealthLocalDataSource) {
        mConnectionHealthRemoteDataSource = Preconditions.checkNotNull(connectionHealthRemoteDataSource);
        mConnectionHealthLocalDataSource = Preconditions.checkNotNull(connectionHealthLocalDataSource);
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static ConnectionHealthRepository getInstance(@NonNull ConnectionHealthDataSource connectionHealthRemoteDataSource, @NonNull ConnectionHealthDataSource connectionHealthLocalDataSource) {
        if (INSTANCE == null) {
            synchronized (ConnectionHealthRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConnectionHealthRepository(connectionHealthRemoteDataSource, connectionHealthLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void saveConnectionHealthData(@NonNull ConnectionHealth connectionHealth) {
        mConnectionHealthLocalDataSource.saveConnectionHealthData(connectionHealth);
        mConnectionHealthRemoteDataSource.saveConnectionHealthData(connectionHealth);
    }
}
