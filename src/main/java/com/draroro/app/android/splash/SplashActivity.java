/*
 * Shows the splash layout and passes its logo view to a view model, which later routes to the next
 * screen and asks this activity to close. Each getViewModel call builds a new view model from the
 * preferences and scheduler singletons and sets this activity as its navigator.
 */
package com.draroro.app.android.splash;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.app.android.BR;
import com.draroro.app.android.R;
import com.draroro.app.android.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements SplashNavigator {

    private SplashViewModel mSplashViewModel;

    @Override
    public SplashViewModel getViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        mSplashViewModel = new SplashViewModel(appPreferencesHelper, SchedulerProvider.getInstance());
        mSplashViewModel.setNavigator(this);
        return mSplashViewModel;
    }

    @Override
    protected void initEventAndData() {
        // This calls getViewModel again, so the delayed routing runs on a newly built view model.
        getViewModel().scheduleSplashScreen(getViewDataBinding().ivSplashLogo);
    }

    @Override
    public int getBindingVariable() {
        return BR.splash;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void handleError(Throwable e) {

    }

    @Override
    public void finishSel() {
        finish();
    }

}
