/*
 * Declares the SSID operations a data source offers: reading all rows, one by id, by name or
 * within a radius, and saving, updating, deleting, rating and refreshing. Results come back
 * through the nested callbacks, each pairing a success method with onDataNotAvailable, rather than
 * as return values.
 */
package com.zenmemex.android.module_base.model.ssid;

import android.support.annotation.NonNull;

import java.util.List;

public interface SSIDDataSource {

    interface LoadSSIDDatumCallback {

        void onSSIDsLoaded(List<SSID> ssids);

        void onDataNotAvailable();
    }

    interface LoadSSIDDataCallback {

        void onSSIDLoaded(SSID ssid);

        void onDataNotAvailable();
    }

    interface UpdateSSIDDataCallback {

        void onSSIDUpdated();

        void onDataNotAvailable();
    }

    void getAllSSIDData(@NonNull LoadSSIDDatumCallback callback);

    void getSSIDData(@NonNull String ssidId, @NonNull LoadSSIDDataCallback callback);

    void saveSSIDData(@NonNull SSID ssid);

    void deleteSSIDData(@NonNull Long ssidId);

    void deleteAllSSIDData();

    void refresh();

    /**
     * The SSIDs within radius km of latLng ("lat,lng").
     */
    void getSSIDsByRadius(@NonNull String latLng, @NonNull String radius, @NonNull LoadSSIDDatumCallback callback);

    void findSSIDByName(@NonNull String name, @NonNull LoadSSIDDatumCallback callback);

    void updateSSID(@NonNull SSID ssid, @NonNull UpdateSSIDDataCallback callback);

    /**
     * The rating is a plain float, and the outcome arrives as one SSID through
     * LoadSSIDDataCallback.
     */
    void rateNetworkById(@NonNull String ssidId, float rating, @NonNull LoadSSIDDataCallback callback);

    /**
     * The SSIDs the current user shares.
     */
    void getMyNetworks(@NonNull LoadSSIDDatumCallback callback);
}
