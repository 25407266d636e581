package com.draroro.android.lib_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Location updates from the device's location service for a screen: once started (by the caller,
 * or else on the main looper's next turn after construction), the last known fix at once, then
 * every new fix from the GPS and network providers, to the callback, until stopLocationUpdated.
 */
public class LocationManager {

    private static final long MIN_TIME_MILLIS = 10000;
    private static final float MIN_DISTANCE_METRES = 10;

    private final Context context;
    private final android.location.LocationManager manager;
    private final OnLocationCallBack callBack;
    private boolean updating;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            callBack.onLocationUpdate(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationManager(Context context, OnLocationCallBack callBack) {
        this.context = context.getApplicationContext();
        this.manager = (android.location.LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        this.callBack = callBack;
        // Posted, so a caller that keeps this object in a field has it when the first fix comes;
        // a caller that starts the updates itself right away makes this a no-op, and a stop before
        // it runs cancels it.
        handler.post(this::startLocationUpdates);
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        if (manager == null || updating) {
            return;
        }
        try {
            Location last = null;
            for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER,
                    android.location.LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, MIN_TIME_MILLIS, MIN_DISTANCE_METRES, listener, Looper.getMainLooper());
                    updating = true;
                    Location known = manager.getLastKnownLocation(provider);
                    if (known != null && (last == null || known.getTime() > last.getTime())) {
                        last = known;
                    }
                }
            }
            if (last != null) {
                callBack.onLocationUpdate(last);
            }
        } catch (SecurityException e) {
            LogUtil.e("LocationManager", "no location permission");
        }
    }

    public void stopLocationUpdated() {
        handler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
        updating = false;
    }

    /**
     * The address line of a fix, from the device's geocoder; null when it has none.
     */
    public String getAddress(Location location) {
        return MapUtil.getAddress(context, location.getLatitude(), location.getLongitude());
    }

    public interface OnLocationCallBack {
        void onLocationUpdate(Location location);
    }
}
