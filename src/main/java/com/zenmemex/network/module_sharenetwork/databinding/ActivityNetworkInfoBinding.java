package com.zenmemex.network.module_sharenetwork.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmemex.android.module_base.model.wifi.WiFiData;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel;

/**
 * Binding for layout activity_network_info. A concrete subclass implements the variable setters.
 */
public abstract class ActivityNetworkInfoBinding extends ViewDataBinding {

    @Bindable
    protected WiFiData mWifiData;
    @Bindable
    protected NetworkInfoViewModel mNetworkTest;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView ivHomeBack;
    @NonNull
    public final ImageView ivInfoLogo;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTestFrequency;
    @NonNull
    public final TextView tvTestIp;
    @NonNull
    public final TextView tvTestLinkspeed;
    @NonNull
    public final TextView tvTestMac;
    @NonNull
    public final TextView tvTestSsid;
    @NonNull
    public final TextView tvTestStrength;
    @NonNull
    public final TextView tvTitle;

    protected ActivityNetworkInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imgLogo, ImageView ivHomeBack, ImageView ivInfoLogo,
                                         LinearLayout llTop, RelativeLayout toolbarLayout,
                                         TextView tvConfirm, TextView tvTestFrequency, TextView tvTestIp,
                                         TextView tvTestLinkspeed, TextView tvTestMac, TextView tvTestSsid,
                                         TextView tvTestStrength, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.ivHomeBack = ivHomeBack;
        this.ivInfoLogo = ivInfoLogo;
        this.llTop = llTop;
        this.toolbarLayout = toolbarLayout;
        this.tvConfirm = tvConfirm;
        this.tvTestFrequency = tvTestFrequency;
        this.tvTestIp = tvTestIp;
        this.tvTestLinkspeed = tvTestLinkspeed;
        this.tvTestMac = tvTestMac;
        this.tvTestSsid = tvTestSsid;
        this.tvTestStrength = tvTestStrength;
        this.tvTitle = tvTitle;
    }

    public abstract void setWifiData(@Nullable WiFiData wifiData);

    @Nullable
    public WiFiData getWifiData() {
        return mWifiData;
    }

    public abstract void setNetworkTest(@Nullable NetworkInfoViewModel networkTest);

    @Nullable
    public NetworkInfoViewModel getNetworkTest() {
        return mNetworkTest;
    }

    @NonNull
    public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNetworkInfoBinding>inflate(inflater, R.layout.activity_network_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNetworkInfoBinding>inflate(inflater, R.layout.activity_network_info, null, false, bindingComponent);
    }

    public static ActivityNetworkInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetworkInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNetworkInfoBinding) bind(bindingComponent, view, R.layout.activity_network_info);
    }
}
