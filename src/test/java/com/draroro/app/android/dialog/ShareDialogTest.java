package com.draroro.app.android.dialog;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.draroro.app.android.ServerUser;
import com.draroro.app.android.loyalty.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTapSharesANewCodeFromTheServerByMailOrFacebook() {
        ServerUser.signIn("ann@example.org", "Ann");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareDialog sheet = ShareDialog.newInstance();
        sheet.show(activity.getSupportFragmentManager(), "invite");
        activity.getSupportFragmentManager().executePendingTransactions();
        View email = sheet.getView().findViewById(R.id.btn_email_share);

        email.performClick();
        Intent first = ServerUser.await(() -> shadowOf(activity).getNextStartedActivity());
        sheet.getView().findViewById(R.id.btn_facebook_share).performClick();
        Intent second = ServerUser.await(() -> shadowOf(activity).getNextStartedActivity());

        assertNotNull(first);
        assertNotNull(second);
        // No mail app is installed, so the mail share falls back to the share chooser.
        Intent mailShare = first.getParcelableExtra(Intent.EXTRA_INTENT);
        String firstCode = code(mailShare.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(mailShare.getStringExtra(Intent.EXTRA_TEXT).startsWith("Ann "));
        Intent facebookShare = second.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotEquals(firstCode, code(facebookShare.getStringExtra(Intent.EXTRA_TEXT)));
    }

    private static String code(String message) {
        Matcher m = Pattern.compile("code ([A-Z2-9]{8})").matcher(message);
        assertTrue(message, m.find());
        return m.group(1);
    }
}
