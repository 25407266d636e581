package com.draroro.android.module_login.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/**
 * Facebook sign-in life cycle: signs in, reads the profile and reports both to the listener.
 */
public class FacebookHelper {

    private final IFacebookResponse mListener;

    private final CallbackManager mCallbackManager;

    /**
     * fields is the comma-separated list of profile fields asked for.
     */
    public FacebookHelper(Activity activity, String fields, IFacebookResponse listener) {
        if (listener == null) {
            throw new RuntimeException("IFacebookResponse listener cannot be null.");
        }
        mListener = listener;
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mListener.onFbSignInSuccess();
                mListener.onFbProfileReceived(parseProfile(loginResult.getAccessToken()));
            }

            @Override
            public void onCancel() {
                mListener.onFbSignInFail();
            }

            @Override
            public void onError(FacebookException error) {
                mListener.onFbSignInFail();
            }
        });
    }

    public void performSignIn(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public void performSignOut() {
        LoginManager.getInstance().logOut();
        mListener.onFBSignOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private FacebookUser parseProfile(AccessToken accessToken) {
        FacebookUser user = new FacebookUser();
        Profile profile = Profile.getCurrentProfile();
        user.facebookID = accessToken.getUserId();
        if (profile != null) {
            user.name = profile.getName();
        }
        if (accessToken.getUserId() != null && accessToken.getUserId().contains("@")) {
            user.email = accessToken.getUserId();
        }
        return user;
    }
}
