package com.zenmemex.android.module_base.model.track_record;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.model.location.TrackRecord;

/**
 * Records a user's positions.
 */
public interface TrackRecordDataSource {

    interface LoadTrackRecordDataCallback {

        void onTrackRecordLoaded(TrackRecord trackRecord);

        void onDataNotAvailable();
    }

    void createTrackRecord(@NonNull String lat, @NonNull String lng, @NonNull LoadTrackRecordDataCallback callback);

    void uploadTrackRecord(@NonNull TrackRecord trackRecord, @NonNull LoadTrackRecordDataCallback callback);

    void uploadTrackRecordInNetwork(@NonNull String lat, @NonNull String lng, @NonNull LoadTrackRecordDataCallback callback);
}
