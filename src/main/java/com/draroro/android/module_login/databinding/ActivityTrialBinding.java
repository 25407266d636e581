package com.draroro.android.module_login.databinding;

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
import android.widget.LinearLayout;

import com.draroro.android.module_login.R;
import com.draroro.android.module_login.trial.TrialViewModel;

/**
 * Exposes the id-bearing views of activity_trial and the viewModel variable. setViewModel is
 * implemented by ActivityTrialBindingImpl.
 */
public abstract class ActivityTrialBinding extends ViewDataBinding {
    @NonNull
    public final Button trialButton;
    @NonNull
    public final LinearLayout trialContent;
    @Bindable
    protected TrialViewModel mViewModel;

    protected ActivityTrialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button trialButton
            , LinearLayout trialContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trialButton = trialButton;
        this.trialContent = trialContent;
    }

    public abstract void setViewModel(@Nullable TrialViewModel viewModel);

    @Nullable
    public TrialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        return DataBindingUtil.<ActivityTrialBinding>inflate(inflater, R.layout.activity_trial, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        return DataBindingUtil.<ActivityTrialBinding>inflate(inflater, R.layout.activity_trial, null, false, _bindingComponent);
    }

    public static ActivityTrialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrialBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        return (ActivityTrialBinding) bind(_bindingComponent, view, R.layout.activity_trial);
    }
}
