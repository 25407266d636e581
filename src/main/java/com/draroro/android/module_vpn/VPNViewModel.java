/*
 * View model for the VPN screen. It holds whether the VPN section is visible and exposes it to the
 * layout as a bindable property. It opens other screens on click, either directly or through the
 * VPNNavigator set by VPNFragment.
 */
package com.draroro.android.module_vpn;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;

public class VPNViewModel extends BaseViewModel<AppPreferencesHelper, VPNNavigator> {
    private final ObservableBoolean isVpnAvailable = new ObservableBoolean();
    AppPreferencesHelper wifiInfoRepository;
    Context context;

    public VPNViewModel(AppPreferencesHelper wifiInfoRepository, Context context){
        super(wifiInfoRepository, context);
        this.wifiInfoRepository = wifiInfoRepository;
        // The VPN section starts out visible until setVpnVisibility changes it.
        this.isVpnAvailable.set(true);
        this.context = context;
    }

    public void onChurClick(){
        RouterUtils.startVPNActivity();
    }

    /**
     * Opens the system VPN settings with an implicit intent. FLAG_ACTIVITY_NEW_TASK is needed
     * because the stored context may not be an activity.
     */
    public void onPersonalClick(){
        Intent intent = new Intent("android.net.vpn.SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setVpnVisibility(boolean isAvailable){
        this.isVpnAvailable.set(isAvailable);
        // Tells bound views to re-read getVpnVisibility under the vpnVisibility id.
        notifyPropertyChanged(BR.vpnVisibility);
    }

    @Bindable
    public boolean getVpnVisibility() {
        return isVpnAvailable.get();
    }

    /**
     * Passes the click to the navigator, which is the fragment that created this model.
     */
    public void onVPNClick(){
        getNavigator().connectVPN();
    }

    public void onLocationClick(){
        getNavigator().showServerLocations();
    }

}
