package com.draroro.app.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.draroro.android.module_login.LoginTestSupport;
import com.draroro.android.module_login.bank.authentication.AuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A fresh install's launch: Splash, after its delay, opens the Authentication screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallEndsOnAuthentication() {
        LoginTestSupport.fresh();
        Activity screen = AppStart.launch();
        LoginTestSupport.done();
        assertEquals(AuthenticationActivity.class, screen.getClass());
    }
}
