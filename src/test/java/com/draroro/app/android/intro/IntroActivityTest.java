package com.draroro.app.android.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.app.android.ServerUser;
import com.draroro.app.android.loyalty.R;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The payment slide shows "validate" for a user on a trial (status 2); for a paid user (1) it
     * shows Pay, which with billing that answers "nothing bought" ends in its failed state.
     */
    @Test
    public void payWithNothingBoughtShowsThePaymentFailed() throws Exception {
        long user = ServerUser.signIn("ann@example.org", "Ann").getUser().getId();
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity intro = controller.get();
        ViewPager pager = pager(intro.getWindow().getDecorView());
        assertEquals(5, pager.getAdapter().getCount());

        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ServerUser.await(() -> visible(intro, R.id.validate_payment_button)));
        assertEquals(View.GONE, intro.findViewById(R.id.payment_button_img).getVisibility());
        assertEquals(Integer.valueOf(2), status());

        markPaid(user);
        // back on the slide, which asks for the status again
        controller.pause().resume();
        Button pay = (Button) ServerUser.await(() -> visible(intro, R.id.payment_button_img));
        pay.performClick();
        assertEquals(intro.getString(R.string.pay_failed), pay.getText().toString());
        assertEquals(View.GONE, pay.getVisibility());
        assertTrue(pay.isEnabled());
        assertEquals(1, AppPreferencesHelper.getInstance().getAppMode());
    }

    private static View visible(IntroActivity intro, int id) {
        View view = intro.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE ? view : null;
    }

    /**
     * A payment recorded for the user on the stand-in server, by test code alone.
     */
    @SuppressWarnings("unchecked")
    private void markPaid(long user) throws ReflectiveOperationException {
        Field paid = StandInServer.class.getDeclaredField("paidUsers");
        paid.setAccessible(true);
        synchronized (server) {
            ((Map<Long, Long>) paid.get(server)).put(user, System.currentTimeMillis());
        }
    }

    private static Integer status() {
        AtomicReference<Integer> status = new AtomicReference<>();
        TrialManager.fetchPurchaseStatus(AppPreferencesHelper.getInstance().getUserId().toString(),
                new PurchaseStatusDataSource.LoadPurchaseStatusDataCallback() {
                    @Override
                    public void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus) {
                        status.set(purchaseStatus.getStatus());
                    }

                    @Override
                    public void onDataNotAvailable() {
                        status.set(-1);
                    }
                });
        return ServerUser.await(status::get);
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
