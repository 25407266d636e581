package com.draroro.module_wifi.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.ServerUser;
import com.draroro.module_wifi.activation.ActivationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The location updates the activation requests come from Android's location service to the update
 * receiver, which keeps the fix as "lat,lng" (its upload: the location upload worker's test).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdateBroadcastReceiverTest {

    @Test
    public void theActivationsRequestedFixIsStoredUntilItRemovesTheUpdates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivationViewModel activation = new ActivationViewModel(AppPreferencesHelper.getInstance(), app);
        activation.requestLocationUpdates();

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-36.8485);
        here.setLongitude(174.7633);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
        assertNotNull(ServerUser.await(() -> "-36.8485,174.7633".equals(AppPreferencesHelper.getInstance().getCurrentLocation()) ? Boolean.TRUE : null));

        // the activation's disconnect removes the updates
        activation.removeLocationUpdates();
        Location later = new Location(here);
        later.setLatitude(-36.9);
        later.setTime(here.getTime() + 60000);
        later.setElapsedRealtimeNanos(here.getElapsedRealtimeNanos() + 60_000_000_000L);
        shadowOf(locationManager).simulateLocation(later);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-36.8485,174.7633", AppPreferencesHelper.getInstance().getCurrentLocation());
    }
}
