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
import android.widget.TextView;

import com.draroro.app.android.R;
import com.draroro.app.android.mynetwork.MyNetworkViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentMyNetworkBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView rvListMyNetwork;
    @NonNull
    public final TextView tvMyNetworkEmpty;
    @Bindable
    protected MyNetworkViewModel mMyNetwork;

    protected FragmentMyNetworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , XRecyclerView rvListMyNetwork
            , TextView tvMyNetworkEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvListMyNetwork = rvListMyNetwork;
        this.tvMyNetworkEmpty = tvMyNetworkEmpty;
    }

    public abstract void setMyNetwork(@Nullable MyNetworkViewModel myNetwork);

    @Nullable
    public MyNetworkViewModel getMyNetwork() {
        return mMyNetwork;
    }

    @NonNull
    public static FragmentMyNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMyNetworkBinding>inflate(inflater, R.layout.fragment_my_network, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyNetworkBinding bind(@NonNull View view) {
        return (FragmentMyNetworkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_network);
    }
}
