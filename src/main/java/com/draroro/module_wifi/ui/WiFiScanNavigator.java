/*
 * Screen actions the view model calls; WiFiScanActivity implements all four.
 */
package com.draroro.module_wifi.ui;

public interface WiFiScanNavigator {

    int getLayoutId();

    void getPermission();

    void initWiFi();

    void registerBroadcastReceiver();
}
