package com.zenmemex.android.module_base.model.wifi;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * Data Access Object for the WiFiData table.
 */
@Dao
public interface WiFiDataDao {

    /**
     * Select all WiFiData from the wifiData table.
     *
     * @return all wifiData.
     */
    @Query("SELECT * FROM WiFiData")
    List<WiFiData> getAllWiFiData();


    /**
     * Select a wifiData by id.
     *
     * @param wId the wifiData id.
     * @return the wifiData with id.
     */
    @Query("SELECT * FROM WiFiData WHERE id = :wId")
    WiFiData getWiFiDataById(String wId);

    /**
     * Insert a wifiData in the database. If the wifiData already exists, replace it.
     *
     * @param wifidata the wifiData to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWiFiData(WiFiData wifidata);

    /**
     * Update a wifiData.
     *
     * @param wifidata wifiData to be updated
     * @return the number of wifiData updated. This should always be 1.
     */
    @Update
    int updateWiFiData(WiFiData wifidata);

    /**
     * Delete a wifiData by id.
     *
     * @return the number of wifidatum deleted. This should always be 1.
     */
    @Query("DELETE FROM WiFiData WHERE id = :wId")
    int deleteWiFiDataById(String wId);

    /**
     * Delete all wifiData.
     */
    @Query("DELETE FROM WiFiData")
    void deleteAllWiFiData();
}
