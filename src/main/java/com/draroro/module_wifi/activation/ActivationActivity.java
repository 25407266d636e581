package com.draroro.module_wifi.activation;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.geofencing.TotalGeofences;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDao;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LocationManager;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityActivateBinding;
import com.draroro.module_wifi.geofencing.GeofenceManager;
import com.draroro.module_wifi.receiver.AlarmBroadcastReceiver;
import com.draroro.module_wifi.receiver.AppLockBroadcastReceiver;
import com.draroro.module_wifi.socket.WsManager;
import com.draroro.module_wifi.socket.WsStatusListener;
import com.draroro.module_wifi.util.WifiReceiver;
import com.draroro.module_wifi.util.WifiReceiverActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/activation/ActivationActivity")
public class ActivationActivity extends BaseActivity<ActivityActivateBinding, ActivationViewModel>
        implements ActivationNavigator {
    private static final String TAG = "ActivationActivity";
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private List<SSID> ssidList = new ArrayList<>();

    ActivationViewModel activationViewModel;

    GeofenceManager geofenceManager;

    WsManager wsManager;

    WiFiManager wifiManager;

    LocationManager locationManager;

    WifiReceiver wifiReceiver;

    AppLockBroadcastReceiver appLockBroadcastReceiver;

    @Override
    public int getBindingVariable() {
        return BR.activation;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate;
    }

    @Override
    public ActivationViewModel getViewModel() {
        activationViewModel = new ActivationViewModel(AppPreferencesHelper.getInstance(), this);
        activationViewModel.setNavigator(this);

        LogUtil.i("Activation Status:", "" + AppPreferencesHelper.getInstance().getConnectionStatus());
        if (AppPreferencesHelper.getInstance().getConnectionStatus()) {
            activationViewModel.setIsLoading(false);
        } else {
            activationViewModel.setIsLoading(true);
        }
        return activationViewModel;
    }

    @Override
    protected void initEventAndData() {
        wifiManager = WiFiManager.getInstance(this);
        geofenceManager = GeofenceManager.getInstacne(this);
        locationManager = new LocationManager(this, new LocationManager.OnLocationCallBack() {
            @Override
            public void onLocationUpdate(Location location) {
                AppPreferencesHelper.getInstance().setCurrentLocation(location.getLatitude() +
                        "," + location.getLongitude());
            }
        });
        activationViewModel.onLoad();

        activationViewModel.loadGeofencingArea();
        /* Get permissions */
        performRequestPermissions(getString(R.string.permission_desc),
                new String[]{Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_PERMISSIONS_REQUEST_CODE,
                new PermissionResultListener() {
                    @Override
                    public void onPermissionGranted() {

                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUtils.showShortToast("Permission Denied");
                    }
                });
        WiFiManager.getInstance(this).startScan(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.stopLocationUpdated();
        }
    }

    @Override
    public void loadHotspots(List<SSID> hotspots) {
        if (hotspots.isEmpty()) {
            return;
        }
        wifiManager.openWifi();
        ssidList.clear();
        ssidList.addAll(hotspots);
        addNetworks();
    }

    @Override
    public void loadGeofences(TotalGeofences geofences) {
        if (geofenceManager != null) {
            geofenceManager.initGeofences(geofences.getGeofence());
        }
    }

    private void addNetworks() {
        new AppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                WifiConfiguration configuration;

                LogUtil.i("SSID LIST:", ssidList.size() + "");
                for (SSID ssid : ssidList) {
                    configuration = wifiManager.createWifiCfg(ssid.getName(),
                            ssid.getPassword(),
                            3);
                    wifiManager.addWifiConfiguration(configuration);
                }
                getViewModel().sendNotification(1100, "Hotspot", null);
            }
        });
    }

    @Override
    public void disconnect() {
        getViewModel().sendNotification(1101, "Hotspot", null);
        if (geofenceManager != null) {
            geofenceManager.removeGeofences();
        }
        wifiManager.removeAllNetworks();
        getViewModel().removeLocationUpdates();
        AppPreferencesHelper.getInstance().setConnectionStatus(false);
        getViewModel().cancelGeofenceTask();
        getViewModel().cancelScanTask();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(appLockBroadcastReceiver);
        disconnectWebSocket();
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
        finish();
    }

    @Override
    public void connect() {
        registerBroadcastReceiver();
        (getViewDataBinding()).pulsator.start();
        (getViewDataBinding()).tvConnect.setClickable(false);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        getViewModel().startScanTask();
        getViewModel().startGeofenceTask();
        getViewModel().requestLocationUpdates();
        addNetworks();
        startAlarm();
    }

    public void startAlarm() {
        Intent intent = new Intent(this, AlarmBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 30 * 1000, pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 60 * 1000 + SystemClock.elapsedRealtime(),
                    60 * 1000, pendingIntent);
        }
    }

    @Override
    public void complete() {
        (getViewDataBinding()).pulsator.stop();
    }

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        wifiReceiver = new WifiReceiver(listener);
        registerReceiver(wifiReceiver, intentFilter);
        appLockBroadcastReceiver = new AppLockBroadcastReceiver();
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(appLockBroadcastReceiver, new IntentFilter("com.draroro.android.action.APP_LOCK"));
    }

    private WifiReceiverActionListener listener = new WifiReceiverActionListener() {
        @Override
        public void onWifiOpened() {

        }

        @Override
        public void onWifiOpening() {
            LogUtil.d(TAG, "onWifiOpening...");
        }

        @Override
        public void onWifiDisconnected() {

        }

        @Override
        public void onWifiClosed() {
            LogUtil.d(TAG, "onWifiClosed...");
            ToastUtils.showShortToast("Wifi is closed!");
        }

        @Override
        public void onWifiClosing() {
            LogUtil.d(TAG, "onWifiClosing...");
        }

        /**
         * React to scan
         */
        @Override
        public void onWifiScanResultBack() {
            LogUtil.d(TAG, "onWifiScanResultBack...");
            reconnect();
            new AppExecutors().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    detectNetwork();
                }
            });
        }

        /**
         * Notification user if connected to ssid in the list.
         */
        @Override
        public void onWifiConnected(WifiInfo wiFiInfo) {
            LogUtil.d(TAG, "onWifiConnected...");
            if (wiFiInfo.getSSID() == null) {
                    /* Null SSID */
                return;
            }

            if (ssidList.isEmpty()) {
                return;
            }

            SSID connectedSSID = null;
            String ssid = wiFiInfo.getSSID().replace("\"", "");
            for (SSID s : ssidList) {
                if (ssid.equals(s.getName())) {
                    connectedSSID = s;
                    break;
                }
            }

            /* It refers to the "know" ssid */
            if (connectedSSID != null) {
                getViewModel().sendNotification(1103,
                        "Connection",
                        "You are in the " + wiFiInfo.getSSID());
            }

            connectWebSocket();
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendMessage();
                }
            }, 2000, 5 * 1000);

            locationManager.startLocationUpdates();
        }

        @Override
        public void onNoNetwork() {

        }

        @Override
        public void onCaptivePortal(boolean isCaptivePortal) {

        }

        @Override
        public void onErrorAuthentication() {

        }
    };

    public void detectNetwork() {
        WifiInfo wifiInfo = wifiManager.getWifiInfo();
        String bssid = wifiInfo.getBSSID();
        Context context = ActivationActivity.this;
        SSIDDao ssidDao = ChurDatabase.getInstance(context).ssidDao();
        LogUtil.i("Database", ssidDao.getAllSSID().size() + "");
        for (SSID ssid : ssidDao.getAllSSID()) {
            int netId = wifiManager.isNetworkIdExsits(ssid.getName());
            if (netId != -1) {
                if (!wifiManager.isWiFiConnected()) {
                    wifiManager.enableNetwork(netId);
                }

                ToastUtils.showShortToastSafe("Changed to:" + bssid + "  Rssi:" + wifiInfo.getRssi());
            }
        }
    }

    /**
     * Switches to a saved network whose signal is clearly stronger than the current one.
     */
    public void reconnect() {
        WifiInfo wifiInfo = wifiManager.getWifiInfo();
        String bssid = wifiInfo.getBSSID();
        if (bssid == null) {
            /* null address */
            return;
        }

        ToastUtils.showShortToast("Current:" + bssid + "  Rssi:" + wifiInfo.getRssi());
        int rssi = wifiInfo.getRssi();

        if (wifiManager.getWifiList().isEmpty()) {
            ToastUtils.showShortToastSafe("No available Wi-Fi nearby");
            return;
        }

        for (ScanResult scanResult : wifiManager.getWifiList()) {
            int netId = wifiManager.isNetworkIdExsits(scanResult.SSID);
            if (netId != -1) {
                if (!scanResult.BSSID.equals(bssid) && scanResult.level > (rssi + 15)
                        && !bssid.equals("00:00:00:00:00:00")
                        && rssi != -127
                        && scanResult.level > -70) {
                    wifiManager.enableNetwork(netId);
                    String result = "Changed to:" + bssid + "  Rssi:" + wifiManager.getWifiInfo().getRssi();
                    ToastUtils.showShortToastSafe(result);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void connectWebSocket() {
        LogUtil.d(TAG, "WsManager-----start");
        if (wsManager != null) {
            wsManager.stopConnect();
            wsManager = null;
        }
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .pingInterval(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        wsManager = new WsManager.Builder(BaseApp.getAppContext())
                .client(okHttpClient)
                .needReconnect(true)
                .wsUrl(ServerConfig.wsUrl() + "ws/device/position")
                .build();
        wsManager.setWsStatusListener(wsStatusListener);
        wsManager.startConnect();
    }

    private void disconnectWebSocket() {
        if (wsManager != null) {
            wsManager.stopConnect();
            wsManager = null;
        }
    }

    private void sendMessage() {
        if (wsManager != null && wsManager.isWsConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mac", wifiManager.getWifiInfo().getBSSID());
                jsonObject.put("network_id", 357605);
                String latlon = AppPreferencesHelper.getInstance().getCurrentLocation();
                jsonObject.put("latitude", Double.parseDouble(latlon.substring(0, latlon.indexOf(","))));
                jsonObject.put("longitude", Double.parseDouble(latlon.substring(latlon.indexOf(",") + 1)));
                jsonObject.put("enable_geo_fencing", true);
                jsonObject.put("enable_geo_blocking", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            boolean result = wsManager.sendMessage(jsonObject.toString());
            LogUtil.d(TAG, "WsManager Send: " + result + ", " + jsonObject.toString());
        }
    }

    private WsStatusListener wsStatusListener = new WsStatusListener() {

        @Override
        public void onOpen(Response response) {
            LogUtil.d(TAG, "WsManager-----onOpen " + response);
        }

        @Override
        public void onMessage(String text) {
            LogUtil.d(TAG, "WsManager-----onMessage");
            LogUtil.i(TAG, "Message: " + text);

            JSONObject json = null;
            try {
                json = new JSONObject(text);

                boolean block = (boolean) json.getJSONObject("Data").get("blocked");

                if (block) {
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.draroro.android.action.APP_LOCK").putExtra("APP_LOCK", 0));
                } else {
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.draroro.android.action.APP_LOCK").putExtra("APP_LOCK", 1));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(ByteString bytes) {
            LogUtil.d(TAG, "WsManager-----onMessageByte" + bytes);
        }

        @Override
        public void onReconnect() {
            LogUtil.d(TAG, "WsManager-----onReconnect");
        }

        @Override
        public void onClosing(int code, String reason) {
            LogUtil.d(TAG, "WsManager-----onClosing " + code);
        }

        @Override
        public void onClosed(int code, String reason) {
            LogUtil.d(TAG, "WsManager-----onClosed " + code);
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            LogUtil.d(TAG, "WsManager-----onFailure" + t.getLocalizedMessage() + "," + response);
        }
    };
}
