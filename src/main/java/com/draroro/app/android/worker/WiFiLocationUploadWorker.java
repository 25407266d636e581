/*
 * A WorkManager job that takes a latitude and longitude from its input data and uploads them as a
 * track record for the current user. doWork reads the two strings and hands them to
 * uploadLocation. uploadLocation fills a TrackRecord with the user id from preferences and sends
 * it through a repository built on a remote source and a local source backed by the database's
 * track-record DAO.
 */
package com.draroro.app.android.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.location.TrackRecord;
import com.zenmemex.android.module_base.model.track_record.TrackRecordDataSource;
import com.zenmemex.android.module_base.model.track_record.TrackRecordLocalDataSource;
import com.zenmemex.android.module_base.model.track_record.TrackRecordRemoteDataSource;
import com.zenmemex.android.module_base.model.track_record.TrackRecordRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;

/**
 * Details : WiFi Location
 */
public class WiFiLocationUploadWorker extends Worker {
    /**
     * The constructor stores this context, but the local data source is built from
     * BaseApp.getContext() instead.
     */
    private Context context;
    public WiFiLocationUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    /**
     * Takes the coordinates as strings and passes them on as they are, without parsing or checking
     * them.
     */
    public void uploadLocation(String lat, String lng) {

        LogUtil.v("Location", "Location Worker:" + lat + "," + lng);

        TrackRecord trackRecord = new TrackRecord();
        // The user id comes from the shared preferences singleton and is converted to a string for
        // the record.
        trackRecord.setUserID(AppPreferencesHelper.getInstance().getUserId().toString());
        trackRecord.setLat(lat);
        trackRecord.setLng(lng);

        TrackRecordLocalDataSource localDataSource = TrackRecordLocalDataSource.getInstance(new AppExecutors(),
                ChurDatabase.getInstance(BaseApp.getContext()).trackRecordDao());
        TrackRecordRepository trackRecordRepository = TrackRecordRepository.getInstance(TrackRecordRemoteDataSource.getInstance(),
                localDataSource);

        // Both callbacks are empty, so the outcome of the upload has no effect here.
        trackRecordRepository.uploadTrackRecord(trackRecord, new TrackRecordDataSource.LoadTrackRecordDataCallback() {
            @Override
            public void onTrackRecordLoaded(TrackRecord trackRecord) {

            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    @NonNull
    @Override
    public Result doWork() {
        // The keys "lat" and "lng" must match those used by the code that enqueues this worker.
        // Data.getString returns null for a missing key, and that null is passed straight into the
        // record.
        String lat = getInputData().getString("lat");
        String lng = getInputData().getString("lng");

        uploadLocation(lat, lng);

        // Success is reported once uploadLocation returns. Because its callbacks do nothing, the
        // result never depends on the upload.
        return Result.success();
    }
}
