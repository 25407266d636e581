/*
 * Hosts the authentication screen at the ARouter path on the class and binds an
 * AuthenticationViewModel into activity_authentication. The view model calls back through
 * AuthenticationNavigator; its one action starts registration and closes this screen.
 */
package com.draroro.android.module_login.bank.authentication;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityAuthenticationBinding;

/**
 * Description : Handles ui for authentication
 */
@Route(path = "/register/AuthenticationActivity")
public class AuthenticationActivity extends BaseActivity<ActivityAuthenticationBinding, AuthenticationViewModel> implements AuthenticationNavigator {

    /**
     * BR.auth is the only variable id that ActivityAuthenticationBindingImpl.setVariable accepts.
     */
    @Override
    public int getBindingVariable() {
        return BR.auth;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    /**
     * Builds a fresh view model on each call and registers this activity as its navigator before
     * returning it, so onVerificationClick has a target.
     */
    @Override
    public AuthenticationViewModel getViewModel() {
        AppPreferencesHelper preferencesHelper = AppPreferencesHelper.initHelper(this);
        AuthenticationViewModel viewModel = new AuthenticationViewModel(preferencesHelper, SchedulerProvider.getInstance());
        viewModel.setNavigator(this);

        return viewModel;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // try to hide keyboard if visible
        hideKeyboard();
    }

    /**
     * finish() runs after the register screen starts, so going back from registration does not
     * return here.
     */
    @Override
    public void forwardToRegistration(View view) {
        RouterUtils.startRegisterActivity(view);
        finish();
    }

    @Override
    public void handleError(Throwable throwable) {

    }
}
