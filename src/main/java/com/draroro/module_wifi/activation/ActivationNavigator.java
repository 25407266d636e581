package com.draroro.module_wifi.activation;

import com.zenmemex.android.module_base.model.geofencing.TotalGeofences;
import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.List;

public interface ActivationNavigator {
    void loadHotspots(List<SSID> hotspots);

    void loadGeofences(TotalGeofences totalGeofences);

    void disconnect();

    void connect();

    void complete();
}
