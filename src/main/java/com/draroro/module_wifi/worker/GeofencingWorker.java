/*
 * Loads every stored geofence from ChurDatabase and passes the list to the GeofenceManager
 * singleton. doWork only queues the query on the disk I/O executor and returns success at once, so
 * the worker is reported finished before the geofences are initialised.
 */
package com.draroro.module_wifi.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.ChurDatabase;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.module_wifi.geofencing.GeofenceManager;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.List;

public class GeofencingWorker extends Worker {

  public static final String TAG = "GeofencingWorker";


  public GeofencingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @NonNull
  @Override
  public Result doWork() {
    ChurDatabase churDatabase = ChurDatabase.getInstance(getApplicationContext());
    AppExecutors appExecutors = new AppExecutors();
    // A new AppExecutors is built on each run, and the database read happens on its disk thread
    // rather than on the worker thread.
    appExecutors.diskIO().execute(new Runnable() {
      @Override
      public void run() {
        List list = churDatabase.geofenceDao().getAllGenfences();
        BuglyLog.v("Geofencing", GeofenceManager.getInstacne(getApplicationContext()) + ", "+list.size());
        GeofenceManager geofenceManager = GeofenceManager.getInstacne(getApplicationContext());
        // Initialisation is skipped when no geofences are stored or when getInstacne returns null.
        if (!list.isEmpty() & geofenceManager != null ){
          geofenceManager.initGeofences(list);
        }
      }
    });
    return Result.success();
  }
}
