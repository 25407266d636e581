/*
 * View model for the usage screen that sends button clicks to other screens through RouterUtils.
 */
package com.draroro.android.module_report.usage;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;

public class UsageViewModel extends BaseViewModel<AppPreferencesHelper, UsageNavigator>{

    ObservableBoolean mIsDaily = new ObservableBoolean();
    public UsageViewModel(AppPreferencesHelper wifiInfoRepository, Context context) {
        super(wifiInfoRepository, context);
    }

    /**
     * Opens the dashboard screen, the same target as the speed-test item in UsageFragment's bottom
     * bar.
     */
    public void onSpeedTestClick(){
        RouterUtils.startDashboardActivity();
    }

    /**
     * Opens the Wi-Fi screen through RouterUtils.
     */
    public void onSignalTestClick() {
        RouterUtils.startWiFiActivity();
    }
}
