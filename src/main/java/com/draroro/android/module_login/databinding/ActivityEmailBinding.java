/*
 * Typed binding for the activity_email layout. It exposes the code entry, progress bar, retry text
 * and the other views as final fields, and holds the EmailViewModel under the bindable email
 * variable. The static inflate and bind factories route through DataBindingUtil, falling back to
 * the default binding component when none is given. They return this abstract type, and subclasses
 * supply setEmail.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.lib_base.view.DigitEditTextView;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.email.EmailViewModel;

public abstract class ActivityEmailBinding extends ViewDataBinding {
    @NonNull
    public final DigitEditTextView detCode;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ProgressBar pbLogin;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final TextView tvSubContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Returned by getEmail as it is; it stays null until a view model is assigned.
     */
    @Bindable
    protected EmailViewModel mEmail;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument becomes the
     * matching final field.
     */
    protected ActivityEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , DigitEditTextView detCode
            , LinearLayout llTop
            , ProgressBar pbLogin
            , RelativeLayout rlInput
            , TextView tvRetry
            , TextView tvSubContent
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detCode = detCode;
        this.llTop = llTop;
        this.pbLogin = pbLogin;
        this.rlInput = rlInput;
        this.tvRetry = tvRetry;
        this.tvSubContent = tvSubContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setEmail(@Nullable EmailViewModel email);

    @Nullable
    public EmailViewModel getEmail() {
        return mEmail;
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the parentless one below both pass R.layout.activity_email to
     * DataBindingUtil; the other inflate overloads delegate to one of them.
     */
    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        return (ActivityEmailBinding) DataBindingUtil.<ActivityEmailBinding>inflate(inflater, R.layout.activity_email, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        return (ActivityEmailBinding) DataBindingUtil.<ActivityEmailBinding>inflate(inflater, R.layout.activity_email, null, false, _bindingComponent);
    }

    /**
     * Binds a view that already holds this layout rather than inflating a new one.
     */
    public static ActivityEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        return (ActivityEmailBinding)bind(_bindingComponent, view, R.layout.activity_email);
    }
}
