/*
 * Runs the login screen: email and password entry with validation, a password visibility toggle,
 * and sign-in through Facebook or Google. Each path ends in a call on LoginViewModel. The view
 * model reports back through the navigator callbacks implemented here, which either finish the
 * activity on success or show a toast for a string error. initEventAndData sets up the binding,
 * starts automatic login and builds both sign-in helpers, which must exist before onActivityResult
 * forwards results to them.
 */
package com.draroro.android.module_login;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.databinding.ActivityLoginBinding;
import com.draroro.android.module_login.facebook.FacebookHelper;
import com.draroro.android.module_login.facebook.FacebookUser;
import com.draroro.android.module_login.facebook.IFacebookResponse;
import com.draroro.android.module_login.google.GoogleSignInHelper;
import com.draroro.android.module_login.google.GoogleUser;
import com.draroro.android.module_login.google.IGoogleResponse;
import com.facebook.AccessToken;
import com.facebook.Profile;

/**
 * Implements the navigator from the login subpackage, not the LoginNavigator declared beside this
 * class. Methods such as onLoginSucceeded, which are absent from the local interface, are
 * therefore overrides from the other interfaces.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel>
        implements IFacebookResponse, IGoogleResponse, com.draroro.android.module_login.login.LoginNavigator {
    /**
     * Request code 0 marks a sign-up result in onActivityResult.
     */
    private static final int REQUEST_SIGNUP = 0;

    /**
     * Reassigned on every getViewModel call, so it points at the most recently built view model.
     */
    LoginViewModel mLoginViewModel;
    ActivityLoginBinding mActivityLoginBinding;

    FacebookHelper facebookHelper;
    GoogleSignInHelper googleSignInHelper;

    /**
     * Uses mLoginViewModel without assigning it here, so getViewModel must already have run;
     * otherwise autoLogin throws NullPointerException.
     */
    @Override
    protected void initEventAndData() {

        mActivityLoginBinding = getViewDataBinding();
        mLoginViewModel.autoLogin();

        facebookHelper = new FacebookHelper(this, "id,name,email,gender,birthday,picture,cover", this);
        String serverClientId = getString(R.string.server_client_id);
        googleSignInHelper = new GoogleSignInHelper(this, serverClientId, this);
        AnimationSet animation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.down);

        getViewDataBinding().ivDown.startAnimation(animation);

        AccessToken.getCurrentAccessToken();
        Profile.getCurrentProfile();

    }


    @Override
    public void onFbSignInSuccess() {

    }

    @Override
    public void onFbSignInFail() {

        ToastUtils.showShortToast("Facebook sign in failed.");
    }

    @Override
    public void onFbProfileReceived(FacebookUser facebookUser) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();

        // Goes through getViewModel, which builds and stores a new view model before the token
        // string is passed on.
        getViewModel().loginFaceBook(accessToken.getToken());

        LogUtil.d("Person name: ", "" + facebookUser.name);
        LogUtil.d("Person gender: ", "" + facebookUser.gender);
        LogUtil.d("Person email: ", "" + facebookUser.email);
        LogUtil.d("Person image: ", "" + facebookUser.facebookID);
        LogUtil.d("Person birthday: ", "" + facebookUser.birthday);
        LogUtil.d("Person Location: ", "" + facebookUser.location);
    }

    @Override
    public void onFBSignOut() {

    }


    // sign up login activity
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful sign-up closes this screen, but every result, that one included, is still
        // passed to both sign-in helpers. This relies on initEventAndData having created them.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGNUP) {
            if (resultCode == RESULT_OK) {

                // Finish the Activity after a successful sign up

                this.finish();
            }
        }

        /* FACEBOOK LOGIN */
        facebookHelper.onActivityResult(requestCode, resultCode, data);
        googleSignInHelper.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onGoogleAuthSignInFailed() {

    }

    @Override
    public void onGoogleAuthSignIn(GoogleUser googleUser) {

        // As with Facebook, getViewModel builds a new view model, which is then given the Google
        // id token.
        getViewModel().loginGoogle(googleUser.idToken);
        ToastUtils.showShortToast("Google user data: " + "name= " + googleUser.name + " email= " + googleUser.email);
    }

    @Override
    public void onGoogleAuthSignOut(boolean status) {

    }

    @Override
    public void onGoogleAuthRevoke(boolean status) {

    }


    /**
     * Checks the email first: with an invalid email and a bad password, only the email row shakes
     * and shows an error. The password message appears only once the email passes. Both error
     * messages are cleared only after a valid pair is sent to loginWithEmail.
     */
    @Override
    public void login() {
        String mEmail = mActivityLoginBinding.inputEmail.getText().toString();
        String mPassword = mActivityLoginBinding.inputPassword.getText().toString();
        LogUtil.d("LoginActvity", "start login...");
        if (mLoginViewModel.isEmailValid(mEmail) && mLoginViewModel.isPasswordValid(mPassword)) {
            hideKeyboard();
            mLoginViewModel.loginWithEmail(mEmail, mPassword);
            getViewDataBinding().inputPassword.setError(null);
            getViewDataBinding().inputEmail.setError(null);

        } else {
            if (!mLoginViewModel.isEmailValid(mEmail)) {

                Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                getViewDataBinding().llEmail.startAnimation(animShake);
                getViewDataBinding().inputEmail.setError("enter a valid email address");

            } else {
                Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                getViewDataBinding().llPassword.startAnimation(animShake);
                getViewDataBinding().inputPassword.setError("between 4 and 10 alphanumeric characters");
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {

        AppPreferencesHelper prefsHelper = AppPreferencesHelper.initHelper(this);
        mLoginViewModel = new LoginViewModel(prefsHelper, SchedulerProvider.getInstance());
        mLoginViewModel.setNavigator(this);
        return mLoginViewModel;
    }

    @Override
    public void handleError(Throwable throwable) {

    }

    @Override
    public void handlePasswordChange(Editable s) {

        if (s.toString().isEmpty()) {

        }
    }

    /**
     * Treats any input type other than exactly TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90) as
     * hidden and switches it to visible. The hidden state written back is TYPE_CLASS_TEXT |
     * TYPE_TEXT_VARIATION_PASSWORD, 0x1 | 0x80 = 0x81, so the next toggle shows the text again.
     * The font is set in both branches so that both states use the same typeface.
     */
    @Override
    public void changePwdVisibility() {
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "fonts/RobotoThin.ttf");

        if (getViewDataBinding().inputPassword.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            getViewDataBinding().inputPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            getViewDataBinding().inputPassword.setTypeface(mTypeface);
            getViewDataBinding().ivShowPwd.setImageResource(R.drawable.pass_visuable);
        } else {
            getViewDataBinding().inputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            getViewDataBinding().inputPassword.setTypeface(mTypeface);
            getViewDataBinding().ivShowPwd.setImageResource(R.drawable.pass_gone);
        }

        String pass = getViewDataBinding().inputPassword.getText().toString();

        // Moves the cursor to the end of the text after the input type change. The step is skipped
        // when the field is empty, as there is nothing to move past.
        if (!TextUtils.isEmpty(pass))
            getViewDataBinding().inputPassword.setSelection(pass.length());
    }

    @Override
    public void clearPwd() {
        getViewDataBinding().inputPassword.setText("");
    }

    @Override
    public void clearEmail() {
        getViewDataBinding().inputEmail.setText("");
    }

    @Override
    public void signInFacebook() {
        facebookHelper.performSignIn(this);
    }

    @Override
    public void signInGoogle() {
        googleSignInHelper.getIdToken(this);
    }

    @Override
    public void onLoginSucceeded() {
        finish();
    }

    @Override
    public void handleError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onEmailChanged(Editable s) {
    }

    @Override
    public void openTerms() {
    }

    @Override
    public void openPrivacy() {
    }

    @Override
    public void openForgotPassword() {
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void skipLogin() {
    }

    /**
     * Passes the tapped view to the router, which opens the authentication screen.
     */
    @Override
    public void signUp(View view) {
        RouterUtils.startAuthenticationActivity(view);
    }
}
