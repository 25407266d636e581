package com.zenmemex.android.module_base.model.geofencing;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * A circle of a network's geofencing area (Geofence table; an item of
 * GET /v1/networks/{id}/geo/fencing). radius is in metres.
 */
@Entity(tableName = "Geofence")
public class Geofence {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String networkId;

    private String tag;

    private String lat;

    private String lng;

    private String radius;

    @Ignore
    public Geofence() {
    }

    public Geofence(Long id, String networkId, String tag, String lat, String lng, String radius) {
        this.id = id;
        this.networkId = networkId;
        this.tag = tag;
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
