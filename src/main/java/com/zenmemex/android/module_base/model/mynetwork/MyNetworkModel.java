package com.zenmemex.android.module_base.model.mynetwork;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

/**
 * A network the user shares (MyNetworkModel table, keyed by name; the items of GET ssids and
 * GET ssids/data-analysis).
 */
@Entity(tableName = "MyNetworkModel", primaryKeys = "name")
public class MyNetworkModel {

    @NonNull
    private String name;

    private String location;

    private String id;

    private String lat;

    private String lng;

    private String personal;

    private String owner_business;

    private Long owner_personal;

    private String created_at;

    private String updated_at;

    @Ignore
    public MyNetworkModel() {
    }

    public MyNetworkModel(String name, String location, String lat, String lng, String personal, String owner_business, Long owner_personal, String created_at, String updated_at, String id) {
        this.name = name;
        this.location = location;
        this.lat = lat;
        this.lng = lng;
        this.personal = personal;
        this.owner_business = owner_business;
        this.owner_personal = owner_personal;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getOwner_business() {
        return owner_business;
    }

    public void setOwner_business(String owner_business) {
        this.owner_business = owner_business;
    }

    public Long getOwner_personal() {
        return owner_personal;
    }

    public void setOwner_personal(Long owner_personal) {
        this.owner_personal = owner_personal;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
