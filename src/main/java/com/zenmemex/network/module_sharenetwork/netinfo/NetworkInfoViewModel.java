/*
 * Sends shared Wi-Fi data to the server through ApiService and reports back through the navigator.
 * onSubmitClick and onBackClick pass UI clicks on to the navigator. The six-argument submit posts
 * the whole network with addWiFi, while the one-argument submit posts only an SSID record with
 * createSSID. Both switch schedulers with Transformer.switchSchedulers, toast the outcome and, on
 * success, finish the activity that BaseApp reports as current.
 */
package com.zenmemex.network.module_sharenetwork.netinfo;

import android.content.Context;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.accesspoint.Accesspoint;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.wifi.Wifi;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class NetworkInfoViewModel extends BaseViewModel<AppPreferencesHelper, NetworkInfoNavigator> {
    private AppPreferencesHelper appPreferencesHelper;

    public NetworkInfoViewModel(AppPreferencesHelper appPreferencesHelper, Context context) {
        super(appPreferencesHelper, context);
        this.appPreferencesHelper = appPreferencesHelper;
    }

    /**
     * Hands the confirm click to the navigator, which builds the records and calls submit back.
     */
    public void onSubmitClick() {
        getNavigator().onSubmit();
    }

    /**
     * Posts only the SSID fields, including its access point from getAp; unlike the other submit,
     * it never calls onSubmitDone.
     */
    public void submit(SSID ssid) {
        RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class)
                .createSSID(
                        AppPreferencesHelper.getInstance().getAccessToken(),
                        ssid.getName(),
                        ssid.getAp(),
                        ssid.getNetworkSpeed(),
                        ssid.getDownloadLimit(),
                        ssid.getTimeLimitStart(),
                        ssid.getTimeLimitEnd(),
                        ssid.getSecurity(),
                        ssid.getPassword())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SSID>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.e("Result", errorMsg);
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SSID data) {
                        ToastUtils.showShortToast("Your wifi data has been successfully added!");
                        // Closes whichever activity BaseApp reports as current when the reply
                        // arrives.
                        BaseApp.getInstance().getCurrentActivity().finish();
                    }
                });
    }

    //Add wifi
    public void submit(SSID ssid, Accesspoint accesspoint, String venueName, String venueType, String maxSpeed, String strength) {
        LogUtil.i("Test", ssid.getName() + "," + ssid.getSecurity());
        // Float.valueOf parses the network speed, so a null or non-numeric speed throws before any
        // request is made.
        RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class)
                .addWiFi(
                        AppPreferencesHelper.getInstance().getAccessToken(),
                        ssid.getName(),
                        ssid.getPassword(),
                        accesspoint.getMac(),
                        accesspoint.getLat(),
                        accesspoint.getLng(),
                        accesspoint.getLocation(),
                        ssid.getSecurity(),
                        Float.valueOf(ssid.getNetworkSpeed()),
                        maxSpeed,
                        strength,
                        venueName,
                        venueType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Wifi>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.e("Result", errorMsg);
                        ToastUtils.showShortToast(errorMsg);
                        // Re-enables the confirm button so the user can try again after a failure.
                        getNavigator().onSubmitDone();
                    }

                    @Override
                    protected void onSuccess(Wifi data) {
                        ToastUtils.showShortToast("Your wifi data has been successfully added!");
                        BaseApp.getInstance().getCurrentActivity().finish();
                        // Runs after finish, so the button is re-enabled on an activity that is
                        // already closing.
                        getNavigator().onSubmitDone();
                    }
                });
    }

    /**
     * Lets the navigator close the screen.
     */
    public void onBackClick() {
        getNavigator().onBackClicked();
    }
}
