/*
 * Reads and writes SSID rows through the SSIDDao without blocking the caller. Each DAO call is
 * wrapped in a Runnable and posted to the disk executor, and any result is posted back to the
 * main-thread executor before a callback runs. One shared instance holds the DAO and executors
 * given at its first creation. An empty list, a missing row or zero updated rows are reported
 * through onDataNotAvailable. The radius query first narrows rows to a latitude-longitude box in
 * the DAO, then checks each one with the great-circle distance from distanceKm.
 */
package com.zenmemex.android.module_base.model.ssid;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.draroro.android.lib_base.utils.AppExecutors;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SSIDLocalDataSource implements SSIDDataSource {

    /**
     * volatile lets a thread that reads the field in the first, unlocked null check see the
     * instance written inside the synchronized block.
     */
    @Nullable
    private static volatile SSIDLocalDataSource INSTANCE;

    private SSIDDao mSSIDDao;
    private AppExecutors mAppExecutors;

    private SSIDLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull SSIDDao ssidDao) {
        this.mAppExecutors = appExecutors;
        this.mSSIDDao = ssidDao;
    }

    /**
     * The arguments are used only on the first call. Later calls return the existing instance,
     * whatever executors or DAO they pass.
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

    @VisibleForTesting
    static void clearInstance() {
        // Lets the next getInstance build a new instance with fresh dependencies.
        INSTANCE = null;
    }

    @Override
    public void getAllSSIDData(@NonNull final LoadSSIDDatumCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the disk executor, so the query never runs on the caller's thread.
                final List<SSID> ssids = mSSIDDao.getAllSSID();
                // Hops back to the main-thread executor so the callback is not invoked from the
                // disk thread.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // An empty table is reported as no data, never as an empty list.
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
                        // A null row means no SSID has that id.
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
        // Checked before posting, so a null SSID fails on the caller's thread instead of later on
        // the disk executor.
        Preconditions.checkNotNull(ssid);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mSSIDDao.insertSSID(ssid);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Nothing is held in memory here, so there is nothing to mark stale.
     */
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
                // The Long id is passed to the DAO as its decimal string, so 42L becomes "42".
                mSSIDDao.deleteSSIDById(sId.toString());
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Reads the box around the circle from the table, then keeps the SSIDs whose great-circle
     * distance from latLng is at most radius km.
     */
    @Override
    public void getSSIDsByRadius(@NonNull final String latLng, @NonNull final String radius, @NonNull final LoadSSIDDatumCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<SSID> ssids = new ArrayList<>();
                try {
                    // latLng must be "lat,lng". A missing comma makes center[1] throw, and bad
                    // numbers throw NumberFormatException; the catch below handles both.
                    String[] center = latLng.split(",");
                    double lat = Double.parseDouble(center[0].trim());
                    double lng = Double.parseDouble(center[1].trim());
                    double km = Double.parseDouble(radius);
                    // One degree of latitude spans about 111.32 km, so a 5 km radius gives a dLat
                    // of about 0.0449 degrees.
                    double dLat = km / 111.32;
                    // A degree of longitude shrinks with cos(lat). At lat 60, cos is 0.5, so 5 km
                    // gives a dLng of about 0.0898 degrees. The 1e-6 floor keeps the divisor above
                    // zero near the poles.
                    double dLng = km / (111.32 * Math.max(Math.cos(Math.toRadians(lat)), 1e-6));
                    // The box holds the whole circle but also its corners, and the exact distance
                    // test below removes those corners.
                    for (SSID ssid : mSSIDDao.getSSIDsInArea(lat - dLat, lat + dLat, lng - dLng, lng + dLng)) {
                        try {
                            if (distanceKm(lat, lng, Double.parseDouble(ssid.getLat()), Double.parseDouble(ssid.getLng())) <= km) {
                                ssids.add(ssid);
                            }
                        } catch (NumberFormatException e) {
                            // A row whose coordinates do not parse is skipped; the other matches are kept.
                        }
                    }
                } catch (RuntimeException e) {
                    // Any failure in parsing or in the query drops the partial matches, so the
                    // caller sees no data instead of a partial list.
                    ssids.clear();
                }
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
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

    /**
     * Haversine distance on a sphere of radius 6371 km. Example: from (0,0) to (0,1), dLng is
     * 0.01745 rad, a is about 7.615e-5, and the result is about 111.19 km.
     */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @Override
    public void findSSIDByName(@NonNull final String name, @NonNull final LoadSSIDDatumCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<SSID> ssids = mSSIDDao.findSSID(name);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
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
    public void updateSSID(@NonNull final SSID ssid, @NonNull final UpdateSSIDDataCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The DAO returns how many rows it changed, and zero means no row had this SSID's
                // key.
                final int updated = mSSIDDao.updateSSID(ssid);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (updated > 0) {
                            callback.onSSIDUpdated();
                        } else {
                            callback.onDataNotAvailable();
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Ratings are counted by the server only.
     */
    @Override
    public void rateNetworkById(@NonNull String ssidId, float rating, @NonNull LoadSSIDDataCallback callback) {
        // Answers at once on the caller's thread; no disk work is posted.
        callback.onDataNotAvailable();
    }

    /**
     * The table does not record owners.
     */
    @Override
    public void getMyNetworks(@NonNull LoadSSIDDatumCallback callback) {
        // Also answers synchronously, without touching the DAO.
        callback.onDataNotAvailable();
    }
}
