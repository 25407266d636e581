package com.draroro.app.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draroro.app.android.R;
import com.draroro.app.android.setting.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvVersion;
    @Bindable
    protected AboutViewModel mViewModel;

    protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnBack
            , ConstraintLayout clRoot
            , ImageView ivLogo
            , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.clRoot = clRoot;
        this.ivLogo = ivLogo;
        this.tvVersion = tvVersion;
    }

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return (ActivityAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about);
    }
}
