package com.draroro.module_wifi.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Turns the Wi-Fi broadcasts (state, scan results, network state, supplicant errors) into the
 * calls of a {@link WifiReceiverActionListener}.
 */
public class WifiReceiver extends BroadcastReceiver {

    private final WifiReceiverActionListener listener;

    public WifiReceiver(WifiReceiverActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (listener == null || action == null) {
            return;
        }
        switch (action) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                onWifiState(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
                break;
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                listener.onWifiScanResultBack();
                if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)) {
                    listener.onWifiScanResultsUpdated();
                }
                break;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info == null) {
                    break;
                }
                boolean connected = info.isConnected();
                listener.onNetworkStateChanged(connected);
                if (connected) {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
                    listener.onWifiConnected(wifiManager.getConnectionInfo());
                    onInternetState(context);
                } else if (info.getState() == NetworkInfo.State.DISCONNECTED) {
                    listener.onWifiDisconnected();
                }
                break;
            case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:
                if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                    listener.onErrorAuthentication();
                    listener.onAuthenticationFailed();
                }
                break;
            default:
                break;
        }
    }

    private void onWifiState(int state) {
        switch (state) {
            case WifiManager.WIFI_STATE_ENABLED:
                listener.onWifiOpened();
                break;
            case WifiManager.WIFI_STATE_ENABLING:
                listener.onWifiOpening();
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                listener.onWifiClosed();
                break;
            case WifiManager.WIFI_STATE_DISABLING:
                listener.onWifiClosing();
                break;
            default:
                break;
        }
    }

    private void onInternetState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            listener.onNoNetwork();
        } else {
            listener.onCaptivePortal(!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL));
        }
    }
}
