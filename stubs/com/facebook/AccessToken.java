// Stand-in for the Facebook SDK's AccessToken (the SDK's sign-in can't run here): the token of the
// account the sign-in stand-in (login.LoginManager) signed in, or none.
package com.facebook;

public class AccessToken {

    private static AccessToken current;

    private final String token;

    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return false;
    }
}
