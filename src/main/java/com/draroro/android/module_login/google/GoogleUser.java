/*
 * Plain holder for the Google account details handed to IGoogleResponse on sign-in.
 */
package com.draroro.android.module_login.google;

import android.net.Uri;

public class GoogleUser {
    public String name;
    public String id;
    public String idToken;
    public String email;
    public Uri photoUrl;
    public String familyName;
}
