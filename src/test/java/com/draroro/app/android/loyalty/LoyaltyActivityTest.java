package com.draroro.app.android.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.popup.LoyaltyDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyActivityTest {

    @Test
    public void theLoyaltyRouteOpensTheScreenAndItsInviteRowOpensTheInvitePopUp() {
        RouterUtils.startLoyaltyActivity();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoyaltyActivity.class.getName(), opened.getComponent().getClassName());

        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, opened).setup().get();
        assertNotNull(loyalty.getViewDataBinding().loyaltyCard);
        loyalty.getViewDataBinding().tvInviteAction.performClick();

        Intent popUp = shadowOf(loyalty).getNextStartedActivity();
        assertEquals(LoyaltyDialogActivity.class.getName(), popUp.getComponent().getClassName());
        assertEquals("invite", popUp.getStringExtra("type"));
    }
}
