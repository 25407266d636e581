package com.zenmemex.network.module_sharenetwork;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmemex.network.module_sharenetwork.adapter.NearbyNetworkRecyclerViewAdapter;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityHomeBizBinding;
import com.draroro.module_wifi.util.WifiReceiver;
import com.draroro.module_wifi.util.WifiReceiverActionListener;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.task.ExecuteTask;
import com.draroro.android.lib_base.task.ExecuteTaskManager;
import com.draroro.android.lib_base.utils.LocationManager;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.draroro.android.lib_base.utils.ThreadUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/add/HomeBusinessActivity")
public class HomeBusinessActivity extends BaseActivity<ActivityHomeBizBinding, HomeBusinessViewModel>
        implements HomeBusinessNavigator {
    /**
     * Logs below use this tag, the literal "isPingOk" or "CaptiveTest".
     */
    private static final String TAG = "HomeBusinessActivity";
    NetworkConnection networkConnection;
    HomeBusinessViewModel homeBusinessViewModel;
    NearbyNetworkRecyclerViewAdapter adapter;
    WifiReceiver wifiReceiver;
    WiFiManager wifiManager;
    LocationManager locationManager;
    MaterialDialog connDialog;
    MaterialDialog settingDialog;
    /**
     * Shares its list with the adapter built in getAPs. Later scans go through
     * adapter.updateWifiList instead.
     */
    List<ScanResult> resultList = new ArrayList<>();
    private boolean isConfirmPressed = false;
    /**
     * The last location fix, which addNetwork puts on the connection.
     */
    private double lat = 0;
    private double lng = 0;
    private boolean isNetworkAvailable = false;
    private boolean isPingOK = false;
    private boolean isPingStart = false;
    private boolean isConnecting = false;
    private String ssidName = "";
    /**
     * Both permission requests use this same code, 1.
     */
    private static final int HOMEBUSINESS_REQUEST_CODE = 1 << 0;
    private ThreadUtil.Task<String> scheduleTask;
    private CountDownTimer connectTimer;

    @Override
    public int getBindingVariable() {
        return BR.homebusiness;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_biz;
    }

    @Override
    public HomeBusinessViewModel getViewModel() {
        // A new view model is built on every call. The listing is always marked as non-home here.
        homeBusinessViewModel = new HomeBusinessViewModel(AppPreferencesHelper.getInstance(),this);
        homeBusinessViewModel.setNavigator(this);
        getIntent().getStringExtra("type");
        homeBusinessViewModel.setIsTypeHome(false);
        return homeBusinessViewModel;
    }

    @Override
    protected void initEventAndData() {
        networkConnection = new NetworkConnection();
        getViewDataBinding().setNetworkConnection(networkConnection);

        wifiManager = WiFiManager.getInstance(this);
        registerBroadcastReceiver();
        performRequestPermissions(getString(R.string.permission_desc),
                new String[]{
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, HOMEBUSINESS_REQUEST_CODE, new PermissionResultListener() {
            @Override
            public void onPermissionGranted() {
                getAPs();
            }

            @Override
            public void onPermissionDenied() {
                ToastUtils.showShortToast("Permission Denied");
            }
        });
    }

    @Override
    public void addNetwork() {
        // isDestroyed exists only from API 17. Older devices can check only isFinishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed() || isFinishing()) {
                return;
            }
        } else {
            if (isFinishing()) {
                return;
            }
        }

        if (TextUtils.isEmpty(getViewDataBinding().editSsid.getText())) {
            ToastUtils.showShortToast("SSID is empty");
            return;
        }

        if (TextUtils.isEmpty(getViewDataBinding().editGeo.getText())) {
            ToastUtils.showShortToast("Geo is empty");
            return;
        }

        // The match ignores case, so "FREEGO-Cafe" is rejected too.
        if (getViewDataBinding().editSsid.getText().toString().toLowerCase().contains("freego")
                || getViewDataBinding().editSsid.getText().toString().toLowerCase().contains("smartwifi")) {
            ToastUtils.showShortToast("FreeGo Free Wi-Fi or Smart Free Wi-Fi is not allowed.");
            return;
        }

        // The device drops its current network first, so the next connected SSID the receiver
        // reports belongs to the attempt below.
        wifiManager.disconnectCurrentNetwork();
        connDialog = new MaterialDialog.Builder(this)
                .content(R.string.dialog_test)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .build();
        // Kept true while an attempt runs, so onResume can show the progress dialog again after
        // onPause has dismissed it.
        isConnecting = true;

        // Blocks a second confirm until the attempt ends. Every exit path below makes it clickable
        // again.
        getViewDataBinding().tvConfirm.setClickable(false);

        // If the device already has a saved config for this SSID, nothing is added. The user is
        // sent to the system Wi-Fi settings instead.
        if (wifiManager.isWifiConfigExsits(getViewDataBinding().editSsid.getText().toString())) {
            if (connDialog != null) {
                connDialog.dismiss();
            }
            isConnecting = false;
            callSettingActivity(getViewDataBinding().editSsid.getText().toString());
            getViewDataBinding().tvConfirm.setClickable(true);
            isConfirmPressed = false;
        } else {
            isConfirmPressed = true;
            final String cipherType = wifiManager.getCipherType(getViewDataBinding().editSsid.getText().toString());
            LogUtil.i("Cipher Type:", cipherType);
            // connect the wifi
            homeBusinessViewModel.connectWifi(getViewDataBinding().editSsid.getText().toString(), getViewDataBinding().editPwd.getText().toString(), cipherType);
            connDialog.show();

            if (ActivityCompat.checkSelfPermission(HomeBusinessActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(HomeBusinessActivity.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Polls once a second for up to 20 seconds, so at most 20 checks before onFinish
            // reports failure.
            connectTimer = new CountDownTimer(20 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (wifiManager.isWiFiConnected()){
                        // WifiInfo.getSSID wraps a UTF-8 name in double quotes, so they are
                        // stripped before comparing with the typed text. A different network means
                        // the attempt is abandoned.
                        if (!ssidName.replace("\"","").equals(getViewDataBinding().editSsid.getText().toString())){
                            if (connDialog != null) {
                                connDialog.dismiss();
                            }
                            callSettingActivity(ssidName);
                            getViewDataBinding().tvConfirm.setClickable(true);
                            // Clearing this means the success block below is skipped on the same
                            // tick. cancel() does not stop the rest of this tick from running.
                            isConfirmPressed = false;
                            isPingStart = false;
                            isConnecting = false;
                            cancel();
                        }

                        if (isConfirmPressed) {
                            // Either signal counts as success: the receiver's onCaptivePortal
                            // flag, or the background ping result.
                            if (isNetworkAvailable || isPingOK) {
                                networkConnection.setSecurity(cipherType);
                                networkConnection.setLat(lat+"");
                                networkConnection.setLng(lng+"");
                                homeBusinessViewModel.jump2NetworkTestActivity(networkConnection);
                                getViewDataBinding().tvConfirm.setClickable(true);
                                isConfirmPressed = false;
                                if (connDialog != null) {
                                    connDialog.dismiss();
                                }
                                isPingStart = false;
                                isPingOK = false;
                                isConnecting = false;
                                cancel();
                            }  else {
                                // Only one ping runs per attempt. Its result arrives
                                // asynchronously and is read on a later tick.
                                if (!isPingStart){
                                    pingCaptivePortal();
                                    isPingStart = true;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    ToastUtils.showShortToast("Network is not available. Please check your input or change another network!");
                    if (connDialog != null) {
                        connDialog.dismiss();
                    }
                    getViewDataBinding().tvConfirm.setClickable(true);
                    isConfirmPressed = false;
                    isPingStart = false;
                    isPingOK = false;
                    isConnecting = false;
                }
            }.start();
        }
    }

    private void callSettingActivity(String ssid) {
        settingDialog = new MaterialDialog.Builder(HomeBusinessActivity.this)
                .content(getString(R.string.dialog_mynetwork,ssid))
                .positiveText(R.string.dialog_go)
                .negativeText(R.string.dialog_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                }).show();
    }

    /**
     * Each update writes "lat,lng" to preferences and fills geo, lat and lng on the bound
     * connection.
     */
    private void getLocation() {
        if (locationManager != null) {
            locationManager.stopLocationUpdated();
        }
        locationManager = new LocationManager(this, new LocationManager.OnLocationCallBack() {
            @Override
            public void onLocationUpdate(Location location) {
                AppPreferencesHelper.getInstance().setCurrentLocation(location.getLatitude() + "," +
                        location.getLongitude());
                LogUtil.i(TAG, locationManager.getAddress(location));
                networkConnection.setGeo(locationManager.getAddress(location));
                networkConnection.setLat(String.valueOf(location.getLatitude()));
                networkConnection.setLng(String.valueOf(location.getLongitude()));
                lat = location.getLatitude();
                lng = location.getLongitude();
            }
        });
        locationManager.startLocationUpdates();
    }

    /**
     * Only updates isPingOK when WiFiManager.getAPNType reports 1. Any other value leaves the flag
     * unchanged.
     */
    public void pingCaptivePortal() {

        ExecuteTaskManager.getInstance().init();

        LogUtil.i("isPingOk","start");

        ExecuteTaskManager.getInstance().getData(new PingExecuteTask(), new ExecuteTaskManager.GetExcuteTaskCallback() {
            @Override
            public void onDataLoaded(ExecuteTask executeTask) {
                PingExecuteTask task = (PingExecuteTask) executeTask;
                if (WiFiManager.getAPNType(BaseApp.getAppContext()) == 1){
                    isPingOK = task.isPingOK;
                    LogUtil.i("CaptiveTest",isPingOK+"");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // This request adds CHANGE_WIFI_STATE to the one made at startup. A denial exits the whole
        // app, not only this screen.
        performRequestPermissions(getString(R.string.permission_desc),
                new String[]{
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, HOMEBUSINESS_REQUEST_CODE, new PermissionResultListener() {
            @Override
            public void onPermissionGranted() {
                getLocation();
                startIntevalScan();
            }

            @Override
            public void onPermissionDenied() {
                LogUtil.i(TAG, "Permission Denied");
                ToastUtils.showShortToast("No Location service permission, the app exits.");
                BaseApp.exitApp();
            }
        });
        // Lets the next timer tick start a fresh ping after returning, for example from the
        // settings screen.
        isPingStart = false;
        isPingOK = false;

        if (isConnecting) {
            // onPause dismissed and nulled the old dialog, so a new one is built. The running
            // timer still dismisses it through its null checks.
            connDialog = new MaterialDialog.Builder(this)
                    .content(R.string.dialog_test)
                    .canceledOnTouchOutside(false)
                    .progress(true, 0)
                    .build();
            connDialog.show();
        }
    }

    @Override
    public void onPause() {
        // Dialogs are dismissed before the window goes away, which stops them outliving the
        // activity. They are nulled so the timer's null checks skip them.
        if (connDialog != null && connDialog.isShowing()) {
            connDialog.dismiss();
            connDialog = null;
        }

        if (settingDialog != null && settingDialog.isShowing()){
            settingDialog.dismiss();
            settingDialog = null;
        }
        super.onPause();
        // The periodic scan and location updates start again in onResume.
        stopIntevalScan();
        if (locationManager != null) {
            locationManager.stopLocationUpdated();
        }
    }

    @Override
    protected void onDestroy() {
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
        if (connectTimer != null) {
            connectTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void handleError(Throwable throwable) {
    }

    @Override
    public void showNetwork() {
        // Blocks repeated taps while the picker opens.
        getViewDataBinding().editSsid.setClickable(false);
        // The adapter exists only after getAPs has found a scan list. Without focus, no dialog is
        // shown.
        if (adapter == null || !hasWindowFocus()) {
            getViewDataBinding().editSsid.setClickable(true);
            return;
        }

        final MaterialDialog dialog = new MaterialDialog.Builder(HomeBusinessActivity.this)
                .adapter(adapter, new LinearLayoutManager(this))
                .show();

        // Choosing a network fills the SSID field through the binding and closes the picker.
        adapter.setOnItemClickListener(new NearbyNetworkRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String ssid) {
                networkConnection.setSsid(ssid);
                dialog.dismiss();
            }
        });
        getViewDataBinding().editSsid.setClickable(true);
    }

    @Override
    public void showBusinessType() {
        getViewDataBinding().tvBusinessType.setClickable(false);

        if (!hasWindowFocus()) {
            getViewDataBinding().tvBusinessType.setClickable(true);
            return;
        }

        new MaterialDialog.Builder(this)
                .items(R.array.businessType)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        networkConnection.setBusinessType(text.toString());
                    }
                })
                .show();

        getViewDataBinding().tvBusinessType.setClickable(true);

    }

    /**
     * getWifiList is read right after startScan, so it holds the last cached results. Fresh ones
     * arrive in onWifiScanResultBack.
     */
    private void getAPs() {
        wifiManager.openWifi();
        wifiManager.startScan();
        resultList.clear();
        if (wifiManager.getWifiList() == null) {
            return;
        }
        resultList.addAll(filterScanResult(wifiManager.getWifiList()));
        adapter = new NearbyNetworkRecyclerViewAdapter(resultList, this);
    }

    /**
     * Keeps one entry per SSID, the one with the highest level. For example, -50 dBm beats -70
     * dBm. First-seen order is kept. The list passed in is cleared, refilled and returned.
     */
    public List<ScanResult> filterScanResult(List<ScanResult> list) {
        LinkedHashMap<String, ScanResult> linkedHashMap = new LinkedHashMap<>(list.size());
        for (ScanResult scanResult : list
                ) {
            // A duplicate only replaces the stored entry when it is strictly stronger. On a tie
            // the earlier result stays.
            if (linkedHashMap.containsKey(scanResult.SSID)) {
                if (scanResult.level > linkedHashMap.get(scanResult.SSID).level) {
                    linkedHashMap.put(scanResult.SSID, scanResult);
                }
            } else {
                linkedHashMap.put(scanResult.SSID, scanResult);
            }
        }
        list.clear();
        list.addAll(linkedHashMap.values());
        return list;
    }

    private WifiReceiverActionListener listener = new WifiReceiverActionListener() {
        @Override
        public void onWifiOpened() {
            ToastUtils.showShortToast("Wi-Fi is open");
        }

        @Override
        public void onWifiOpening() {
            LogUtil.d(TAG, "onWifiOpening...");
        }

        @Override
        public void onWifiClosed() {
            ToastUtils.showShortToast("Wi-Fi is closed");
        }

        @Override
        public void onWifiClosing() {
            LogUtil.d(TAG, "onWifiClosing...");
        }

        @Override
        public void onWifiScanResultBack() {
            // Results that arrive before getAPs has built the adapter are dropped.
            if (!wifiManager.getWifiList().isEmpty() && adapter != null) {
                LogUtil.d(TAG, "onWifiScanResultBack..." + wifiManager.getWifiList().size());
                adapter.updateWifiList(filterScanResult(wifiManager.getWifiList()));
            }
        }

        @Override
        public void onWifiConnected(WifiInfo wifiInfo) {
            LogUtil.d(TAG, "onWifiConnected..." + wifiInfo.getSSID());
            // Stored as reported, quotes included. The timer strips them before comparing.
            ssidName = wifiInfo.getSSID();
        }

        @Override
        public void onCaptivePortal(boolean isCaptivePortal) {
            LogUtil.d(TAG, "onCaptivePortal..." + isCaptivePortal);
            // Its value is the timer's success flag.
            isNetworkAvailable = isCaptivePortal;
        }
    };

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        //wifi enabled/disabled
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // supplicant state
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        //AP in the range
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        //WLAN state
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // signal strength
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);

        // Passed as a literal because the framework keeps this action constant out of the public
        // API.
        intentFilter.addAction("android.net.wifi.NETWORK_IDS_CHANGED");

        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        wifiReceiver = new WifiReceiver(listener);
        registerReceiver(wifiReceiver, intentFilter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // RESULT_OK starts location updates. Cancelling exits the app.
            case 4097:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        getLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        ToastUtils.showShortToastSafe("No Location Service. The app exits!");
                        BaseApp.exitApp();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    class PingExecuteTask extends ExecuteTask implements ExecuteTaskManager.GetExcuteTaskCallback{
        /**
         * Written on the task manager's worker thread and read in the callback, so volatile makes
         * the write visible.
         */
        private volatile boolean isPingOK = false;

        @Override
        public ExecuteTask doTask() {
            // The connection counts as working only if this host answers.
            isPingOK = NetworkUtil.isPingOk(ServerConfig.host());
            LogUtil.i("isPingOk",isPingOK+"");
            return this;
        }

        @Override
        public void onDataLoaded(ExecuteTask exeTask) {

        }

    }

    private void startIntevalScan() {
        // Each onResume builds a new task. onPause cancels the previous one.
        scheduleTask =  new ThreadUtil.SimpleTask<String>() {
            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                wifiManager.startScan();
                return null;
            }

            @Override
            public void onSuccess(@Nullable String result) {

            }
        };
        // Triggers a scan every 10 seconds on the single-thread pool. Results come back through
        // onWifiScanResultBack.
        ThreadUtil.executeByCustomAtFixRate(ThreadUtil.getSinglePool(), scheduleTask, 10, TimeUnit.SECONDS);
    }

    private void stopIntevalScan() {
        if (scheduleTask != null) {
            ThreadUtil.cancel(scheduleTask);
        }
    }
}
