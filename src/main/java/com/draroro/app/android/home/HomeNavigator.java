/*
 * Actions HomeViewModel asks its hosting screen to perform.
 */
package com.draroro.app.android.home;

public interface HomeNavigator {
    void forwordToUsage();
    void connect();
    void switchAutoWifi();
}
