package com.zenmemex.android.module_base.model.server;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import java.io.Serializable;

/**
 * A VPN server of a country (Server table; GET /servers). ping is filled on the device,
 * e.g. "12.5\nms".
 */
@Entity(tableName = "Server")
public class Server implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String name;

    private String country;

    private String host;

    private String ping;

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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPing() {
        return ping;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }
}
