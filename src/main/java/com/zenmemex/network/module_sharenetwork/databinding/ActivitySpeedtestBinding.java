package com.zenmemex.network.module_sharenetwork.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.lib_base.view.dashboard.ChurDashboardView;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel;

/**
 * Binding for layout activity_speedtest. A concrete subclass implements the variable setter.
 */
public abstract class ActivitySpeedtestBinding extends ViewDataBinding {

    @Bindable
    protected SpeedTestViewModel mSpeedTest;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CardView cvDashboard;
    @NonNull
    public final ChurDashboardView dashboardView;
    @NonNull
    public final TextView downloadTextView;
    @NonNull
    public final ImageView ivDashboardBack;
    @NonNull
    public final ImageView ivMapLogo;
    @NonNull
    public final LinearLayout llSpeedtestBottom;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView pingTextView;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView uploadTextView;

    protected ActivitySpeedtestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       Button btnConfirm, CardView cvDashboard,
                                       ChurDashboardView dashboardView, TextView downloadTextView,
                                       ImageView ivDashboardBack, ImageView ivMapLogo,
                                       LinearLayout llSpeedtestBottom, LinearLayout llTop,
                                       TextView pingTextView, RelativeLayout rlTop,
                                       Button startButton, TextView textView,
                                       TextView textView2, TextView textView3,
                                       TextView tvResult, TextView uploadTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cvDashboard = cvDashboard;
        this.dashboardView = dashboardView;
        this.downloadTextView = downloadTextView;
        this.ivDashboardBack = ivDashboardBack;
        this.ivMapLogo = ivMapLogo;
        this.llSpeedtestBottom = llSpeedtestBottom;
        this.llTop = llTop;
        this.pingTextView = pingTextView;
        this.rlTop = rlTop;
        this.startButton = startButton;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvResult = tvResult;
        this.uploadTextView = uploadTextView;
    }

    public abstract void setSpeedTest(@Nullable SpeedTestViewModel speedTest);

    @Nullable
    public SpeedTestViewModel getSpeedTest() {
        return mSpeedTest;
    }

    @NonNull
    public static ActivitySpeedtestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpeedtestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySpeedtestBinding>inflate(inflater, R.layout.activity_speedtest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpeedtestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySpeedtestBinding>inflate(inflater, R.layout.activity_speedtest, null, false, bindingComponent);
    }

    public static ActivitySpeedtestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpeedtestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySpeedtestBinding) bind(bindingComponent, view, R.layout.activity_speedtest);
    }
}
