package com.draroro.android.module_report.limitation;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;

public class UsageAlertViewModel extends BaseViewModel<AppPreferencesHelper, UsageAlertNavigator> {

  public UsageAlertViewModel(AppPreferencesHelper mPrefHelper, SchedulerProvider mSchedulerProvider) {
    // The base class receives both the preference helper and the scheduler provider.
    super(mPrefHelper, mSchedulerProvider);
  }

  /**
   * Stores the form's limit, unit (GB when it reads "GB", MB otherwise) and alert switch for both
   * networks: the form names none, and the worker checks both once either alert is on. Returns
   * false and stores nothing when the limit is not a number.
   */
  public boolean saveAlert(String limit, String unit, boolean enabled) {
    float value;
    try {
      value = Float.parseFloat(limit.trim());
    } catch (NumberFormatException e) {
      return false;
    }
    boolean unitGb = "GB".equalsIgnoreCase(unit.trim());
    getModel().setCellularUsageAlert(value, unitGb, enabled);
    getModel().setWifiUsageAlert(value, unitGb, enabled);
    return true;
  }
}
