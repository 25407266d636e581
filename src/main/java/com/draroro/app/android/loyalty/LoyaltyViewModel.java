package com.draroro.app.android.loyalty;

import android.view.View;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;

/**
 * View model of the loyalty screen: the click handlers its layout binds.
 */
public class LoyaltyViewModel extends BaseViewModel<AppPreferencesHelper, LoyaltyNavigator> {

    public LoyaltyViewModel(AppPreferencesHelper appPreferencesHelper) {
        super(appPreferencesHelper, SchedulerProvider.getInstance());
    }

    public void onWalkClick(View view) {
        getNavigator().openLoyaltyDialog("walk");
    }

    public void onShareClick(View view) {
        getNavigator().openLoyaltyDialog("share");
    }

    public void onInviteClick(View view) {
        getNavigator().openLoyaltyDialog("invite");
    }

    public void onAdClick(View view) {
        getNavigator().openLoyaltyDialog("ad");
    }

    public void onVideoAdClick() {
        getNavigator().openLoyaltyDialog("ad");
    }

    public void onGuideClick(View view) {
        getNavigator().openLoyaltyDialog("guide");
    }

    public void onInviteDialogClick(View view) {
        getNavigator().openInviteSheet();
    }

    public void onStepsClick() {
        getNavigator().enableStepTracking();
    }

    public void openLoyaltyHome() {
        getNavigator().openLoyaltyHome();
    }

    public void openLoyaltyHomeTab() {
        getNavigator().openLoyaltyHome();
    }
}
