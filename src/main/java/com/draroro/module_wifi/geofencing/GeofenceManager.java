package com.draroro.module_wifi.geofencing;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.zenmemex.android.module_base.model.geofencing.Geofence;

import java.util.ArrayList;
import java.util.List;

/**
 * Geofences of the networks on the device's location service: each geofence (lat, lng, radius in
 * metres) becomes a proximity alert; entering or leaving one is recorded as the geofencing status
 * in the preferences by {@link TransitionReceiver}.
 */
public class GeofenceManager {

    private static final String TAG = "GeofenceManager";
    public static final String ACTION_TRANSITION = "com.draroro.module_wifi.geofencing.action.TRANSITION";
    public static final String EXTRA_TAG = "geofence_tag";

    private static GeofenceManager sInstance;

    private final Context context;
    private final LocationManager locationManager;
    private final List<PendingIntent> alerts = new ArrayList<>();

    private GeofenceManager(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized GeofenceManager getInstacne(Context context) {
        if (sInstance == null) {
            sInstance = new GeofenceManager(context);
        }
        return sInstance;
    }

    /**
     * Replaces the registered geofences by these.
     */
    @SuppressLint("MissingPermission")
    public synchronized void initGeofences(List<Geofence> geofences) {
        removeGeofences();
        if (geofences == null) {
            return;
        }
        for (Geofence geofence : geofences) {
            try {
                Intent intent = new Intent(context, TransitionReceiver.class)
                        .setAction(ACTION_TRANSITION)
                        .putExtra(EXTRA_TAG, geofence.getTag());
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alerts.size(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                locationManager.addProximityAlert(Double.parseDouble(geofence.getLat()),
                        Double.parseDouble(geofence.getLng()), Float.parseFloat(geofence.getRadius()), -1, pendingIntent);
                alerts.add(pendingIntent);
            } catch (NumberFormatException | NullPointerException e) {
                LogUtil.e(TAG, "geofence without position: " + geofence.getTag());
            } catch (SecurityException e) {
                LogUtil.e(TAG, "no location permission");
                return;
            }
        }
    }

    public synchronized void removeGeofences() {
        for (PendingIntent pendingIntent : alerts) {
            locationManager.removeProximityAlert(pendingIntent);
        }
        alerts.clear();
    }

    /**
     * Hears the proximity alerts: entering a geofence sets the geofencing status, leaving clears it.
     */
    public static class TransitionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false);
            LogUtil.i(TAG, (entering ? "enter " : "exit ") + intent.getStringExtra(EXTRA_TAG));
            AppPreferencesHelper.getInstance().setGeofencingStatus(entering);
        }
    }
}
