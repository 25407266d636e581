package com.zenmemex.android.module_base.model.location;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * A recorded position of a user (TrackRecord table; the /trackrecords record).
 */
@Entity(tableName = "TrackRecord")
public class TrackRecord {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String userID;

    private String lat;

    private String lng;

    private String createdAt;

    private String updatedAt;

    @Ignore
    public TrackRecord() {
    }

    public TrackRecord(Long id, String userID, String lat, String lng, String createdAt, String updatedAt) {
        this.id = id;
        this.userID = userID;
        this.lat = lat;
        this.lng = lng;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
