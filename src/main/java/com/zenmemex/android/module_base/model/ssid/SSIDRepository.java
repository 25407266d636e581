/*
 * Puts a remote and a local SSIDDataSource behind the same interface and keeps an in-memory map of
 * SSIDs keyed by id. Full lists come from the map when it is loaded and clean, otherwise from the
 * local table. They come from the server when the table is empty or refresh has marked the map
 * dirty, and a server list then replaces both the map and the table. Area queries, updates and
 * ratings go to the server first and copy successful results into the table. Name lookups use only
 * the table.
 */
package com.zenmemex.android.module_base.model.ssid;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SSIDRepository implements SSIDDataSource {

    @Nullable
    private static volatile SSIDRepository INSTANCE;

    private final SSIDDataSource mSSIDRemoteDataSource;

    private final SSIDDataSource mSSIDLocalDataSource;

    /**
     * Keyed by SSID id.
     */
    Map<Long, SSID> mCachedWifiInfo;

    /**
     * Set by refresh and cleared only by refreshCache. While it is true, getAllSSIDData skips both
     * the map and the table.
     */
    private boolean mCacheIsDirty = false;

    private SSIDRepository(@NonNull SSIDDataSource ssidRemoteDataSource, @NonNull SSIDDataSource ssidLocalDataSource){
        mSSIDRemoteDataSource = Preconditions.checkNotNull(ssidRemoteDataSource);
        mSSIDLocalDataSource = Preconditions.checkNotNull(ssidLocalDataSource);
    }

    /**
     * The sources are used only on the first call; later calls return the existing repository
     * unchanged.
     */
    public static SSIDRepository getInstance(SSIDDataSource remoteSource, SSIDDataSource localSource) {
        if (INSTANCE == null) {
            synchronized (SSIDRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SSIDRepository(remoteSource, localSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the instance along with its map, so the next getInstance starts with no cache.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void getAllSSIDData(@NonNull final LoadSSIDDatumCallback callback) {

        // Example: after startup the map is null and the flag is false, so the local branch runs.
        // After refresh the flag is true, so the server branch runs even if a map exists.
        if (mCachedWifiInfo != null && ! mCacheIsDirty) {
            // A copy of the values is handed out, so the caller's list does not change when the
            // map does.
            callback.onSSIDsLoaded(new ArrayList<>(mCachedWifiInfo.values()));
            return;
        }
        if (mCacheIsDirty) {
            getSSIDsFromRemoteDataSource(callback);
        } else {
            mSSIDLocalDataSource.getAllSSIDData(new LoadSSIDDatumCallback() {
                @Override
                public void onSSIDsLoaded(List<SSID> results) {
                    // The table's rows become the whole map, and the flag is cleared.
                    refreshCache(results);
                    callback.onSSIDsLoaded(new ArrayList<>(mCachedWifiInfo.values()));
                }

                @Override
                public void onDataNotAvailable() {
                    // An empty local table falls back to the server, and that path also refills
                    // the table.
                    getSSIDsFromRemoteDataSource(callback);
                }
            });
        }
    }

    @Override
    public void getSSIDData(@NonNull String sId, @NonNull LoadSSIDDataCallback callback) {

    }

    @Override
    public void saveSSIDData(@NonNull SSID ssid) {
        mSSIDLocalDataSource.saveSSIDData(ssid);
        mSSIDRemoteDataSource.saveSSIDData(ssid);
        // Because the map is created here, a later getAllSSIDData with a clean flag serves this
        // map alone without reading the table.
        if (mCachedWifiInfo == null) {
            mCachedWifiInfo = new LinkedHashMap<>();
        }
        // The key is ssid.getId(), so an SSID saved twice under the same id keeps one entry.
        mCachedWifiInfo.put(ssid.getId(), ssid);
        LogUtil.i("CacheInfoSize ",""+mCachedWifiInfo.size());
    }

    @Override
    public void refresh() {
        // Only the flag is set. The map keeps its entries until the next server load replaces
        // them.
        mCacheIsDirty = true;
    }

    @Override
    public void deleteAllSSIDData() {

    }

    @Override
    public void deleteSSIDData(@NonNull Long sId) {

    }

    private void getSSIDsFromRemoteDataSource(@NonNull final LoadSSIDDatumCallback callback) {
        mSSIDRemoteDataSource.getAllSSIDData(new LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> SSIDs) {
                // Order: the map is rebuilt, the table is cleared and refilled, and only then does
                // the caller get the server's list.
                refreshCache(SSIDs);
                refreshLocalDataSource(SSIDs);
                callback.onSSIDsLoaded(SSIDs);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    public void getSSIDsFromLocalDataSource(@NonNull final LoadSSIDDatumCallback callback) {
        mSSIDLocalDataSource.getAllSSIDData(new LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> SSIDs) {
                refreshCache(SSIDs);
                // Writes the same rows back: the table is cleared and each row loaded from it is
                // saved again.
                refreshLocalDataSource(SSIDs);
                callback.onSSIDsLoaded(SSIDs);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    private void refreshCache(List<SSID> ssids) {
        if (mCachedWifiInfo == null) {
            mCachedWifiInfo = new LinkedHashMap<>();
        }
        mCachedWifiInfo.clear();
        // Rows with the same id collapse to one entry. Ids [3, 5, 3] give two entries in the order
        // 3 then 5, with the later row's object under 3.
        for (int i = 0; i < ssids.size(); i++) {
            mCachedWifiInfo.put(ssids.get(i).getId(), ssids.get(i));
        }
        LogUtil.i("Cached SSID", ""+mCachedWifiInfo.size());
        // Clearing the flag here ends a refresh, since every successful full load passes through
        // this method.
        mCacheIsDirty = false;
    }

    private void refreshLocalDataSource(List<SSID> ssids) {
        // The delete is issued before the saves, so rows missing from the new list are not kept.
        mSSIDLocalDataSource.deleteAllSSIDData();
        for (SSID ssid : ssids) {
            mSSIDLocalDataSource.saveSSIDData(ssid);
        }
    }

    /**
     * Asks the server for the SSIDs within radius km of latLng and keeps them locally. Without the
     * server, the stored SSIDs of that circle are read instead.
     */
    @Override
    public void getSSIDsByRadius(@NonNull final String latLng, @NonNull final String radius, @NonNull final LoadSSIDDatumCallback callback) {
        mSSIDRemoteDataSource.getSSIDsByRadius(latLng, radius, new LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                // Rows are saved without clearing the table, so stored rows outside this circle
                // stay. The map is not touched.
                saveLocally(ssids);
                callback.onSSIDsLoaded(ssids);
            }

            @Override
            public void onDataNotAvailable() {
                // On server failure, the caller's callback goes straight to the local circle
                // query, which reports no data if nothing stored is in range.
                mSSIDLocalDataSource.getSSIDsByRadius(latLng, radius, callback);
            }
        });
    }

    /**
     * Fetches the SSIDs of an area from the server and keeps them for offline use.
     */
    public void downloadSSIDs(@NonNull String center, @NonNull String radius, @NonNull final LoadSSIDDatumCallback callback) {
        // Same as getSSIDsByRadius but with no local fallback, so a server failure is reported as
        // no data.
        mSSIDRemoteDataSource.getSSIDsByRadius(center, radius, new LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                saveLocally(ssids);
                callback.onSSIDsLoaded(ssids);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    @Override
    public void findSSIDByName(@NonNull String name, @NonNull LoadSSIDDatumCallback callback) {
        // Only the table is asked, since the remote source answers every name search with no data.
        mSSIDLocalDataSource.findSSIDByName(name, callback);
    }

    /**
     * The stored SSID, or the server's when none is stored.
     */
    public void findSSIDById(@NonNull final String id, @NonNull final LoadSSIDDataCallback callback) {
        mSSIDLocalDataSource.getSSIDData(id, new LoadSSIDDataCallback() {
            @Override
            public void onSSIDLoaded(SSID ssid) {
                callback.onSSIDLoaded(ssid);
            }

            @Override
            public void onDataNotAvailable() {
                // The caller's callback is passed on directly, so an SSID found on the server is
                // not stored.
                mSSIDRemoteDataSource.getSSIDData(id, callback);
            }
        });
    }

    @Override
    public void updateSSID(@NonNull final SSID ssid, @NonNull final UpdateSSIDDataCallback callback) {
        mSSIDRemoteDataSource.updateSSID(ssid, new UpdateSSIDDataCallback() {
            @Override
            public void onSSIDUpdated() {
                // The table and map change only after the server accepts the update, and they use
                // the SSID passed in.
                mSSIDLocalDataSource.saveSSIDData(ssid);
                // The map is updated only if it is already loaded. Unlike saveSSIDData, this does
                // not create it.
                if (mCachedWifiInfo != null) {
                    mCachedWifiInfo.put(ssid.getId(), ssid);
                }
                callback.onSSIDUpdated();
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    @Override
    public void rateNetworkById(@NonNull String ssidId, float rating, @NonNull final LoadSSIDDataCallback callback) {
        mSSIDRemoteDataSource.rateNetworkById(ssidId, rating, new LoadSSIDDataCallback() {
            @Override
            public void onSSIDLoaded(SSID ssid) {
                // The copy returned by the server is what gets stored, not anything the caller
                // holds.
                mSSIDLocalDataSource.saveSSIDData(ssid);
                if (mCachedWifiInfo != null) {
                    mCachedWifiInfo.put(ssid.getId(), ssid);
                }
                callback.onSSIDLoaded(ssid);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    @Override
    public void getMyNetworks(@NonNull LoadSSIDDatumCallback callback) {
        // Served from the server only; the results are neither cached nor stored.
        mSSIDRemoteDataSource.getMyNetworks(callback);
    }

    private void saveLocally(List<SSID> ssids) {
        for (SSID ssid : ssids) {
            mSSIDLocalDataSource.saveSSIDData(ssid);
        }
    }
}
