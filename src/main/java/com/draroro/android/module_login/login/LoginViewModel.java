/*
 * Drives the login screen. Facebook and Google sign-ins send a provider token to the API through
 * RxHttpUtils, while email sign-in goes through TokenRepository. Each success copies the returned
 * user into AppPreferencesHelper, and the email path also checks purchase status and device
 * binding before it opens the main screen. getUsernameWatcher and getEmailWatcher build text
 * watchers that keep the usernameFilled and emailFilled flags current, and the textChangedListener
 * binding adapter attaches them to EditTexts. Each login call raises setIsLoading(true) at its
 * start and lowers it in its first callback.
 */
package com.draroro.android.module_login.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.auth.token.TokenDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRemoteDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRepository;
import com.zenmemex.android.module_base.model.device.Device;
import com.zenmemex.android.module_base.model.device.DeviceRemoteDataSource;
import com.zenmemex.android.module_base.model.device.DeviceRepository;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.StringUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.UUID;

public class LoginViewModel extends BaseViewModel<AppPreferencesHelper, LoginNavigator> {
    /**
     * Set true when the username field gains text and false when it is emptied, through
     * getUsernameWatcher.
     */
    private ObservableBoolean usernameFilled = new ObservableBoolean();
    private ObservableBoolean emailFilled = new ObservableBoolean();
    /**
     * Same object handed to the super constructor, kept here so the login callbacks can write the
     * signed-in user.
     */
    private AppPreferencesHelper preferences;

    public LoginViewModel(AppPreferencesHelper preferences, SchedulerProvider schedulerProvider) {
        super(preferences, schedulerProvider);
        this.preferences = preferences;
    }

    /**
     * Empty, so starting this view model triggers no work.
     */
    @Override
    public void onStart() {

    }

    /**
     * Accepts lengths 4 to 16 inclusive: "abc" fails, while "abcd" and a 16-character string pass,
     * and 17 characters fail. A null password throws NullPointerException from isEmpty.
     */
    public boolean isValidPassword(String password) {
        if (password.isEmpty() || password.length() < 4 || password.length() > 16) {
            return false;
        }
        return true;
    }

