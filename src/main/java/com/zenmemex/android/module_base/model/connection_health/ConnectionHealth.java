package com.zenmemex.android.module_base.model.connection_health;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * The outcome counts of the connection attempts to one network (ConnectionHealth table;
 * POST /connection-health).
 */
@Entity(tableName = "ConnectionHealth")
public class ConnectionHealth {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    @SerializedName("user_id")
    private Long userId;

    private String ssid;

    private String mac;

    private int success;

    private int error;

    private int fault;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getFault() {
        return fault;
    }

    public void setFault(int fault) {
        this.fault = fault;
    }
}
