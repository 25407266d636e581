/*
 * Declares the views and the two bindable variables, a User and a RegisterViewModel, for the
 * registration layout activity_register, plus static factories that inflate that layout or bind an
 * already inflated view. The setters for the two variables are abstract, and the getters return
 * the protected fields mUser and mRegister directly. Factories without a DataBindingComponent
 * argument use DataBindingUtil's default component.
 */
package com.draroro.android.module_login.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.draroro.android.module_login.register.RegisterViewModel;

/**
 * Concrete bindings extend this class and supply the two setters along with the rebinding logic.
 */
public abstract class ActivityRegisterBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnSignup;
    @NonNull
    public final android.support.v7.widget.CardView cvLogin;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etFirstName;
    @NonNull
    public final android.widget.EditText etLastName;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etReEnterPassword;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llForm;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.ProgressBar pbLogin;
    @NonNull
    public final android.widget.TextView tvClause;
    @NonNull
    public final android.widget.TextView tvLoginTitle;
    // variables
    @Bindable
    protected com.zenmemex.android.module_base.model.auth.User mUser;
    @Bindable
    protected RegisterViewModel mRegister;

    /**
     * The views arrive already resolved from the inflated layout, in this fixed order;
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected ActivityRegisterBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatButton btnSignup
        , android.support.v7.widget.CardView cvLogin
        , android.widget.EditText etEmail
        , android.widget.EditText etFirstName
        , android.widget.EditText etLastName
        , android.widget.EditText etPassword
        , android.widget.EditText etPhone
        , android.widget.EditText etReEnterPassword
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llForm
        , android.widget.LinearLayout llTop
        , android.widget.ProgressBar pbLogin
        , android.widget.TextView tvClause
        , android.widget.TextView tvLoginTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignup = btnSignup;
        this.cvLogin = cvLogin;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etReEnterPassword = etReEnterPassword;
        this.ivLogo = ivLogo;
        this.llBottom = llBottom;
        this.llForm = llForm;
        this.llTop = llTop;
        this.pbLogin = pbLogin;
        this.tvClause = tvClause;
        this.tvLoginTitle = tvLoginTitle;
    }
    /**
     * Abstract: how a new user reaches the views is defined by the subclass.
     */
    public abstract void setUser(@Nullable com.zenmemex.android.module_base.model.auth.User User);
    @Nullable
    public com.zenmemex.android.module_base.model.auth.User getUser() {
        return mUser;
    }
    /**
     * Abstract, like setUser; a null view model is allowed by the annotation.
     */
    public abstract void setRegister(@Nullable RegisterViewModel Register);
    @Nullable
    public RegisterViewModel getRegister() {
        return mRegister;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component currently set as default in
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_register under root, attaching it only when attachToRoot is true, and
        // casts the result to this type.
        return (ActivityRegisterBinding)android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.draroro.android.module_login.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityRegisterBinding)android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.draroro.android.module_login.R.layout.activity_register, null, false, bindingComponent);
    }
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from activity_register; the layout id is passed so the base class can
        // check the view against it before building the binding.
        return (ActivityRegisterBinding)bind(bindingComponent, view, com.draroro.android.module_login.R.layout.activity_register);
    }
}
