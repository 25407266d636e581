package com.draroro.module_wifi.ui;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

// Repository is implemented as Singleton so there is only one instance used everywhere
public class WiFiScanRepository {

    private final static WiFiScanRepository INSTANCE = new WiFiScanRepository();

    public static WiFiScanRepository instance() {
        return INSTANCE;
    }

    /**
     * One mediator shared by every screen; it merges the loading flags of all registered sources.
     */
    private final MediatorLiveData<Boolean> isLoading = new MediatorLiveData<>();

    private WiFiScanRepository() {
    }


    /**
     * Loading state merged from all registered sources, exposed as LiveData.
     */
    public LiveData<Boolean> getData() {
        return isLoading;
    }

    public void addDataSource(LiveData<Boolean> data) {
        // Each source's value is copied as-is, so the latest emission from any source wins.
        isLoading.addSource(data, isLoading::setValue);
    }

    public void removeDataSource(LiveData<Boolean> data) {
        // Pass the same LiveData instance given to addDataSource.
        isLoading.removeSource(data);
    }

}
