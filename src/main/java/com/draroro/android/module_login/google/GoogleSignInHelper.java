/*
 * Wraps the Google Sign-In client for one activity and reports every outcome to an
 * IGoogleResponse. The constructor builds options that ask for email and, when a server client id
 * is given, an ID token, then creates the client. getIdToken launches the sign-in screen; the host
 * activity must forward its onActivityResult here, where the account becomes a GoogleUser or a
 * failure is reported. signOut and revokeAccess run asynchronously and pass their success flag to
 * the listener.
 */
package com.draroro.android.module_login.google;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * GoogleSignIn inner life cycle controller
 */
public class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code tying the launched sign-in screen to its result; onActivityResult ignores
     * results with any other code.
     */
    private static final int RC_GET_TOKEN = 9003;
    private GoogleSignInClient mGoogleSignInClient;
    private IGoogleResponse mListener;
    /**
     * Used both to create the client and as the lifecycle scope for the sign-out and revoke
     * callbacks.
     */
    private FragmentActivity mContext;

    public GoogleSignInHelper(FragmentActivity context, @Nullable String serverClientId,
                              @NonNull IGoogleResponse authListener) {
        this.mContext = context;
        this.mListener = authListener;
        // A null listener is rejected before any client is built, since every outcome is delivered
        // through it.
        if (authListener == null) {
            throw new RuntimeException("IGoogleResponse listener cannot be null.");
        }
        GoogleSignInOptions signInOptions = buildSignInOptions(serverClientId);
        buildGoogleApiClient(signInOptions);
    }

    private GoogleSignInOptions buildSignInOptions(@Nullable String serverClientId) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        // Without a server client id no ID token is requested, so the account's ID token is null
        // and GoogleUser.idToken stays null.
        if (serverClientId != null)
            builder.requestIdToken(serverClientId);

        return builder.build();
    }

    private void buildGoogleApiClient(@NonNull GoogleSignInOptions signInOptions) {
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, signInOptions);
    }

    /**
     * The result arrives later in the given activity's onActivityResult, not here; that activity
     * must pass it to this helper's onActivityResult.
     */
    public void getIdToken(Activity activity) {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_GET_TOKEN);
    }

    /**
     * Sign out simply means remove current account info from google auth Client.
     * If you want change specific account should do a revoke action.
     */
    public void signOut() {
        // The listener is bound to mContext, so it is dropped if that activity stops before the
        // task finishes.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(mContext, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        mListener.onGoogleAuthSignOut(task.isSuccessful());
                    }
                });
    }

    /**
     * Revoke means remove current google account info from google auth Client and from this app. Then auth client forget current this app
     */
    public void revokeAccess() {
        mGoogleSignInClient.revokeAccess()
                .addOnCompleteListener(mContext, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        mListener.onGoogleAuthRevoke(task.isSuccessful());
                    }
                });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: a cancelled or failed sign-in surfaces as the ApiException
        // thrown by getResult.
        if (requestCode == RC_GET_TOKEN) {
            GoogleSignInAccount account;
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign-In was successful
                account = task.getResult(ApiException.class);
                mListener.onGoogleAuthSignIn(parseToGoogleUser(account));
            } catch (ApiException e) {
                // Google Sign-In failed
                LogUtil.i("ApiException:  ", e.getMessage());
                mListener.onGoogleAuthSignInFailed();
            }
        }
    }

    /**
     * Copies name, family name, ID token, email and photo URI from the account into a plain
     * GoogleUser for the listener.
     */
    private GoogleUser parseToGoogleUser(GoogleSignInAccount account) {
        GoogleUser googleUserBean = new GoogleUser();
        googleUserBean.name = account.getDisplayName();
        googleUserBean.familyName = account.getFamilyName();
        googleUserBean.idToken = account.getIdToken();
        googleUserBean.email = account.getEmail();
        googleUserBean.photoUrl = account.getPhotoUrl();
        return googleUserBean;
    }


    /**
     * Treated the same as a failed sign-in, so the listener sees a single failure path.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        mListener.onGoogleAuthSignInFailed();
    }
}