    /**
     * On success the token is stored with a "Bearer " prefix, then the user fields are saved and
     * the main screen opens. Errors go to the navigator's handleError.
     */
    public void loginWithFacebook(String accessToken) {
        setIsLoading(true);
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .loginFaceBook(accessToken)
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        setIsLoading(false);
                        getNavigator().handleError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        setIsLoading(false);
                        LogUtil.debug("Result", "token received");
                        preferences.setAccessToken("Bearer " + token.getToken());
                        preferences.setCurrentUserId(token.getUser().getId());
                        // A missing first or last name is left out, for example "Smith".
                        preferences.setCurrentUserName(displayName(token.getUser().getFirstName(), token.getUser().getLastName()));
                        LogUtil.debug("Result User Id", token.getUser().getId() + "");
                        preferences.setUserType(token.getUser().getUserType());
                        preferences.setCurrentUserEmail(token.getUser().getEmail());
                        preferences.setCurrentUserAvatar(token.getUser().getAvatar());
                        preferences.setActivationDate(token.getUser().getActivationDate());
                        RouterUtils.openMain();
                        getNavigator().onLoginSucceeded();
                    }
                });
    }

    /**
     * Same steps as loginWithFacebook against the loginGoogle endpoint, except that an error is
     * shown as a long toast and does not reach the navigator.
     */
    public void loginWithGoogle(String accessToken) {
        setIsLoading(true);
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .loginGoogle(accessToken)
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        setIsLoading(false);
                        ToastUtils.showLong(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        setIsLoading(false);
                        LogUtil.debug("Result", "token received");
                        preferences.setAccessToken("Bearer " + token.getToken());
                        preferences.setCurrentUserId(token.getUser().getId());
                        preferences.setCurrentUserName(displayName(token.getUser().getFirstName(), token.getUser().getLastName()));
                        LogUtil.debug("Result User Id", token.getUser().getId() + "");
                        preferences.setUserType(token.getUser().getUserType());
                        preferences.setCurrentUserEmail(token.getUser().getEmail());
                        preferences.setCurrentUserAvatar(token.getUser().getAvatar());
                        preferences.setActivationDate(token.getUser().getActivationDate());
                        RouterUtils.openMain();
                        getNavigator().onLoginSucceeded();
                    }
                });
    }

    /**
     * Each call returns a new watcher. afterTextChanged writes usernameFilled only when the value
     * must change: text while the flag is false sets it true, and an empty field sets it false.
     * Text while the flag is already true leaves it alone.
     */
    @Bindable
    public TextWatcher getUsernameWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && !getUsernameFilled().get())
                    setUsernameFilled(true);
                else if (TextUtils.isEmpty(s))
                    setUsernameFilled(false);
            }
        };
    }

    public ObservableBoolean getUsernameFilled() {
        return usernameFilled;
    }

    public ObservableBoolean getEmailFilled() {return emailFilled;}

    /**
     * Applies the same filled-flag rule as getUsernameWatcher to emailFilled. Every edit,
     * including one that empties the field, is also passed to the navigator's onEmailChanged.
     */
    @Bindable
    public TextWatcher getEmailWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && !getEmailFilled().get())
                    setEmailFilled(true);
                else if (TextUtils.isEmpty(s))
                    setEmailFilled(false);
                getNavigator().onEmailChanged(s);
            }
        };
    }

    /**
     * The terms, privacy, forgot-password, back, skip and sign-up handlers hold no logic; each
     * forwards to the matching LoginNavigator method.
     */
    public void onTermsClicked() {
        getNavigator().openTerms();
    }

    public void onPrivacyClicked() {
        getNavigator().openPrivacy();
    }

    public void onForgotPasswordClicked() {
        getNavigator().openForgotPassword();
    }

    public void onBackClicked() {
        getNavigator().goBack();
    }

    public void onSkipClicked() {
        getNavigator().skipLogin();
    }

    /**
     * Backs the textChangedListener layout attribute. addTextChangedListener adds a watcher rather
     * than replacing one, so binding the same EditText again leaves earlier watchers attached.
     */
    @BindingAdapter("textChangedListener")
    public static void bindTextChangedListener(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Unlike the social logins, success also stores the whole user as JSON plus the email-verified
     * and active flags, and navigation waits for a purchase-status lookup. If the token request
     * fails, only the loading flag is cleared.
     */
    public void loginWithEmail(String email, String password) {
        LogUtil.verbose("login", email);
        setIsLoading(true);
        TokenRepository tokenRepository = TokenRepository.getInstance(TokenRemoteDataSource.getInstance());
        tokenRepository.login(email, password, new TokenDataSource.LoadTokenDataCallback() {
            @Override
            public void onTokenLoaded(Token token) {
                // Loading is cleared before the purchase-status lookup starts, so no spinner
                // covers that second request.
                setIsLoading(false);
                LogUtil.debug("Result", "token received");
                LogUtil.info("User", StringUtil.toJson(token.getUser()));
                preferences.setCurrentUser(StringUtil.toJson(token.getUser()));
                preferences.setAccessToken("Bearer " + token.getToken());
                // The user id must be written before the lookup below, because the bind and unbind
                // calls read it back from preferences.
                preferences.setCurrentUserId(token.getUser().getId());
                preferences.setCurrentUserName(token.getUser().getFirstName() + " " + token.getUser().getLastName());
                preferences.setUserType(token.getUser().getUserType());
                preferences.setCurrentUserEmail(token.getUser().getEmail());
                preferences.setCurrentUserAvatar(token.getUser().getAvatar());
                preferences.setEmailVerified(token.getUser().isEmailVerified());
                preferences.setUserActive(token.getUser().isActive());
                preferences.setActivationDate(token.getUser().getActivationDate());

                // Status values other than 1 and 2 open the main screen only when the user has an
                // activation date. Without one, a trial-expired toast shows and the purchase
                // screen opens with true. Status 2 is the value TrialActivity stores once a trial
                // starts.
                TrialManager.fetchPurchaseStatus(token.getUser().getId().toString(), new PurchaseStatusDataSource.LoadPurchaseStatusDataCallback() {
                    @Override
                    public void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus) {
                        AppPreferencesHelper.getInstance().setPurchaseStatus(purchaseStatus.getStatus());
                        if (purchaseStatus.getStatus() != 1 &&
                                purchaseStatus.getStatus() != 2) {
                            if (token.getUser().getActivationDate()!= null) {
                                RouterUtils.openMain();
                                getNavigator().onLoginSucceeded();
                            } else {
                                ToastUtils.showShort(BaseApp.getInstance().getString(R.string.trial_expired));
                                RouterUtils.openPurchase(true);
                            }
                        } else {
                            // Only one device stays bound to an account: an unknown device unbinds the others
                            boolean isNewDevice = true;

                            // Trace for devices [A, B]: with local UUID B, A fails the comparison,
                            // B matches, main opens and the loop breaks. With local UUID C nothing
                            // matches, so isNewDevice stays true and the block after the loop
                            // runs.
                            if (token.getDevices().size() >= 1) {
                                for (Device d: token.getDevices()) {
                                    LogUtil.info("Account UUID:", d.getUuid());
                                    // With no local UUID, every account device is unbound and a
                                    // fresh UUID is bound and saved. Because the UUID is saved
                                    // inside this iteration, later iterations take the comparison
                                    // branch.
                                    if (preferences.getDeviceUuid() == null) {
                                        for (Device d2: token.getDevices()) {
                                            unbindDevice(d2.getUuid(), "" + preferences.getCurrentUserId());
                                        }

                                        String deviceUuid = UUID.randomUUID().toString();
                                        bindDevice(deviceUuid, "" + preferences.getCurrentUserId());
                                        LogUtil.info("bind Account UUID:", deviceUuid + ", " + preferences.getCurrentUserId());

                                        preferences.setDeviceUuid(deviceUuid);
                                        preferences.setNeedsDeviceBind(false);
                                        RouterUtils.openMain();
                                        getNavigator().onLoginSucceeded();
                                        LogUtil.info("bind Local UUID:", preferences.getDeviceUuid() + ", " + preferences.getCurrentUserId());

                                        isNewDevice = false;
                                    } else {
                                        LogUtil.info("Local UUID:", preferences.getDeviceUuid());
                                        if (d.getUuid().equals(preferences.getDeviceUuid())) {
                                            isNewDevice = false;
                                            RouterUtils.openMain();
                                            getNavigator().onLoginSucceeded();
                                            break;
                                        }
                                    }

                                }

                                // Reached only when a local UUID exists and matches none of the
                                // account's devices. All of those devices are unbound, and this
                                // device gets a fresh UUID.
                                if (isNewDevice) {
                                    ToastUtils.showLong("You logged in another device! The other device will be disconnected.");

                                    for (Device d: token.getDevices()) {
                                        unbindDevice(d.getUuid(), "" + preferences.getCurrentUserId());
                                    }

                                    String deviceUuid = UUID.randomUUID().toString();
                                    bindDevice(deviceUuid, "" + preferences.getCurrentUserId());
                                    LogUtil.info("bind Account UUID:", deviceUuid + ", " + preferences.getCurrentUserId());

                                    preferences.setDeviceUuid(deviceUuid);
                                    preferences.setNeedsDeviceBind(false);
                                    RouterUtils.openMain();
                                    getNavigator().onLoginSucceeded();
                                }

                            } else {
                                // An account with no devices binds a fresh UUID without unbinding
                                // anything.
                                String deviceUuid = UUID.randomUUID().toString();
                                bindDevice(deviceUuid, "" + preferences.getCurrentUserId());
                                LogUtil.info("bind Account UUID:", deviceUuid + ", " + preferences.getCurrentUserId());

                                preferences.setDeviceUuid(deviceUuid);
                                preferences.setNeedsDeviceBind(false);
                                RouterUtils.openMain();
                                getNavigator().onLoginSucceeded();
                            }

                            // Runs on every path through the status 1 or 2 branch, after any
                            // openMain call made inside it.
                            RouterUtils.openMain();
                        }
                    }

                    // A failed purchase-status lookup does nothing: loading was already cleared,
                    // so the user stays on the login screen with no message.
                    @Override
                    public void onDataNotAvailable() {

                    }
                });
            }

            @Override
            public void onDataNotAvailable() {
                setIsLoading(false);
            }
        });
    }

    /**
     * Rejects empty input and anything Patterns.EMAIL_ADDRESS does not match. A null email throws
     * from isEmpty.
     */
    public boolean isValidEmail(String email) {
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return false;
        }
        return true;
    }

    public void onSignUpClicked(View view) {
        getNavigator().signUp(view);
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed for
     * ObservableBoolean.set.
     */
    public void setEmailFilled(Boolean value) {
        emailFilled.set(value);
    }

    /**
     * Calls the shared DeviceRepository instance with no callback, so the login flow goes on
     * without seeing whether the bind succeeded.
     */
    public void bindDevice(String myuuid, String myuserId) {
        DeviceRepository deviceRepository = DeviceRepository.getInstance(
                DeviceRemoteDataSource.getInstance());

        deviceRepository.bindDevice(myuuid, myuserId);
    }

    public void setUsernameFilled(boolean usernameOld) {
        usernameFilled.set(usernameOld);
    }

    /**
     * Same pattern as bindDevice, used to remove a UUID from the user; the result is not checked.
     */
    public void unbindDevice(String myuuid, String myuserId) {
        DeviceRepository deviceRepository = DeviceRepository.getInstance(
                DeviceRemoteDataSource.getInstance());
        deviceRepository.unbindDevice(myuuid, myuserId);
    }

    /**
     * Null parts count as empty and the joined result is trimmed, so (null, null) gives an empty
     * string and ("Ann", null) gives "Ann".
     */
    private static String displayName(String firstName, String lastName) {
        String name = (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
        return name.trim();
    }
}
