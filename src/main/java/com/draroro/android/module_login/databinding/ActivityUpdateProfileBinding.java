/*
 * Abstract binding for the update-profile layout, holding its six views and the
 * UpdateProfileViewModel variable. The static inflate and bind methods go through DataBindingUtil
 * with R.layout.activity_update_profile, which returns the concrete subclass that implements
 * setUpdate. Overloads without a DataBindingComponent use DataBindingUtil's default component.
 */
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_login.R;
import com.draroro.android.module_login.profile.UpdateProfileViewModel;

public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {

    /**
     * Current view model. Only setUpdate in the subclass assigns it, and it may be null.
     */
    @Bindable
    protected UpdateProfileViewModel mUpdate;

    /**
     * Receives the views already located in the inflated layout and keeps them as public final
     * fields, so callers can reach each view directly.
     */
    protected ActivityUpdateProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLogo, ImageView ivProfileBack, RelativeLayout toolbarLayout, EditText tvLine1, EditText tvLine2, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.ivProfileBack = ivProfileBack;
        this.toolbarLayout = toolbarLayout;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvSave = tvSave;
    }
    public abstract void setUpdate(@Nullable UpdateProfileViewModel Update);
    @Nullable
    public UpdateProfileViewModel getUpdate() {
        return mUpdate;
    }

    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching to it only when attachToRoot is true.
        return DataBindingUtil.<ActivityUpdateProfileBinding>inflate(inflater, R.layout.activity_update_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return DataBindingUtil.<ActivityUpdateProfileBinding>inflate(inflater, R.layout.activity_update_profile, null, false, bindingComponent);
    }
    public static ActivityUpdateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated, as long as it comes from the
        // activity_update_profile layout.
        return (ActivityUpdateProfileBinding)bind(bindingComponent, view, R.layout.activity_update_profile);
    }
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView ivProfileBack;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final EditText tvLine1;
    @NonNull
    public final EditText tvLine2;
    @NonNull
    public final TextView tvSave;
}
