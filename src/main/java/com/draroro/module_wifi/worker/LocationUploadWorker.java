/*
 * Subscribes to batched fused-location updates, which are delivered by broadcast to
 * LocationUpdateBroadcastReceiver. doWork creates the client, then createLocationRequest fills
 * mLocationRequest, then requestLocationUpdates uses both, so this order must hold or the request
 * meets null fields. Updates keep arriving through the PendingIntent after the worker returns.
 * removeLocationUpdates rebuilds the same PendingIntent in order to cancel them.
 */
package com.draroro.module_wifi.worker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.location.LocationUpdateBroadcastReceiver;
import com.draroro.module_wifi.location.LocationUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationUploadWorker extends Worker {
  public static final String TAG = "LocationUploadWorker";

  /**
   * The intervals are in milliseconds. The preferred interval is 30000, the fastest is 30000/3 =
   * 10000, and batches may be held for up to 30000*2 = 60000 before delivery.
   */
  private static final long UPDATE_INTERVAL = 30000;

  private static final long FASTEST_UPDATE_INTERVAL =
      UPDATE_INTERVAL / 3;

  private static final long MAX_WAIT_TIME =
      UPDATE_INTERVAL * 2;
  private FusedLocationProviderClient mFusedLocationClient;

  private LocationRequest mLocationRequest;

  public LocationUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @NonNull
  @Override
  public Result doWork() {
    LogUtil.i("Worker", "Upload Location");
    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
    createLocationRequest();
    requestLocationUpdates();

    return Result.success();
  }


  public void createLocationRequest() {
    mLocationRequest = new LocationRequest();
    mLocationRequest.setInterval(UPDATE_INTERVAL);
    mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL);
    mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    mLocationRequest.setMaxWaitTime(MAX_WAIT_TIME);
  }

  public void requestLocationUpdates() {
    try {
      LogUtil.i("Worker", "Starting location updates");
      mFusedLocationClient.requestLocationUpdates(mLocationRequest,
          getPendingIntent());
    } catch (SecurityException e) {
      LocationUtils.setRequestingLocationUpdates(getApplicationContext(), false);
      e.printStackTrace();
    }
  }

  public void removeLocationUpdates() {
    try {
      LogUtil.i("Worker", "Stopping location updates");
      LocationUtils.setRequestingLocationUpdates(getApplicationContext(), false);
      mFusedLocationClient.removeLocationUpdates(getPendingIntent());
    } catch (SecurityException e) {
      LocationUtils.setRequestingLocationUpdates(getApplicationContext(), false);
      e.printStackTrace();
    }
  }

  /**
   * Each call uses the same receiver class, action and request code 0, so it yields a matching
   * PendingIntent, and that lets removeLocationUpdates cancel what requestLocationUpdates
   * registered. FLAG_MUTABLE lets location services attach the results to the intent.
   */
  private PendingIntent getPendingIntent() {
    Intent intent = new Intent(getApplicationContext(), LocationUpdateBroadcastReceiver.class);
    intent.setAction("com.draroro.android.service.locationupdatespendingintent.action" +
        ".PROCESS_UPDATES");

    return PendingIntent.getBroadcast(getApplicationContext(), 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
  }
}
