/*
 * View model for the Wi-Fi scan screen: its constructor observes the repository's merged loading
 * LiveData and forwards each value to setIsLoading.
 */
package com.draroro.module_wifi.ui;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.Nullable;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class WiFiScanViewModel extends BaseViewModel<AppPreferencesHelper, WiFiScanNavigator> {
    private static final String tag = WiFiScanActivity.class.getSimpleName();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    private Context context;
    private LifecycleOwner lifecycleOwner;

    public WiFiScanViewModel(AppPreferencesHelper appPreferencesHelper, Context context, LifecycleOwner lifecycleOwner) {
        super(appPreferencesHelper, context);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;

        // Observation is bound to lifecycleOwner, so LiveData removes this observer when that
        // owner is destroyed.
        getData().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {

                // True and false map directly onto setIsLoading.
                if (isLoading) {
                    setIsLoading(true);
                } else {
                    setIsLoading(false);
                }
            }
        });

    }

    /**
     * Every caller gets the same LiveData from the singleton repository, which merges the loading
     * values of every registered receiver.
     */
    public LiveData<Boolean> getData() {
        return WiFiScanRepository.instance().getData();
    }
}
