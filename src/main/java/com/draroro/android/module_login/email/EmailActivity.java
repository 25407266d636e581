/*
 * Screen where a user confirms their email address: on start it asks the server to email a code,
 * and when the digit input reports a complete code it submits that code through the view model.
 * The view model is created lazily with this activity as its navigator, so a successful check
 * calls back into forwardToHomePage, which routes to the home screen. The keyboard is hidden
 * whenever the screen pauses.
 */
package com.draroro.android.module_login.email;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.view.DigitEditTextView;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityEmailBinding;

@Route(path = "/register/EmailActivity")
public class EmailActivity extends BaseActivity<ActivityEmailBinding, EmailViewModel> implements EmailNavigator {

    @Override
    public int getBindingVariable() {
        return BR.email;
    }

    private EmailViewModel mEmailViewModel;

    /**
     * Builds the view model once, with this activity as its navigator, and returns it on later calls.
     */
    @Override
    public EmailViewModel getViewModel() {
        if (mEmailViewModel == null) {
            AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
            EmailViewModel emailViewModel = new EmailViewModel(appPreferencesHelper, SchedulerProvider.getInstance());
            emailViewModel.setNavigator(this);
            mEmailViewModel = emailViewModel;
        }
        return mEmailViewModel;
    }

    @Override
    public void initEventAndData() {

        // Requests a code as soon as the screen is set up, before the digit listener is attached
        // and any input is possible.
        getViewModel().sendVerificationEmail();

        getViewDataBinding().detCode.setListener(new DigitEditTextView.OnEditTextFinishListener() {
            @Override
            public void callBack(String digitCode) {

                // The digit view itself is passed along as the View that the router later starts
                // the home screen from.
                getViewModel().sendVerificationCode(getViewDataBinding().detCode, digitCode);

            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_email;
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void forwardToHomePage(View view) {
        RouterUtils.startHomeActivity(view);
    }
}
