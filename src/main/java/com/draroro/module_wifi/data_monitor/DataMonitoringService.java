package com.draroro.module_wifi.data_monitor;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformation;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationDao;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.keep_alive.ScheduleService;
import com.draroro.module_wifi.keep_alive.ScreenManager;
import com.draroro.module_wifi.keep_alive.ScreenReceiverUtil;
import com.draroro.module_wifi.keep_alive.SilentService;
import com.draroro.module_wifi.receiver.DisconnectAlarmReceiver;
import com.draroro.module_wifi.socket.WsManager;
import com.draroro.module_wifi.socket.WsStatusListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

public class DataMonitoringService extends Service {
    private AppPreferencesHelper preferences;

    private Notification notification;
    private WifiManager wifiManager;
    private WifiInfo wifiInfo;
    private Context context;
    private Intent intent;
    private ConnectionInformation connectionInformation;
    private OneTimeWorkRequest workRequest;

    private ChurDatabase database;
    private ConnectionInformationDao usageStatisticsDao;
    private AppExecutors executors;

    private String ssid;
    private String mac;

    private OkHttpClient okHttpClient;
    private WsManager wsManager;
    private final Handler handler = new Handler();

    private ScreenManager screenManager;
    private ScreenReceiverUtil screenReceiverUtil;

