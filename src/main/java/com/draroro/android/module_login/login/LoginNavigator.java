package com.draroro.android.module_login.login;

import android.text.Editable;
import android.view.View;

/**
 * Callbacks the email/Facebook/Google login view model makes into its screen, beside the login
 * screen's own ones.
 */
public interface LoginNavigator extends com.draroro.android.module_login.LoginNavigator {

    void onLoginSucceeded();

    void handleError(String message);

    void onEmailChanged(Editable s);

    void openTerms();

    void openPrivacy();

    void openForgotPassword();

    void goBack();

    void skipLogin();

    void signUp(View view);
}
