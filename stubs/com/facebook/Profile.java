// Stand-in for the Facebook SDK's Profile: the profile of the account the sign-in stand-in signed
// in, or none.
package com.facebook;

public class Profile {

    private static Profile current;

    private final String id;

    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
