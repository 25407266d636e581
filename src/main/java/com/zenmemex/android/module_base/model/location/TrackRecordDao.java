package com.zenmemex.android.module_base.model.location;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

/**
 * Room DAO for the TrackRecord table; TrackRecordDao_Impl implements it.
 */
@Dao
public interface TrackRecordDao {

    /**
     * Insert a track record. If it already exists, replace it.
     */
    @Insert(onConflict = REPLACE)
    void insertTrackRecord(TrackRecord trackRecord);
}
