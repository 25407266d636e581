package com.draroro.android.module_login;

import static com.draroro.android.module_login.LoginTestSupport.asked;
import static com.draroro.android.module_login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Facebook and Google sign-in from the login screen, through the sign-in stand-ins, to the
 * server's Facebook and Google logins.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private StandInServer server;

    private LoginActivity screen;

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.fresh();
        server = StandInServer.start(0);
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LoginTestSupport.done();
        System.clearProperty(LoginManager.ACCOUNT);
        System.clearProperty(GoogleSignIn.ACCOUNT);
        server.stop();
    }

    @Test
    public void facebookAndGoogleAccountsSignInThroughTheServer() {
        System.setProperty(LoginManager.ACCOUNT, "ivy@example.org");
        screen.signInFacebook();
        waitFor(() -> "ivy@example.org".equals(AppPreferencesHelper.getInstance().getCurrentUserEmail()));
        waitFor(() -> asked(RouterUtils.Activity_Home, screen));

        System.setProperty(GoogleSignIn.ACCOUNT, "jo@example.org");
        screen.signInGoogle();
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        waitFor(() -> "jo@example.org".equals(AppPreferencesHelper.getInstance().getCurrentUserEmail()));
        assertEquals("Bearer", AppPreferencesHelper.getInstance().getAccessToken().split(" ")[0]);
    }
}
