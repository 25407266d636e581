/*
 * When the action is BOOT_COMPLETED, reads every stored geofence on a disk I/O thread and passes
 * the list to GeofenceManager. Any other action is only logged.
 */
package com.draroro.module_wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.geofencing.Geofence;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.geofencing.GeofenceManager;

import java.util.List;

public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        LogUtil.i("BOOT", "Receivec" + intent.getAction());

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            final ChurDatabase churDatabase = ChurDatabase.getInstance(context);
            AppExecutors appExecutors = new AppExecutors();
            appExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    List<Geofence> geofences = churDatabase.geofenceDao().getAllGenfences();
                    // Unlike AlarmBroadcastReceiver, this passes the list to initGeofences even
                    // when it is empty, and it passes the receiver's own context.
                    GeofenceManager.getInstacne(context).initGeofences(geofences);
                }
            });

            // The stored connection status only decides whether a log line is written and has no
            // effect on geofence setup. The check runs on the receiver's thread and can happen
            // before the executor task finishes.
            if (AppPreferencesHelper.getInstance().getConnectionStatus()) {
                LogUtil.i("BOOT", "Network is connected");
            }
        }
    }
}
