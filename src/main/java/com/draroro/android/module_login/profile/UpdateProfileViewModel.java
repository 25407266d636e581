/*
 * Holds the edit form's mode and forwards save and back taps to the UpdateProfileNavigator.
 * isSingleParam is a bindable property. The setter sends a change notice under BR.singleParam so
 * bound views re-read it after it changes.
 */
package com.draroro.android.module_login.profile;

import android.databinding.Bindable;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.module_login.BR;

public class UpdateProfileViewModel extends BaseViewModel<AppPreferencesHelper, UpdateProfileNavigator> {


    /**
     * True when the form edits one value and false for the two-field name form. It defaults to
     * false until the activity sets it.
     */
    boolean isSingleParam = false;


    public UpdateProfileViewModel(AppPreferencesHelper appPreferencesHelper, SchedulerProvider schedulerProvider) {
        super(appPreferencesHelper, schedulerProvider);
    }

    public void onSaveClick() {
        getNavigator().onSaveClicked();
    }

    public void onBackClick() {
        getNavigator().onBackClicked();
    }

    @Bindable
    public boolean isSingleParam() {
        return isSingleParam;
    }

    public void setSingleParam(boolean singleParam) {
        isSingleParam = singleParam;
        notifyPropertyChanged(BR.singleParam);
    }


}
