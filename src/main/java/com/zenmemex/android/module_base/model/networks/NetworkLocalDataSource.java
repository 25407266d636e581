/*
 * Reads and writes networks in the local database through NetworkDao, running each DAO call on the
 * disk executor instead of the calling thread. Reads move back to the main-thread executor before
 * calling back, so callbacks run there. Writes are only queued and give no result or completion
 * signal. One instance is shared and is created by getInstance.
 */
package com.zenmemex.android.module_base.model.networks;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.draroro.android.lib_base.utils.AppExecutors;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public class NetworkLocalDataSource implements NetworkDataSource {

    private static volatile NetworkLocalDataSource INSTANCE;

    private NetworkDao mNetworkDao;

    private AppExecutors mAppExecutors;

    private NetworkLocalDataSource(@NonNull AppExecutors appExecutors,
                                   @NonNull NetworkDao networkDao) {

        mAppExecutors = appExecutors;
        mNetworkDao = networkDao;
    }

    /**
     * The executors and DAO are used only on the first call; later calls return the existing
     * instance.
     */
    public static NetworkLocalDataSource getInstance(@NonNull AppExecutors appExecutors,
                                                        @NonNull NetworkDao networkDao) {
        if (INSTANCE == null) {
            synchronized (NetworkLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetworkLocalDataSource(appExecutors, networkDao);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Resets the shared instance so that the next getInstance builds a new one with fresh
     * arguments.
     */
    @VisibleForTesting
    static void clearInstance() {
        INSTANCE = null;
    }

    /**
     * Note: {@link LoadNetworkDatumCallback#onDataNotAvailable()} is fired if the table is empty.
     */
    @Override
    public void getAllNetworkData(@NonNull final LoadNetworkDatumCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<Network> networks = mNetworkDao.getAllNetworks();

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (networks.isEmpty()) {
                            // This will be called if the table is new or just empty.
                            callback.onDataNotAvailable();

                        } else {
                            callback.onNetworksLoaded(networks);
                        }
                    }
                });
            }
        };

        // The method returns before the DAO is queried; the callback runs later.
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Note: {@link LoadNetworkDataCallback#onDataNotAvailable()} is fired if the {@link  Network} isn't
     * found.
     */
    @Override
    public void getNetworkData(@NonNull final String sId, @NonNull final LoadNetworkDataCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final Network mNetwork = mNetworkDao.getNetworkbyId(sId);

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (mNetwork != null) {
                            callback.onNetworkLoaded(mNetwork);
                        } else {
                            callback.onDataNotAvailable();
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveNetworkData(@NonNull final Network mNetwork) {
        // The check runs on the caller's thread, so a null network throws here instead of failing
        // later on the disk thread.
        Preconditions.checkNotNull(mNetwork);
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                mNetworkDao.insertNetwork(mNetwork);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void deleteAllNetworkData() {
        Runnable deleteRunnable = new Runnable() {
            @Override
            public void run() {
                mNetworkDao.deleteAllNetworks();
            }
        };

        mAppExecutors.diskIO().execute(deleteRunnable);
    }

    @Override
    public void deleteNetworkData(@NonNull final Long sId) {
        Runnable deleteRunnable = new Runnable() {
            @Override
            public void run() {
                // The Long is turned into its decimal string to fit the DAO's String parameter, so
                // 42L becomes "42".
                mNetworkDao.deleteNetworkById(sId.toString());
            }
        };

        mAppExecutors.diskIO().execute(deleteRunnable);
    }

    @Override
    public void refresh() {
        // Refreshing is handled by the NetworkRepository.
    }
}
