/*
 * Declares the login screen actions: email login, error handling, password changes and visibility,
 * clearing fields, and Facebook or Google sign-in.
 */
package com.draroro.android.module_login;

import android.text.Editable;

public interface LoginNavigator {

    void login();

    void handleError(Throwable e);

    void handlePasswordChange(Editable s);

    void changePwdVisibility();

    void clearPwd();

    void clearEmail();

    void signInFacebook();

    void signInGoogle();

}
