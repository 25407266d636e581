package com.zenmemex.android.module_base.model.wifi;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenmemex.android.module_base.model.ssid.SSID;
import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads wifi data from an in-memory cache, the local data source or the remote data source.
 */
public class WiFiDataRepository implements WiFiDataSource {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WiFiDataRepository INSTANCE = null;

    private final WiFiDataSource mWifiInfoRemoteDataSource;

    private final WiFiDataSource mWifiInfoLocalDataSource;

    /**
     * A LinkedHashMap keyed by id keeps the cached entries in the order they were put. It stays
     * null until the first load or delete.
     */
    Map<Long, WiFiData> mCachedWifiInfo;

    Map<Long,SSID> mCacheMySSIDInfo;

    /**
     * When true, the next getAllWifiData bypasses both the cache and local storage and goes to the
     * remote source.
     */
    private boolean mCacheIsDirty = false;


    private WiFiDataRepository(@NonNull WiFiDataSource taskRemoteDataSource,
                         @NonNull WiFiDataSource taskLocalDataSource) {
        mWifiInfoRemoteDataSource = Preconditions.checkNotNull(taskRemoteDataSource);
        mWifiInfoLocalDataSource = Preconditions.checkNotNull(taskLocalDataSource);
    }

    /**
     * Returns the single instance of this class, creating it if necessary.
     *
     * @param taskRemoteDataSource the backend data source
     * @param taskLocalDataSource  the device storage data source
     * @return the {@link WiFiDataRepository} instance
     */
    public static WiFiDataRepository getInstance(WiFiDataSource taskRemoteDataSource,
                                                 WiFiDataSource taskLocalDataSource) {
        // Checked again inside the lock so two racing callers create only one instance. Once it
        // exists, the arguments of later calls are ignored.
        if(INSTANCE == null){
            synchronized (WiFiDataRepository.class){
                if(INSTANCE == null){
                    INSTANCE = new WiFiDataRepository(taskRemoteDataSource,taskLocalDataSource);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Used to force {@link #getInstance(WiFiDataSource, WiFiDataSource)} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    /**
     * Gets wifi data from the cache, the local data source (sqlite) or the remote data source,
     * whichever is available first.
     * <p>The remote data source is only called if the cache is dirty or local data is not available.
     */
    @Override
    public void getAllWifiData(@NonNull final LoadWiFiDatumCallback callback) {
        // Respond immediately with cache if available and not dirty
        if(mCachedWifiInfo!= null && !mCacheIsDirty){
            // A copy is handed out so callers cannot change the cache through the returned list.
            callback.onWiFiDatumLoaded(new ArrayList<>(mCachedWifiInfo.values()));
            return;
        }

        // A dirty cache skips local storage entirely, because a remote load also rewrites local
        // storage.
        if(mCacheIsDirty){
            // get remote data source ,also save to local storage
            getWifiDatumFromRemoteDataSource(callback);
        }else{
            // cache is empty, try to load from the local data source
            mWifiInfoLocalDataSource.getAllWifiData(new LoadWiFiDatumCallback() {
                @Override
                public void onWiFiDatumLoaded(List<WiFiData> wifiInfos) {
                    //cache them
                    refreshCache(wifiInfos);
                    callback.onWiFiDatumLoaded(new ArrayList<>(mCachedWifiInfo.values()));
                }

                @Override
                public void onDataNotAvailable() {
                    // nothing stored locally, fall back to the remote data source
                    getWifiDatumFromRemoteDataSource(callback);
                }
            });
        }
    }


    @Override
    public void getWifiData(@NonNull String wifiInfoId, @NonNull LoadWiFiDataCallback callback) {

    }

    /**
     * Saves the wifi info to the data source
     *
     * @param taskInfo the wifi info to save
     */
    @Override
    public void saveWifiData(@NonNull WiFiData taskInfo) {
        // Once the cache is loaded, the id is one more than the largest cached id, set before both
        // data sources are given the object. Before that, storage assigns the id.
        if(mCachedWifiInfo != null){
            long nextId = 1;
            for(Long id : mCachedWifiInfo.keySet()){
                if(id != null && id >= nextId){
                    nextId = id + 1;
                }
            }
            taskInfo.setId(nextId);
        }
        mWifiInfoLocalDataSource.saveWifiData(taskInfo);
        mWifiInfoRemoteDataSource.saveWifiData(taskInfo);
        // add the saved data to the cache once loaded; otherwise the next load reads it from storage
        if(mCachedWifiInfo != null){
            mCachedWifiInfo.put(taskInfo.getId(),taskInfo);
            LogUtil.i("CacheInfoSize ", ""+mCachedWifiInfo.size());
        }
    }

    /**
     * Marks the cache as dirty so the next load goes to the remote data source.
     */
    @Override
    public void refresh() {
        mCacheIsDirty = true;
    }

    @Override
    public void deleteAllWifiData() {

    }

    /**
     * Deletes the wifi info with the given id from both data sources and the cache.
     *
     * @param taskInfoId the id of the wifi info to delete
     */
    @Override
    public void deleteWifiData(@NonNull Long taskInfoId) {
        mWifiInfoRemoteDataSource.deleteWifiData(taskInfoId);
        mWifiInfoLocalDataSource.deleteWifiData(taskInfoId);
        if(mCachedWifiInfo == null){
            mCachedWifiInfo = new LinkedHashMap<>();
        }
        // The cache entry is removed, then the cache is marked dirty, so the next getAllWifiData
        // reloads from the remote source.
        mCachedWifiInfo.remove(taskInfoId);
        refresh();
    }


    private void getWifiDatumFromRemoteDataSource(@NonNull final LoadWiFiDatumCallback callback){
        mWifiInfoRemoteDataSource.getAllWifiData(new LoadWiFiDatumCallback() {
            @Override
            public void onWiFiDatumLoaded(List<WiFiData> wifiInfos) {
                // The cache is rebuilt first, then local storage is rewritten, and the caller
                // receives a copy of the refreshed cache.
                refreshCache(wifiInfos);
                refreshLocalDataSource(wifiInfos);
                callback.onWiFiDatumLoaded(new ArrayList<>(mCachedWifiInfo.values()));
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * Replaces the cached wifi info with the given wifi info.
     * @param taskInfos latest data from data source layer
     */
    private void refreshCache(List<WiFiData> taskInfos){
        // The map is cleared first so entries missing from the new list drop out. If two entries
        // share an id, the later one wins. This also clears the dirty flag.
        if(mCachedWifiInfo == null){
            mCachedWifiInfo = new LinkedHashMap<>();
        }
        mCachedWifiInfo.clear();
        for(WiFiData taskInfo : taskInfos){
            mCachedWifiInfo.put(taskInfo.getId(),taskInfo);
        }
        mCacheIsDirty =  false;
    }

    private void refreshLocalDataSource(List<WiFiData> taskInfos){
        // Clearing before saving makes local storage hold exactly the given list, with no rows
        // left over from before.
        mWifiInfoLocalDataSource.deleteAllWifiData();
        for(WiFiData taskInfo : taskInfos){
            mWifiInfoLocalDataSource.saveWifiData(taskInfo);
        }
    }

    @Nullable
    private WiFiData getWifiDataWithId(@NonNull String id) {
        Preconditions.checkNotNull(id);
        // A cache that was never loaded, or is empty, gives null. Null input to this method throws
        // NullPointerException from checkNotNull.
        if(mCachedWifiInfo == null || mCachedWifiInfo.isEmpty()){
            return null;
        }else{
            return mCachedWifiInfo.get(id);
        }
    }
}
