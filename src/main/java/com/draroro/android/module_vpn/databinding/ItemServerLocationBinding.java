/*
 * Declares the binding for one server-location list row. It holds the four row views by reference,
 * keeps three bound values (a ServerLocation, the list adapter and the row position) in fields
 * that subclasses write, and offers static inflate and bind factories. Each inflate overload ends
 * in DataBindingUtil.inflate with the item_server_location layout, and the overloads without a
 * component pass the default one. bind wraps a view that is already inflated. Subclasses implement
 * the setters and decide how a new value reaches the views.
 */
package com.draroro.android.module_vpn.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_vpn.servers.ServerLocation;
import com.draroro.android.module_vpn.servers.ServerLocationRecyclerViewAdapter;

public abstract class ItemServerLocationBinding extends android.databinding.ViewDataBinding {

    /**
     * Read back by getServerLocation. Only the abstract setter writes it, so whether a change
     * refreshes the row depends on the subclass.
     */
    @Bindable
    protected ServerLocation mServerLocation;
    @Bindable
    protected ServerLocationRecyclerViewAdapter mAdapter;
    @Bindable
    protected int mPosition;

    /**
     * The subclass finds these views in the inflated hierarchy and passes them in. They are stored
     * once here and never replaced.
     */
    protected ItemServerLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentViewNetwork
        , TextView tvContent
        , TextView tvTitle
        , ImageView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentViewNetwork = contentViewNetwork;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    /**
     * Getters return whatever the last setter call stored. The subclass controls any refresh that
     * follows a set.
     */
    public abstract void setServerLocation(@Nullable ServerLocation serverLocation);
    @Nullable
    public ServerLocation getServerLocation() {
        return mServerLocation;
    }

    public abstract void setAdapter(@Nullable ServerLocationRecyclerViewAdapter adapter);
    @Nullable
    public ServerLocationRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * position is a plain int, so it has no null state and reads 0 until set.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public final android.widget.RelativeLayout contentViewNetwork;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView tvType;
    @NonNull
    public static ItemServerLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root at once. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServerLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemServerLocationBinding>inflate(inflater, com.draroro.android.module_vpn.R.layout.item_server_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemServerLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServerLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the row comes back detached and without parent layout parameters.
        return android.databinding.DataBindingUtil.<ItemServerLocationBinding>inflate(inflater, com.draroro.android.module_vpn.R.layout.item_server_location, null, false, bindingComponent);
    }
    public static ItemServerLocationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemServerLocationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from the item_server_location layout, since that layout id decides
        // which binding is built for it.
        return (ItemServerLocationBinding) bind(bindingComponent, view, com.draroro.android.module_vpn.R.layout.item_server_location);
    }
}
