package com.zenmemex.android.module_base.model.ssid;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * A shared network (SSID table, and the SSID shape of the /ssids answers). The rating column keeps
 * the schema's spelling, ratingAverae. uploadSpeed, ping, group and blocked come from the server
 * only and are not stored.
 */
@Entity(tableName = "SSID")
public class SSID {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    @ColumnInfo(collate = ColumnInfo.NOCASE)
    private String name;
    private String ap;
    private String networkSpeed;
    private String downloadLimit;
    private String timeLimitStart;
    private String timeLimitEnd;
    private String security;
    private String password;
    private String lat;
    private String lng;
    private String mac;
    private String location;
    private String networkId;
    private String linkSpeed;
    private String signalLevel;
    private String ratingAverae;
    private String ratingNumber;
    private String venueName;
    private String venueType;

    @Ignore
    private String uploadSpeed;

    @Ignore
    private String ping;

    @Ignore
    private String group;

    @Ignore
    private Boolean blocked;

    @Ignore
    public SSID() {
    }

    public SSID(Long id, String name, String ap, String networkSpeed, String downloadLimit, String timeLimitStart, String timeLimitEnd, String security, String password, String lat, String lng, String mac, String location, String networkId, String linkSpeed, String signalLevel, String ratingAverae, String ratingNumber, String venueName, String venueType) {
        this.id = id;
        this.name = name;
        this.ap = ap;
        this.networkSpeed = networkSpeed;
        this.downloadLimit = downloadLimit;
        this.timeLimitStart = timeLimitStart;
        this.timeLimitEnd = timeLimitEnd;
        this.security = security;
        this.password = password;
        this.lat = lat;
        this.lng = lng;
        this.mac = mac;
        this.location = location;
        this.networkId = networkId;
        this.linkSpeed = linkSpeed;
        this.signalLevel = signalLevel;
        this.ratingAverae = ratingAverae;
        this.ratingNumber = ratingNumber;
        this.venueName = venueName;
        this.venueType = venueType;
    }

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

    public String getAp() {
        return ap;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public String getNetworkSpeed() {
        return networkSpeed;
    }

    public void setNetworkSpeed(String networkSpeed) {
        this.networkSpeed = networkSpeed;
    }

    public String getDownloadLimit() {
        return downloadLimit;
    }

    public void setDownloadLimit(String downloadLimit) {
        this.downloadLimit = downloadLimit;
    }

    public String getTimeLimitStart() {
        return timeLimitStart;
    }

    public void setTimeLimitStart(String timeLimitStart) {
        this.timeLimitStart = timeLimitStart;
    }

    public String getTimeLimitEnd() {
        return timeLimitEnd;
    }

    public void setTimeLimitEnd(String timeLimitEnd) {
        this.timeLimitEnd = timeLimitEnd;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getLinkSpeed() {
        return linkSpeed;
    }

    public void setLinkSpeed(String linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    public String getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(String signalLevel) {
        this.signalLevel = signalLevel;
    }

    public String getRatingAverae() {
        return ratingAverae;
    }

    public void setRatingAverae(String ratingAverae) {
        this.ratingAverae = ratingAverae;
    }

    public String getRatingNumber() {
        return ratingNumber;
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber = ratingNumber;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getVenueType() {
        return venueType;
    }

    public void setVenueType(String venueType) {
        this.venueType = venueType;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public String getPing() {
        return ping;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }
}
