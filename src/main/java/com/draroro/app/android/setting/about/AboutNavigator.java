package com.draroro.app.android.setting.about;

/**
 * What the about view model asks its screen to do.
 */
public interface AboutNavigator {
    void close();
}
