package com.draroro.android.lib_base.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's Wi-Fi MAC address, as "aa:bb:cc:dd:ee:ff".
 */
public class MacUtil {

    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    /**
     * Reads the address of the wlan0 interface; where the system hides it (Android 6 and later
     * answer 02:00:00:00:00:00 through WifiInfo) the Wi-Fi service's answer is returned.
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null || bytes.length == 0) {
                    break;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : bytes) {
                    if (mac.length() > 0) {
                        mac.append(':');
                    }
                    mac.append(String.format("%02x", b));
                }
                return mac.toString();
            }
        } catch (Exception e) {
            LogUtil.e("MacUtil", "" + e.getMessage());
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? DEFAULT_MAC : info.getMacAddress();
    }
}
