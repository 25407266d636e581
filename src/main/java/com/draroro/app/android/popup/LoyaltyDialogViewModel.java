package com.draroro.app.android.popup;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;

/**
 * View model of the loyalty pop-up; holds the kind of reward it tells of (walk, invite, share, ad
 * or guide).
 */
public class LoyaltyDialogViewModel extends BaseViewModel<AppPreferencesHelper, LoyaltyDialogNavigator> {

    private String type;

    public LoyaltyDialogViewModel(AppPreferencesHelper appPreferencesHelper) {
        super(appPreferencesHelper, SchedulerProvider.getInstance());
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
