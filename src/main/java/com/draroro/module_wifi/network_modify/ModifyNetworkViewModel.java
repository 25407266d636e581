/*
 * Holds the screen's repository and turns layout click events into calls on the navigator, which
 * the activity sets to itself before returning the view model. The constructor combines a local
 * data source, built over the database DAO, with the remote source in the repository. loadSsidById
 * passes the caller's callback straight through, so the loaded network goes to the activity and is
 * not kept here.
 */
package com.draroro.module_wifi.network_modify;

import android.content.Context;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;

public class ModifyNetworkViewModel extends BaseViewModel<AppPreferencesHelper, ModifyNetworkNavigator> {

    private Context context;
    private SSIDRemoteDataSource remoteDataSource;
    private SSIDLocalDataSource localDataSource;
    private SSIDRepository repository;

    public ModifyNetworkViewModel(AppPreferencesHelper preferencesRepository, Context context) {
        super(preferencesRepository, context);
        this.context = context;

        ChurDatabase db = ChurDatabase.getInstance(context);
        localDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(), db.ssidDao());
        remoteDataSource = SSIDRemoteDataSource.getInstance();
        repository = SSIDRepository.getInstance(remoteDataSource, localDataSource);
    }

    /**
     * The result is not stored in the view model; the callback receives it or the not-available
     * signal directly from the repository.
     */
    public void loadSsidById(String id, SSIDDataSource.LoadSSIDDataCallback callback) {
        repository.findSSIDById(id, callback);
    }

    // =========================================================================
    // Event Handlers
    // =========================================================================

    public void onSaveClick() {
        // Each handler relies on setNavigator having been called first, as the activity's
        // getViewModel does.
        getNavigator().saveSsid();
    }

    public void onLocateClick() {
        getNavigator().pickLocation();
    }

    public void onCloseClick() {
        getNavigator().closeScreen();
    }

    public void onVenueTypeClick() {
        getNavigator().showBusinessTypes();
    }
}
