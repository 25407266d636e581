/*
 * Declares the typed binding for the item_my_network row layout. It exposes the row's six views as
 * final fields and holds three bindable inputs: the network entry, the adapter and the row
 * position. Subclasses must implement the setters for those inputs. Every static inflate and bind
 * helper hands the same layout resource to DataBindingUtil and casts the result back to this type;
 * the overloads without a component pass the default one. Callers set the three variables after
 * inflating so the row can show the entry and route delete clicks.
 */
package com.draroro.app.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.app.android.R;
import com.draroro.app.android.adapter.NetworkRecyclerViewAdapter;
import com.draroro.app.android.mynetwork.MyNetwork;

public abstract class ItemMyNetworkBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentViewNetwork;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    /**
     * Entry shown by the row; read when binding the title and description and again when a delete
     * click is reported.
     */
    @Bindable
    protected MyNetwork mWifiData;
    /**
     * Receiver of delete clicks; the row does nothing on click while this is null.
     */
    @Bindable
    protected NetworkRecyclerViewAdapter mAdapter;
    /**
     * Row index passed along with the entry on delete; stays 0 until a position is set.
     */
    @Bindable
    protected int mPosition;

    /**
     * Takes the views already located by the subclass, in this order, plus the number of
     * observable fields the subclass tracks, which goes to ViewDataBinding.
     */
    protected ItemMyNetworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout contentViewNetwork, AppCompatImageView ivDelete, ImageView ivType,
                                   TextView tvContent, TextView tvTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentViewNetwork = contentViewNetwork;
        this.ivDelete = ivDelete;
        this.ivType = ivType;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setWifiData(@Nullable MyNetwork WifiData);

    @Nullable
    public MyNetwork getWifiData() {
        return mWifiData;
    }

    public abstract void setAdapter(@Nullable NetworkRecyclerViewAdapter Adapter);

    @Nullable
    public NetworkRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemMyNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyNetworkBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_network, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemMyNetworkBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_network, null, false, bindingComponent);
    }

    public static ItemMyNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyNetworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes that view came from
        // item_my_network.
        return (ItemMyNetworkBinding)bind(bindingComponent, view, com.draroro.app.android.R.layout.item_my_network);
    }
}
