/*
 * Serves networks from an in-memory map keyed by nId, falling back first to the local store and
 * then to the remote store. One shared instance holds the cache and a dirty flag. refresh sets the
 * flag, so the next read goes to the remote source, and refreshCache clears it. A remote load
 * replaces both the cache and the whole local store. Saves go to both sources and to the cache.
 */
package com.zenmemex.android.module_base.model.networks;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetworkRepository implements NetworkDataSource{

    private static volatile NetworkRepository INSTANCE = null;

    private final NetworkDataSource mNetworkRemoteDataSource;
    private final NetworkDataSource mNetworkLocalDataSource;

    // In-memory cache of networks, keyed by nId.
    Map<Long, Network> mCachedInfo;

    /**
     * Set only by refresh and cleared only by refreshCache, so after a failed remote load the next
     * read tries the remote source again.
     */
    private boolean mCacheIsDirty = false;

    /**
     * The remote source comes first here, the reverse of MyNetworkRepository.getInstance. The
     * arguments are used only on the first call.
     */
    public static NetworkRepository getInstance(NetworkDataSource networkRemoteDataSource,
                                                NetworkDataSource networkLocalDataSource) {

        if (INSTANCE == null) {
            synchronized (NetworkRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetworkRepository(networkRemoteDataSource, networkLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private NetworkRepository(@NonNull NetworkDataSource networkRemoteDataSource,
                              @NonNull NetworkDataSource networkLocalDataSource) {

        // checkNotNull throws at construction if either source is null.
        mNetworkRemoteDataSource = Preconditions.checkNotNull(networkRemoteDataSource);
        mNetworkLocalDataSource = Preconditions.checkNotNull(networkLocalDataSource);
    }

    /**
     * Gets networks from cache, local data source (SQLite) or remote data source, whichever is
     * available first.
     * <p>
     * <p>
     * Note: {@link LoadNetworkDatumCallback#onDataNotAvailable()} is fired if all data sources fail to
     * get the data.
     */
    @Override
    public void getAllNetworkData(@NonNull final LoadNetworkDatumCallback callback) {

        if (mCachedInfo != null && !mCacheIsDirty) {
            // The cache values are copied into a new list, so callers cannot change the cache
            // through it.
            callback.onNetworksLoaded(new ArrayList<>(mCachedInfo.values()));
            return;
        }

        if (mCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network.
            getNetworksFromRemoteDataSource(callback);
        } else {
            // Query the local storage if available. If not, query the network.
            mNetworkLocalDataSource.getAllNetworkData(new LoadNetworkDatumCallback() {
                @Override
                public void onNetworksLoaded(List<Network> networks) {

                    refreshCache(networks);
                    callback.onNetworksLoaded(new ArrayList<>(mCachedInfo.values()));
                }

                @Override
                public void onDataNotAvailable() {
                    getNetworksFromRemoteDataSource(callback);
                }
            });
        }
    }

    @Override
    public void getNetworkData(@NonNull String sId, @NonNull LoadNetworkDataCallback callback) {

    }

    /**
     * The network is handed to both sources and put in the cache under its nId. If nothing has
     * been loaded yet, the cache created here holds only this network, and the next
     * getAllNetworkData answers from it without reading the local store.
     */
    @Override
    public void saveNetworkData(@NonNull Network network) {
        mNetworkLocalDataSource.saveNetworkData(network);
        mNetworkRemoteDataSource.saveNetworkData(network);

        // Also save it into memory cache
        if (mCachedInfo == null) {
            mCachedInfo = new LinkedHashMap<>();
        }
        mCachedInfo.put(network.getNId(), network);

        LogUtil.i("CacheInfoSize ", mCachedInfo.size() + "");
    }

    @Override
    public void deleteAllNetworkData() {

    }

    @Override
    public void deleteNetworkData(@NonNull Long sId) {

    }

    @Override
    public void refresh() {
        mCacheIsDirty = true;
    }

    /**
     * On success the fetched list replaces the cache and the local store, then reaches the caller
     * exactly as fetched. A failure leaves the cache and the dirty flag unchanged.
     */
    private void getNetworksFromRemoteDataSource(@NonNull final LoadNetworkDatumCallback callback) {
        mNetworkRemoteDataSource.getAllNetworkData(new LoadNetworkDatumCallback() {
            @Override
            public void onNetworksLoaded(List<Network> networks) {
                refreshCache(networks);
                refreshLocalDataSource(networks);
                callback.onNetworksLoaded(networks);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    private void getNetworksFromLocalDataSource(@NonNull final LoadNetworkDatumCallback callback) {
        mNetworkLocalDataSource.getAllNetworkData(new LoadNetworkDatumCallback() {
            @Override
            public void onNetworksLoaded(List<Network> networks) {
                refreshCache(networks);
                refreshLocalDataSource(networks);
                callback.onNetworksLoaded(networks);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * A repeated nId keeps the later value at the earlier position. Loading [A(nId 1), B(nId 2),
     * A2(nId 1)] leaves the cache order 1, 2, with A2 stored under 1.
     */
    private void refreshCache(List<Network> networks) {

        if (mCachedInfo == null) {
            mCachedInfo = new LinkedHashMap<>();
        }
        mCachedInfo.clear();
        for (Network network:networks) {
            mCachedInfo.put(network.getNId(), network);
        }
        LogUtil.i("Cached Network", mCachedInfo.size() + "");
        mCacheIsDirty = false;
    }

    private void refreshLocalDataSource(List<Network> networks) {
        // A delete-all is requested before one save per network, so stored networks missing from
        // the new list are dropped.
        mNetworkLocalDataSource.deleteAllNetworkData();
        for (Network network : networks) {

            mNetworkLocalDataSource.saveNetworkData(network);

        }
    }

}
