package com.zenmemex.android.module_base.model.track_record;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.zenmemex.android.module_base.model.location.TrackRecord;

/**
 * Every position is kept locally and sent to the server; the callback reports the server's
 * answer.
 */
public class TrackRecordRepository implements TrackRecordDataSource {

    private static volatile TrackRecordRepository INSTANCE = null;

    private final TrackRecordDataSource mTrackRecordRemoteDataSource;

    private final TrackRecordDataSource mTrackRecordLocalDataSource;

    private TrackRecordRepository(@NonNull TrackRecordDataSource trackRecordRemoteDataSource, @NonNull TrackRecordDataSource trackRecordLocalDataSource) {
        mTrackRecordRemoteDataSource = Preconditions.checkNotNull(trackRecordRemoteDataSource);
        mTrackRecordLocalDataSource = Preconditions.checkNotNull(trackRecordLocalDataSource);
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static TrackRecordRepository getInstance(@NonNull TrackRecordDataSource trackRecordRemoteDataSource, @NonNull TrackRecordDataSource trackRecordLocalDataSource) {
        if (INSTANCE == null) {
            synchronized (TrackRecordRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrackRecordRepository(trackRecordRemoteDataSource, trackRecordLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private static final LoadTrackRecordDataCallback IGNORE = new LoadTrackRecordDataCallback() {
        @Override
        public void onTrackRecordLoaded(TrackRecord trackRecord) {
        }

        @Override
        public void onDataNotAvailable() {
        }
    };

    @Override
    public void createTrackRecord(@NonNull String lat, @NonNull String lng, @NonNull LoadTrackRecordDataCallback callback) {
        mTrackRecordLocalDataSource.createTrackRecord(lat, lng, IGNORE);
        mTrackRecordRemoteDataSource.createTrackRecord(lat, lng, callback);
    }

    @Override
    public void uploadTrackRecord(@NonNull TrackRecord trackRecord, @NonNull LoadTrackRecordDataCallback callback) {
        mTrackRecordLocalDataSource.uploadTrackRecord(trackRecord, IGNORE);
        mTrackRecordRemoteDataSource.uploadTrackRecord(trackRecord, callback);
    }

    @Override
    public void uploadTrackRecordInNetwork(@NonNull String lat, @NonNull String lng, @NonNull LoadTrackRecordDataCallback callback) {
        mTrackRecordLocalDataSource.uploadTrackRecordInNetwork(lat, lng, IGNORE);
        mTrackRecordRemoteDataSource.uploadTrackRecordInNetwork(lat, lng, callback);
    }
}
