package com.draroro.module_wifi.network_modify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.ServerUser;
import com.draroro.module_wifi.databinding.ActivityModifyNetworkBinding;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;
import com.mapbox.mapboxsdk.plugins.places.picker.ui.PlacePickerActivity;
import com.zenmemex.android.module_base.model.ssid.SSID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The modify-network screen under Robolectric with the stand-in server holding the user's network.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyNetworkActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        System.clearProperty(PlaceAutocompleteActivity.SETTING);
        server.stop();
    }

    /** The network has no rating yet: the screen opens with an empty rating bar. */
    @Test
    public void aModifiedVenueNameAndAPickedPlaceAreSaved() {
        ServerUser.signIn("owner@example.org", "Ann");
        String token = AppPreferencesHelper.getInstance().getAccessToken();
        ServerUser.api().addWiFi(token, "Cafe", "secret12", "00:11:22:33:44:55", "-36.85", "174.76", "Queen St", "WPA",
                50f, null, null, "Old Cafe", "Cafe").blockingFirst();
        String id = String.valueOf(ServerUser.api().getMySSIDs(token).blockingFirst().getData().get(0).getId());

        ModifyNetworkActivity activity = Robolectric.buildActivity(ModifyNetworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyNetworkActivity.class).putExtra("id", id)).setup().get();
        ActivityModifyNetworkBinding binding = activity.getViewDataBinding();
        ServerUser.await(() -> "Cafe".equals(binding.ssidNameText.getText().toString()) ? true : null);
        assertEquals("Old Cafe", binding.venueNameText.getText().toString());
        assertEquals(0f, binding.ratingBar.getRating(), 0f);

        binding.venueNameText.setText("Harbour Cafe");
        System.setProperty(PlaceAutocompleteActivity.SETTING, "Viaduct Harbour@-36.84,174.76");
        ((ViewGroup) binding.locationText.getParent()).getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PlacePickerActivity.class, pick.intent).create().get();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Viaduct Harbour", binding.locationText.getText().toString());

        ViewGroup form = (ViewGroup) binding.venueNameText.getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        ServerUser.await(() -> "SSID updated".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null);
        SSID saved = ServerUser.api().getSSIDById(token, id).blockingFirst().getData();
        assertEquals("Harbour Cafe", saved.getVenueName());
        assertEquals("Viaduct Harbour", saved.getLocation());
    }

    /** The network could not be loaded: a filled-in save is refused with a message, not a crash. */
    @Test
    public void aSaveBeforeTheNetworkLoadedIsRefused() {
        ServerUser.signIn("owner@example.org", "Ann");
        ModifyNetworkActivity activity = Robolectric.buildActivity(ModifyNetworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyNetworkActivity.class).putExtra("id", "404")).setup().get();
        ServerUser.await(() -> ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ActivityModifyNetworkBinding binding = activity.getViewDataBinding();
        binding.venueTypeText.setText("Cafe");
        binding.venueNameText.setText("Harbour Cafe");
        binding.locationText.setText("Queen St");

        ViewGroup form = (ViewGroup) binding.venueNameText.getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        assertEquals("Failed to obtain information, please try again later.", ShadowToast.getTextOfLatestToast());
    }
}
