package com.zenmemex.android.module_base.model.connection_health;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

/**
 * Room DAO for the ConnectionHealth table; ConnectionHealthDao_Impl implements it.
 */
@Dao
public interface ConnectionHealthDao {

    /**
     * Insert a connection health record. If it already exists, replace it.
     */
    @Insert(onConflict = REPLACE)
    void insertConnectionHealth(ConnectionHealth connectionHealth);
}
