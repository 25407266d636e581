/*
 * Serves network records from the local DAO and runs each DAO call on the diskIO executor of
 * AppExecutors, so the calling thread never touches the database. Reads post their result back
 * through the mainThread executor and choose the callback there. Writes and deletes are
 * fire-and-forget with no completion signal, so their order relative to later reads depends on the
 * diskIO executor. One shared instance is kept in a volatile static field.
 */
package com.zenmemex.android.module_base.model.mynetwork;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.draroro.android.lib_base.utils.AppExecutors;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyNetworkLocalDataSource implements MyNetworkDataSource {

    private AppExecutors mAppExecutors;
    private static volatile MyNetworkLocalDataSource INSTANCE;
    private MyNetworkDao mMyNetworkDao;

    private MyNetworkLocalDataSource(@NotNull AppExecutors appExecutors, @NotNull MyNetworkDao myNetworkDao) {
        mAppExecutors = appExecutors;
        mMyNetworkDao = myNetworkDao;
    }

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * only one instance get built when threads race. Arguments passed after the first successful
     * call are ignored.
     */
    public static MyNetworkLocalDataSource getInstance(@NotNull AppExecutors appExecutors, @NotNull MyNetworkDao myNetworkDao) {
        if (INSTANCE == null) {
            synchronized (MyNetworkLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MyNetworkLocalDataSource(appExecutors, myNetworkDao);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Note: {@link LoadMyNetworkDatumCallback#onDataNotAvailable()} is fired if the table is empty.
     */
    @Override
    public void getAllMyNetworkData(@NotNull final LoadMyNetworkDatumCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<MyNetworkModel> myNetworkModels = mMyNetworkDao.getAllMyNetwork();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // An empty table is reported as onDataNotAvailable, so onMyNetworksLoaded
                        // only ever receives a non-empty list.
                        if (myNetworkModels.isEmpty()) {
                            callback.onDataNotAvailable();
                        } else {
                            callback.onMyNetworksLoaded(myNetworkModels);
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void getMyNetworkData(@NonNull final String name, @NonNull final LoadMyNetworkDataCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final MyNetworkModel myNetworkModel = mMyNetworkDao.getMyNetworkByName(name);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The DAO returns null when no row matches the name, and that case maps to
                        // onDataNotAvailable.
                        if (myNetworkModel != null) {
                            callback.onMyNetworkLoaded(myNetworkModel);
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
    public void saveMyNetworkData(@NotNull final MyNetworkModel myNetworkModel) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // Inserts with replace-on-conflict, so saving a model that conflicts with a stored
                // row's unique constraint replaces that row.
                mMyNetworkDao.insertMyNetwork(myNetworkModel);
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void deleteAllMyNetworkData() {
        Runnable deleteAllMyNetworksRunnable = new Runnable() {
            @Override
            public void run() {
                mMyNetworkDao.deleteAllMyNetwork();
            }
        };
        mAppExecutors.diskIO().execute(deleteAllMyNetworksRunnable);
    }

    @Override
    public void deleteMyNetworkData(@NotNull final String nameString) {
        Runnable deleteRunnable = new Runnable() {
            @Override
            public void run() {
                // The DAO's deleted-row count is dropped, so callers cannot tell whether the name
                // existed.
                mMyNetworkDao.deleteNetworkByName(nameString);
            }
        };
        mAppExecutors.diskIO().execute(deleteRunnable);
    }

    @Override
    public void refresh() {
    }

    @VisibleForTesting
    static void clearInstance() {
        INSTANCE = null;
    }

}
