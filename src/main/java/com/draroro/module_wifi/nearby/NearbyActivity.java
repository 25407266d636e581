/*
 * Shows nearby Wi-Fi networks in a swipe-refreshable list and marks the ones that have entries in
 * the local SSID database. Setup wires the list to the view model, registers a Wi-Fi broadcast
 * receiver and starts the view model's tasks. The receiver's callbacks update the current-network
 * labels and reload scan results. While the screen is resumed and permissions are granted, it
 * schedules a repeating Wi-Fi scan and listens for local location broadcasts. The view model
 * reports results through onLoadCompleted, which passes them to findSSID to flag stored networks
 * on a disk thread and then refresh the adapter on the UI thread. Tapping a row adds a Wi-Fi
 * configuration for each stored entry with that SSID.
 */
package com.draroro.module_wifi.nearby;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.geofencing.TotalGeofences;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDao;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LocationManager;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.draroro.android.lib_base.utils.ThreadUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityNearbyBinding;
import com.draroro.module_wifi.domain.NearbyNetwork;
import com.draroro.module_wifi.geofencing.GeofenceManager;
import com.draroro.module_wifi.location.LocationUtils;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.draroro.module_wifi.util.WifiReceiver;
import com.draroro.module_wifi.util.WifiReceiverActionListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/activation/NearbyActivity")
public class NearbyActivity extends BaseActivity<ActivityNearbyBinding, NearbyViewModel>
        implements NearbyNavigator, SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = NearbyActivity.class.getSimpleName();
    /**
     * Shared by the permission requests in initEventAndData and onResume.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 35;

    /**
     * Created only after permissions are granted in initEventAndData, so it can still be null in
     * onDestroy.
     */
    private LocationManager locationManager;
    private NearbyAdapter nearbyAdapter;
    private WifiReceiver wifiReceiver;
    private WiFiManager wifiManager;
    private GeofenceManager geofenceManager;
    /**
     * Holds the current repeating scan task so that stopIntevalScan can cancel it; each permission
     * grant in onResume replaces it with a new task.
     */
    private ThreadUtil.Task<String> scheduleTask;
    /**
     * True until the first load after the screen starts. onStop sets it back to true, so the first
     * load after a restart shows the raw list immediately instead of waiting for the database
     * pass.
     */
    private boolean isFirstScan = true;

    private AutoConnectionService mService = null;

    private NearbyViewModel nearbyViewModel;

    /**
     * Registered in onResume only after permissions are granted, and unregistered in onPause.
     */
    private LocationReceiver locationReceiver;

    @Override
    public int getBindingVariable() {
        return BR.nearby;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby;
    }

    @Override
    public NearbyViewModel getViewModel() {
        // The first call builds the view model with this activity as its navigator; later calls reuse it.
        if (nearbyViewModel == null) {
            nearbyViewModel = new NearbyViewModel(AppPreferencesHelper.getInstance(), this);
            nearbyViewModel.setNavigator(this);
        }
        return nearbyViewModel;
    }

    @Override
    protected void initEventAndData() {

        wifiManager = WiFiManager.getInstance(getApplicationContext());
        geofenceManager = GeofenceManager.getInstacne(this);
        locationReceiver = new LocationReceiver();



        // Creates nearbyAdapter, which onLoadCompleted and findSSID use, so it must run before the
        // view model starts loading scan results.
        initRecyclerView();
        registerBroadcastReceiver();
        getViewModel().initWifi();
        getViewModel().getScanResult();
        getViewModel().loadGeofencingArea();
        getViewModel().startGeofenceTask();
        getViewModel().scheduleAutoWifiTask();
        getViewModel().startLocationUpdateTask();

        // A denial here only shows a toast; the same request in onResume exits the app on denial.
        performRequestPermissions(getString(R.string.permission_desc), new String[]{
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, REQUEST_PERMISSIONS_REQUEST_CODE, new PermissionResultListener() {
            @Override
            public void onPermissionGranted() {
                locationManager = new LocationManager(NearbyActivity.this,
                        new LocationManager.OnLocationCallBack() {
                            @Override
                            public void onLocationUpdate(Location location) {
                                // Stores the location as "latitude,longitude"; for example, 22.3
                                // and 114.1 become "22.3,114.1".
                                AppPreferencesHelper.getInstance()
                                        .setCurrentLocation(location.getLatitude() + "," + location.getLongitude());
                            }
                        });
            }

            @Override
            public void onPermissionDenied() {
                ToastUtils.showShortToast("Permission Denied");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        getViewDataBinding().srlSsid.setEnabled(true);

        // Runs on every resume. A grant restarts the repeating scan and the location receiver,
        // both of which onPause stops; a denial exits the app.
        performRequestPermissions(getString(R.string.permission_desc), new String[]{
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, REQUEST_PERMISSIONS_REQUEST_CODE, new PermissionResultListener() {
            @Override
            public void onPermissionGranted() {
                startIntevalScan();

                // Only broadcasts with this exact action reach LocationReceiver.
                LocalBroadcastManager.getInstance(NearbyActivity.this).registerReceiver(locationReceiver,
                        new IntentFilter("com.draroro.module_wifi.service.locationupdatesforegroundservice.broadcast"));
            }

            @Override
            public void onPermissionDenied() {
                LogUtil.i(TAG, "Permission Denied");
                ToastUtils.showShortToast("No Location service permission, the app exits.");
                BaseApp.exitApp();
            }
        });
    }

    @Override
    public void onPause() {
        // LocalBroadcastManager ignores a receiver that was never registered, so this call also
        // works when the permission request in onResume was denied.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
        super.onPause();
        // Cancels the repeating scan so that no scans run while the screen is paused.
        stopIntevalScan();
    }

    @Override
    public void onStart(){
        super.onStart();
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onStop() {
        // Lets the next onLoadCompleted after a restart refresh the adapter directly.
        isFirstScan = true;
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Null when permissions were never granted in initEventAndData.
        if (locationManager != null) {
            locationManager.stopLocationUpdated();
        }
        // Pairs with registerReceiver in registerBroadcastReceiver.
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }

        super.onDestroy();
    }

    private void initRecyclerView() {
        // A pull reloads data through the view model; findSSID turns the spinner off after
        // refreshing the list.
        getViewDataBinding().srlSsid.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getViewModel().loadRefreshData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getViewDataBinding().rvNearby.setLayoutManager(linearLayoutManager);
        nearbyAdapter = new NearbyAdapter(this);
        getViewDataBinding().rvNearby.setAdapter(nearbyAdapter);
        // Gives the view model a direct reference to the same adapter that the RecyclerView shows.
        getViewModel().setAdapter(nearbyAdapter);
        // This is the only listener registered, and the adapter notifies only its first listener.
        nearbyAdapter.addListener(new INearbyNetworkListener() {
            @Override
            public void onItemClicked(final String ssid, final String security) {

                final SSIDDao ssidDao = ChurDatabase.getInstance(NearbyActivity.this).ssidDao();
                AppExecutors appExecutors = new AppExecutors();
                // The database lookup runs on the disk executor to keep Room-style queries off the
                // main thread.
                appExecutors.diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Every stored entry with this SSID adds its own configuration, so
                        // duplicate entries add one configuration each.
                        List<SSID> wifiList = ssidDao.findSSID(ssid);
                        LogUtil.i("Find SSID", "" + wifiList.size());
                        for (SSID item : wifiList) {
                            WiFiManager instance = WiFiManager.getInstance(NearbyActivity.this);
                            // Security text containing "WPA" or "wpa" selects type 3, and any
                            // other text selects type 1; for example, "WPA2-PSK" gives 3.
                            if (!security.contains("WPA") && !security.contains("wpa")) {
                                instance.addWifiConfiguration(instance.createWifiCfg(
                                        item.getName(), item.getPassword(), 1));
                            } else {
                                instance.addWifiConfiguration(instance.createWifiCfg(
                                        item.getName(), item.getPassword(), 3));
                            }
                        }
                    }
                });

                // Shown immediately on the calling thread, before the background configuration
                // work finishes.
                ToastUtils.showShortToastSafe(ssid);
            }
        });
    }

    /**
     * WifiReceiver turns these Wi-Fi state, supplicant, scan and network broadcasts into calls on
     * listener.
     */
    private void registerBroadcastReceiver() {
        // register receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        wifiReceiver = new WifiReceiver(listener);
        registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * The callbacks set tvCurrent to the connected SSID, "Cellular" or the offline text, and set
     * tvOnline to match.
     */
    private WifiReceiverActionListener listener = new WifiReceiverActionListener() {
        @Override
        public void onWifiOpening() {
            LogUtil.d(TAG, "onWifiOpening...");
        }

        @Override
        public void onWifiClosed() {
            LogUtil.d(TAG, "onWifiClosed...");
            ToastUtils.showShortToast("Wifi is closed!");
            ActivityNearbyBinding activityNearbyBinding = getViewDataBinding();
            activityNearbyBinding.tvCurrent.setText("Cellular");
            activityNearbyBinding.tvOnline.setText(getString(R.string.nearby_online));
        }

        @Override
        public void onWifiOpened() {
        }

        @Override
        public void onWifiClosing() {
            LogUtil.d(TAG, "onWifiClosing...");
        }

        @Override
        public void onWifiScanResultBack() {
            LogUtil.d(TAG, "onWifiScanResultBack...");
            // Each scan-results broadcast reloads the list, which comes back through
            // onLoadCompleted.
            getViewModel().getScanResult();
        }

        @Override
        public void onWifiConnected(WifiInfo wifiInfo) {
            LogUtil.d(TAG, "onWifiConnected...");
            ActivityNearbyBinding activityNearbyBinding = getViewDataBinding();
            // WifiInfo.getSSID wraps UTF-8 names in double quotes, so "\"HomeNet\"" is shown as
            // HomeNet.
            activityNearbyBinding.tvCurrent.setText(wifiInfo.getSSID().replace("\"",""));
            activityNearbyBinding.tvOnline.setText(getString(R.string.nearby_online));
        }

        @Override
        public void onWifiDisconnected() {
            ActivityNearbyBinding activityNearbyBinding = getViewDataBinding();
            activityNearbyBinding.tvCurrent.setText("Cellular");
        }

        @Override
        public void onErrorAuthentication() {
        }

        @Override
        public void onCaptivePortal(boolean isCaptivePortal) {
        }

        @Override
        public void onNoNetwork() {
            ActivityNearbyBinding activityNearbyBinding = getViewDataBinding();
            activityNearbyBinding.tvOnline.setText(getString(R.string.nearby_no_internet));
            activityNearbyBinding.tvCurrent.setText(getString(R.string.nearby_offline));
        }

    };

    @Override
    public void onLoadCompleted(List<NearbyNetwork> list) {
        // After the first load, the adapter is refreshed only at the end of findSSID, which shows
        // the list already reordered.
        if(isFirstScan) {
            nearbyAdapter.refreshData(list);
            isFirstScan = false;
        }
        findSSID(list);
    }

    @Override
    public void loadGeofences(TotalGeofences totalGeofences) {
        // Called from the view model; null is skipped so that early calls do nothing.
        if (geofenceManager != null)
            geofenceManager.initGeofences(totalGeofences.getGeofence());
    }

    /**
     * For each network, in list order, queries stored SSIDs by title, sets isChecked, and swaps
     * each match into the next front slot so that all checked items come first. For example, with
     * [A, B, C] where B and C are stored: A is unchecked; B swaps with slot 0, giving [B, A, C]; C
     * swaps with slot 1, giving [B, C, A]. The list is then handed to the adapter on the UI
     * thread.
     */
    public void findSSID(final List<NearbyNetwork> list) {
        final SSIDDao ssidDao = ChurDatabase.getInstance(this).ssidDao();
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                if (!list.isEmpty()) {
                    int index = 0;
                    for (NearbyNetwork item : list) {
                        LogUtil.i(TAG, " To Find: " + item.title.get());
                        List<SSID> wifiList = ssidDao.findSSID(item.title.get());
                        // This count of all stored SSIDs is used only for the log line below.
                        int c = ssidDao.getAllSSID().size();
                        LogUtil.i(TAG, " Total SSID Size:" + c);
                        LogUtil.i(TAG, " Find SSID Size:" + wifiList.size());
                        if (wifiList.isEmpty()) {
                            item.isChecked.set(false);
                        } else {
                            item.isChecked.set(true);
                            // Slot index is always at or before the current item, so the element
                            // moved into the current slot has already been visited and the loop
                            // continues forward.
                            Collections.swap(list, index++, list.indexOf(item));
                        }
                    }
                } else {
                    // An empty list still goes through the UI-thread refresh below, which stops
                    // the refresh spinner.
                    ToastUtils.showShortToastSafe("No Avaiable CHUR Wi-Fi nearby!");
                }
                // The adapter update and the spinner change must run on the UI thread.
                NearbyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nearbyAdapter.refreshData(list);
                        getViewDataBinding().srlSsid.setRefreshing(false);
                    }
                });

            }
        });

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }

    private class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            Location location = intent.getParcelableExtra("com.draroro.module_wifi.service.locationupdatesforegroundservice.location");
            // The extra can be missing, so only a present location is logged.
            if (location != null) {
                LogUtil.i(TAG,LocationUtils.getLocationText(location));
            }
        }
    }

    private void startIntevalScan() {
        // The background step only starts a scan; results arrive later as a broadcast to
        // wifiReceiver.
        scheduleTask = new ThreadUtil.SimpleTask<String>() {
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
        // Runs on the single-thread pool at a fixed 30-second rate until stopIntevalScan cancels
        // it.
        ThreadUtil.executeByCustomAtFixRate(ThreadUtil.getSinglePool(), scheduleTask, 30, TimeUnit.SECONDS);
    }

    private void stopIntevalScan() {
        // Null if onResume has never had its permissions granted.
        if (scheduleTask != null)
            ThreadUtil.cancel(scheduleTask);
    }
}
