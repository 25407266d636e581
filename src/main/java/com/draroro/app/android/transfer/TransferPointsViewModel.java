package com.draroro.app.android.transfer;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;

/**
 * View model of the points-transfer screen.
 */
public class TransferPointsViewModel extends BaseViewModel<AppPreferencesHelper, TransferPointNavigator> {

    public TransferPointsViewModel(AppPreferencesHelper appPreferencesHelper) {
        super(appPreferencesHelper, SchedulerProvider.getInstance());
    }
}
