/*
 * Drives the email check against the server, authenticating each request with the access token
 * stored in AppPreferencesHelper. sendVerificationEmail asks the server to send a code and reports
 * the outcome only as a toast. sendVerificationCode submits the typed code, sets the loading flag
 * around the request and, on success, asks the navigator to open the home screen. Both requests
 * build the API from RxHttpUtils with the base URL from JNIManager and switch schedulers through
 * Transformer, so a navigator must be set before a verification can succeed.
 */
package com.draroro.android.module_login.email;

import android.databinding.ObservableField;
import android.view.View;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class EmailViewModel extends BaseViewModel<AppPreferencesHelper, EmailNavigator> {

    public ObservableField<String> code = new ObservableField<>();


    public EmailViewModel(AppPreferencesHelper dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void sendVerificationCode(View view, String digitCode) {
        // verify email with code
        setIsLoading(true);
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .verifyEmail(AppPreferencesHelper.getInstance().getAccessToken(), digitCode)
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(new DataObserver<Token>() {

                    @Override
                    protected void onError(String errorMessage) {
                        setIsLoading(false);
                        ToastUtils.showShortToast(errorMessage);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        setIsLoading(false);
                        // go to home page upon successful email verification
                        getNavigator().forwardToHomePage(view);
                    }
                });
    }

    /**
     * Reuses sendVerificationEmail unchanged, so a resend behaves exactly like the first request,
     * including its toasts.
     */
    public void onResendClick() {
        sendVerificationEmail();
    }

    /**
     * Unlike code submission, this leaves the loading flag untouched, so the screen stays usable
     * while the email is requested.
     */
    public void sendVerificationEmail() {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .sendEmailVerificationCode(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(new DataObserver<Token>() {

                    @Override
                    protected void onError(String errorMessage) {
                        ToastUtils.showShortToast(errorMessage);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        ToastUtils.showShortToast("Verification Code has been resent!");
                    }
                });
    }
}
