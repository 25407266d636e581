/*
 * Settings screen that lets the user turn push notifications on or off and sign out. getViewModel
 * creates SettingViewModel over the app preferences and registers this fragment as its navigator.
 * The view model's notification tap therefore calls back into switchNotification here. That method
 * reads the switch's checked state and passes it to OneSignal's subscription setting.
 */
package com.draroro.app.android.setting;

import android.graphics.Typeface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseFragment;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.app.android.R;
import com.draroro.app.android.databinding.FragmentSettingBinding;
import com.onesignal.OneSignal;

/**
 * Registers the fragment with ARouter under this path so it can be looked up by path.
 */
@Route(path = "/setting/SettingFragment")
public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel>
            implements SettingNavigator {
    SettingViewModel settingViewModel;
    private static final String TAG = "SettingFragment";

    @Override
    public SettingViewModel getViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        settingViewModel = new SettingViewModel(appPreferencesHelper, getActivity());
        settingViewModel.setNavigator(this);
        return settingViewModel;
    }

    @Override
    public void initEventAndData() {
        // Loads the thin Roboto face from assets for the notification switch's label.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoThin.ttf");
        ((FragmentSettingBinding)getViewDataBinding()).switchNotification.setTypeface(typeface);
    }

    @Override
    public void switchNotification() {
        LogUtil.i(TAG, ((FragmentSettingBinding)getViewDataBinding()).switchNotification.isChecked()+"");
        if(((FragmentSettingBinding)getViewDataBinding()).switchNotification.isChecked()) {
            OneSignal.setSubscription(true);
        }else {
            OneSignal.setSubscription(false);
        }
    }

    @Override
    public int getBindingVariable() {
        return 43;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
