/*
 * Screen-side actions that MapViewModel triggers through getNavigator, from opening other screens
 * to showing loaded SSIDs.
 */
package com.zenmemex.android.module_map.map;

import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.List;

public interface MapNavigator {
    void openReport();

    void openNavigation();

    void closeMenu();

    void centerLocation();

    void openSearch();

    void openSettings();

    void openOfflineDownload();

    void showSSIDs(List<SSID> ssids);
}
