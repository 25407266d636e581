package com.draroro.module_wifi.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;

/**
 * Sends a network report that could not be sent at once (queued by the map's and the connection
 * screen's report dialogs, with the keys ssid, mac, lat, lng and content) in the form the report
 * repository sends it; retries while the server can't take it.
 */
public class ReportUploadWorker extends Worker {

    public ReportUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class)
                    .reportNetwork(AppPreferencesHelper.getInstance().getAccessToken(),
                            getInputData().getString("ssid"), getInputData().getString("mac"),
                            getInputData().getString("lat"), getInputData().getString("lng"),
                            getInputData().getString("content"))
                    .blockingFirst();
            return Result.success();
        } catch (RuntimeException e) {
            LogUtil.e("ReportUploadWorker", String.valueOf(e.getMessage()));
            return Result.retry();
        }
    }
}
