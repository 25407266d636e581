/*
 * Backs the add-network screen: its click handlers forward to the HomeBusinessNavigator that the
 * activity sets, and it holds the bindable isTypeHome flag. connectWifi turns a cipher string into
 * a WifiConfiguration through the WiFiManager singleton and adds it, while
 * jump2NetworkTestActivity routes to the speed test screen with the finished connection.
 */
package com.zenmemex.network.module_sharenetwork;

import android.content.Context;
import android.databinding.Bindable;
import android.net.wifi.WifiConfiguration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;

public class HomeBusinessViewModel extends BaseViewModel<AppPreferencesHelper, HomeBusinessNavigator> {
    private static final String TAG = "HomeBusinessViewModel";
    private AppPreferencesHelper appPreferencesHelper;
    private WiFiManager wifiManager;
    private boolean isTypeHome;

    public HomeBusinessViewModel(AppPreferencesHelper preferencesHelper, Context context) {
        super(preferencesHelper,context);
        this.appPreferencesHelper = preferencesHelper;
        this.wifiManager = WiFiManager.getInstance(BaseApp.getAppContext());

    }

    /**
     * The target screen reads the parcelable under the key "connection".
     */
    public void  jump2NetworkTestActivity(NetworkConnection networkConnection) {

        LogUtil.i(TAG, networkConnection.getSsid());
        ARouter.getInstance().build("/share/SpeedTestActivity")
                .withParcelable("connection", networkConnection)
                .navigation();
    }

    public void connectWifi(String ssid, String password, String capab) {
        LogUtil.i(TAG, capab);
        wifiManager.openWifi();
        // Exact, case-sensitive matches map "wpa", "wep" and "no" to 3, 2 and 1 for createWifiCfg;
        // any other string, such as "WPA", only shows a toast and adds no network.
        if (capab.equals("wpa")) {
            WifiConfiguration wifiCfg = wifiManager.createWifiCfg(ssid, password, 3);
            wifiManager.addNetwork(wifiCfg);
        } else if (capab.equals("wep")) {
            WifiConfiguration wifiCfg = wifiManager.createWifiCfg(ssid, password, 2);
            wifiManager.addNetwork(wifiCfg);
        } else if (capab.equals("no")) {
            WifiConfiguration wifiCfg = wifiManager.createWifiCfg(ssid, password, 1);
            wifiManager.addNetwork(wifiCfg);
        } else {
            ToastUtils.showShortToast("Unsupported Wi-Fi Type");
        }
    }

    public void onConfirmClick() {
        // Needs setNavigator to have been called first, which getViewModel in the activity does.
        getNavigator().addNetwork();
    }

    public void onBackClick() {
        // Finishes whichever activity BaseApp reports as current, not one held by this model.
        BaseApp.getInstance().getCurrentActivity().finish();
    }

    public void onNetworkClick() {
        getNavigator().showNetwork();
    }

    public void onTypeClick() {
        getNavigator().showBusinessType();
    }

    @Bindable
    public boolean isTypeHome() {
        return isTypeHome;
    }

    public void setIsTypeHome(boolean isTypeHome) {
        this.isTypeHome = isTypeHome;
        // Notifying BR.typeHome makes bound views re-read isTypeHome.
        notifyPropertyChanged(BR.typeHome);
    }
}
