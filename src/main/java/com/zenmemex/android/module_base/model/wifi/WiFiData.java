/*
 * Room entity for the WiFiData table that doubles as a Gson model. @SerializedName sets the JSON
 * key and @ColumnInfo sets the column name; fields without them use the field name for both. Every
 * value other than the id is kept as a String, including coordinates, signal level, frequency and
 * link speed. Room builds rows through the full constructor, since the no-argument one is marked
 * @Ignore.
 */
package com.zenmemex.android.module_base.model.wifi;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Entity(tableName = "WiFiData")
public class WiFiData {

    /**
     * A boxed Long with autoGenerate: Room treats a null id as unset on insert and has SQLite
     * assign one.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private Long id;

    /**
     * The JSON key venue_name maps to the column venue, so server payloads and table rows use
     * different names for the same value.
     */
    @SerializedName("venue_name")
    @ColumnInfo(name = "venue")
    @Nullable
    private String venue;

    /**
     * Likewise, venue_description in JSON is stored in the column venueDesc.
     */
    @SerializedName("venue_description")
    @ColumnInfo(name = "venueDesc")
    @Nullable
    private String venueDesc;

    /**
     * Coordinates are stored as text, so any numeric use must parse them first.
     */
    private String lat;

    private String lng;

    private String username;

    private String password;

    /**
     * Here the JSON key and the column name share one snake_case name that differs from the field
     * name, as with the other annotated fields below.
     */
    @SerializedName("provider_type")
    @ColumnInfo(name = "provider_type")
    private String providerType;

    @SerializedName("wifi_type")
    @ColumnInfo(name = "wifi_type")
    private String wifiType;

    @SerializedName("created_by")
    @ColumnInfo(name = "created_by")
    private String createdBy;

    private String ssid;

    private String mac;

    private String ip;

    @SerializedName("signal_level")
    @ColumnInfo(name = "signal_level")
    private String signalLevel;

    private String frequency;

    @SerializedName("link_speed")
    @ColumnInfo(name = "link_speed")
    private String linkSpeed;

    private String security;

    private String geoTag;

    /**
     * Room skips this constructor. Gson and code that fills fields through setters can use it.
     */
    @Ignore
    public WiFiData() {
    }

    /**
     * Room's constructor: each parameter name matches a field name, which is how Room binds each
     * column to its argument.
     */
    public WiFiData(@NonNull Long id, String venue, String venueDesc, String lat, String lng, String username, String password, String providerType, String wifiType, String createdBy, String ssid, String mac, String ip, String signalLevel, String frequency, String linkSpeed, String security, String geoTag) {
        this.id = id;
        this.venue = venue;
        this.venueDesc = venueDesc;
        this.lat = lat;
        this.lng = lng;
        this.username = username;
        this.password = password;
        this.providerType = providerType;
        this.wifiType = wifiType;
        this.createdBy = createdBy;
        this.ssid = ssid;
        this.mac = mac;
        this.ip = ip;
        this.signalLevel = signalLevel;
        this.frequency = frequency;
        this.linkSpeed = linkSpeed;
        this.security = security;
        this.geoTag = geoTag;
    }

    // Getters and setters for accessing POJO fields.

    @NonNull
    public Long getId() {
        return id;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }


    @Nullable
    public String getVenue() {
        return venue;
    }

    public void setVenue(@Nullable String venue) {
        this.venue = venue;
    }

    @Nullable
    public String getVenueDesc() {
        return venueDesc;
    }

    public void setVenueDesc(@Nullable String venueDesc) {
        this.venueDesc = venueDesc;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public String getWifiType() {
        return wifiType;
    }

    public void setWifiType(String wifiType) {
        this.wifiType = wifiType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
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

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(String signalLevel) {
        this.signalLevel = signalLevel;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getLinkSpeed() {
        return linkSpeed;
    }

    public void setLinkSpeed(String linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getGeoTag() {
        return geoTag;
    }

    public void setGeoTag(String geoTag) {
        this.geoTag = geoTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // WiFiData.
        if (o == null || getClass() != o.getClass()) return false;
        WiFiData wiFiData = (WiFiData) o;
        // All eighteen fields are compared, password included, so two rows that differ only in
        // signal level are unequal.
        return Objects.equals(id, wiFiData.id) &&
                Objects.equals(venue, wiFiData.venue) &&
                Objects.equals(venueDesc, wiFiData.venueDesc) &&
                Objects.equals(lat, wiFiData.lat) &&
                Objects.equals(lng, wiFiData.lng) &&
                Objects.equals(username, wiFiData.username) &&
                Objects.equals(password, wiFiData.password) &&
                Objects.equals(providerType, wiFiData.providerType) &&
                Objects.equals(wifiType, wiFiData.wifiType) &&
                Objects.equals(createdBy, wiFiData.createdBy) &&
                Objects.equals(ssid, wiFiData.ssid) &&
                Objects.equals(mac, wiFiData.mac) &&
                Objects.equals(ip, wiFiData.ip) &&
                Objects.equals(signalLevel, wiFiData.signalLevel) &&
                Objects.equals(frequency, wiFiData.frequency) &&
                Objects.equals(linkSpeed, wiFiData.linkSpeed) &&
                Objects.equals(security, wiFiData.security) &&
                Objects.equals(geoTag, wiFiData.geoTag);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes. Changing
        // any field changes the hash, including while the object sits in a hash-based set.
        return Objects.hash(id, venue, venueDesc, lat, lng, username, password, providerType, wifiType, createdBy, ssid, mac, ip, signalLevel, frequency, linkSpeed, security, geoTag);
    }

    @Override
    public String toString() {
        // Only the ssid is printed; the password and every other field are left out of the string.
        return "WiFiData{" +
                "ssid='" + ssid + '\'' +
                '}';
    }
}
