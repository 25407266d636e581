/*
 * Reloads every geofence stored in the database and registers it with GeofenceManager when a
 * broadcast reaches this receiver; the action is only logged, not checked. Both the database read
 * and the registration run on a disk I/O executor thread.
 */
package com.draroro.module_wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.geofencing.Geofence;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.geofencing.GeofenceManager;

import java.util.List;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        LogUtil.i("Alarm", "Receive" + intent.getAction());
        final ChurDatabase churDatabase = ChurDatabase.getInstance(context);
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<Geofence> geofences = churDatabase.geofenceDao().getAllGenfences();
                // An empty table skips registration, but the toast below is shown either way.
                if (!geofences.isEmpty()) {
                    // The application context is passed here, not the receiver's context.
                    GeofenceManager.getInstacne(context.getApplicationContext()).initGeofences(geofences);
                }
                ToastUtils.showLongToastSafe("Geofences Added Receiver");
            }
        });
    }
}
