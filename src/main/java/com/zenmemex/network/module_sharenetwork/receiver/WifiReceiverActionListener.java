/*
 * Callbacks for Wi-Fi state changes: switching on and off, connecting, scan results and captive
 * portal checks.
 */
package com.zenmemex.network.module_sharenetwork.receiver;

import android.net.wifi.WifiInfo;

public interface WifiReceiverActionListener {
    void onWifiOpened();

    void onWifiClosed();

    void onWifiConnected(WifiInfo wifiInfo);

    void onWifiScanResultBack();

    void onCaptivePortal(boolean isPortal);

    void onWifiOpening();

    void onWifiClosing();
}
