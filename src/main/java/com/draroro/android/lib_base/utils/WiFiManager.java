/*
 * Wraps the platform WifiManager and ConnectivityManager in one lazily created instance that
 * lists, adds, removes and enables saved Wi-Fi configurations, builds new configurations from an
 * SSID, password and cipher type number, and reports on the current connection. Saved
 * configurations are matched against the SSID wrapped in double quotes, because createWifiCfg
 * stores SSIDs in that form. addNetwork, addWifiConfiguration and enableNetwork each check
 * isWiFiConnected, drop the current connection, enable the chosen network and then call reconnect.
 * Scan results are cached in mWifiList by getWifiList or startScan(Context), and lookUpScan reads
 * that cache. The WifiLock exists only after CreateWifiLock runs, so that call must come before
 * acquiring or releasing it.
 */
package com.draroro.android.lib_base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.draroro.android.lib_base.BaseApp;

import java.lang.reflect.Method;
import java.util.List;

public class WiFiManager {
    private static final String TAG = WiFiManager.class.getCanonicalName();
    /**
     * Single shared instance; it is null until the first getInstance call builds it.
     */
    private static WiFiManager wifiAdmin=null ;
    /**
     * WifiManager 是 Android 系统提供用于管理Wifi的 系统API
     * 我们可以通过它对已扫描到的无线网络进行连接、管理
     */
    private WifiManager mWifiManager;

    /**
     * Used only by getWiFiNetworkCapabilities; isWiFiConnected and the static helpers look up
     * their own ConnectivityManager.
     */
    private ConnectivityManager mConnectivityManager;
    /**
     * WiFi锁
     */
    private WifiManager.WifiLock mWifilock;
    // 扫描出的网络连接列表
    private List<ScanResult> mWifiList;
    // 网络连接列表
    private List<WifiConfiguration> mWifiConfiguration;
    // 定义一个WifiInfo对象
    private WifiInfo mWifiInfo;

    /**
     * The first caller's context builds the instance, and later calls ignore their context
     * argument and return that same object.
     */
    public static WiFiManager getInstance(Context context){
        if (wifiAdmin==null){
            wifiAdmin= new WiFiManager(context);
            return wifiAdmin;
        }
        return wifiAdmin;
    }

    //Constructor
    private WiFiManager(Context context) {
        // 取得WifiManager对象
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WifiManager comes from the application context while ConnectivityManager comes from the
        // context as passed in.
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 取得WifiInfo对象
        mWifiInfo = mWifiManager.getConnectionInfo();
    }

