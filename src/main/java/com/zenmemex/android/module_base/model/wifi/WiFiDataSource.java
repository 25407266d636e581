package com.zenmemex.android.module_base.model.wifi;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Describes how wifi data is loaded from and stored to a data source.
 */
public interface WiFiDataSource {
    /**
     * Callback for loading a list of wifi data.
     */
    interface LoadWiFiDatumCallback{
        /**
         * Receives the loaded list. onDataNotAvailable is the path for when the source has nothing
         * to return.
         */
        void onWiFiDatumLoaded(List<WiFiData> wifiInfos);
        void onDataNotAvailable();
    }


    /**
     * Gets all wifi data from the data source.
     */
    void getAllWifiData(@NonNull LoadWiFiDatumCallback callback);


    /**
     * Callback for loading a single wifi entry by id.
     */
    interface LoadWiFiDataCallback{

        void onWiFiDataLoaded(WiFiData wiFiData);

        void onDataNotAvailable();
    }

    /**
     * Looks up one wifi entry by its id and reports it through the callback.
     */
    void getWifiData(@NonNull String wifiInfoId,@NonNull LoadWiFiDataCallback callback);

    /**
     * Saves the wifi info to the data source
     * @param taskInfo the wifi info to save
     */
    void saveWifiData(@NonNull WiFiData taskInfo);

    /**
     * Refreshes the data
     */
    void refresh();

    /**
     * Deletes all wifi info from the data source.
     */
    void deleteAllWifiData();

    /**
     * Delete current wifi info by ID
     * @param taskInfoId designation wifi info ID
     */
    void deleteWifiData(@NonNull Long taskInfoId);
}
