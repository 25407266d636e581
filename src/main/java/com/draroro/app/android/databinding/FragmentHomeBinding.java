package com.draroro.app.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draroro.app.android.R;
import com.draroro.app.android.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMap;
    @NonNull
    public final Button btnNearby;
    @NonNull
    public final Button btnProfile;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final Button btnUsage;
    @NonNull
    public final ImageView ivAutoWifi;
    @NonNull
    public final ImageView ivHomeOnlineSub;
    @NonNull
    public final ImageView ivHomeOnlineTop;
    @NonNull
    public final TextView tvAutoWifi;
    @NonNull
    public final TextView tvOnlineNetwork;
    @Bindable
    protected HomeViewModel mHome;

    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnMap
            , Button btnNearby
            , Button btnProfile
            , Button btnShare
            , Button btnUsage
            , ImageView ivAutoWifi
            , ImageView ivHomeOnlineSub
            , ImageView ivHomeOnlineTop
            , TextView tvAutoWifi
            , TextView tvOnlineNetwork
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMap = btnMap;
        this.btnNearby = btnNearby;
        this.btnProfile = btnProfile;
        this.btnShare = btnShare;
        this.btnUsage = btnUsage;
        this.ivAutoWifi = ivAutoWifi;
        this.ivHomeOnlineSub = ivHomeOnlineSub;
        this.ivHomeOnlineTop = ivHomeOnlineTop;
        this.tvAutoWifi = tvAutoWifi;
        this.tvOnlineNetwork = tvOnlineNetwork;
    }

    public abstract void setHome(@Nullable HomeViewModel home);

    @Nullable
    public HomeViewModel getHome() {
        return mHome;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