    /**
     * Removes every saved configuration and persists after each removal; when the platform returns
     * a null list, nothing is removed.
     */
    public void removeAllNetworks() {
        List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) return;
        for (WifiConfiguration wifiConfiguration : configuredNetworks) {
            int netID = wifiConfiguration.networkId;
            mWifiManager.removeNetwork(netID);
            mWifiManager.saveConfiguration();
        }

    }

    public void removeNetwork(int netID) {
        mWifiManager.removeNetwork(netID);
        mWifiManager.saveConfiguration();
    }

    /**
     * Matches only the quoted form, so "Home" finds a stored SSID of "\"Home\"" but not a bare
     * "Home"; the first match is returned, or null when none matches.
     */
    private WifiConfiguration isExsits(String SSID) {
        if (mWifiManager.getConfiguredNetworks() == null) return null;
        for (WifiConfiguration existingConfig : mWifiManager.getConfiguredNetworks()) {
            if (existingConfig.SSID.equals("\"" + SSID + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * 找对应的配置中是否存在 已连接过的Wifi
     */
    public boolean isWifiConfigExsits(String SSID) {
        // Accepts the SSID either bare or already quoted: "Home" matches a stored "\"Home\"", and
        // "\"Home\"" matches it directly. A null or empty list gives false.
        LogUtil.i("To Find", SSID);
        List<WifiConfiguration> mWifiConfig = mWifiManager.getConfiguredNetworks();
        if (mWifiConfig == null) {
            return false;
        } else if (mWifiConfig.size() < 1) {
            return false;
        }
        for (WifiConfiguration wifiConfiguration : mWifiConfig) {
            if (wifiConfiguration.SSID.equals(SSID) || wifiConfiguration.SSID.equals("\"" + SSID + "\"")) {
                LogUtil.i("Find it", wifiConfiguration.SSID);
                return true;
            }

        }

        return false;
    }

    /**
     * 返回已连接过的Wifi的id
     */
    public int isNetworkIdExsits(String SSID) {
        // Uses the same two-way SSID match as isWifiConfigExsits but returns the networkId of the
        // first match, and -1 when the list is null, empty or has no match.
        LogUtil.i("To Find", SSID);
        List<WifiConfiguration> mWifiConfig = mWifiManager.getConfiguredNetworks();
        if (mWifiConfig == null) {
            return -1;
        } else if (mWifiConfig.size() < 1) {
            return -1;
        }
        for (WifiConfiguration wifiConfiguration : mWifiConfig) {
            if (wifiConfiguration.SSID.equals(SSID) || wifiConfiguration.SSID.equals("\"" + SSID + "\"")) {
                LogUtil.i("Find it", wifiConfiguration.SSID);
                return wifiConfiguration.networkId;
            }
        }
        return -1;
    }


    // 锁定WifiLock
    public void AcquireWifiLock() {
        // mWifilock stays null until CreateWifiLock runs, so calling this first throws a
        // NullPointerException.
        mWifilock.acquire();
    }

    public void CreateWifiLock() {
        // Each call replaces the field, so a lock acquired earlier can no longer be reached by
        // ReleaseWifilock.
        mWifilock = mWifiManager.createWifiLock("Test");
    }

    public void ReleaseWifilock() {
        // Releasing only while held avoids releasing a lock that was never acquired or was already
        // released.
        if (mWifilock.isHeld()) {
            mWifilock.release();
        }
    }

    public void openWifi() {
        // The state is checked first, so the enable request is sent only when Wi-Fi is off;
        // closeWifi mirrors this for turning it off.
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    public void closeWifi() {
        if (mWifiManager.isWifiEnabled())
            mWifiManager.setWifiEnabled(false);
    }

    /**
     * addNetwork returns the new network id; the device leaves any current Wi-Fi, enables the new
     * id with disableOthers set to true, persists and reconnects. The enable result is only
     * logged, so a failure is not reported to the caller.
     */
    public void addNetwork(WifiConfiguration wcg) {
        int wcgID = mWifiManager.addNetwork(wcg);
        if (isWiFiConnected()) mWifiManager.disconnect();
        boolean enabled = mWifiManager.enableNetwork(wcgID, true);
        LogUtil.i("ADD NETWORK ", enabled + "");
        mWifiManager.saveConfiguration();
        mWifiManager.reconnect();
    }

    /**
     * Same add, disconnect, enable, save and reconnect sequence as addNetwork; only the log tag
     * differs.
     */
    public void addWifiConfiguration(WifiConfiguration mWifiConfiguration) {
        int wcgID = mWifiManager.addNetwork(mWifiConfiguration);
        if (isWiFiConnected()) mWifiManager.disconnect();
        boolean enabled = mWifiManager.enableNetwork(wcgID, true);
        LogUtil.i("ADD CONFIGURATION ", enabled + "");
        mWifiManager.saveConfiguration();
        mWifiManager.reconnect();
    }

    /**
     * 断开当前连接的网络
     */
    public boolean disconnectCurrentNetwork() {
        // The current network is disabled before disconnecting, which keeps the device from
        // rejoining it on its own; the result of disconnect is returned, and false when Wi-Fi is
        // off.
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            WifiInfo wifiinfo = mWifiManager.getConnectionInfo();
            int networkId = wifiinfo.getNetworkId();

            mWifiManager.disableNetwork(networkId);// 注意这她返回一个布尔值
            return mWifiManager.disconnect();// 注意这她返回一个布尔值
        }
        return false;
    }


    /**
     * 创建一个wifi配置
     *
     * @param SSID
     * @param password
     * @param Type
     * @return
     */
    public WifiConfiguration createWifiCfg(String SSID, String password, int Type) {

        // The bit sets are cleared before the Type branch fills in only the flags for that
        // security mode.
        WifiConfiguration wcg = new WifiConfiguration();
        wcg.allowedAuthAlgorithms.clear();
        wcg.allowedGroupCiphers.clear();
        wcg.allowedKeyManagement.clear();
        wcg.allowedPairwiseCiphers.clear();
        wcg.allowedProtocols.clear();
        wcg.SSID = "\"" + SSID + "\"";
        // Any saved configuration with the same SSID is removed without saving, so the returned
        // config is meant to be added afresh.
        WifiConfiguration tempConfig = isExsits(SSID);
        if (tempConfig != null) {
            mWifiManager.removeNetwork(tempConfig.networkId);
        }
        // Type 1 is open, 2 is WEP and 3 is WPA; any other value, such as 0, matches no branch and
        // returns a config with only the quoted SSID and empty bit sets.
        if (Type == 1) // WIFICIPHER_NOPASS
        {
            wcg.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        if (Type == 2) // WIFICIPHER_WEP
        {
            wcg.hiddenSSID = true;
            // The key is quoted so the platform reads it as an ASCII passphrase rather than hex
            // digits.
            wcg.wepKeys[0] = "\"" + password + "\"";
            wcg.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wcg.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wcg.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wcg.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wcg.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wcg.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wcg.wepTxKeyIndex = 0;
        }
        if (Type == 3) // WIFICIPHER_WPA
        {

            // The passphrase is quoted for the same reason as the WEP key, and both TKIP and CCMP
            // are allowed so either cipher on the access point can be used.
            wcg.preSharedKey = "\"" + password + "\"";
            wcg.hiddenSSID = true;
            wcg.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wcg.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wcg.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wcg.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wcg.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wcg.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wcg.status = WifiConfiguration.Status.ENABLED;

        }
        return wcg;
    }

    public void enableNetwork(int netid) {
        // Unlike addNetwork, this goes through disconnectCurrentNetwork, so the previous network
        // is also disabled and not just dropped.
        if (isWiFiConnected()) {
            disconnectCurrentNetwork();
        }
        boolean enabled = mWifiManager.enableNetwork(netid, true);
        LogUtil.i("ENABLE NETWORK ", enabled + "");
        mWifiManager.reconnect();
    }

    // 得到IP地址
    public int getIPAddress() {
        // mWifiInfo is read again on every call, so this getter and the three after it report
        // the current connection, as getWifiInfo does.
        mWifiInfo = mWifiManager.getConnectionInfo();
        return (mWifiInfo == null) ? 0 : mWifiInfo.getIpAddress();
    }

    // 得到MAC地址
    public String getMacAddress() {
        mWifiInfo = mWifiManager.getConnectionInfo();
        // "NULL" is returned as text when there is no connection info.
        return (mWifiInfo == null) ? "NULL" : mWifiInfo.getMacAddress();
    }

    // 得到连接的ID
    public int getNetworkId() {
        mWifiInfo = mWifiManager.getConnectionInfo();
        // -1 marks the absence of connection info.
        return (mWifiInfo == null) ? -1 : mWifiInfo.getNetworkId();
    }

    // 得到SSID
    public String getSSID() {
        mWifiInfo = mWifiManager.getConnectionInfo();
        // "CELLUAR" is returned as text when there is no connection info.
        return (mWifiInfo == null) ? "CELLUAR" : mWifiInfo.getSSID();
    }

    public int getWifiApState() {
        try {
            // getWifiApState is looked up by reflection; any exception, such as a missing method,
            // refused access or a non-integer result, makes the method return 4.
            Method method = mWifiManager.getClass().getMethod("getWifiApState");
            return (int) method.invoke(mWifiManager);
        } catch (Exception e) {
            return 4;
        }
    }

    public WifiInfo getWifiInfo() {
        return mWifiManager.getConnectionInfo();
    }

    // 得到网络列表
    public List<ScanResult> getWifiList() {
        // The result is also stored in mWifiList, which is what lookUpScan reads.
        mWifiList = mWifiManager.getScanResults();
        return mWifiList;
    }

    // 查看扫描结果
    public StringBuilder lookUpScan() {
        StringBuilder stringBuilder = new StringBuilder();
        // mWifiList is null until getWifiList or startScan(Context) fills it, and startScan can
        // still leave it null. Entries are numbered from 1, so the first line reads "Index_1:"
        // followed by the ScanResult text.
        for (int i = 0; i < mWifiList.size(); i++) {
            stringBuilder
                    .append("Index_" + Integer.toString(i + 1) + ":");
            // 将ScanResult信息转换成一个字符串包
            // 其中把包括：BSSID、SSID、capabilities、frequency、level
            stringBuilder.append((mWifiList.get(i)).toString()).append("\n");
        }
        return stringBuilder;
    }

    public static boolean isEncrypted(String capabilities) {
        // Takes a ScanResult capabilities string: any WEP, PSK or EAP marker counts as encrypted,
        // so "[WPA2-PSK-CCMP][ESS]" gives true and "[ESS]" gives false.
        if (capabilities.contains("WEP")) return true;
        return capabilities.contains("PSK") || capabilities.contains("EAP");
    }

    public boolean startScan() {
        // Returns only whether the scan request was accepted; results are read later with
        // getWifiList.
        return mWifiManager.startScan();
    }

    public void startScan(Context context) {
        mWifiManager.startScan();
        // Results are read right after the scan request, before the new scan can finish, so they
        // can be those of an earlier scan.
        mWifiList = mWifiManager.getScanResults();
        mWifiConfiguration = mWifiManager.getConfiguredNetworks();
        // When there are no results, the toast text is chosen from the Wi-Fi state: enabled,
        // enabling, or anything else.
        if (mWifiList == null) {
            if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                Toast.makeText(context, "No Wi-Fi in this area", Toast.LENGTH_SHORT).show();
            } else if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
                Toast.makeText(context, "WiFi is opening", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "WiFi is closed", Toast.LENGTH_SHORT).show();
            }
        }
        if (mWifiList != null) {
            LogUtil.i("Test", mWifiList.size() + "");
        }
    }

    public boolean isWiFiConnected() {
        boolean result = false;
        // Uses the application context from BaseApp; the result is true only when the active
        // network is connected and is of the Wi-Fi type.
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netinfo = connectivityManager.getActiveNetworkInfo();
            if (netinfo != null && netinfo.isConnected()) {
                result = netinfo.getState() == NetworkInfo.State.CONNECTED
                        && netinfo.getType() == ConnectivityManager.TYPE_WIFI;
            }
        }
        return result;
    }

    public static boolean isNetworkConnected(Context context){
        // A null context gives false; otherwise the active network's isAvailable value is
        // returned, not whether it is connected.
        if (context!=null){
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo  = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return  false;
    }

    //根据SSID获取网络加密类型
    public String getCipherType(String ssid) {
        String capabilities = "";
        // The first scan result whose SSID equals the argument decides the result:
        // "[WPA2-PSK-CCMP][ESS]" gives "wpa" because the WPA test comes first, and "[ESS]" gives
        // "no". A match with empty capabilities is passed over, and "unknown" is returned when
        // nothing decides.
        for (ScanResult result : mWifiManager.getScanResults()) {
            if (!TextUtils.isEmpty(result.SSID) && result.SSID.equals(ssid)) {
                capabilities = result.capabilities;
                if (!TextUtils.isEmpty(capabilities)) {
                    if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                        return "wpa";
                    } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                        return "wep";
                    } else {
                        return "no";
                    }

                }
            }
        }
        return "unknown";
    }

    /**
     * Returns 0 with no active network or a type that is neither Wi-Fi nor mobile, and 1 for
     * Wi-Fi. On mobile it returns 4 for LTE when not roaming, 3 for UMTS, HSDPA or non-roaming
     * EVDO_0, and 2 for every other subtype, including LTE while roaming.
     */
    public static int getAPNType(Context context){
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connMgr.getActiveNetworkInfo();
        if (info == null) {
            return 0;
        }
        int netType = info.getType();
        int netSubtype = info.getSubtype();

        if (netType == ConnectivityManager.TYPE_WIFI) {
            return 1;
        } else if (netType == ConnectivityManager.TYPE_MOBILE) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (netSubtype == TelephonyManager.NETWORK_TYPE_LTE
                    && !tm.isNetworkRoaming()) {
                return 4;
            } else if (netSubtype == TelephonyManager.NETWORK_TYPE_UMTS
                    || netSubtype == TelephonyManager.NETWORK_TYPE_HSDPA
                    || (netSubtype == TelephonyManager.NETWORK_TYPE_EVDO_0 && !tm
                    .isNetworkRoaming())) {
                return 3;
            } else if (netSubtype == TelephonyManager.NETWORK_TYPE_GPRS
                    || netSubtype == TelephonyManager.NETWORK_TYPE_EDGE
                    || (netSubtype == TelephonyManager.NETWORK_TYPE_CDMA && tm
                    .isNetworkRoaming())) {
                return 2;
            }else {
                return  2;
            }
        }
        return 0;
    }


    /**
     * Passes straight through to the static WifiManager.calculateSignalLevel and keeps no state.
     */
    public int getSignalLevel(int level, int numLevels) {
        // Return the level of the signal. This can be thought of as the number
        // of
        // bars to display to the user. The level parameter is the signal
        // strength,
        // in dB, received by the device, typically obtained with
        // {@link WifiInfo#getRssi}
        // The numLevels parameter indicates the number of levels you
        // want to divide the signal strength into. The
        // result will range from 0 to numLevels - 1, inclusive. For example, if numLevels
        // was 5 and the device received the highest possible signal strength
        // it will
        // be 4.
        return WifiManager.calculateSignalLevel(level, numLevels);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public NetworkCapabilities getWiFiNetworkCapabilities(){
       // Returns the capabilities of whichever network is active, whether or not it is Wi-Fi;
       // getActiveNetwork is null when nothing is active, and these calls need API level 23 as the
       // annotation states.
       NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(mConnectivityManager.getActiveNetwork());
       LogUtil.i("Captive","NetworkCapalbilities:"+networkCapabilities);
       return networkCapabilities;
    }
}
