/*
 * Turns the feedback screen's back and submit clicks into navigator calls to close and submit, so
 * validation and sending stay in the activity. setNavigator must be called before either click.
 */
package com.draroro.app.android.setting.feedback;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class FeedbackViewModel extends BaseViewModel<AppPreferencesHelper, FeedbackNavigator> {

    public FeedbackViewModel(AppPreferencesHelper preference, Context mContext) {
        super(preference, mContext);
    }

    public void onBackClicked() {
        getNavigator().close();
    }

    public void onSubmitClicked() {
        getNavigator().submit();
    }
}
