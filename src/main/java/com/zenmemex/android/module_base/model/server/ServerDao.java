package com.zenmemex.android.module_base.model.server;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

/**
 * Room DAO for the Server table; ServerDao_Impl implements these queries.
 */
@Dao
public interface ServerDao {

    /**
     * Insert servers. Those that already exist are replaced.
     */
    @Insert(onConflict = REPLACE)
    void insertServers(List<Server> servers);

    /**
     * The servers of one country.
     */
    @Query("SELECT * FROM Server WHERE country = :country")
    List<Server> getServersByCountry(String country);
}
