/*
 * Turns history screen clicks into screen actions. The binding calls onBackClick and onTimeClick,
 * and each forwards to the navigator, which must be set first.
 */
package com.draroro.android.module_report.history;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class HistoryViewModel extends BaseViewModel<AppPreferencesHelper, HistoryNavigator> {

    public HistoryViewModel(AppPreferencesHelper prefsHelper, Context context) {
        super(prefsHelper, context);
    }

    public void onBackClick() {
        getNavigator().goBack();
    }

    public void onTimeClick() {
        getNavigator().showTimeDialog();
    }
}
