package com.zenmemex.android.module_base.model.connection_information;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * The data used during one connection to a network (UsageStatistics table). Times are epoch
 * milliseconds, data in bytes.
 */
@Entity(tableName = "UsageStatistics")
public class ConnectionInformation {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String ssid;

    private String mac;

    private long connectionStartTime;

    private long connectionEndTime;

    private long dataUpload;

    private long dataDownload;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public long getConnectionStartTime() {
        return connectionStartTime;
    }

    public void setConnectionStartTime(long connectionStartTime) {
        this.connectionStartTime = connectionStartTime;
    }

    public long getConnectionEndTime() {
        return connectionEndTime;
    }

    public void setConnectionEndTime(long connectionEndTime) {
        this.connectionEndTime = connectionEndTime;
    }

    public long getDataUpload() {
        return dataUpload;
    }

    public void setDataUpload(long dataUpload) {
        this.dataUpload = dataUpload;
    }

    public long getDataDownload() {
        return dataDownload;
    }

    public void setDataDownload(long dataDownload) {
        this.dataDownload = dataDownload;
    }
}
