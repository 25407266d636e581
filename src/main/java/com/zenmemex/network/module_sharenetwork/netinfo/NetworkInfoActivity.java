/*
 * Shows details of the current Wi-Fi link next to the NetworkConnection passed in by the router,
 * and sends them to the server when the user confirms. getViewModel builds the view model, makes
 * this activity its navigator and fills connection by router injection, so initEventAndData and
 * onSubmit depend on that call having run. initEventAndData fills the text views and the shared
 * wiFiData record. onSubmit builds an Accesspoint and the ssid record from wiFiData and
 * connection, hands them to the view model, and gets the confirm button back through onSubmitDone.
 */
package com.zenmemex.network.module_sharenetwork.netinfo;

import android.graphics.Typeface;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmemex.android.module_base.model.accesspoint.Accesspoint;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.wifi.WiFiData;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityNetworkInfoBinding;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.WiFiManager;

@Route(path = "/share/NetworkTestActivity")
public class NetworkInfoActivity extends BaseActivity<ActivityNetworkInfoBinding, NetworkInfoViewModel> implements NetworkInfoNavigator {
    /**
     * Set from the "connection" intent extra when ARouter.inject runs inside getViewModel.
     */
    @Autowired
    NetworkConnection connection;
    NetworkInfoViewModel networkInfoViewModel;
    /**
     * Filled in initEventAndData and read back in onSubmit, so onSubmit relies on that method
     * having run first.
     */
    WiFiData wiFiData = new WiFiData();
    SSID ssid = new SSID();

    @Override
    public int getBindingVariable() {
        return BR.networkTest;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_info;
    }

    @Override
    public NetworkInfoViewModel getViewModel() {
        // Each call builds a fresh view model with this activity as navigator, then injects the
        // routed fields.
        networkInfoViewModel = new NetworkInfoViewModel(AppPreferencesHelper.getInstance(), this);
        networkInfoViewModel.setNavigator(this);
        ARouter.getInstance().inject(this);
        return networkInfoViewModel;
    }

    @Override
    protected void initEventAndData() {
        WifiInfo wifiInfo = WiFiManager.getInstance(this).getWifiInfo();
        // getSSID reports the name wrapped in double quotes, which are stripped here.
        getViewDataBinding().tvTestSsid.setText(wifiInfo.getSSID().replace("\"", ""));
        getViewDataBinding().tvTestSsid.setTypeface(null, Typeface.BOLD);
        // The address int holds the first octet in its low byte, so the bytes are read from low to
        // high; for example 0x0101A8C0 prints as 192.168.1.1.
        int ip = wifiInfo.getIpAddress();
        String netIp = String.format(
                "%d.%d.%d.%d",
                (ip & 0xff),
                (ip >> 8 & 0xff),
                (ip >> 16 & 0xff),
                (ip >> 24 & 0xff));
        TextView tvTestIp = getViewDataBinding().tvTestIp;
        TextView tvTestMac = getViewDataBinding().tvTestMac;
        TextView tvTestFrequency = getViewDataBinding().tvTestFrequency;
        TextView tvTestLinkspeed = getViewDataBinding().tvTestLinkspeed;
        TextView tvTestStrength = getViewDataBinding().tvTestStrength;
        // An address carried by the connection takes precedence over the one read from the Wi-Fi
        // link.
        tvTestIp.setText(connection.getNetIp() != null ? connection.getNetIp() : netIp);
        tvTestMac.setText(String.format("%s", wifiInfo.getBSSID()));
        // WifiInfo.getFrequency needs API 21, so on older systems this view keeps whatever text
        // the layout gave it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tvTestFrequency.setText(wifiInfo.getFrequency() + "MHz");
        }
        tvTestLinkspeed.setText(connection.getSpeed() + "Mbps");
        tvTestStrength.setText(wifiInfo.getRssi() + "dBm");
        tvTestIp.setTypeface(null, Typeface.BOLD);
        tvTestMac.setTypeface(null, Typeface.BOLD);
        tvTestFrequency.setTypeface(null, Typeface.BOLD);
        tvTestLinkspeed.setTypeface(null, Typeface.BOLD);
        tvTestStrength.setTypeface(null, Typeface.BOLD);
        // Missing connection values are replaced with fixed labels or "0" coordinates, so these
        // fields of the record are never null.
        wiFiData.setUsername(connection.getSsid() == null ? "hidden" : connection.getSsid());
        wiFiData.setPassword(connection.getPwd());
        wiFiData.setGeoTag(connection.getGeo() == null ? "unknown" : connection.getGeo());
        wiFiData.setVenue(connection.getBusinessName() == null ? "Individual" : connection.getBusinessName());
        wiFiData.setWifiType(connection.getBusinessType() == null ? "Individual" : connection.getBusinessType());
        wiFiData.setLat(connection.getLat() == null ? "0" : connection.getLat());
        wiFiData.setLng(connection.getLng() == null ? "0" : connection.getLng());
        wiFiData.setSsid(wifiInfo.getSSID().replace("\"", ""));
        // Unlike the shown address, the raw int is stored here, e.g. "16885952" rather than
        // 192.168.1.1.
        wiFiData.setIp(String.valueOf(wifiInfo.getIpAddress()));
        wiFiData.setMac(wifiInfo.getBSSID());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wiFiData.setFrequency(String.valueOf(wifiInfo.getFrequency()));
        }
        wiFiData.setSignalLevel(String.valueOf(wifiInfo.getRssi()));
        wiFiData.setLinkSpeed(String.valueOf(wifiInfo.getLinkSpeed()));
        wiFiData.setVenueDesc(connection.getBusinessType());
        wiFiData.setSecurity(connection.getSecurity());
        wiFiData.setProviderType("-");
        wiFiData.setCreatedBy(AppPreferencesHelper.getInstance().getCurrentUserId().toString());
    }

    @Override
    public void onSubmit() {
        // Disabled so the request cannot be sent twice; the view model calls onSubmitDone to
        // enable it again.
        getViewDataBinding().tvConfirm.setEnabled(false);
        //The data passed by accesspoint to server
        Accesspoint accesspoint = new Accesspoint();
        accesspoint.setLat(connection.getLat());
        accesspoint.setLng(connection.getLng());
        accesspoint.setName(wiFiData.getUsername());
        accesspoint.setMac(wiFiData.getMac());
        accesspoint.setLocation(connection.getGeo());
        accesspoint.setType("-");
        accesspoint.setOwnerType("personal");
        accesspoint.setOwnerPersonal(""+ AppPreferencesHelper.getInstance().getCurrentUserId());
        //The data passed by ssid to server
        ssid.setName(wiFiData.getUsername());
        // A missing password is sent as "-".
        ssid.setPassword(wiFiData.getPassword() == null ? "-" : wiFiData.getPassword());
        ssid.setSecurity(connection.getSecurity());
        ssid.setNetworkSpeed(wiFiData.getLinkSpeed());
        // Both time limits are fixed at 00:00 and the download limit at 100.
        ssid.setTimeLimitEnd("00:00");
        ssid.setTimeLimitStart("00:00");
        ssid.setDownloadLimit("100");
        // The link speed goes both into the ssid's network speed and into the separate max speed
        // argument, with the RSSI string as strength.
        getViewModel().submit(ssid, accesspoint, connection.getBusinessName(), connection.getBusinessType(), wiFiData.getLinkSpeed(), wiFiData.getSignalLevel());
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onSubmitDone() {
        // Reached from both result handlers of the view model's six-argument submit, so the button
        // comes back after success or failure.
        getViewDataBinding().tvConfirm.setEnabled(true);
    }
}
