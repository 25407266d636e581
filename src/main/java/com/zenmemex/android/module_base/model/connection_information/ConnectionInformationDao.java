package com.zenmemex.android.module_base.model.connection_information;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

/**
 * Room DAO for the UsageStatistics table; ConnectionInformationDao_Impl implements it.
 */
@Dao
public interface ConnectionInformationDao {

    /**
     * Insert the usage of one connection. If it already exists, replace it.
     */
    @Insert(onConflict = REPLACE)
    void insertUsageStatistics(ConnectionInformation connectionInformation);
}
