// Stand-in for Google Sign-In's account: the account the sign-in stand-in signed in; its ID token
// is the account's address.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return email;
    }

    public String getDisplayName() {
        return email.split("@")[0];
    }

    public String getFamilyName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
