/*
 * Serves Wi-Fi records from a local DAO and runs every DAO call on the disk-I/O executor, so the
 * caller's thread never waits on the database. Reads then post their result to the main-thread
 * executor, so both load callbacks always run there. Saves and deletes send no completion signal.
 * One instance per process is built on the first getInstance call and reused, and clearInstance
 * drops it.
 */
package com.zenmemex.android.module_base.model.wifi;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.draroro.android.lib_base.utils.AppExecutors;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

/**
 * Concrete implementation of a data source as a db.
 */
public class WiFiLocalDataSource implements WiFiDataSource {

    /**
     * volatile is needed for the double-checked locking in getInstance: a thread that sees a
     * non-null INSTANCE must also see the fields the constructor assigned.
     */
    private static volatile WiFiLocalDataSource INSTANCE;

    private WiFiDataDao mWiFiDataDao;

    private AppExecutors mAppExecutors;

    // Prevent direct instantiation.
    private WiFiLocalDataSource(@NonNull AppExecutors appExecutors,
                                @NonNull WiFiDataDao wifiDataDao) {
        mAppExecutors = appExecutors;
        mWiFiDataDao = wifiDataDao;
    }

    public static WiFiLocalDataSource getInstance(@NonNull AppExecutors appExecutors,
                                                  @NonNull WiFiDataDao wifiDataDao) {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building one. Arguments given after the first
        // creation are ignored.
        if (INSTANCE == null) {
            synchronized (WiFiLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WiFiLocalDataSource(appExecutors, wifiDataDao);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Note: {@link LoadWiFiDatumCallback#onDataNotAvailable()} is fired if the table is empty.
     */
    @Override
    public void getAllWifiData(@NonNull final LoadWiFiDatumCallback callback) {

        Runnable loadTask = new Runnable() {
            @Override
            public void run() {
                // Runs on the disk thread. The list is held in a final local so the main-thread
                // runnable can hand it to the callback.
                final List<WiFiData> wifiDatum = mWiFiDataDao.getAllWiFiData();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {

                        // An empty table goes to onDataNotAvailable, so onWiFiDatumLoaded only
                        // gets a list with at least one record.
                        if (wifiDatum.isEmpty()) {
                            // This will be called if the table is new or just empty.
                            callback.onDataNotAvailable();
                        } else {
                            callback.onWiFiDatumLoaded(wifiDatum);
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(loadTask);
    }

    /**
     * Note: {@link LoadWiFiDataCallback#onDataNotAvailable()} is fired if the
     * {@link WiFiData} isn't found.
     */
    @Override
    public void getWifiData(@NonNull final String wId, @NonNull final LoadWiFiDataCallback callback) {
        Runnable loadTask = new Runnable() {
            @Override
            public void run() {
                // A null result means no row has this id, and it selects the onDataNotAvailable
                // branch below.
                final WiFiData wifiData = mWiFiDataDao.getWiFiDataById(wId);

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (wifiData != null) {
                            callback.onWiFiDataLoaded(wifiData);
                        } else {
                            callback.onDataNotAvailable();
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(loadTask);
    }

    /**
     * Save wifi data to database
     */
    @Override
    public void saveWifiData(@NonNull final WiFiData wifiData) {
        // A null record throws here on the caller's thread, before any task is queued, not later
        // on the disk thread.
        Preconditions.checkNotNull(wifiData);
        Runnable saveTask = new Runnable() {
            @Override
            public void run() {
                mWiFiDataDao.insertWiFiData(wifiData);
            }
        };

        mAppExecutors.diskIO().execute(saveTask);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void deleteAllWifiData() {
        Runnable deleteTask = new Runnable() {
            @Override
            public void run() {
                mWiFiDataDao.deleteAllWiFiData();
            }
        };

        mAppExecutors.diskIO().execute(deleteTask);
    }

    @Override
    public void deleteWifiData(@NonNull final Long wId) {
        Runnable deleteTask = new Runnable() {
            @Override
            public void run() {
                // The DAO takes the id as text, so a Long of 42 is deleted as "42".
                mWiFiDataDao.deleteWiFiDataById(wId.toString());
            }
        };

        mAppExecutors.diskIO().execute(deleteTask);
    }

    @VisibleForTesting
    static void clearInstance() {
        // After this reset, the next getInstance call builds a new instance with whatever
        // executors and DAO it is given.
        INSTANCE = null;
    }

}
