package com.draroro.android.module_login;

import static com.draroro.android.module_login.LoginTestSupport.asked;
import static com.draroro.android.module_login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The trial and purchase gate of the email login: no trial and no activation date is sent to the
 * purchase screen; a status that can't be fetched leaves the user on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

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
        shadowOf(Looper.getMainLooper()).idle();
        binding.btnLogin.performClick();
    }

    @Test
    public void noTrialAndNoActivationDateGoesToThePurchaseScreen() {
        LoginTestSupport.register("cat@example.org", "secret12");
        logIn("cat@example.org", "secret12");
        waitFor(() -> asked(RouterUtils.Activity_Payment, screen));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.trial_expired)));
        assertFalse(asked(RouterUtils.Activity_Home, screen));
    }

    @Test
    public void aStatusThatCantBeFetchedLeavesTheUserOnLogin() throws Exception {
        LoginTestSupport.startTrial(LoginTestSupport.register("dan@example.org", "secret12"));
        logIn("dan@example.org", "secret12");
        // The token has arrived (queued for the main thread); the server goes down before the
        // purchase status is asked for.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        server.stop();
        waitFor(() -> !screen.getViewModel().getIsLoading().get());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertFalse(asked(RouterUtils.Activity_Home, screen));
        assertFalse(asked(RouterUtils.Activity_Payment, screen));
        server = StandInServer.start(0);
    }
}
