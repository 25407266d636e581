/*
 * Looks for a saved nearby Wi-Fi network with a clearly stronger signal than the current link and
 * switches to it, showing toasts about the current and new state. The WiFiManager wrapper is
 * fetched once in the constructor and then serves the current link, the scan list, the
 * saved-network lookup and the switch.
 */
package com.draroro.module_wifi.worker;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;

import java.util.List;

public class NetworkChangeDetectWorker extends Worker {

  public static final String TAG = "NetworkChangeDetectWorker";

  private WiFiManager wifiManager;

  public NetworkChangeDetectWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    wifiManager = WiFiManager.getInstance(context);
  }

  @NonNull
  @Override
  public Result doWork() {
    reconnect();
    return Result.success();
  }

  public void reconnect(){
    WifiInfo wifiInfo = wifiManager.getWifiInfo();
    String current = wifiInfo.getBSSID();
    // A null BSSID means there is no current association, so there is nothing to compare against.
    if (current == null) {
      return;
    }
    ToastUtils.showShortToastSafe("Current:"+current+"  Rssi:"+wifiInfo.getRssi());
    int currentRssi = wifiInfo.getRssi();
    List<ScanResult> wifiList = wifiManager.getWifiList();
    if (wifiList.isEmpty()) {
      ToastUtils.showShortToastSafe("No available Wi-Fi nearby");
      return;
    }
    int bestNetId = -1;
    int bestLevel = Integer.MIN_VALUE;
    for (ScanResult scanResult : wifiManager.getWifiList()) {
      // 首先查询此SSID已经连接过
      int netId = wifiManager.isNetworkIdExsits(scanResult.SSID);
      // A candidate must be saved and must not be the current access point. Its level must be at
      // least 16 dBm above the current RSSI and above -70, and the current link must have a real
      // BSSID and RSSI. Example: with current RSSI -80, a scan level of -63 passes, since -63 >
      // -65 and -63 > -70. The strongest passing level wins.
      if (netId != -1 && ! scanResult.BSSID.equals(current) && scanResult.level > currentRssi+15 && !current.equals("00:00:00:00:00:00") && currentRssi != -127 && scanResult.level > -70 && scanResult.level > bestLevel) {
        bestNetId = netId;
        bestLevel = scanResult.level;
      }
    }
    if (bestNetId != -1) {
      wifiManager.enableNetwork(bestNetId);
      ToastUtils.showShortToastSafe("Changed to:"+current+"  Rssi:"+wifiManager.getWifiInfo().getRssi());
    }
  }
}
