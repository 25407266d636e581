/*
 * Callbacks SettingViewModel forwards to the settings screen: one per switch carrying its new
 * state, one per tappable row, and a generic handler taking the clicked view.
 */
package com.draroro.app.android.setting.setting;

import android.view.View;

public interface SettingNavigator{
    void onViewClicked(View view);
    void onAdsChecked(boolean isChecked);
    void onAutoChecked(boolean isChecked);
    void onNotificationChecked(boolean isChecked);
    void onLogoutClicked();
    void onPrivacyClicked();
    void onAboutUsClicked();
    void onFeedbackClicked();
    void onTermsClicked();
    void onOpenSourceClicked();
}
