/*
 * Declares the typed binding for the nav_header_main layout: four view fields for the avatar and
 * the name, membership and email text, plus one bindable HomeViewModel that subclasses accept
 * through setHome. The inflate and bind helpers pass nav_header_main to DataBindingUtil and cast
 * the result to this type. They use the default component when none is given.
 */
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
import com.draroro.app.android.home.HomeViewModel;
import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView ivAvatar;
    @NonNull
    public final TextView tvNavEmail;
    @NonNull
    public final TextView tvNavMembership;
    @NonNull
    public final TextView tvNavName;
    /**
     * View model that receives the header's clicks; null until setHome is called, and clicks are
     * ignored while it is null.
     */
    @Bindable
    protected HomeViewModel mHome;

    /**
     * Receives the views located by the subclass and the count of observed objects it tracks,
     * which goes to ViewDataBinding.
     */
    protected NavHeaderMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   CircularImageView ivAvatar, TextView tvNavEmail, TextView tvNavMembership,
                                   TextView tvNavName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNavEmail = tvNavEmail;
        this.tvNavMembership = tvNavMembership;
        this.tvNavName = tvNavName;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setHome(@Nullable HomeViewModel Home);

    @Nullable
    public HomeViewModel getHome() {
        return mHome;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NavHeaderMainBinding) DataBindingUtil.inflate(inflater, R.layout.nav_header_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller adds the returned root view.
        return (NavHeaderMainBinding) DataBindingUtil.inflate(inflater, R.layout.nav_header_main, null, false, bindingComponent);
    }

    public static NavHeaderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NavHeaderMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from nav_header_main.
        return (NavHeaderMainBinding)bind(bindingComponent, view, com.draroro.app.android.R.layout.nav_header_main);
    }
}
