package com.draroro.app.android.loyalty;

import android.view.View;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.User;

/**
 * View model of the loyalty screen: the click handlers its layout binds.
 */
public class LoyaltyViewModel extends BaseViewModel<AppPreferencesHelper, LoyaltyNavigator> {

    public LoyaltyViewModel(AppPreferencesHelper appPreferencesHelper) {
        super(appPreferencesHelper, SchedulerProvider.getInstance());
    }

    /**
     * Reads the signed-in user's profile (type and points) for the member card.
     */
    public void loadUser() {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .getProfile(getModel().getAccessToken(), String.valueOf(getModel().getUserId()))
                .compose(Transformer.<User>switchSchedulers())
                .subscribe(new DataObserver<User>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(User user) {
                        getNavigator().showUser(user);
                    }
                });
    }

    public void onWalkClick(View view) {
        getNavigator().openLoyaltyDialog("walk");
    }

    public void onShareClick(View view) {
        getNavigator().openLoyaltyDialog("share");
    }

    public void onInviteClick(View view) {
        getNavigator().openLoyaltyDialog("invite");
    }

    public void onAdClick(View view) {
        getNavigator().openLoyaltyDialog("ad");
    }

    public void onVideoAdClick() {
        getNavigator().openLoyaltyDialog("ad");
    }

    public void onGuideClick(View view) {
        getNavigator().openLoyaltyDialog("guide");
    }

    public void onInviteDialogClick(View view) {
        getNavigator().openInviteSheet();
    }

    public void onStepsClick() {
        getNavigator().enableStepTracking();
    }

    public void openLoyaltyHome() {
        getNavigator().openLoyaltyHome();
    }

    public void openLoyaltyHomeTab() {
        getNavigator().openLoyaltyHome();
    }
}
