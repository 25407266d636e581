package com.draroro.app.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draroro.app.android.R;
import com.draroro.app.android.setting.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat adsSwitch;
    @NonNull
    public final SwitchCompat autoUpdateSwitch;
    @NonNull
    public final SwitchCompat notificationSwitch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View trialDivider;
    @NonNull
    public final LinearLayout trialLayout;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvOpenSource;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvTerms;
    @Bindable
    protected SettingViewModel mViewModel;

    protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat adsSwitch
            , SwitchCompat autoUpdateSwitch
            , SwitchCompat notificationSwitch
            , TextView titleText
            , View trialDivider
            , LinearLayout trialLayout
            , TextView tvAbout
            , TextView tvFeedback
            , TextView tvLogout
            , TextView tvOpenSource
            , TextView tvPrivacy
            , TextView tvTerms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsSwitch = adsSwitch;
        this.autoUpdateSwitch = autoUpdateSwitch;
        this.notificationSwitch = notificationSwitch;
        this.titleText = titleText;
        this.trialDivider = trialDivider;
        this.trialLayout = trialLayout;
        this.tvAbout = tvAbout;
        this.tvFeedback = tvFeedback;
        this.tvLogout = tvLogout;
        this.tvOpenSource = tvOpenSource;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        return (FragmentSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setting);
    }
}
