/*
 * One form for editing a single profile value, opened for a result by ProfileActivity. The "type"
 * intent extra decides the layout: "name" shows two fields, and any other type shows one field
 * with an email or phone hint. Save checks the first field and returns the typed text under keys
 * that ProfileActivity reads. Back finishes without setting a result.
 */
package com.draroro.android.module_login.profile;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityUpdateProfileBinding;

@Route(path = "/account/UpdateProfileActivity")
public class UpdateProfileActivity extends BaseActivity<ActivityUpdateProfileBinding, UpdateProfileViewModel> implements UpdateProfileNavigator {

    UpdateProfileViewModel profileViewModel;
    /**
     * The "type" extra, read in getViewModel and used again by initEventAndData and onSaveClicked.
     */
    String type;

    @Override
    public int getBindingVariable() {
        return BR.update;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_profile;
    }

    /**
     * The mode is read here, while the view model is built, so isSingleParam is already set when
     * the binding first reads it.
     */
    @Override
    public UpdateProfileViewModel getViewModel() {
        AppPreferencesHelper preferencesHelper = AppPreferencesHelper.getInstance();
        profileViewModel = new UpdateProfileViewModel(preferencesHelper, SchedulerProvider.getInstance());
        profileViewModel.setNavigator(this);
        type = getIntent().getStringExtra("type");
        if (type.equals("name")) {
            profileViewModel.setSingleParam(false);
        } else {
            profileViewModel.setSingleParam(true);
        }
        return profileViewModel;
    }

    @Override
    protected void initEventAndData() {
        if (type.equals("email")) {
            getViewDataBinding().tvLine1.setHint("Email");
        }
        if (type.equals("phone")) {
            getViewDataBinding().tvLine1.setHint("Phone");
        }
    }

    /**
     * Only the first field must be non-empty, so for names an empty last name is allowed. Name
     * results use the keys first_name and last_name, and every other type uses result.
     */
    @Override
    public void onSaveClicked() {
        if (TextUtils.isEmpty(getViewDataBinding().tvLine1.getText().toString())) {
            ToastUtils.showShortToast("Empty Input");
            return;
        }
        Intent intent = new Intent();
        if (type.equals("name")) {
            intent.putExtra("first_name", getViewDataBinding().tvLine1.getText().toString());
            intent.putExtra("last_name", getViewDataBinding().tvLine2.getText().toString());
        } else {
            intent.putExtra("result", getViewDataBinding().tvLine1.getText().toString());
        }
        setResult(RESULT_OK, intent);
        // Activity finished ok, return the data
        finish();

    }

    @Override
    public void onBackClicked() {
        finish();
    }
}
