/*
 * Sends location points to the remote API in three ways. createTrackRecord ties a new point to the
 * stored user id, uploadTrackRecord sends the coordinates of an existing TrackRecord as a live
 * location, and uploadTrackRecordInNetwork ties a point to both the user id and the stored network
 * id. Each method builds its request through RxHttpUtils with the base URL from JNIManager and the
 * stored access token, switches schedulers, and finishes in LoadTrackRecordDataCallback with
 * either onTrackRecordLoaded or onDataNotAvailable. Failure handling differs: only
 * createTrackRecord shows a toast, only uploadTrackRecord logs the error, and
 * uploadTrackRecordInNetwork only notifies the callback.
 */
package com.zenmemex.android.module_base.model.track_record;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.location.TrackRecord;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class TrackRecordRemoteDataSource implements TrackRecordDataSource {

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static TrackRecordRemoteDataSource INSTANCE;

    private TrackRecordRemoteDataSource() {

    }

    public static TrackRecordRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TrackRecordRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Sends the point with the stored user id. A failure is shown to the user as a message and
     * reported through the callback, and a successful response is passed to the callback.
     */
    @Override
    public void createTrackRecord(@NonNull String lat,
                                  @NonNull String lng,
                                  @NonNull LoadTrackRecordDataCallback callback) {
        // The user id goes through String.valueOf, so a stored null object would be sent as the
        // text "null" instead of throwing.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .createTrackRecords(AppPreferencesHelper.getInstance().getAccessToken(),
                        String.valueOf(AppPreferencesHelper.getInstance().getUserId()),
                        lat, lng)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<TrackRecord>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.show(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(TrackRecord data) {
                        callback.onTrackRecordLoaded(data);
                    }
                });
    }

    /**
     * Only the record's latitude and longitude are sent, together with the access token. The
     * record's other fields are not part of the request.
     */
    @Override
    public void uploadTrackRecord(@NonNull TrackRecord trackRecord,
                                  @NonNull LoadTrackRecordDataCallback callback) {

        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .uploadLiveUserLocation(AppPreferencesHelper.getInstance().getAccessToken(),
                        trackRecord.getLat(),
                        trackRecord.getLng()
                )
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<TrackRecord>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Failures here are only logged, so the user gets no message. The caller
                        // learns of them only through onDataNotAvailable.
                        LogUtil.error("Error", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(TrackRecord data) {
                        LogUtil.debug("TrackRecord", "TrackRecord Uploaded");
                        callback.onTrackRecordLoaded(data);
                    }
                });
    }

    @Override
    public void uploadTrackRecordInNetwork(@NonNull String lat,
                                           @NonNull String lng,
                                           @NonNull LoadTrackRecordDataCallback callback) {

        // Besides the user id and the coordinates, the request carries whatever network id is
        // stored in AppPreferencesHelper at call time.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .uploadTrackRecordsInNetwork(AppPreferencesHelper.getInstance().getAccessToken(),
                        String.valueOf(AppPreferencesHelper.getInstance().getUserId()),
                        lat,
                        lng,
                        AppPreferencesHelper.getInstance().getNetworkId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<TrackRecord>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // There is no log or toast on this path. The failure reaches the caller
                        // only through onDataNotAvailable.
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(TrackRecord data) {
                        // The returned record's user id is logged before the record is passed to
                        // the callback.
                        LogUtil.error("Result", data.getUserID());
                        callback.onTrackRecordLoaded(data);
                    }
                });
    }

}
