package com.draroro.module_wifi.util;

import android.net.wifi.WifiInfo;

/**
 * Wi-Fi state callbacks of {@link WifiReceiver}. Screens and services each take the ones they
 * need, so every callback does nothing unless overridden.
 */
public interface WifiReceiverActionListener {

    default void onWifiOpened() {
    }

    default void onWifiOpening() {
    }

    default void onWifiClosed() {
    }

    default void onWifiClosing() {
    }

    default void onWifiDisconnected() {
    }

    default void onWifiConnected(WifiInfo wifiInfo) {
    }

    /** Scan results are available (any SCAN_RESULTS_AVAILABLE broadcast). */
    default void onWifiScanResultBack() {
    }

    /** Scan results are available and were updated by a finished scan. */
    default void onWifiScanResultsUpdated() {
    }

    /** Wi-Fi is connected but the network gives no internet. */
    default void onNoNetwork() {
    }

    /** The network gives internet: true when it works, false when a captive portal holds it. */
    default void onCaptivePortal(boolean isCaptivePortal) {
    }

    /** The supplicant reported an authentication error (wrong password). */
    default void onErrorAuthentication() {
    }

    /** Same event as {@link #onErrorAuthentication()}, under the service's name. */
    default void onAuthenticationFailed() {
    }

    default void onNetworkStateChanged(boolean connected) {
    }
}
