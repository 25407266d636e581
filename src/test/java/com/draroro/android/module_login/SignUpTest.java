package com.draroro.android.module_login;

import static com.draroro.android.module_login.LoginTestSupport.asked;
import static com.draroro.android.module_login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.bank.authentication.AuthenticationActivity;
import com.draroro.android.module_login.databinding.ActivityRegisterBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Sign-up from the Authentication screen: the server creates the user, whose trial starts, and the
 * login opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.fresh();
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        LoginTestSupport.done();
        server.stop();
    }

    @Test
    public void signUpCreatesTheUserAndOpensTheLogin() {
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.getViewDataBinding().btnLogin.performClick();
        Activity register = LoginTestSupport.start(RouterUtils.Activity_Register, auth);

        ActivityRegisterBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0));
        form.etFirstName.setText("Eve");
        form.etLastName.setText("Ray");
        form.etEmail.setText("eve@example.org");
        form.etPhone.setText("5550100");
        form.etPassword.setText("secret12");
        form.etReEnterPassword.setText("secret12");
        form.btnSignup.performClick();

        waitFor(register::isFinishing);
        assertTrue(asked(RouterUtils.Activity_Login, register));
        assertEquals(2, AppPreferencesHelper.getInstance().getPurchaseStatus());
        assertNotNull(AppPreferencesHelper.getInstance().getTrialStartTime());
        assertTrue(AppPreferencesHelper.getInstance().getCurrentUserId() > 0);
    }
}
