package com.draroro.android.module_login;

import static com.draroro.android.module_login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.databinding.ActivityProfileBinding;
import com.draroro.android.module_login.profile.ProfileActivity;
import com.draroro.android.module_login.profile.UpdateProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Profile: loaded from the server, the name edited on the update screen, saved back and read again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.fresh();
        server = StandInServer.start(0);
        LoginTestSupport.startTrial(LoginTestSupport.register("hal@example.org", "secret12"));
    }

    @After
    public void tearDown() {
        LoginTestSupport.done();
        server.stop();
    }

    private ProfileActivity open() {
        RouterUtils.startProfileActivity();
        ProfileActivity profile = (ProfileActivity) LoginTestSupport.start(RouterUtils.Activity_Profile);
        waitFor(() -> profile.getViewDataBinding().getUser() != null);
        return profile;
    }

    @Test
    public void anEditedNameRoundTripsThroughTheServer() {
        ProfileActivity profile = open();
        ActivityProfileBinding binding = profile.getViewDataBinding();
        assertEquals("Ann", binding.tvProfileFirstName.getText().toString());

        binding.rlName.performClick();
        UpdateProfileActivity update = (UpdateProfileActivity) LoginTestSupport.start(RouterUtils.Activity_Profile_Update, profile);
        update.getViewDataBinding().tvLine1.setText("Hal");
        update.getViewDataBinding().tvLine2.setText("Moss");
        update.getViewDataBinding().tvSave.performClick();
        shadowOf(profile).receiveResult(update.getIntent(), Activity.RESULT_OK, shadowOf(update).getResultIntent());
        binding.btnSignOut.performClick();
        waitFor(() -> "Update successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Hal Moss", AppPreferencesHelper.getInstance().getCurrentUserName());

        ActivityProfileBinding reloaded = open().getViewDataBinding();
        assertEquals("Hal", reloaded.tvProfileFirstName.getText().toString());
        assertEquals("Moss", reloaded.tvProfileLastName.getText().toString());
    }
}
