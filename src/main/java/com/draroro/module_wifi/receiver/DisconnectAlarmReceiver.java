/*
 * Handles the disconnect broadcast, and only when auto-disconnect is enabled in preferences, looks
 * up the currently connected network by name in the local repository. If the stored record has a
 * password, it removes the network configuration, saves the configuration and asks Wi-Fi to
 * disconnect. When that request is accepted, it posts a notification that opens the nearby screen
 * and stops the auto-connection service. The broadcast's context is kept in a field so the
 * notification helper can use it.
 */
package com.draroro.module_wifi.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.nearby.NearbyActivity;
import com.draroro.module_wifi.service.AutoConnectionService;

import java.util.List;

/**
 * A periodic receiver used to disconnect the Wi-Fi
 */
public class DisconnectAlarmReceiver extends BroadcastReceiver {

    /**
     * Set before the lookup starts, so showDisconnectNotification, which is called from the
     * repository callback, uses this broadcast's context.
     */
    private Context context; //Context of the last received broadcast

    @Override
    public void onReceive(final Context c, Intent intent) {
        if (!AppPreferencesHelper.getInstance().isAutoDisconnectEnabled()) { //Only run when the setting is enabled
            return;
        }

        context = c;

        LogUtil.debug("DataMonitor", "Auto disconnect performed");

        //Look up the currently connected network
        final WifiManager wifiManager = (WifiManager) c.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Captured before the lookup so the callback removes the network that was connected when
        // the broadcast arrived.
        final int networkID = wifiManager.getConnectionInfo().getNetworkId();
        // Wi-Fi reports the SSID wrapped in double quotes. They are stripped before the name is
        // used as the lookup key, e.g. "Cafe" with quotes becomes Cafe.
        final String ssidName = wifiInfo.getSSID().replace("\"", "");

        ChurDatabase db = ChurDatabase.getInstance(c);
        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(), db.ssidDao());
        SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);
        repository.findSSIDByName(ssidName, new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                // Only the first record returned for this name is checked.
                if (!TextUtils.isEmpty(ssids.get(0).getPassword())) { //Only networks with a stored password
                    // The network's saved configuration is removed and the change saved, so the
                    // device does not rejoin it on its own; disconnect then drops the current
                    // link.
                    wifiManager.removeNetwork(networkID); //Disconnection operation
                    wifiManager.saveConfiguration();
                    boolean disconnected = wifiManager.disconnect();
                    // The disconnection completes asynchronously. The user is notified and the
                    // service stopped only when the disconnect request was accepted.
                    if (disconnected) {
                        showDisconnectNotification(); //Notify the user after disconnection is complete

                        Intent stopServiceIntent = new Intent(c, AutoConnectionService.class);
                        c.stopService(stopServiceIntent);
                    }
                }
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }


    private void showDisconnectNotification() {

        // Notification channels exist from API 26 onwards. The channel ID "1007" created here is
        // the same one the builder below posts to, and creating a channel that already exists
        // keeps it in place.
        if (Build.VERSION.SDK_INT >= 26 ) {
            CharSequence name = "usage channel";
            String description = "disconnect alarm channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("1007", name, importance);
            mChannel.setDescription(description);
            NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        Intent intent = new Intent(context, NearbyActivity.class);
        // Tapping the notification opens the nearby screen; FLAG_IMMUTABLE stops the pending
        // intent from being altered by whoever sends it.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1007")
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle(context.getString(R.string.disconnect_notification_title))
                .setContentText(context.getString(R.string.disconnect_notification_content))
                .setContentIntent(pi)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // Below API 21 the small icon set above is replaced with the mipmap logo.
        if (Build.VERSION.SDK_INT < 21){
            builder.setSmallIcon(R.mipmap.ic_chur_logo_white);
        }

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // With the fixed ID 1007, a later disconnect replaces this notification instead of adding
        // a second one.
        notificationManagerCompat.notify(1007, builder.build());
    }
}
