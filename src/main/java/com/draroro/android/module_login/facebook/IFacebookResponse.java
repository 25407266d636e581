/*
 * Callbacks through which a Facebook sign-in flow reports failure, success, profile and sign-out.
 */
package com.draroro.android.module_login.facebook;

public interface IFacebookResponse {
    void onFbSignInFail();

    void onFbSignInSuccess();

    void onFbProfileReceived(FacebookUser facebookUser);

    void onFBSignOut();
}
