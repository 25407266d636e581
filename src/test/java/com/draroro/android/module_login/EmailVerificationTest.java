package com.draroro.android.module_login;

import static com.draroro.android.module_login.LoginTestSupport.asked;
import static com.draroro.android.module_login.LoginTestSupport.waitFor;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.email.EmailActivity;
import com.zenmemex.android.module_base.model.auth.token.Token;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Email verification: the screen has the server send a code; the code typed in is checked by the
 * server and the home page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTest {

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
    public void theEmailedCodeVerifiesTheAddress() {
        Token token = LoginTestSupport.register("gus@example.org", "secret12");
        LoginTestSupport.startTrial(token);
        RouterUtils.startEmailActivity();
        EmailActivity screen = (EmailActivity) LoginTestSupport.start(RouterUtils.Activity_Email);
        waitFor(() -> server.lastVerificationCode(token.getUser().getId()) != null);
        screen.getViewDataBinding().detCode.setText(server.lastVerificationCode(token.getUser().getId()));
        waitFor(() -> asked(RouterUtils.Activity_Home, screen));
    }
}
