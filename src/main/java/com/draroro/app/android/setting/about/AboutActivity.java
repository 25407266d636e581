/*
 * Shows the about screen: setupViews writes the app version from AppUtils into the version text.
 * It also logs an about-us screen view under the settings screen to Firebase Analytics.
 * createViewModel gives the view model this activity as navigator, and the view model's back
 * action calls close, which finishes the activity.
 */
package com.draroro.app.android.setting.about;

import android.support.constraint.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppUtils;
import com.draroro.app.android.BR;
import com.draroro.app.android.databinding.ActivityAboutBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

@Route(path = "/setting/AboutActivity")
public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> implements AboutNavigator {
    FirebaseAnalytics firebaseAnalytics;
    private AboutViewModel viewModel;

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setupViews() {
        getViewDataBinding().tvVersion.setText(AppUtils.getAppVersion(this));
        ConstraintLayout rootLayout = getViewDataBinding().clRoot;

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        RecordAnalytics.logScreen(firebaseAnalytics,"SETTINGS_SCREEN", "ABOUT_US_SCREEN", RecordAnalytics.buildParams(false, false));
    }

    @Override
    public AboutViewModel createViewModel() {
        // Kept in a field as well as returned; the view model receives the preferences helper and
        // this activity as its context.
        viewModel = new AboutViewModel(AppPreferencesHelper.getInstance(),this);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.aboutViewModel;
    }

    @Override
    public int getLayoutId() {
        return 2131492892;
    }

}
