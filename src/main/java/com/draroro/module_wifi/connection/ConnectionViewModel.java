/*
 * Forwards the connection screen's close and submit clicks to its navigator. ConnectionActivity
 * sets itself as the navigator when it creates this view model, so both clicks end in that
 * activity.
 */
package com.draroro.module_wifi.connection;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

/**
 * Details : ViewModel for ConnectionActivity
 */
public class ConnectionViewModel extends BaseViewModel<AppPreferencesHelper, ConnectionNavigator> {

    public ConnectionViewModel(AppPreferencesHelper appPreferencesHelper, Context context) {
        super(appPreferencesHelper, context);
    }

    public void onCloseClick() {
        getNavigator().closeScreen();
    }

    /**
     * All rating work, including checks and sending, happens in the navigator's submitRating.
     */
    public void onSubmitClick() {
        getNavigator().submitRating();
    }
}
