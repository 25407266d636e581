/*
 * Chooses the screen that follows the splash by reading flags from the preferences singleton.
 * scheduleSplashScreen posts a delayed task. When it runs, a blocked user goes to the block
 * screen; otherwise the first-login flag picks home or authentication. The navigator is then told
 * to finish, so it must be set before the delay ends.
 */
package com.draroro.app.android.splash;

import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.RouterUtils;

public class SplashViewModel extends BaseViewModel<AppPreferencesHelper, SplashNavigator> {

    public SplashViewModel(AppPreferencesHelper appPreferencesHelper,
                           SchedulerProvider schedulerProvider) {
        super(appPreferencesHelper, schedulerProvider);
    }

    public void onLoginClick() {
        if (!AppPreferencesHelper.getInstance().isFirstLogin()) {
            RouterUtils.startHomeActivity();
        } else {
            RouterUtils.startAuthenticationActivity();
        }
    }

    /**
     * 调度启动屏页面
     */
    public void scheduleSplashScreen(View view) {
        long splashScreenDuration = getSplashScreenDuration();
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                forwardToAppropriatePage(view);
            }
        }, splashScreenDuration);
    }

    /**
     * 获取splashscreen停留时间
     */
    private long getSplashScreenDuration() {
        // Both branches return 100 ms, so the delay is the same on a first login.
        if (!AppPreferencesHelper.getInstance().isFirstLogin()) {
            return 100;
        } else {
            return 100;
        }
    }

    private void forwardToAppropriatePage(View view) {
        // The blocked check runs first and returns early, so a blocked user never reaches home or
        // authentication.
        if(AppPreferencesHelper.getInstance().isBlocked()){
            //跳转封禁页面
            ARouter.getInstance().build("/block/AppBlockActivity").navigation();
            getNavigator().finishSel();
            return;
        }
        if (!AppPreferencesHelper.getInstance().isFirstLogin()) {
            RouterUtils.startHomeActivity(view);
            getNavigator().finishSel();
        } else {
            RouterUtils.startAuthenticationActivity(view);
            getNavigator().finishSel();
        }
    }

}
