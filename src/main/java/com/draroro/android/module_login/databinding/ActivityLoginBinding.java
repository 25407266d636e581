package com.draroro.android.module_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draroro.android.module_login.LoginViewModel;
import com.draroro.android.module_login.R;

/**
 * Exposes the id-bearing views of activity_login and the viewModel variable. setViewModel is
 * implemented by ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final ImageView cleanPassword;
    @NonNull
    public final CardView cvLogin;
    @NonNull
    public final AutoCompleteTextView inputEmail;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final ImageView ivCleanEmail;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivShowPwd;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llBottomSignup;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ProgressBar pbLogin;
    @NonNull
    public final TextView tvLoginTitle;
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnLogin
            , ImageView cleanPassword
            , CardView cvLogin
            , AutoCompleteTextView inputEmail
            , EditText inputPassword
            , ImageView ivCleanEmail
            , ImageView ivDown
            , ImageView ivShowPwd
            , LinearLayout llBottom
            , LinearLayout llBottomSignup
            , LinearLayout llEmail
            , LinearLayout llPassword
            , LinearLayout llTop
            , ProgressBar pbLogin
            , TextView tvLoginTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cleanPassword = cleanPassword;
        this.cvLogin = cvLogin;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.ivCleanEmail = ivCleanEmail;
        this.ivDown = ivDown;
        this.ivShowPwd = ivShowPwd;
        this.llBottom = llBottom;
        this.llBottomSignup = llBottomSignup;
        this.llEmail = llEmail;
        this.llPassword = llPassword;
        this.llTop = llTop;
        this.pbLogin = pbLogin;
        this.tvLoginTitle = tvLoginTitle;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, _bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        return (ActivityLoginBinding) bind(_bindingComponent, view, R.layout.activity_login);
    }
}
