package com.zenmemex.android.module_base.model.geofencing;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

/**
 * Room DAO for the Geofence table; GeofenceDao_Impl implements these queries.
 */
@Dao
public interface GeofenceDao {

    /**
     * Insert a geofence. If it already exists, replace it.
     */
    @Insert(onConflict = REPLACE)
    void insertGeofence(Geofence geofence);

    /**
     * Select all the geofences.
     */
    @Query("SELECT * FROM Geofence")
    List<Geofence> getAllGenfences();
}
