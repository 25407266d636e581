package com.zenmemex.android.module_base.model.ssid;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.draroro.android.lib_base.utils.AppExecutors;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

/**
 * Local store for SSID records. Every DAO call runs on the disk IO executor, and read results are
 * handed back on the main thread.
 */
public class SSIDLocalDataSource implements SSIDDataSource {

    @Nullable
    private static volatile SSIDLocalDataSource INSTANCE;

    private SSIDDao mSSIDDao;
    private AppExecutors mAppExecutors;

    private SSIDLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull SSIDDao ssidDao) {
        this.mAppExecutors = appExecutors;
        this.mSSIDDao = ssidDao;
    }

    /**
     * Double-checked locking on the volatile field. Arguments passed after the first creation are
     * ignored and the existing instance is returned.
     */
    public static SSIDLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull SSIDDao ssidDao) {
        if (INSTANCE == null) {
            synchronized (SSIDLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SSIDLocalDataSource(appExecutors, ssidDao);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Resets the singleton so the next getInstance builds a new one from its arguments.
     */
    @VisibleForTesting
    static void clearInstance() {
        INSTANCE = null;
    }

    @Override
    public void getAllSSIDData(@NonNull final LoadSSIDDatumCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the disk executor. The result is then posted to the main thread so the
                // callback can touch UI.
                final List<SSID> ssids = mSSIDDao.getAllSSID();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // An empty table is reported as onDataNotAvailable, never as an empty
                        // list.
                        if (ssids.isEmpty()) {
                            callback.onDataNotAvailable();
                        } else {
                            callback.onSSIDsLoaded(ssids);
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void getSSIDData(@NonNull final String sId, @NonNull final LoadSSIDDataCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final SSID ssid = mSSIDDao.getSSIDbyId(sId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // A null from the DAO (no such row) is reported as onDataNotAvailable.
                        if (ssid != null) {
                            callback.onSSIDLoaded(ssid);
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
    public void saveSSIDData(@NonNull final SSID ssid) {
        // Checked on the caller's thread, so a null fails here and not later inside the executor.
        Preconditions.checkNotNull(ssid);
        // No callback is passed, so callers are not told when the insert completes.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mSSIDDao.insertSSID(ssid);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void deleteAllSSIDData() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mSSIDDao.deleteAllSSID();
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void deleteSSIDData(@NonNull final Long sId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The Long id is handed to the DAO as its decimal string, so 42L becomes "42".
                mSSIDDao.deleteSSIDById(sId.toString());
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }
}
