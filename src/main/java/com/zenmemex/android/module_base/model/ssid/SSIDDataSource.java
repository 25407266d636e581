package com.zenmemex.android.module_base.model.ssid;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Reading one SSID takes its id as a String, while deleting takes it as a Long.
 */
public interface SSIDDataSource {

    /**
     * A load ends in either the loaded method or onDataNotAvailable.
     */
    interface LoadSSIDDatumCallback {

        void onSSIDsLoaded(List<SSID> ssids);

        void onDataNotAvailable();
    }

    interface LoadSSIDDataCallback {

        void onSSIDLoaded(SSID ssid);

        void onDataNotAvailable();
    }

    void getAllSSIDData(@NonNull LoadSSIDDatumCallback callback);

    void getSSIDData(@NonNull String ssidId, @NonNull LoadSSIDDataCallback callback);

    void saveSSIDData(@NonNull SSID ssid);

    void deleteSSIDData(@NonNull Long ssidId);

    void deleteAllSSIDData();

    void refresh();
}
