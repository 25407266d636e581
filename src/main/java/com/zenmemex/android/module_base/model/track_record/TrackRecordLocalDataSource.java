package com.zenmemex.android.module_base.model.track_record;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;
import com.zenmemex.android.module_base.model.location.TrackRecord;
import com.zenmemex.android.module_base.model.location.TrackRecordDao;

/**
 * Keeps the recorded positions in the TrackRecord table. Inserts run on the disk IO executor and
 * callbacks on the main thread.
 */
public class TrackRecordLocalDataSource implements TrackRecordDataSource {

    private static volatile TrackRecordLocalDataSource INSTANCE;

    private final TrackRecordDao mDao;

    private final AppExecutors mAppExecutors;

    private TrackRecordLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull TrackRecordDao dao) {
        mAppExecutors = appExecutors;
        mDao = dao;
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static TrackRecordLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull TrackRecordDao dao) {
        if (INSTANCE == null) {
            synchronized (TrackRecordLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrackRecordLocalDataSource(appExecutors, dao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void createTrackRecord(@NonNull String lat, @NonNull String lng, @NonNull LoadTrackRecordDataCallback callback) {
        TrackRecord trackRecord = new TrackRecord();
        trackRecord.setLat(lat);
        trackRecord.setLng(lng);
        uploadTrackRecord(trackRecord, callback);
    }

    @Override
    public void uploadTrackRecord(@NonNull final TrackRecord trackRecord, @NonNull final LoadTrackRecordDataCallback callback) {
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mDao.insertTrackRecord(trackRecord);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onTrackRecordLoaded(trackRecord);
                    }
                });
            }
        });
    }

    @Override
    public void uploadTrackRecordInNetwork(@NonNull String lat, @NonNull String lng, @NonNull LoadTrackRecordDataCallback callback) {
        createTrackRecord(lat, lng, callback);
    }
}
