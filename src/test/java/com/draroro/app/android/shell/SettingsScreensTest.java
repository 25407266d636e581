package com.draroro.app.android.shell;

import com.draroro.app.android.ServerUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.AppStart;
import com.draroro.app.android.FreshApp;
import com.draroro.app.android.R;
import com.draroro.app.android.block.AppBlockActivity;
import com.draroro.app.android.setting.about.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The screens the settings reach, and the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void setUp() {
        FreshApp.use();
    }

    static Activity startNext() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aboutShowsTheAppVersion() {
        RouterUtils.toAboutUs();
        Activity about = startNext();
        assertTrue(about instanceof AboutActivity);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.btn_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void openSourceListsTheLibrariesAndOpensALink() {
        RouterUtils.toOpenSource();
        Activity screen = startNext();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        assertEquals(9, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Mapbox", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        first.performClick();
        Intent link = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.mapbox.com/", link.getDataString());
    }

    @Test
    public void feedbackWithAnEmptyMessageShowsItsError() {
        AppPreferencesHelper.getInstance().setCurrentUserName("Ann");
        AppPreferencesHelper.getInstance().setCurrentUserEmail("ann@example.com");
        RouterUtils.toFeedback();
        Activity screen = startNext();
        assertEquals("ann@example.com", ((TextView) screen.findViewById(R.id.et_contact)).getText().toString());
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(screen.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFullFeedbackFormReachesTheServerAndCloses() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            ServerUser.signIn("ann@example.org", "Ann");
            RouterUtils.toFeedback();
            Activity screen = startNext();
            ((TextView) screen.findViewById(R.id.et_message)).setText("The map is great");
            screen.findViewById(R.id.btn_submit).performClick();
            ServerUser.await(() -> screen.isFinishing() ? true : null);
            assertTrue(screen.isFinishing());
            assertEquals("Your feedback had been submitted.", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBlockedUserLandsOnTheLockScreen() {
        AppPreferencesHelper.getInstance().setBlocked(true);
        Activity last = AppStart.launch();
        assertEquals(AppBlockActivity.class, last.getClass());
    }
}
