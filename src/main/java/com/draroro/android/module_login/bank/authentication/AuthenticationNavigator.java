package com.draroro.android.module_login.bank.authentication;

import android.view.View;

/**
 * Callbacks from {@link AuthenticationViewModel} to the screen that hosts it.
 */
public interface AuthenticationNavigator {
    /**
     * forward to registration page
     */
    void forwardToRegistration(View view);

    /**
     * handle error of an operation here
     */
    void handleError(Throwable throwable);
}
