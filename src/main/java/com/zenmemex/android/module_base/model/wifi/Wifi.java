/*
 * Holds a Wi-Fi entry for Gson, where networkSpeed maps to the JSON key network_speed.
 */
package com.zenmemex.android.module_base.model.wifi;

import com.google.gson.annotations.SerializedName;

public class Wifi {
    private String lat;
    private String lng;
    private String location;
    private String name;
    private String password;
    private String mac;

    @SerializedName("network_speed")
    private String networkSpeed;

    private String security;
}
