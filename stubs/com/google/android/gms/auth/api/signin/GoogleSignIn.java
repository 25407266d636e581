// Stand-in for Google Sign-In (play-services-auth; Google sign-in can't run here): signs in the
// account named by the system property "app.signin.google" (an e-mail address, which the stand-in
// server takes as the account) and cancels when it is not set.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    public static final String ACCOUNT = "app.signin.google";

    /**
     * Status code of a cancelled sign-in.
     */
    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * The signed-in account: the one the setting names, or null when none is set.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String account = System.getProperty(ACCOUNT);
        return account == null || account.isEmpty() ? null : new GoogleSignInAccount(account);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && extension.isGrantedTo(account);
    }

    /**
     * The consent screen of the stand-in: a signed-in account grants what the extension asks for.
     */
    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        if (account != null) {
            extension.grantTo(account);
        }
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = System.getProperty(ACCOUNT);
        if (account == null || account.isEmpty()) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        return Task.forResult(new GoogleSignInAccount(account));
    }
}
