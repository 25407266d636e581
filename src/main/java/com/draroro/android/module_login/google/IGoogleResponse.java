/*
 * Callbacks through which GoogleSignInHelper reports sign-in, failure, sign-out and revoke
 * results.
 */
package com.draroro.android.module_login.google;

public interface IGoogleResponse {
    void onGoogleAuthSignIn(GoogleUser user);

    void onGoogleAuthSignInFailed();

    void onGoogleAuthSignOut(boolean isSuccess);

    void onGoogleAuthRevoke(boolean isSuccess);
}
