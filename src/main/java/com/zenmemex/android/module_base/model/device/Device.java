package com.zenmemex.android.module_base.model.device;

import com.google.gson.annotations.SerializedName;

/**
 * A device bound to a user account (POST /devices, and the devices of a login).
 */
public class Device {

    private Long id;

    @SerializedName("user_id")
    private String userId;

    private String uuid;

    private String mac;

    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
