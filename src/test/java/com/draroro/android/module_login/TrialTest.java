package com.draroro.android.module_login;

import static com.draroro.android.module_login.LoginTestSupport.asked;
import static com.draroro.android.module_login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.trial.TrialActivity;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.android.module_login.trial.TrialStatusWorker;
import com.zenmemex.android.module_base.model.auth.token.Token;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

import server.StandInServer;

/**
 * The trial screen sends the user to the purchase screen when it starts and starts the trial on
 * its button; the status worker refreshes the cached purchase status from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialTest {

    private StandInServer server;

    private Token token;

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.fresh();
        server = StandInServer.start(0);
        token = LoginTestSupport.register("fay@example.org", "secret12");
        LoginTestSupport.signIn(token);
    }

    @After
    public void tearDown() {
        LoginTestSupport.done();
        server.stop();
    }

    @Test
    public void theTrialButtonStartsTheTrial() {
        assertTrue(TrialManager.isTrialNotStarted());
        TrialActivity screen = Robolectric.buildActivity(TrialActivity.class).setup().get();
        waitFor(() -> asked(RouterUtils.Activity_Payment, screen));
        screen.getViewDataBinding().trialButton.performClick();
        assertFalse(screen.getViewDataBinding().trialButton.isEnabled());
        waitFor(screen::isFinishing);
        assertEquals(2, AppPreferencesHelper.getInstance().getPurchaseStatus());
        assertFalse(TrialManager.isTrialNotStarted());
        assertTrue(asked(RouterUtils.Activity_Home, screen));
    }

    @Test
    public void theWorkerRefreshesThePurchaseStatus() {
        LoginTestSupport.startTrial(token);
        AppPreferencesHelper.getInstance().setPurchaseStatus(-1);
        new TrialStatusWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null)).doWork();
        waitFor(() -> AppPreferencesHelper.getInstance().getPurchaseStatus() == 2);
    }
}
