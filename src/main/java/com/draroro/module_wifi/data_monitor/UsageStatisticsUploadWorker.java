package com.draroro.module_wifi.data_monitor;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;

/**
 * Uploads one finished connection's usage record, queued by DataMonitoringService with the keys
 * lat, lng, connection_id, upload_usage, download_usage, ssid, ssid_mac, connection_start_time and
 * connection_end_time; retries while the server can't take it.
 */
public class UsageStatisticsUploadWorker extends Worker {

    public UsageStatisticsUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data in = getInputData();
        try {
            RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class)
                    .uploadUsageStatistics(AppPreferencesHelper.getInstance().getAccessToken(),
                            in.getString("lat"), in.getString("lng"), in.getLong("connection_id", -1L),
                            in.getLong("upload_usage", 0L), in.getLong("download_usage", 0L),
                            in.getString("ssid"), in.getString("ssid_mac"),
                            in.getLong("connection_start_time", 0L), in.getLong("connection_end_time", 0L))
                    .blockingFirst();
            return Result.success();
        } catch (RuntimeException e) {
            LogUtil.e("UsageStatisticsUploadWorker", String.valueOf(e.getMessage()));
            return Result.retry();
        }
    }
}
