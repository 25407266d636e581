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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.providers.ServerProviderViewModel;

/**
 * Binding for layout activity_server_providers. A concrete subclass implements the variable setter.
 */
public abstract class ActivityServerProvidersBinding extends ViewDataBinding {

    @Bindable
    protected ServerProviderViewModel mViewModel;
    @NonNull
    public final XRecyclerView recyclerView;

    protected ActivityServerProvidersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ServerProviderViewModel viewModel);

    @Nullable
    public ServerProviderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityServerProvidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServerProvidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServerProvidersBinding>inflate(inflater, R.layout.activity_server_providers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityServerProvidersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServerProvidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServerProvidersBinding>inflate(inflater, R.layout.activity_server_providers, null, false, bindingComponent);
    }

    public static ActivityServerProvidersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServerProvidersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityServerProvidersBinding) bind(bindingComponent, view, R.layout.activity_server_providers);
    }
}
