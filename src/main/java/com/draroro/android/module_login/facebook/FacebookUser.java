package com.draroro.android.module_login.facebook;

/**
 * The Facebook profile fields the login screen reads.
 */
public class FacebookUser {
    public String facebookID;
    public String name;
    public String email;
    public String gender;
    public String birthday;
    public String location;
}
