/*
 * Drives the login screen: it checks email and password text, signs the user in through email,
 * Facebook or Google endpoints, and keeps two clear-button flags in step with the input fields.
 * Each sign-in method raises the loading flag and calls the API built on the base URL from
 * JNIManager. On success it lowers the flag, stores the bearer token and user profile in
 * AppPreferencesHelper, then opens the home screen; on failure it lowers the flag and shows the
 * error as a toast. Click handlers and text watchers call the navigator, so setNavigator must have
 * run before the bound views fire.
 */
package com.draroro.android.module_login;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

/**
 * Description : Handles login activity operations. The email login runs through the fuller
 * login.LoginViewModel (its loginWithEmail holds the trial and purchase gate).
 */
public class LoginViewModel extends com.draroro.android.module_login.login.LoginViewModel {

    /**
     * Same helper that goes to the superclass; the success callbacks write the token and user
     * profile through it.
     */
    private AppPreferencesHelper mPreferencesHelper;
    /**
     * Back the visibility of the email and password clear buttons; the text watchers below flip
     * them as a field becomes empty or non-empty.
     */
    private ObservableBoolean isEmailClearVisible = new ObservableBoolean();
    private ObservableBoolean isPwdClearVisible = new ObservableBoolean();

    public LoginViewModel(AppPreferencesHelper preferencesHelper,
                          SchedulerProvider schedulerProvider) {
        super(preferencesHelper, schedulerProvider);
        mPreferencesHelper = preferencesHelper;
    }

    public void autoLogin() {

    }

    /**
     * Accepts lengths 4 to 16 inclusive: "abc" fails, "abcd" passes and a 17-character string
     * fails. The argument must be non-null, since isEmpty is called on it.
     */
    public boolean isPasswordValid(String password) {
        return !password.isEmpty() && password.length() >= 4 &&
                password.length() <= 16;
    }

    public boolean isEmailValid(String email) {
        return !email.isEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Email sign-in. The loading flag raised here is lowered in both callbacks, so the progress
     * state ends whichever way the request finishes.
     */
    public void login(String email, String password) {
        LogUtil.d("login", email);
        setIsLoading(true);
        // The API object is built against the URL from JNIManager on every call, and
        // Transformer.switchSchedulers sets the threads the request and its callbacks run on.
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .login(email, password)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        setIsLoading(false);
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        setIsLoading(false);
                        // Stored with the scheme prefix, so a token "abc" is saved as "Bearer
                        // abc".
                        mPreferencesHelper.setAccessToken("Bearer " + token.getToken());

                        mPreferencesHelper.setCurrentUserId(token.getUser().getId());
                        // The display name is the first and last name joined by one space, e.g.
                        // "Ann" and "Lee" give "Ann Lee".
                        mPreferencesHelper.setCurrentUserName(token.getUser().getFirstName() + " " + token.getUser().getLastName());
                        LogUtil.e("Result User Id", token.getUser().getId()+"");
                        mPreferencesHelper.setCurrentUserEmail(token.getUser().getEmail());
                        mPreferencesHelper.setCurrentUserAvatar(token.getUser().getAvatar());

                        // Navigation comes last, after the token and every profile field are
                        // stored.
                        RouterUtils.startHomeActivity();
                    }
                });
    }
    /**
     * Facebook sign-in follows the same flow and stores the same fields as login, but it sends the
     * Facebook token instead of credentials.
     */
    public void loginFaceBook(String facebookToken) {
        setIsLoading(true);
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .loginFaceBook(facebookToken)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        setIsLoading(false);
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        setIsLoading(false);
                        mPreferencesHelper.setAccessToken("Bearer " + token.getToken());

                        mPreferencesHelper.setCurrentUserId(token.getUser().getId());
                        mPreferencesHelper.setCurrentUserName(token.getUser().getFirstName() + " " + token.getUser().getLastName());
                        LogUtil.e("Result User Id", token.getUser().getId()+"");
                        mPreferencesHelper.setCurrentUserEmail(token.getUser().getEmail());
                        mPreferencesHelper.setCurrentUserAvatar(token.getUser().getAvatar());
                        RouterUtils.startHomeActivity();
                    }
                });
    }
    /**
     * Google sign-in follows the same flow as login. Inside onSuccess the name token refers to the
     * server's Token, not to this String argument.
     */
    public void loginGoogle(String token) {
        setIsLoading(true);
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .loginGoogle(token)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        setIsLoading(false);
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        setIsLoading(false);
                        mPreferencesHelper.setAccessToken("Bearer " + token.getToken());

                        mPreferencesHelper.setCurrentUserId(token.getUser().getId());
                        mPreferencesHelper.setCurrentUserName(token.getUser().getFirstName() + " " + token.getUser().getLastName());
                        LogUtil.e("Result User Id", token.getUser().getId()+"");
                        mPreferencesHelper.setCurrentUserEmail(token.getUser().getEmail());
                        mPreferencesHelper.setCurrentUserAvatar(token.getUser().getAvatar());
                        RouterUtils.startHomeActivity();
                    }
                });
    }
    /**
     * These click handlers hold no logic of their own; each asks the navigator to act, so
     * getNavigator must return a non-null navigator.
     */
    public void onLoginClick() {
        getNavigator().login();
    }

    public void onPwdClearClick() {
        getNavigator().clearPwd();
    }

    public void onEmailClearClick() {
        getNavigator().clearEmail();
    }

    public void onEyeClick() {
        getNavigator().changePwdVisibility();
    }

    public void onFacebookClick() {
        getNavigator().signInFacebook();
    }

    public void onGoogleClick() {
        getNavigator().signInGoogle();
    }

    /**
     * Opens AuthenticationActivity and passes the clicked view to RouterUtils.
     */
    public void onSignupClick(View view) {
        RouterUtils.startAuthenticationActivity(view);
    }

    /**
     * Layouts set textChangedListener on an EditText to attach one of the watchers below.
     * addTextChangedListener adds to the field's existing watchers; it does not replace them.
     */
    @BindingAdapter("textChangedListener")
    public static void bindTextWatcher(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Returns a new watcher on each call. After each edit it shows the password clear button when
     * text appears and hides it when the field empties. It then passes the text to the navigator's
     * handlePasswordChange.
     */
    @Bindable
    public TextWatcher getPasswordTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text with the button already shown changes nothing, so the flag is not
                // set again on every keystroke.
                if (!TextUtils.isEmpty(editable) && !getIsPwdClearVisible().get()) {
                    setIsPwdClearVisible(true);
                } else if (TextUtils.isEmpty(editable)) {
                    setIsPwdClearVisible(false);
                }
                getNavigator().handlePasswordChange(editable);
            }
        };
    }

    /**
     * Applies the same visibility rule to the email clear button, but makes no navigator call.
     */
    @Bindable
    public TextWatcher getEmailTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && !getIsEmailClearVisible().get()) {
                    setIsEmailClearVisible(true);
                } else if (TextUtils.isEmpty(editable)) {
                    setIsEmailClearVisible(false);
                }
            }
        };
    }

    public ObservableBoolean getIsEmailClearVisible() {
        return isEmailClearVisible;
    }

    public void setIsEmailClearVisible(boolean isVisible) {
        isEmailClearVisible.set(isVisible);
    }

    public ObservableBoolean getIsPwdClearVisible() {
        return isPwdClearVisible;
    }

    public void setIsPwdClearVisible(Boolean isVisible) {
        isPwdClearVisible.set(isVisible);
    }
}
