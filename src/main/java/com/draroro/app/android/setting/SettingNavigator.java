package com.draroro.app.android.setting;

/**
 * Implemented by the settings screen so the view model can act on its views.
 */
public interface SettingNavigator {
    /**
     * Applies the notification switch state to the push subscription.
     */
    void switchNotification();
}
