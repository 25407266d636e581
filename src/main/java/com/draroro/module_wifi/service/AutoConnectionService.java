/*
 * A foreground Android service that keeps the device on Wi-Fi networks whose credentials are
 * stored in the SSID database. The start action registers a receiver for Wi-Fi broadcasts and
 * triggers a scan. Scan results lead either to adding configurations for stored entries matching
 * visible SSIDs when disconnected, or, with auto-connect enabled, to enabling a clearly stronger
 * configured access point. Connection callbacks record the SSID, refresh the notification and
 * schedule another scan 30 seconds later; authentication failure removes the network and deletes
 * its stored credentials. The stop action unregisters the receiver and cancels the pending scan.
 */
package com.draroro.module_wifi.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDao;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ThreadUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.location.LocationUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.util.WifiReceiver;
import com.draroro.module_wifi.util.WifiReceiverActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AutoConnectionService extends Service {
    /**
     * Also names the HandlerThread created in onCreate.
     */
    private static final String logTag = "AutoConnectionService";

    private WiFiManager wifiManager;
    private NotificationManager notificationManager;

    private WifiReceiver wifiReceiver;
    private Handler handler;

    private SSIDDao ssidDao;
    private ChurDatabase database;

    /**
     * Shared between receiver callbacks and executor tasks: connectSavedNetworks writes the three
     * under the service lock, and onAuthenticationFailed reads them under it, so they describe the
     * last configuration added; "HOTSPOT" shows in the notification until a connection is
     * reported.
     */
    private String currentSsid = "HOTSPOT", currentPassword = "", currentMac = "";
    /**
     * firstRun lets only the first scheduleScanTimeout call switch Wi-Fi on; receiverRegistered
     * keeps registration and unregistration from happening twice.
     */
    private boolean firstRun = true, receiverRegistered = false;
    /**
     * Only the most recently scheduled scan is held here, so cancelScanTimeout can cancel just
     * that one.
     */
    private ThreadUtil.Task<String> scanTask;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Clients can only start this service, not bind to it.
        throw new UnsupportedOperationException ("Not yet implemented");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged (newConfig);
    }

    @Override
    public void onCreate() {
        wifiManager = WiFiManager.getInstance (this);

        database = ChurDatabase.getInstance (this);

        //create a DAO instance
        ssidDao = database.ssidDao ();

        // onDestroy clears this handler's messages and quits its looper, ending the thread.
        HandlerThread handlerThread = new HandlerThread (logTag);
        handlerThread.start ();
        handler = new Handler (handlerThread.getLooper ());

        notificationManager = (NotificationManager) getSystemService (Context.NOTIFICATION_SERVICE);

        // On Android O and later a notification needs an existing channel, so the channel is
        // created before startForeground; earlier versions go foreground only through the start
        // action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString (R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel ("Channel_Wifi", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel (notificationChannel);
            // The same id is passed by onStartCommand and onWifiConnected, so every rebuild
            // replaces this one notification.
            startForeground (12345678, buildNotification ());
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages (null);
        handler.getLooper ().quit ();
        stopScan ();
        stopForeground (true);
        stopSelf ();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.info (logTag, "Service started");

        // With START_STICKY the system can restart the service with a null intent; such starts,
        // and intents without an action, do nothing and are not restarted.
        if (intent == null || intent.getAction () == null) {
            return START_NOT_STICKY;
        }

        if (intent.getAction ().equals ("com.draroro.module_wifi.service.autoconnectionforegroundservice.start")) {
            LogUtil.info (logTag, "Received Start Foreground Intent ");
            startForeground (12345678, buildNotification ());
            startScan ();
        } else if (intent.getAction ().equals ("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop")) {
            LogUtil.info (logTag, "Received Stop Foreground Intent");
            // The stop action only unregisters the receiver and cancels the scan; the service
            // stays foreground and the method still returns START_STICKY.
            if (isServiceRunning (this)) {
                stopScan ();
            }
        }
        return START_STICKY;
    }

    private void connectSavedNetworks() {
        if (wifiManager.getWifiList ().isEmpty ()) {
            return;
        }

        for (ScanResult scanResult : wifiManager.getWifiList ()) {
            // One IO task is submitted per visible scan result, each doing its own database
            // lookup.
            AppExecutors executors = new AppExecutors ();
            executors.ioExecutor ().execute (new Runnable () {
                @Override
                public void run() {
                    //look up the saved entries for this SSID
                    List<SSID> dataResult = ssidDao.findSSID (scanResult.SSID.replace ("\"", ""));

                    LogUtil.info ("SSID FOUND", dataResult.size () + " | " + scanResult.SSID.replace ("\"", ""));
                    LogUtil.info ("Current SSID", currentSsid + " ");
                    LogUtil.info ("Current MAC", currentMac + " ");

                    List<SSID> dataNonSameList = new ArrayList<> ();

                    dataNonSameList.clear ();

                    // Entries whose MAC equals this result's BSSID are added at once and the rest
                    // afterwards; for BSSID AA with stored entries X (mac AA) and Y (mac BB), X is
                    // added first, then Y, leaving the shared fields holding Y.
                    for (SSID ssid : dataResult) {
                        //if scanResult mac address already found in database, then connect it direct.
                        if (scanResult.BSSID.equals (ssid.getMac ())) {
                            synchronized (AutoConnectionService.this) {
                                currentSsid = ssid.getName ();
                                currentPassword = ssid.getPassword ();
                                currentMac = ssid.getMac ();
                            }

                            WifiConfiguration cf = wifiManager.createWifiCfg (
                                    ssid.getName (), ssid.getPassword (), 3);
                            wifiManager.addWifiConfiguration (cf);
                        }
                        //else, store the found SSID into dataNonSameList then connect them one by one.
                        else {
                            dataNonSameList.add (ssid);
                        }
                    }

                    if (!dataNonSameList.isEmpty ()) {
                        for (SSID ssid : dataNonSameList) {
                            synchronized (AutoConnectionService.this) {
                                currentSsid = ssid.getName ();
                                currentPassword = ssid.getPassword ();
                                currentMac = ssid.getMac ();
                            }

                            WifiConfiguration cf = wifiManager.createWifiCfg (
                                    ssid.getName (), ssid.getPassword (), 3);
                            wifiManager.addWifiConfiguration (cf);

                        }
                    }
                }
            });
        }
    }

    /**
     * Built at creation, on the start action and after each connection, so the text follows
     * whatever currentSsid holds at that moment.
     */
    private Notification buildNotification() {
        Intent notificationIntent = new Intent (this, AutoConnectionService.class);

        //text to be put into the notification
        String notificationText = "You are connected with " + currentSsid;
        LogUtil.debug (logTag, "Current SSID: " + currentSsid);

        notificationIntent.putExtra ("com.draroro.module_wifi.service.autoconnectionforegroundservice.started_from_notification", true);

        NotificationCompat.Builder builder = new NotificationCompat.Builder (this)
                .setContentText (notificationText)
                .setContentTitle (LocationUtils.getAppName (this))
                .setOngoing (true)
                .setPriority (NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon (R.drawable.ic_logo_notification)
                .setLargeIcon (BitmapFactory.decodeResource (this.getResources (), R.mipmap.ic_launcher))
                .setTicker (notificationText)
                .setDefaults (Notification.FLAG_ONLY_ALERT_ONCE)
                .setOnlyAlertOnce (true)
                .setWhen (System.currentTimeMillis ());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId ("Channel_Wifi");
        }

        return builder.build ();
    }

    /**
     * Only the first call registers; wifiListener then receives callbacks for the five Wi-Fi
     * broadcasts added below until stopScan unregisters.
     */
    private void registerWifiReceiver() {
        LogUtil.info ("Register", "Enter....");
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter ();

        filter.addAction (WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction (WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction (WifiManager.RSSI_CHANGED_ACTION);

        wifiReceiver = new WifiReceiver (wifiListener);
        registerReceiver (wifiReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * Each call queues one scan to run 30 seconds later on the default pool and replaces scanTask,
     * so an earlier pending scan can no longer be cancelled through it.
     */
    private void scheduleScanTimeout() {
        if (firstRun) {
            WiFiManager.getInstance ((this)).openWifi ();
            firstRun = false;
        }
        scanTask = new ThreadUtil.SimpleTask<String> () {

            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                //start scan
                WiFiManager.getInstance (AutoConnectionService.this).startScan ();

                return null;
            }

            @Override
            public void onSuccess(@Nullable String s) {

            }
        };

        ThreadUtil.executeWithDelay (ThreadUtil.getDefaultPool (), scanTask, 30, TimeUnit.SECONDS);
    }

    private void cancelScanTimeout() {
        if (scanTask != null) {
            ThreadUtil.cancel (scanTask);
        }
    }

    /**
     * Receives the events decoded by WifiReceiver and drives the scan and connect cycle.
     */
    private WifiReceiverActionListener wifiListener = new WifiReceiverActionListener () {
        @Override
        public void onWifiClosing() {
            LogUtil.debug (logTag, "onWifiClosing...");
        }

        @Override
        public void onWifiScanResultBack() {
            LogUtil.debug (logTag, "onWifiScanResultBack...");
            // Nothing happens unless the service is running in the foreground; when disconnected,
            // stored networks are added, otherwise switchToBetterAp runs off the callback thread
            // if auto-connect is enabled.
            if (isServiceRunning (AutoConnectionService.this)) {
                if (!wifiManager.isWiFiConnected ()) {
                    connectSavedNetworks ();
                } else {
                    new AppExecutors ().ioExecutor ().execute (new Runnable () {
                        @Override
                        public void run() {
                            if (AppPreferencesHelper.getInstance ().isAutoConnectEnabled ()) {
                                switchToBetterAp ();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onWifiOpening() {
            LogUtil.debug (logTag, "onWifiOpening...");
        }

        @Override
        public void onWifiClosed() {
            LogUtil.debug (logTag, "onWifiClosed...");
            ToastUtils.show ("Wifi is closed!");
            currentSsid = "Cellular";
        }

        @Override
        public void onWifiOpened() {
            LogUtil.debug (logTag, "onWifiOpened...");
        }

        @Override
        public void onWifiScanResultsUpdated() {
        }

        @Override
        public void onWifiDisconnected() {
            currentSsid = "Cellular";
        }

        @Override
        public void onAuthenticationFailed() {
            final String failedSsid, failedPassword;
            // The SSID and password are copied together under the lock so that a concurrent
            // connectSavedNetworks task cannot pair one entry's name with another's password.
            synchronized (AutoConnectionService.this) {
                failedSsid = currentSsid;
                failedPassword = currentPassword;
            }
            int i = wifiManager.isNetworkIdExsits (failedSsid);

            // The device configuration is removed at once, while the database rows matching both
            // name and password are deleted on the IO executor.
            wifiManager.removeNetwork (i);
            
            new AppExecutors ().ioExecutor ().execute (new Runnable () {
                @Override
                public void run() {
                    int deleteNo = ssidDao.deleteSSIDByName (failedSsid, failedPassword);

                    LogUtil.info (logTag, "Delete Num: " + deleteNo);
                }
            });
        }

        @Override
        public void onWifiConnected(WifiInfo wi) {
            LogUtil.debug (logTag, "onWifiConnected..." + wi.getSSID ());

            // Android reports this placeholder when the SSID is unavailable, so it is ignored
            // rather than shown or stored.
            if (wi.getSSID ().equals ("<unknown ssid>")) {
                return;
            }

            // WifiInfo wraps a UTF-8 name in double quotes, which are stripped to match stored names.
            currentSsid = wi.getSSID ().replace ("\"", "");

            //schedule the next scan
            scheduleScanTimeout ();

            // The notification is refreshed only while the service is running in the foreground.
            if (isServiceRunning (AutoConnectionService.this)) {
                notificationManager.notify (12345678, buildNotification ());
            }
        }

        @Override
        public void onNetworkStateChanged(boolean b) {

        }
    };

    public void stopScan() {
        LogUtil.info (logTag, "Stopping Scan");

        // Calling stopScan again leaves the receiver alone, and the pending scan, if any, is
        // cancelled.
        if (wifiReceiver != null && receiverRegistered) {
            unregisterReceiver (wifiReceiver);
            receiverRegistered = false;
        }

        cancelScanTimeout ();
    }

    /**
     * Enables a configured network from the scan list only when it looks clearly better than the
     * current link. A candidate must have another BSSID, a level above -70 dBm and more than 15
     * dBm above the current RSSI; with current -80, -68 is skipped (not above -65) and -60
     * qualifies. Nothing switches when the BSSID is all zeros or the RSSI is -127.
     */
    public void switchToBetterAp() {
        if (wifiManager == null) {
            return;
        }
        WifiInfo info = wifiManager.getWifiInfo ();
        if (info == null) {
            return;
        }
        String bssid = info.getBSSID ();
        if (bssid == null) {
            return;
        }

        LogUtil.info (logTag, "Current:" + bssid + "  Rssi:" + info.getRssi ());

        int rssi = info.getRssi ();

        if (wifiManager.getWifiList ().isEmpty ()) {
            return;
        }

        int bestNetworkId = -1;
        int bestLevel = Integer.MIN_VALUE;
        for (ScanResult scanResult : wifiManager.getWifiList ()) {
            // A result of -1 is treated as having no saved configuration and skipped.
            int NetworkID = wifiManager.isNetworkIdExsits (scanResult.SSID);

            if (NetworkID != -1) {

                // The empty branch rejects the candidate; only the else-if can pick one, keeping
                // the highest qualifying level.
                if (scanResult.BSSID.equals (bssid) || (scanResult.level <= (rssi + 15))
                        || bssid.equals ("00:00:00:00:00:00") || rssi == -127) {

                } else if (scanResult.level > -70 && scanResult.level > bestLevel) {
                    bestNetworkId = NetworkID;
                    bestLevel = scanResult.level;
                }
            }
        }
        // Only the strongest candidate is enabled.
        if (bestNetworkId != -1) {
            wifiManager.enableNetwork (bestNetworkId);
            wifiManager.getWifiInfo ();
        }
    }

    /**
     * Scanning starts only when the service is already foreground. A follow-up scan is queued when
     * Wi-Fi is disconnected or the current RSSI is below -70 dBm, so a strong connection gets no
     * repeated scans.
     */
    public void startScan() {
        LogUtil.info (logTag, "Starting Scan");

        if (isServiceRunning (this)) {
            registerWifiReceiver ();
            wifiManager.startScan ();

            if (!wifiManager.isWiFiConnected ()) {
                scheduleScanTimeout ();
            } else {

                LogUtil.info (logTag, "RSSI: " + wifiManager.getWifiInfo ().getRssi () + " ");
                if (wifiManager.getWifiInfo ().getRssi () < -70) {
                    scheduleScanTimeout ();
                }
            }
        }
    }

    /**
     * Looks this class up in the running-services list and counts it only when it is marked
     * foreground, which gates the scan and connect logic above.
     */
    public boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService (Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices (Integer.MAX_VALUE)) {
            if (AutoConnectionService.class.getName ().equals (service.service.getClassName ())) {
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }
}
