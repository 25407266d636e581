package com.draroro.module_wifi.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.app.android.worker.WiFiLocationUploadWorker;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Receives the location updates requested with a PendingIntent (action PROCESS_UPDATES): keeps
 * the newest fix as the current location and queues its upload (WiFiLocationUploadWorker).
 */
public class LocationUpdateBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "LUBroadcastReceiver";

    public static final String ACTION_PROCESS_UPDATES =
            "com.draroro.android.service.locationupdatespendingintent.action.PROCESS_UPDATES";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_PROCESS_UPDATES.equals(intent.getAction())) {
            return;
        }
        LocationResult result = LocationResult.extractResult(intent);
        if (result == null) {
            return;
        }
        List<Location> locations = result.getLocations();
        if (locations.isEmpty() || locations.get(locations.size() - 1) == null) {
            return;
        }
        Location location = locations.get(locations.size() - 1);
        LogUtil.i(TAG, LocationUtils.getLocationText(location));
        String lat = String.valueOf(location.getLatitude());
        String lng = String.valueOf(location.getLongitude());
        AppPreferencesHelper.getInstance().setCurrentLocation(lat + "," + lng);
        Data data = new Data.Builder().putString("lat", lat).putString("lng", lng).build();
        WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(WiFiLocationUploadWorker.class)
                .setInputData(data)
                .build());
    }
}
