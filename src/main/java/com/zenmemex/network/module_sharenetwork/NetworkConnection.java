/*
 * Holds the details of one shared Wi-Fi network as strings: network name, password, address,
 * business name and type, coordinates, public IP, security and speed. The first five fields are
 * observable for data binding, because their getters carry @Bindable and their setters call
 * notifyPropertyChanged with the matching BR id. The other five change without any notification.
 * The object travels between Android components as a Parcelable, and writeToParcel and the Parcel
 * constructor share one fixed field order.
 */
package com.zenmemex.network.module_sharenetwork;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 联网信息
 */
public class NetworkConnection extends BaseObservable implements Parcelable {

    /**
     * wifi名称
     */
    private String ssid;
    /**
     * wifi密码
     */
    private String pwd;
    /*
     * 地址
     */
    private String geo;
    /**
     * 商家名称
     */
    private String businessName;
    /**
     * 商家类型
     */
    private String businessType;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lng;
    /**
     * 公网ip
     */
    private String netIp;
    /**
     * 无线安全
     */
    private String security;
    /**
     * wifi速度
     */
    private String speed;

    /**
     * Leaves every field null until values arrive through the setters or the Parcel constructor.
     */
    public NetworkConnection() {
    }

    @Bindable
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
        // The field is assigned before the change is announced, so a bound view that re-reads
        // getSsid gets the new value; BR.ssid is the id tied to the @Bindable getter of the same
        // name.
        notifyPropertyChanged(BR.ssid);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
        notifyPropertyChanged(BR.geo);
    }

    @Bindable
    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
        notifyPropertyChanged(BR.businessName);
    }

    @Bindable
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
        notifyPropertyChanged(BR.businessType);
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

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getNetIp() {
        return netIp;
    }

    public void setNetIp(String netIp) {
        this.netIp = netIp;
    }


    /**
     * Reads the ten strings in exactly the order writeToParcel writes them. Parcel values are
     * positional, so reordering or adding a field on only one side shifts every later value into
     * the wrong field.
     */
    protected NetworkConnection(Parcel in) {
        ssid = in.readString();
        pwd = in.readString();
        geo = in.readString();
        businessName = in.readString();
        businessType = in.readString();
        lat = in.readString();
        lng = in.readString();
        security = in.readString();
        speed = in.readString();
        netIp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(pwd);
        dest.writeString(geo);
        dest.writeString(businessName);
        dest.writeString(businessType);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(security);
        dest.writeString(speed);
        dest.writeString(netIp);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; newArray only allocates
     * an array of the requested size filled with nulls.
     */
    public static final Creator<NetworkConnection> CREATOR = new Creator<NetworkConnection>() {
        @Override
        public NetworkConnection createFromParcel(Parcel in) {
            return new NetworkConnection(in);
        }

        @Override
        public NetworkConnection[] newArray(int size) {
            return new NetworkConnection[size];
        }
    };
}
