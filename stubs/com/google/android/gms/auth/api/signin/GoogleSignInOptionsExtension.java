// Stand-in for Google Sign-In's options extension (what an API such as Google Fit asks an account
// to grant): which accounts granted it, kept for the run.
package com.google.android.gms.auth.api.signin;

public interface GoogleSignInOptionsExtension {

    boolean isGrantedTo(GoogleSignInAccount account);

    void grantTo(GoogleSignInAccount account);
}
