/*
 * View model for the server selection screen. It passes the preferences helper and a Context to
 * BaseViewModel and types its navigator as ServerSelecitonrNavigator.
 */
package com.draroro.android.module_vpn.servers;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class ServerSelectionViewModel extends BaseViewModel<AppPreferencesHelper, ServerSelecitonrNavigator>{


    /**
     * Constructor, DI.
     */
    public ServerSelectionViewModel(AppPreferencesHelper appPreferencesHelper, Context context) {
        super(appPreferencesHelper, context);
    }

    public void loadLocations(){

    }
}
