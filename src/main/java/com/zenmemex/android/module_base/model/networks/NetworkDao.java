package com.zenmemex.android.module_base.model.networks;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

/**
 * Room DAO for the Network table; NetworkDao_Impl implements these queries.
 */
@Dao
public interface NetworkDao {

    /**
     * Select all the networks.
     * @return List of Networks Objects
     */
    @Query("SELECT * FROM Network")
    List<Network> getAllNetworks();

    /**
     * Insert a network.
     * --If the network already exists, replace it.
     * @param networks network
     */
    @Insert(onConflict = REPLACE)
    void insertNetwork(Network networks);

    /**
     * Update the network.
     * @param networks
     * @return the numbers of the rows affected
     */
    @Update
    int updateNetwork(Network networks);

    /**
     * Delete all networks.
     */
    @Query("DELETE FROM Network")
    void deleteAllNetworks();

    /**
     * Delete a network by its id.
     * @param nId
     * @return the numbers of the rows deleted
     */
    @Query("DELETE FROM Network WHERE nId = :nId")
    int deleteNetworkById(String nId);

    /**
     * Returns null when no row has this nId. Only one row is read even if several match.
     */
    @Query("SELECT * FROM Network WHERE nId = :nId")
    Network getNetworkbyId(String nId);
}
