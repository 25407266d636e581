package com.draroro.app.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draroro.app.android.R;
import com.draroro.app.android.home.HomeViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected HomeViewModel mHome;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout contentFrame
            , DrawerLayout drawerLayout
            , NavigationView navView
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    public abstract void setHome(@Nullable HomeViewModel home);

    @Nullable
    public HomeViewModel getHome() {
        return mHome;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
