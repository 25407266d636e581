package com.draroro.module_wifi.scan.wifiscan;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import com.draroro.module_wifi.domain.RouterInfo;
import com.draroro.module_wifi.domain.RouterList;

import java.util.Collections;
import java.util.List;

/**
 * Signal test receiver: on each scan result broadcast it groups the scan results by channel
 * (strongest first) and hands them to the screen's handler as message 10 with a
 * {@code SparseArray<RouterList>} keyed by channel. Its loading flag is a LiveData.
 */
public class WiFiBroadcastReceiver extends BroadcastReceiver {

    public static final int MSG_SCAN_RESULT = 10;

    private final WifiManager mWifiManager;
    private final Handler mHandler;
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    public WiFiBroadcastReceiver(WifiManager wifiManager, Handler handler) {
        this.mWifiManager = wifiManager;
        this.mHandler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            return;
        }
        List<ScanResult> results = mWifiManager.getScanResults();
        SparseArray<RouterList> byChannel = new SparseArray<>();
        if (results != null) {
            for (ScanResult result : results) {
                RouterInfo info = new RouterInfo(result);
                RouterList list = byChannel.get(info.channel);
                if (list == null) {
                    list = new RouterList(info.channel);
                    byChannel.put(info.channel, list);
                }
                list.mRouterList.add(info);
            }
        }
        for (int i = 0; i < byChannel.size(); i++) {
            Collections.sort(byChannel.valueAt(i).mRouterList, (a, b) -> Integer.compare(b.level, a.level));
        }
        Message message = mHandler.obtainMessage(MSG_SCAN_RESULT, byChannel);
        mHandler.sendMessage(message);
    }

    public LiveData<Boolean> getData() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        mLoading.setValue(loading);
    }
}