    private ScreenReceiverUtil.SreenStateListener screenStateListener =
            new ScreenReceiverUtil.SreenStateListener() {
                @Override
                public void onScreenOn() {
                    screenManager.finishOnePixelActivity();
                    LogUtil.d("DataMonitor", "Switched off 1 pixel Activity");
                }

                @Override
                public void onUserPresent() {
                }

                @Override
                public void onScreenOff() {
                    screenManager.startOnePixelActivity();
                    LogUtil.d("DataMonitor", "Switched on 1 pixel Activity");
                }
            };

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) {
                return;
            }

            if (TextUtils.isEmpty(AppPreferencesHelper.getInstance().getAccessToken())) {
                return;
            }

            DataMonitoringService.this.context = context;
            DataMonitoringService.this.intent = intent;

            preferences = AppPreferencesHelper.getInstance();

            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager.getConnectionInfo();

            database = ChurDatabase.getInstance(context);

            if (wifiInfo.getSSID() == null) {
                handleDisconnected();
                return;
            }

            if (wifiInfo.getBSSID() == null) {
                handleDisconnected();
                return;
            }

            ssid = wifiInfo.getSSID().replace("\"", "");
            mac = wifiInfo.getBSSID().replace("\"", "").toLowerCase();

            preferences.setCurrentNetwork(ssid);
            preferences.setCurrentMac(mac);

            int state = getConnectionState();

            if (state == 0) {
                handleConnected();
            } else if (state == 1 && (wsManager == null || !wsManager.isWsConnected())) {
                connectWebSocket();
            }

            if (state == 2) {
                handleDisconnected();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d("DataMonitor", "DataMonitor: onBind()");
        return binder;
    }

    IBinder binder = new LocalBinder();

    /**
     * Binder returned from onBind; it exposes no methods.
     */
    public class LocalBinder extends Binder {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("DataMonitor", "DataMonitor: onCreate()");

        screenReceiverUtil = new ScreenReceiverUtil(DataMonitoringService.this);
        screenManager = ScreenManager.getInstance(DataMonitoringService.this);
        screenReceiverUtil.startScreenReceiverListener(screenStateListener);

        startService(new Intent(this, SilentService.class));

        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(networkReceiver, networkFilter);

        scheduleJob();
    }

    @Override
    public void onDestroy() {
        LogUtil.d("DataMonitor", "DataMonitorWebSocket: onDestroy()");
        stopForeground(true);

        if(screenReceiverUtil!=null)
            screenReceiverUtil.stopScreenReceiverListener();

        unregisterReceiver(networkReceiver);
        handler.removeCallbacksAndMessages(null);
        if (wsManager != null) {
            wsManager.stopConnect();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("DataMonitor", "DataMonitor: onStartCommand()");

        createNotification();
        startForeground(104, notification);

        return START_STICKY;
    }

    /**
     * Method to determine current state of WiFi adapter.
     *
     * @return int internal state of connection. <0 = New connection, 1 = Already monitored connection,
     * 2 = Disconnected or switched network, 3 = No relevant change>
     */
    private int getConnectionState() {
        int state = -1;

        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            if (((NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)).isConnected()) {
                state = 1;
            }
        } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (((NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)).getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {
                state = 0;
            }
        }

        if (state == -1) {
            return 3;
        } else if (state == 0) {
            return 2;
        } else {
            if (AppPreferencesHelper.getInstance().getMonitoredSsid() == null) {
                return 0;
            } else if (!AppPreferencesHelper.getInstance().getMonitoredSsid().equals(ssid)) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    /**
     * @return long bytes received over non-mobile interfaces
     */
    private long getWifiRxBytes() {
        return TrafficStats.getTotalRxBytes() -
                TrafficStats.getMobileRxBytes();
    }

    private long getWifiTxBytes() {
        return TrafficStats.getTotalTxBytes() -
                TrafficStats.getMobileTxBytes();
    }

    private void startMonitoring() {
        LogUtil.d("DataMonitor", "Start monitoring - SSID: " + ssid + ", Mac: " + mac);

        Long timestamp = 0L;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = sdf.parse(sdf.format(new Date()));

            timestamp = new Timestamp(date.getTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        preferences.setMonitoring(true);
        preferences.setMonitoredSsid(ssid);
        preferences.setMonitoredMac(mac);

        preferences.setConnectionStartTime(timestamp);
        preferences.setStartRxBytes(getWifiRxBytes());
        preferences.setStartTxBytes(getWifiTxBytes());
    }

    private void createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String channelName = getApplicationContext().getString(R.string.service_channel_name);

            final NotificationChannel channel = new NotificationChannel(Integer.toString(1109), channelName, NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("Connection Web socket Channel");

            final NotificationManager manager = (NotificationManager) getApplicationContext().getApplicationContext().
                    getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        notification = new NotificationCompat.Builder(getApplicationContext(), Integer.toString(1109))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle(getString(R.string.service_notification_title))
                .setContentText(getString(R.string.service_notification_content))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();
    }

    private void handleConnected() {
        if (ssid == null || mac == null) {
            LogUtil.e("DataMonitor", "Failed to obtain connected ssid or mac");
            return;
        }

        if (ssid.equals("<unknown ssid>") || mac.equals("00:00:00:00:00:00")) {
            LogUtil.e("DataMonitor", "Failed to obtain connected ssid or mac");
            return;
        }

        startMonitoring();

        scheduleConnectivityTest();

        noOp();

        if (wsManager == null || !wsManager.isWsConnected()) {
            connectWebSocket();
        }
    }

    private int pingConnectivity() {
        int exitValue = 3;

        try {
            Process ipProcess = Runtime.getRuntime().exec("ping -c 1 " + ServerConfig.host());
            exitValue = ipProcess.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        return exitValue;
    }

    private void scheduleConnectivityTest() {
        final Runnable test = new Runnable() {
            public void run() {
                if (!preferences.isMonitoring()) {
                    return;
                }

                int exitValue = pingConnectivity();

                int s = 0, e = 0, f = 0;

                if (exitValue == 0) {
                    s = 1;
                } else if (exitValue == 2) {
                    e = 1;
                } else {
                    f = 1;
                }

                LogUtil.d("DataMonitor", "Connectivity Test Result: " + exitValue);

                Data workData = new Data.Builder()
                        .putString("ssid", ssid)
                        .putString("mac", mac)
                        .putString("state", "online")
                        .putInt("success", s)
                        .putInt("error", e)
                        .putInt("fault",f)
                        .build();

                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();

                workRequest = new OneTimeWorkRequest.Builder(ConnectionHealthUploadWorker.class)
                        .setInputData(workData)
                        .setConstraints(constraints)
                        .build();

                WorkManager.getInstance().enqueue(workRequest);
            }
        };
        handler.postDelayed(new Runnable() {
            public void run() {
                new Thread(test).start();
            }
        }, 5000);
    }

    private void handleDisconnected() {
        if (AppPreferencesHelper.getInstance().getAccessToken() == null) {
            return;
        }

        preferences = AppPreferencesHelper.getInstance();

        String sn = preferences.getMonitoredSsid();
        String mc = preferences.getMonitoredMac();

        if (sn == null || mc == null) {
            return;
        }

        long start = preferences.getConnectionStartTime();
        long end = 0L;

        // get current time
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = sdf.parse(sdf.format(new Date()));

            end = new Timestamp(date.getTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Long totalTx = getWifiTxBytes();
        Long totalRx = getWifiRxBytes();

        Long data_upload = totalTx - preferences.getStartTxBytes();
        Long data_download = totalRx - preferences.getStartRxBytes();

        // Cancel Alarm Receiver
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent in = new Intent(context.getApplicationContext(), DisconnectAlarmReceiver.class);

        PendingIntent alarmIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 1, in, PendingIntent.FLAG_IMMUTABLE);

        alarmMgr.cancel(alarmIntent);

        connectionInformation = new ConnectionInformation();
        usageStatisticsDao = database.getUsageStatisticsDao();
        executors = new AppExecutors();

        connectionInformation.setSsid(sn);
        connectionInformation.setMac(mc);

        connectionInformation.setConnectionStartTime(start);
        connectionInformation.setConnectionEndTime(end);

        connectionInformation.setDataUpload(data_upload);
        connectionInformation.setDataDownload(data_download);

        Runnable stubWrite = new Runnable() {
            @Override
            public void run() {
                usageStatisticsDao.insertUsageStatistics(connectionInformation);
            }
        };

        executors.diskIO().execute(stubWrite);

        if (connectionInformation.getMac() == null || connectionInformation.getMac().equals("0x")){
        } else {
            uploadPreviousUsage();

            if (connectionInformation.getDataDownload() > 0 && connectionInformation.getDataUpload() > 0)
                LogUtil.d("DataMonitor", "Monitoring Complete. SSID: " + connectionInformation.getSsid() + ", Mac: " + connectionInformation.getMac() + ", Upload: " + connectionInformation.getDataUpload() / 1024 + " KB, Download: " + connectionInformation.getDataDownload() / 1024 + " KB, Start timestamp: " + connectionInformation.getConnectionStartTime() + ", End timestamp: " + connectionInformation.getConnectionEndTime());
        }

        preferences.setConnectionActive(false);

        if (wsManager != null) {
            LogUtil.d("DataMonitor", "Close WebSocket Connection");
            wsManager.stopConnect();
        }

        preferences.setConnectionStartTime(0L);
        preferences.setConnectionEndTime(0L);
        preferences.setStartTxBytes(0L);
        preferences.setStartRxBytes(0L);
        preferences.setMonitoring(false);
        preferences.setMonitoredSsid(null);
        preferences.setMonitoredMac(null);
        preferences.setConnectionId(-1L);
    }

    private void uploadPreviousUsage(){
        if (AppPreferencesHelper.getInstance().getCurrentLocation() == null){
            return;
        }

        String latLngString = preferences.getCurrentLocation();

        String lat = latLngString.substring(0, latLngString.indexOf(","));
        String lng = latLngString.substring(latLngString.indexOf(",") + 1);

        if (connectionInformation.getDataDownload() <= 0 || connectionInformation.getDataUpload() <= 0) {

            LogUtil.e("DataMonitor", "Failed to record at previous shutdown, do not record anything");
            return;
        }

        Data workData = new Data.Builder()
                .putString("lat", lat)
                .putString("lng", lng)
                .putLong("connection_id", preferences.getConnectionId())
                .putLong("upload_usage", connectionInformation.getDataUpload())
                .putLong("download_usage", connectionInformation.getDataDownload())
                .putString("ssid", connectionInformation.getSsid())
                .putString("ssid_mac", connectionInformation.getMac())
                .putLong("connection_start_time",connectionInformation.getConnectionStartTime())
                .putLong("connection_end_time", connectionInformation.getConnectionEndTime())
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(UsageStatisticsUploadWorker.class)
                .setInputData(workData)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance().enqueue(uploadWorkRequest);
    }

    private void scheduleJob() {
        if (Build.VERSION.SDK_INT >= 21) { // Build.VERSION_CODES.LOLLIPOP
            JobScheduler jobScheduler = (JobScheduler) this.getSystemService(JOB_SCHEDULER_SERVICE);
            if (null == jobScheduler) {
                return;
            }
            JobInfo.Builder builder;
            jobScheduler.cancelAll();
            final int JOB_ID = 1013;
            builder = new JobInfo.Builder(JOB_ID,
                    new ComponentName(getPackageName(), ScheduleService.class.getName()));
            builder.setPeriodic(2 * 1000);

            builder.setPersisted(true);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            final int schedule = jobScheduler.schedule(builder.build());
            if (schedule <= 0) {
                LogUtil.d("DataMonitor", "Job scheduler error");
            }
        }
    }

    private void connectWebSocket() {
        if (AppPreferencesHelper.getInstance().getAccessToken() == null) {
            return;
        }

        if (wsManager != null) {
            wsManager.stopConnect();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.pingInterval(1, TimeUnit.MINUTES);
        clientBuilder.retryOnConnectionFailure(true);

        okHttpClient = clientBuilder.build();

        WsManager.Builder webSocketService = new WsManager.Builder(BaseApp.getContext());

        webSocketService.wsUrl(ServerConfig.wsUrl() + AppPreferencesHelper.getInstance().getUserId());
        webSocketService.needReconnect(true);
        webSocketService.client(okHttpClient);

        wsManager = webSocketService.build();

        handler.postDelayed(new Runnable() {
            public void run() {
                wsManager.startConnect();
            }
        }, 5000);

        wsManager.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onOpen(Response response) {
                super.onOpen(response);

                JsonObject jsonObject = new JsonObject();

                if (AppPreferencesHelper.getInstance().getAccessToken() == null) {
                    return;
                }

                String token = AppPreferencesHelper.getInstance().getAccessToken().substring(6);

                jsonObject.addProperty("ping", token.trim());
                jsonObject.addProperty("ssid_name", ssid);
                jsonObject.addProperty("mac", mac);

                wsManager.sendMessage(jsonObject.toString());

                LogUtil.d("DataMonitor", "WebSocket: onOpen()" + jsonObject.toString());
            }

            @Override
            public void onClosing(int code, String reason) {
                super.onClosing(code, reason);

                if (reason != null) {
                    LogUtil.d("DataMonitor", "WebSocket: onClosing()" + reason);
                }
            }

            @Override
            public void onMessage(String text) {
                super.onMessage(text);
                LogUtil.d("DataMonitor", "WebSocket: onMessageString() " + text);

                if (text == null) {
                    return;
                }

                if (text.equals("ping")) {
                    JsonObject jsonObject = new JsonObject();

                    if (AppPreferencesHelper.getInstance().getAccessToken() == null) {
                        return;
                    }

                    String token = AppPreferencesHelper.getInstance().getAccessToken().substring(6);

                    jsonObject.addProperty("pong", token.trim());

                    wsManager.sendMessage(jsonObject.toString());
                } else if (text.contains("connectionId") && !text.contains("false")) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(text);

                    preferences.setConnectionId(object.get("connectionId").getAsLong());

                    LogUtil.d("DataMonitor", "WebSocket: " + preferences.getConnectionId());
                }
            }

            @Override
            public void onMessage(ByteString bytes) {
                super.onMessage(bytes);

                if (bytes == null) {
                    return;
                }

                LogUtil.d("DataMonitor", "WebSocket: onMessageBytes()" + bytes.toString());
            }

            @Override
            public void onReconnect() {
                super.onReconnect();

                LogUtil.d("DataMonitor", "WebSocket: onReConnect()");
            }

            @Override
            public void onClosed(int code, String reason) {
                super.onClosed(code, reason);

                LogUtil.d("DataMonitor", "WebSocket: onClosed()");
            }

            @Override
            public void onFailure(Throwable t, Response response) {
                super.onFailure(t, response);

                LogUtil.d("DataMonitor", "WebSocket: onFailure()");
            }
        });
    }

    // NoOp
    private void noOp(){

    }
}
