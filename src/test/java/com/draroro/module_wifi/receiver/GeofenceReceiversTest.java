package com.draroro.module_wifi.receiver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.draroro.app.android.ServerUser;
import com.draroro.module_wifi.geofencing.GeofenceManager;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.geofencing.Geofence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The geofences stored in the database go back to the location service after boot, and again when
 * the activation's alarm goes off.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceReceiversTest {

    @Test
    public void bootAndTheAlarmRegisterTheStoredGeofences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        store(app, new Geofence(null, "7", "harbour", "-36.8430", "174.7670", "500"));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(ServerUser.await(() -> alert(app, 0)));
        assertNull(alert(app, 1));

        store(app, new Geofence(null, "7", "ferry", "-36.8440", "174.7680", "200"));
        app.sendBroadcast(new Intent(app, AlarmBroadcastReceiver.class));
        assertNotNull(ServerUser.await(() -> alert(app, 1)));
    }

    private static void store(Application app, Geofence geofence) throws InterruptedException {
        Thread insert = new Thread(() -> ChurDatabase.getInstance(app).geofenceDao().insertGeofence(geofence));
        insert.start();
        insert.join();
    }

    /**
     * The proximity alert GeofenceManager hands the location service for the n-th geofence.
     */
    private static PendingIntent alert(Application app, int n) {
        Intent transition = new Intent(app, GeofenceManager.TransitionReceiver.class).setAction(GeofenceManager.ACTION_TRANSITION);
        return PendingIntent.getBroadcast(app, n, transition, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
    }
}
