/*
 * Handles the settings screen's sign-out and notification taps. Sign-out asks for confirmation in
 * a dialog, and notification taps are relayed to the navigator, which reads the switch.
 */
package com.draroro.app.android.setting;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.App;
import com.draroro.app.android.R;
import com.onesignal.OneSignal;

import java.lang.ref.WeakReference;

public class SettingViewModel extends BaseViewModel<AppPreferencesHelper, SettingNavigator> {
    /**
     * Held weakly so the view model does not keep the context alive; get() returns null once the
     * context has been collected.
     */
    private WeakReference<Context> mContext;
    public SettingViewModel(AppPreferencesHelper dataRepository, Context context) {
        super(dataRepository, context);
        mContext = new WeakReference<>(context);
    }

    public void onSignoutClick() {
        new MaterialDialog.Builder(mContext.get())
                .content(R.string.dialog_logout)
                .positiveText(R.string.confrim)
                .negativeText(R.string.cancle)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // On confirm, the login screen is started, the OneSignal user_id tag is
                        // removed, all WorkManager work is cancelled and the current activity is
                        // finished, so the user lands on the login screen.
                        RouterUtils.startLoginActivity();
                        OneSignal.deleteTag("user_id");
                        WorkManager.getInstance().cancelAllWork();
                        App.getInstance().getCurrentActivity().finish();
                    }
                })
                .show();
    }

    public void onNotificationClick() {
        getNavigator().switchNotification();
    }
}
