/*
 * Wi-Fi scan screen. initEventAndData builds the handler first, because registerBroadcastReceiver
 * passes it to the WiFiBroadcastReceiver. The receiver's loading LiveData is added to the
 * WiFiScanRepository singleton, which the view model observes. Scan results arrive at
 * WiFiScanHandler as message 10 holding a SparseArray of RouterList. The handler flattens that
 * array into mRouterInfo, refreshes the adapter and starts the next scan, so the list keeps
 * refreshing while the activity lives. onDestroy detaches the source and unregisters the receiver.
 */
package com.draroro.module_wifi.ui;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityWifiScanBinding;
import com.draroro.module_wifi.domain.RouterInfo;
import com.draroro.module_wifi.domain.RouterList;
import com.draroro.module_wifi.scan.wifiscan.WiFiBroadcastReceiver;
import com.draroro.module_wifi.ui.adapter.WiFiScanAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/wifi/WiFiActivity")
public class WiFiScanActivity extends BaseActivity<ActivityWifiScanBinding, WiFiScanViewModel> implements WiFiScanNavigator {
    private static final String tag = WiFiScanActivity.class.getSimpleName();
    private RecyclerView mScanRecycleView;
    private WifiManager mWifiManager;
    private WiFiScanAdapter mWiFiScanAdapter;
    private ArrayList<RouterInfo> mRouterInfo = new ArrayList<>();
    private WiFiScanHandler mWiFiScanHandler;
    private WiFiBroadcastReceiver mWiFiBroadcastReceiver = null;

    @Override
    public int getBindingVariable() {
        return BR.wifiScan;
    }

    @Override
    public WiFiScanViewModel getViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        // The activity serves as both Context and LifecycleOwner, so the view model's repository
        // observer lives only as long as this screen.
        WiFiScanViewModel viewModel = new WiFiScanViewModel(appPreferencesHelper, this, this);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    protected void initEventAndData() {
        mWiFiScanHandler = new WiFiScanHandler(this);
        initWiFi();
        initWidget();

        // Setting a status bar color requires drawing the system bar background and clearing
        // translucency.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Android 5.0 才有这个。可能会有兼容性问题，请自行解决
        getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.black));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_scan;
    }

    @Override
    public void initWiFi() {
        mWifiManager = NetworkUtil.getWifiManager(this.getApplicationContext());
        // When no WifiManager is available the receiver is never registered, so the null check in
        // onDestroy skips unregistering.
        if ( mWifiManager == null) {
            LogUtil.d(tag,"wifi error");
            ToastUtils.showShortToast(R.string.net_error);
            finish();
        } else {
            registerBroadcastReceiver();
            getPermission();
        }
    }


    /**
     * A scan starts at once below API 23 or when fine location is already granted; otherwise it
     * waits for onRequestPermissionsResult.
     */
    @Override
    public void getPermission() {
        //getPermission
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)!=
                        PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    74565);
        }else{
            mWifiManager.startScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code must match the one used above. A denial, or empty results from a
        // cancelled request, starts no scan, so the list stays empty.
        if (requestCode == 74565 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mWifiManager.startScan();
        }
    }

    @Override
    public void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        mWiFiBroadcastReceiver = new WiFiBroadcastReceiver(mWifiManager, mWiFiScanHandler);
        // The receiver's LiveData is registered with the repository before the receiver starts
        // getting broadcasts, so its first loading value reaches observers.
        WiFiScanRepository.instance().addDataSource(mWiFiBroadcastReceiver.getData());
        registerReceiver(mWiFiBroadcastReceiver, filter);
        // Marks loading; the handler resets it after each message.
        mWiFiBroadcastReceiver.setLoading(true);
    }


    private void initWidget() {
        mScanRecycleView = findViewById(R.id.wifi_scan_list);
        mWiFiScanAdapter = new WiFiScanAdapter(this, mRouterInfo);

        mScanRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mScanRecycleView.setAdapter(mWiFiScanAdapter);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that is caught here.
        try {
            if (null != mWiFiBroadcastReceiver) {
                WiFiScanRepository.instance().removeDataSource(mWiFiBroadcastReceiver.getData());
                unregisterReceiver(mWiFiBroadcastReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }


    /**
     * Static, holding only a weak reference, so queued messages do not keep a destroyed activity
     * alive; messages arriving after collection are dropped.
     */
    public static class WiFiScanHandler extends Handler {
        private WeakReference<WiFiScanActivity> mWifiScanActivity;

        public WiFiScanHandler(WiFiScanActivity activity) {
            mWifiScanActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            WiFiScanActivity wiFiScanActivity = mWifiScanActivity.get();
            if ( wiFiScanActivity == null) {
                return;
            }

            // 10: scan results delivered by the broadcast receiver
            if (msg.what == 10) {
                if (null != msg.obj) {
                    // The list is cleared and refilled in SparseArray index order (ascending
                    // keys). For example, keys {2: [a, b], 5: [c]} give a, b, c. A null obj keeps
                    // the previous list.
                    wiFiScanActivity.mRouterInfo.clear();
                    wiFiScanActivity.mWiFiScanAdapter.notifyDataSetChanged();
                    SparseArray<RouterList> result = (SparseArray<RouterList>) msg.obj;
                    for (int i = 0; i < result.size(); i++) {
                        wiFiScanActivity.mRouterInfo.addAll(result.valueAt(i).mRouterList);
                    }
                }
                wiFiScanActivity.mWiFiScanAdapter.notifyDataSetChanged();
                // Starts the next scan, so every batch of results triggers another one.
                wiFiScanActivity.mWifiManager.startScan();
            }

            // Runs for every message, not only message 10, switching the receiver's loading flag
            // off.
            wiFiScanActivity.mWiFiBroadcastReceiver.setLoading(false);
        }
    }
}
