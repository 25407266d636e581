/*
 * Holds the observable state of the settings switches and forwards every UI event to a
 * SettingNavigator without handling any itself; SettingFragment registers the navigator and seeds
 * the switches when it creates the model.
 */
package com.draroro.app.android.setting.setting;

import android.view.View;

import android.databinding.ObservableBoolean;

import com.draroro.android.lib_base.base.event.BaseViewModel;

public class SettingViewModel extends BaseViewModel<SettingNavigator> {
    /**
     * Defaults apply until the setters run: notifications and auto-update off, ads on.
     */
    private ObservableBoolean notificationsEnabled = new ObservableBoolean(false), autoUpdateEnabled = new ObservableBoolean(false),
            adsEnabled = new ObservableBoolean(true);

    /**
     * These handlers call getNavigator() directly, so they need setNavigator to have been called
     * first.
     */
    public void onAdsChecked(boolean isChecked) {
        getNavigator().onAdsChecked(isChecked);
    }
    public void onAutoChecked(boolean isChecked){
        getNavigator().onAutoChecked(isChecked);
    }
    public void onNotificationChecked(boolean isChecked){
        getNavigator().onNotificationChecked(isChecked);
    }

    /**
     * Setters change the shared ObservableBoolean instead of replacing it, so bindings already
     * observing it get notified of the new value.
     */
    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled.set(notificationsEnabled);
    }

    public ObservableBoolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public ObservableBoolean getAutoUpdateEnabled() {
        return autoUpdateEnabled;
    }

    public void onAboutUsClicked() {
        getNavigator().onAboutUsClicked();
    }

    public void onFeedbackClicked() {
        getNavigator().onFeedbackClicked();
    }

    public void onOpenSourceClicked() {
        getNavigator().onOpenSourceClicked();
    }

    public void onPrivacyClicked() {
        getNavigator().onPrivacyClicked();
    }

    public void onLogoutClicked() {
        getNavigator().onLogoutClicked();
    }

    public void onTermsClicked() {
        getNavigator().onTermsClicked();
    }

    public void onViewClicked(View view) {
        getNavigator().onViewClicked(view);
    }

    public ObservableBoolean getAdsEnabled() {
        return adsEnabled;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled.set(adsEnabled);
    }

    public void setAutoUpdateEnabled(boolean autoUpdateEnabled) {
        this.autoUpdateEnabled.set(autoUpdateEnabled);
    }
}
