/*
 * Actions the view model asks the screen to perform when its controls are tapped.
 */
package com.draroro.module_wifi.network_modify;

public interface ModifyNetworkNavigator {

    void closeScreen();
    void showBusinessTypes();
    void pickLocation();
    void saveSsid();
}
