package com.draroro.android.module_login.email;

import android.view.View;

/**
 * Callbacks from {@link EmailViewModel} to the email verification screen.
 */
public interface EmailNavigator {

    /**
     * The code was accepted; the screen goes on to the home page.
     */
    void forwardToHomePage(View view);
}
