package com.zenmemex.android.module_base.model.accesspoint;

import com.google.gson.annotations.SerializedName;

/**
 * An access point (router) of a shared network (POST /accesspoint).
 */
public class Accesspoint {

    private Long id;

    private String name;

    private String type;

    private String mac;

    private String lat;

    private String lng;

    private String location;

    @SerializedName("owner_business")
    private String ownerBusiness;

    @SerializedName("owner_personal")
    private String ownerPersonal;

    @SerializedName("owner_type")
    private String ownerType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOwnerBusiness() {
        return ownerBusiness;
    }

    public void setOwnerBusiness(String ownerBusiness) {
        this.ownerBusiness = ownerBusiness;
    }

    public String getOwnerPersonal() {
        return ownerPersonal;
    }

    public void setOwnerPersonal(String ownerPersonal) {
        this.ownerPersonal = ownerPersonal;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }
}
