package com.draroro.module_wifi.domain;

import android.net.wifi.ScanResult;

/**
 * One access point seen by a Wi-Fi scan, as the signal test lists it.
 */
public class RouterInfo {
    public String ssid;
    public String bssid;
    public String capabilities;
    /** Signal strength in dBm. */
    public int level;
    /** Frequency in MHz. */
    public int frequency;
    public int channel;

    public RouterInfo(ScanResult result) {
        this.ssid = result.SSID;
        this.bssid = result.BSSID;
        this.capabilities = result.capabilities;
        this.level = result.level;
        this.frequency = result.frequency;
        this.channel = channelOf(result.frequency);
    }

    /** Wi-Fi channel number of a frequency in MHz (2.4 GHz and 5 GHz bands). */
    public static int channelOf(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        if (frequency >= 2412 && frequency < 2484) {
            return (frequency - 2407) / 5;
        }
        if (frequency >= 5000 && frequency <= 5900) {
            return (frequency - 5000) / 5;
        }
        return 0;
    }
}
