package com.draroro.android.module_login.register;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.ViewModelFactory;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityRegisterBinding;
import com.zenmemex.android.module_base.model.auth.User;

/**
 * Sign-up screen: the form fills a User, the view model creates the account; then the login opens.
 */
@Route(path = "/register/RegisterActivity")
public class RegisterActivity extends AppCompatActivity implements RegisterNavigator {

    private ActivityRegisterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        RegisterViewModel viewModel = ViewModelFactory.getInstance(this).create(RegisterViewModel.class);
        viewModel.setNavigator(this);
        mBinding.setUser(new User());
        mBinding.setRegister(viewModel);
        mBinding.executePendingBindings();
    }

    @Override
    public void onRegistered() {
        RouterUtils.startLoginActivity();
        finish();
    }
}
