/*
 * Bridges the trial layout to TrialNavigator. Button clicks go to trialClicked, and onStart calls
 * onTrialSkipped at once, which TrialActivity answers by opening the purchase screen.
 */
package com.draroro.android.module_login.trial;

import android.content.Context;
import android.view.View;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class TrialViewModel extends BaseViewModel<AppPreferencesHelper, TrialNavigator> {
    public TrialViewModel(AppPreferencesHelper appPreferencesHelper, Context context) {
        super(appPreferencesHelper, context);
    }

    public void onTrialClicked(View view) {
        getNavigator().trialClicked(view);
    }

    @Override
    public void onStart() {
        getNavigator().onTrialSkipped();
    }
}
