/*
 * Typed binding for the activity_authentication layout. It exposes the layout's views as final
 * fields and holds the AuthenticationViewModel under the bindable auth variable. All the static
 * inflate and bind factories route to DataBindingUtil, using the default component when none is
 * given, and they return this abstract type. ActivityAuthenticationBindingImpl supplies setAuth
 * and the rebinding logic.
 */
package com.draroro.android.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_login.R;
import com.draroro.android.module_login.bank.authentication.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final TextView tvSubContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by getAuth and by the click callback; it stays null until a view model is assigned.
     */
    @Bindable
    protected AuthenticationViewModel mAuth;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track; each view
     * argument becomes the matching final field.
     */
    protected ActivityAuthenticationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnLogin
            , LinearLayout llTop
            , RelativeLayout rlInput
            , TextView tvSubContent
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.llTop = llTop;
        this.rlInput = rlInput;
        this.tvSubContent = tvSubContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setAuth(@Nullable AuthenticationViewModel auth);

    @Nullable
    public AuthenticationViewModel getAuth() {
        return mAuth;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        return (ActivityAuthenticationBinding) DataBindingUtil.<ActivityAuthenticationBinding>inflate(inflater, R.layout.activity_authentication, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        return (ActivityAuthenticationBinding) DataBindingUtil.<ActivityAuthenticationBinding>inflate(inflater, R.layout.activity_authentication, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        return (ActivityAuthenticationBinding)bind(_bindingComponent, view, R.layout.activity_authentication);
    }
}
