/*
 * Loads the current user's networks through SSIDRepository and hands them to the navigator.
 * loadNetworks builds the repository from a database-backed local source and a remote source. A
 * non-empty result clears the list and is dispatched, an empty one sets hasData false, and a
 * failure only ends loading; each path calls onLoadFinished. Refresh and load-more both run the
 * same load, and page decides between replacing and appending.
 */
package com.draroro.module_wifi.network_management.my_network;

import androidx.lifecycle.MutableLiveData;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyNetworkViewModel extends BaseViewModel<MyNetwokNavigator> {

    /**
     * The constructor sets both hasData and isLoading to true, so the view shows loading until the
     * first callback.
     */
    private MutableLiveData<Boolean> hasData = new MutableLiveData<>();

    private SSIDRepository repository;
    private List<SSID> networks;
    /**
     * Nothing in this class changes page, so with its initial value of 1 dispatchNetworks calls
     * refreshNetworks.
     */
    private int page = 1;

    public MyNetworkViewModel(SSIDRepository repository) {
        this.repository = repository;
        networks = new ArrayList<>();

        getHasData().setValue(true);
        getIsLoading().setValue(true);
    }

    public MutableLiveData<Boolean> getHasData() {
        return hasData;
    }

    /**
     * Load-more repeats the full load rather than requesting a further page.
     */
    public void onLoadMore() {
        loadNetworks();
    }

    public void onRefresh() {
        loadNetworks();
    }

    public void loadNetworks() {
        LogUtil.debug("APP User Id", "" + AppPreferencesHelper.getInstance().getUserId());
        ChurDatabase db = ChurDatabase.getInstance(BaseApp.getContext());
        AppExecutors executors = new AppExecutors();
        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(executors, db.ssidDao());

        SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);
        repository.getMyNetworks(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onDataNotAvailable() {
                // On failure, hasData keeps its last value and only the loading state is cleared.
                getNavigator().onLoadFinished();
                getIsLoading().setValue(false);
            }

            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                // A null or empty result marks no data and leaves the fragment's current list
                // untouched.
                if (ssids != null && ssids.size() > 0) {
                    networks.clear();
                    dispatchNetworks(ssids);
                    getHasData().setValue(true);
                    getIsLoading().setValue(false);
                } else {
                    getHasData().setValue(false);
                    getIsLoading().setValue(false);
                }
                getNavigator().onLoadFinished();
            }
        });
    }

    public void dispatchNetworks(List<SSID> mNetworks) {
        getHasData().setValue(true);
        LogUtil.debug("Size", "" + mNetworks.size());
        // page above 1 appends through loadMoreNetworks; otherwise the list is replaced through
        // refreshNetworks.
        if (page > 1) {
            getNavigator().loadMoreNetworks(mNetworks);
        } else {
            getNavigator().refreshNetworks(mNetworks);
        }
    }
}
