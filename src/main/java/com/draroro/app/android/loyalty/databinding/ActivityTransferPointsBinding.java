package com.draroro.app.android.loyalty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.transfer.TransferPointsViewModel;

public abstract class ActivityTransferPointsBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    @Bindable
    protected TransferPointsViewModel mViewModel;

    protected ActivityTransferPointsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
    }

    public abstract void setViewModel(@Nullable TransferPointsViewModel viewModel);

    @Nullable
    public TransferPointsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityTransferPointsBinding>inflate(inflater, R.layout.activity_transfer_points, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferPointsBinding bind(@NonNull View view) {
        return (ActivityTransferPointsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transfer_points);
    }
}
