package com.draroro.android.module_login.register;

/**
 * Callbacks from {@link RegisterViewModel} to the sign-up screen.
 */
public interface RegisterNavigator {

    /**
     * The account exists; the screen hands on to the login.
     */
    void onRegistered();
}
