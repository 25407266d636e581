package com.zenmemex.android.module_base.model.networks;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * An IoT network (Network table; an item of GET /v1/networks). nId is the local row key,
 * networkId the server's id.
 */
@Entity(tableName = "Network")
public class Network {

    @PrimaryKey(autoGenerate = true)
    private long nId;

    private long networkId;

    private String name;

    private String lat;

    private String lng;

    @Ignore
    public Network() {
    }

    public Network(long nId, long networkId, String name, String lat, String lng) {
        this.nId = nId;
        this.networkId = networkId;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public long getNId() {
        return nId;
    }

    public void setNId(long nId) {
        this.nId = nId;
    }

    public long getNetworkId() {
        return networkId;
    }

    public void setNetworkId(long networkId) {
        this.networkId = networkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
