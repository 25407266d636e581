package com.zenmemex.android.module_base.model.mynetwork;

import android.support.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Repository for the user's network records. It keeps an in-memory map that is refilled from the
 * remote source after refresh() marks it dirty.
 */
public class MyNetworkRepository implements MyNetworkDataSource {

    private static volatile MyNetworkRepository INSTANCE = null;
    private final MyNetworkDataSource mMyNetworkRemoteDataSource;
    private final MyNetworkDataSource mMyNetworkLocalDataSource;

    /**
     * Keyed by network name, so records that share a name keep only the last one in the list.
     * LinkedHashMap keeps the list order for the values returned to callers.
     */
    Map<String, MyNetworkModel> mCacheNetworkInfo;
    /**
     * Set by refresh() and cleared only by refreshCache(), which runs after a successful remote
     * load.
     */
    private boolean mCacheIsDirty = false;

    private MyNetworkRepository(@NonNull MyNetworkDataSource myNetworkLocalDataSource,
                                @NonNull MyNetworkDataSource myNetworkRemoteDataSource) {

        mMyNetworkRemoteDataSource = myNetworkRemoteDataSource;
        mMyNetworkLocalDataSource = myNetworkLocalDataSource;

    }

    /**
     * Double-checked locking on the volatile INSTANCE. The arguments are used only on the first
     * call; later calls return the existing instance and ignore them.
     */
    public static MyNetworkRepository getInstance(MyNetworkLocalDataSource myNetworkLocalDataSource,
                                                  MyNetworkRemoteDataSource mynetworkRemoteDataSource) {

        if (INSTANCE == null) {
            synchronized (MyNetworkRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MyNetworkRepository(
                            myNetworkLocalDataSource,
                            mynetworkRemoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance call builds a new repository with whatever sources it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Returns the cached networks when the cache is valid; fetches them from the remote data
     * source when the cache is dirty.
     */
    @Override
    public void getAllMyNetworkData(@NotNull final LoadMyNetworkDatumCallback callback) {

        if (mCacheNetworkInfo != null && !mCacheIsDirty) {
            // A copy of the values, so the caller cannot change the cache through the returned
            // list.
            callback.onMyNetworksLoaded(new ArrayList<>(mCacheNetworkInfo.values()));
            return;
        }

        if (mCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network.
            getNetworksFromRemoteSource(callback);
        } else {
            // Cache is empty: stored networks first, the remote source when none are stored.
            mMyNetworkLocalDataSource.getAllMyNetworkData(new LoadMyNetworkDatumCallback() {
                @Override
                public void onMyNetworksLoaded(List<MyNetworkModel> myNetworks) {
                    refreshCache(myNetworks);
                    callback.onMyNetworksLoaded(new ArrayList<>(mCacheNetworkInfo.values()));
                }

                @Override
                public void onDataNotAvailable() {
                    getNetworksFromRemoteSource(callback);
                }
            });
        }

    }

    @Override
    public void getMyNetworkData(@NonNull final String id, @NonNull final LoadMyNetworkDataCallback callback) {

        if (mCacheNetworkInfo != null && !mCacheIsDirty) {
            // The cache is keyed by name, so the id is looked up among the cached networks. An
            // unknown id reports onDataNotAvailable, as the local source does.
            MyNetworkModel cached = findCachedById(id);
            if (cached != null) {
                callback.onMyNetworkLoaded(cached);
            } else {
                callback.onDataNotAvailable();
            }
            return;
        }

        // Otherwise the list is loaded (remote when dirty, stored first when empty) and the id is
        // looked up in the refreshed cache.
        getAllMyNetworkData(new LoadMyNetworkDatumCallback() {
            @Override
            public void onMyNetworksLoaded(List<MyNetworkModel> myNetworks) {
                MyNetworkModel cached = findCachedById(id);
                if (cached != null) {
                    callback.onMyNetworkLoaded(cached);
                } else {
                    callback.onDataNotAvailable();
                }
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    @Override
    public void saveMyNetworkData(@NonNull MyNetworkModel myNetworkModel) {

    }

    @Override
    public void refresh() {
        mCacheIsDirty = true;
    }

    @Override
    public void deleteMyNetworkData(@NonNull String id) {

        // The local row (keyed by name) is removed before the remote call and whatever its
        // outcome, and so is the cache entry.
        MyNetworkModel cached = findCachedById(id);
        if (cached != null) {
            mMyNetworkLocalDataSource.deleteMyNetworkData(cached.getName());
            mCacheNetworkInfo.remove(cached.getName());
        }

        // The access token is read at call time. The result is reported only through a toast.
        RxHttpUtils.getSInstance()
                .baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .delMyNetworkById(AppPreferencesHelper.getInstance().getAccessToken(), id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MyNetworkModel>() {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showShortToast("Delete Failed: " + message);
                    }

                    @Override
                    protected void onSuccess(MyNetworkModel myNetworkModel) {
                        ToastUtils.showShortToast("Delete the record successfully");
                    }
                });
    }

    @Override
    public void deleteAllMyNetworkData() {

    }

    private void getNetworksFromRemoteSource(@NotNull final LoadMyNetworkDatumCallback callback) {

        mMyNetworkRemoteDataSource.getAllMyNetworkData(new LoadMyNetworkDatumCallback() {
            @Override
            public void onMyNetworksLoaded(List<MyNetworkModel> networks) {
                // Cache first, then local storage, then the caller, so the caller already sees a
                // clean cache.
                refreshCache(networks);
                refreshLocalDataSource(networks);

                callback.onMyNetworksLoaded(networks);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    private void refreshCache(List<MyNetworkModel> networks) {

        if (mCacheNetworkInfo == null) {
            mCacheNetworkInfo = new LinkedHashMap<>();
        }
        // Cleared so entries missing from the new list do not survive.
        mCacheNetworkInfo.clear();
        for (MyNetworkModel network : networks) {
            mCacheNetworkInfo.put(network.getName(), network);
        }
        LogUtil.i("Cached MyNetwork", mCacheNetworkInfo.size() + "");
        mCacheIsDirty = false;
    }

    private void refreshLocalDataSource(List<MyNetworkModel> networks) {
        // Old rows are removed before the new list is saved, so local storage mirrors the remote
        // list.
        mMyNetworkLocalDataSource.deleteAllMyNetworkData();
        for (MyNetworkModel network : networks) {

            mMyNetworkLocalDataSource.saveMyNetworkData(network);

        }
    }

    private MyNetworkModel findCachedById(String id) {
        if (mCacheNetworkInfo == null) {
            return null;
        }
        for (MyNetworkModel network : mCacheNetworkInfo.values()) {
            if (id.equals(network.getId())) {
                return network;
            }
        }
        return null;
    }
}
