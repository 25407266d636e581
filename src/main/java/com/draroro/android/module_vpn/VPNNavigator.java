/*
 * Callbacks that VPNViewModel makes into the VPN screen for user actions.
 */
package com.draroro.android.module_vpn;

public interface VPNNavigator {
    void showServerLocations();
    void connectVPN();
    void handleError(Throwable throwable);
}
