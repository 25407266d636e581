package com.draroro.app.android.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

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
     * A user who has not started a trial gets the payment slide; the server answers unpaid (0),
     * which the slide shows as "validate" (its pay button is for status 1).
     */
    @Test
    public void aUserWithoutTrialGetsThePaymentSlide() {
        ServerUser.signIn("ann@example.org", "Ann");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = pager(intro.getWindow().getDecorView());
        assertEquals(5, pager.getAdapter().getCount());

        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ServerUser.await(() -> {
            View validate = intro.findViewById(R.id.validate_payment_button);
            return validate != null && validate.getVisibility() == View.VISIBLE ? validate : null;
        }));
        assertEquals(View.GONE, intro.findViewById(R.id.payment_button_img).getVisibility());
        assertEquals(Integer.valueOf(0), status());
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
