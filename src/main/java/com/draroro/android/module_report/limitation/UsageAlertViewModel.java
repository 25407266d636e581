package com.draroro.android.module_report.limitation;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;

public class UsageAlertViewModel extends BaseViewModel<AppPreferencesHelper, UsageAlertNavigator> {

  public UsageAlertViewModel(AppPreferencesHelper mPrefHelper, SchedulerProvider mSchedulerProvider) {
    // The base class receives both the preference helper and the scheduler provider.
    super(mPrefHelper, mSchedulerProvider);
  }
}
