/*
 * A WorkManager task that asks the system to start AutoConnectionService with a fixed start
 * action. It reports success straight away, without waiting for the service or checking that it
 * started.
 */
package com.draroro.module_wifi.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.service.AutoConnectionService;

public class AutoServiceWorker extends Worker {

  public static final String TAG = "AutoServiceWorker";

  Context mContext;

  public AutoServiceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    mContext = context;
  }

  @NonNull
  @Override
  public Result doWork() {
    LogUtil.i(TAG, mContext+"");
    // Start the location updates service, in the foreground on Android O and later
    Intent startIntent = new Intent(mContext, AutoConnectionService.class);
    startIntent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.start");
    // On API 26 and later, a start from the background has to go through startForegroundService,
    // which requires the service to call startForeground soon after. Older releases use plain
    // startService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      mContext.startForegroundService(startIntent);
    } else {
      mContext.startService(startIntent);
    }
    return Result.success();
  }
}
