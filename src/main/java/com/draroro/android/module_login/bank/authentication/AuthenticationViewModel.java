/*
 * Holds the authentication screen's state. Its single action hands the clicked view to the
 * navigator that the activity sets when it builds this view model.
 */
package com.draroro.android.module_login.bank.authentication;

import android.view.View;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;

public class AuthenticationViewModel extends BaseViewModel<AppPreferencesHelper, AuthenticationNavigator> {

    public AuthenticationViewModel(AppPreferencesHelper mAppPreferencesHelper,
                                   SchedulerProvider mSchedulerProvider) {
        super(mAppPreferencesHelper, mSchedulerProvider);
    }

    /**
     * Called on the button click; a navigator must already be set.
     */
    public void onVerificationClick(View view) {
        getNavigator().forwardToRegistration(view);
    }
}
