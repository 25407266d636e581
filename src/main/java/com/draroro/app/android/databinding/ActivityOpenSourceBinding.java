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

import com.draroro.app.android.R;
import com.draroro.app.android.setting.open_source.OpenSourceViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityOpenSourceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final XRecyclerView recyclerView;
    @Bindable
    protected OpenSourceViewModel mViewModel;

    protected ActivityOpenSourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnBack
            , XRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable OpenSourceViewModel viewModel);

    @Nullable
    public OpenSourceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOpenSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityOpenSourceBinding>inflate(inflater, R.layout.activity_open_source, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOpenSourceBinding bind(@NonNull View view) {
        return (ActivityOpenSourceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_open_source);
    }
}
