package com.draroro.android.module_login;

import static com.draroro.android.module_login.LoginTestSupport.asked;
import static com.draroro.android.module_login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.databinding.ActivityLoginBinding;
import com.zenmemex.android.module_base.model.auth.token.Token;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Email login from the login screen against the stand-in server, with the trial and purchase gate.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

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
        server.stop();
    }

    private void logIn(String email, String password) {
        ActivityLoginBinding binding = screen.getViewDataBinding();
        binding.inputEmail.setText(email);
        binding.inputPassword.setText(password);
        binding.btnLogin.performClick();
    }

    @Test
    public void aUserOnTrialLandsOnMainWithTheSessionSaved() {
        Token token = LoginTestSupport.register("ann@example.org", "secret12");
        LoginTestSupport.startTrial(token);
        logIn("ann@example.org", "secret12");
        waitFor(screen::isFinishing);
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        assertTrue(prefs.getAccessToken().matches("Bearer \\w+"));
        assertEquals(token.getUser().getId(), prefs.getCurrentUserId());
        assertEquals("Ann Lee", prefs.getCurrentUserName());
        assertEquals("ann@example.org", prefs.getCurrentUserEmail());
        assertNotNull(prefs.getDeviceUuid());
        assertTrue(asked(RouterUtils.Activity_Home, screen));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginTestSupport.register("bob@example.org", "secret12");
        logIn("bob@example.org", "wrong-password");
        waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEmptyEmailShowsTheScreensError() {
        logIn("", "secret12");
        assertEquals("enter a valid email address", screen.getViewDataBinding().inputEmail.getError().toString());
    }
}
