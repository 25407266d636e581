// Stand-in for the Facebook SDK's LoginManager (Facebook sign-in can't run here): signs in the
// account named by the system property "app.signin.facebook" (an e-mail address, which the
// stand-in server takes as the account) and cancels when it is not set.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {

    public static final String ACCOUNT = "app.signin.facebook";

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String account = System.getProperty(ACCOUNT);
        if (account == null || account.isEmpty()) {
            AccessToken.setCurrentAccessToken(null);
            callback.onCancel();
            return;
        }
        AccessToken token = new AccessToken(account, account);
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(account, account.split("@")[0]));
        callback.onSuccess(new LoginResult(token));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
