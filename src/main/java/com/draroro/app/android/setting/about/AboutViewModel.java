/*
 * Holds the about screen's back action, which forwards to the navigator's close, so setNavigator
 * must be called before it fires.
 */
package com.draroro.app.android.setting.about;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class AboutViewModel extends BaseViewModel<AppPreferencesHelper, AboutNavigator> {

    public AboutViewModel(AppPreferencesHelper preference, Context  mContext) {
        super(preference, mContext);
    }

    public void onBackClicked() {
        getNavigator().close();
    }
}
