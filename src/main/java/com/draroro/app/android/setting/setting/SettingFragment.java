/*
 * Drives the settings screen. It builds a SettingViewModel seeded from stored preferences and acts
 * as that model's navigator, so switch changes, link rows and navigation rows in the layout end up
 * in its callbacks. Switch callbacks write the new value back to AppPreferencesHelper, row clicks
 * route to other screens or open web pages, and some routes also log a Firebase Analytics event.
 * The trial rows are rechecked on every resume.
 */
package com.draroro.app.android.setting.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import android.support.v7.widget.SwitchCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.event.BaseFragment;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.app.android.R;
import com.draroro.app.android.databinding.FragmentSettingBinding;
import com.draroro.app.android.dialog.LogoutDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

@Route(path = "/setting/SettingFragment")
public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> implements SettingNavigator {
    private static final String TAG = SettingFragment.class.getSimpleName();
    /**
     * Assigned in initViews; the About, Feedback and Open Source handlers log through it, so they
     * rely on initViews having run.
     */
    FirebaseAnalytics firebaseAnalytics;

    SettingViewModel viewModel4;
    private boolean firstRun = true;


    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume, so the rows hide once the trial state changes while the screen
        // is in the background.
        setupViewModels();
    }

    @Override
    public void initViews() {
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoThin.ttf");
        getBinding().titleText.setTypeface(custom_font);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        setupViewModels();
    }

    @Override
    public int getBindingVariable() {
        return 56;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public SettingViewModel createViewModel() {
        // A detached fragment gets no view model; the caller receives null.
        if (isDetached()) {
            return null;
        }
        viewModel4 = new SettingViewModel();
        viewModel4.setNavigator(this);
        // Seeds the three switches from stored values, so the UI reflects what the on-checked
        // callbacks saved earlier.
        viewModel4.setNotificationsEnabled(AppPreferencesHelper.getInstance().getNotificationStatus());
        viewModel4.setAutoUpdateEnabled(AppPreferencesHelper.getInstance().isAutoUpdateEnabled());
        viewModel4.setAdsEnabled(AppPreferencesHelper.getInstance().isAdsEnabled());
        return viewModel4;
    }

    // Hides the trial rows depending on the trial state
    private void setupViewModels() {
        // Rows stay visible only while the trial has not started; once hidden they are never made
        // visible again here.
        if (!TrialManager.isTrialNotStarted()) {
            getBinding().trialLayout.setVisibility(View.GONE);
            getBinding().trialDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewClicked(View view) {
        RouterUtils.navigate(view, true);
    }

    @Override
    public void onAdsChecked(boolean isChecked) {
        LogUtil.debug(TAG, "Advertisement Checked " + isChecked);
        // Stored right away, so the next createViewModel seeds the switch with this value.
        AppPreferencesHelper.getInstance().setAdsEnabled(isChecked);
    }

    @Override
    public void onAutoChecked(boolean isChecked) {
        LogUtil.debug(TAG, "Auto Checked " + isChecked);
        SwitchCompat toggleButton = getBinding().autoUpdateSwitch;
        AppPreferencesHelper.getInstance().setAutoUpdateEnabled(isChecked);
    }

    @Override
    public void onNotificationChecked(boolean isChecked) {
        LogUtil.debug(TAG, "Notification Checked " + isChecked);
        // Tells OneSignal about the subscription change before storing it, so the push
        // subscription and the saved switch state follow the same value.
        OneSignal.setSubscription(isChecked);
        AppPreferencesHelper.getInstance().setNotificationStatus(isChecked);
    }

    @Override
    public void onLogoutClicked() {
        LogoutDialogFragment dialog = LogoutDialogFragment.newInstance();
        dialog.show(getFragmentManager(), " ");
    }

    @Override
    public void onPrivacyClicked() {
        Uri uri = Uri.parse("https://app-maker.example/privacy-statement/");
        // ACTION_VIEW with no app able to handle the URI throws ActivityNotFoundException; it is
        // caught so the tap shows a toast instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(TAG, "Browser not found");
            ToastUtils.show("You need to install a browser in order to visit terms and conditions.");
        }
    }

    @Override
    public void onAboutUsClicked() {
        RouterUtils.toAboutUs();
        // Routes first, then logs the event with the settings screen as source and the target
        // screen name.
        RecordAnalytics.logEvent(firebaseAnalytics, "SETTINGS_SCREEN", "ABOUT_US_SCREEN", RecordAnalytics.buildParams(false, false));
    }

    @Override
    public void onFeedbackClicked() {
        RouterUtils.toFeedback();
        RecordAnalytics.logEvent(firebaseAnalytics, "SETTINGS_SCREEN", "FEEDBACK_SCREEN", RecordAnalytics.buildParams(false, false));
    }

    @Override
    public void onTermsClicked() {
        Uri uri = Uri.parse("http://app-maker.example/terms-and-conditions");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(TAG, "Browser not found");
            ToastUtils.show("You need to install a browser in order to visit terms and conditions.");
        }
    }

    @Override
    public void onOpenSourceClicked() {
        RouterUtils.toOpenSource();
        RecordAnalytics.logEvent(firebaseAnalytics, "SETTINGS_SCREEN", "OPEN_SOURCE_SCREEN", RecordAnalytics.buildParams(false, false));
    }
}
