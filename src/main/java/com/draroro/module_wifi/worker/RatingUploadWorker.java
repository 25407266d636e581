package com.draroro.module_wifi.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;

/**
 * Sends a network rating that could not be sent at once (queued by the connection screen with the
 * keys id and rating) in the form the SSID repository sends it; retries while the server can't
 * take it.
 */
public class RatingUploadWorker extends Worker {

    public RatingUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class)
                    .rateNetwork(AppPreferencesHelper.getInstance().getAccessToken(),
                            String.valueOf(getInputData().getLong("id", -1)), getInputData().getFloat("rating", 0))
                    .blockingFirst();
            return Result.success();
        } catch (RuntimeException e) {
            LogUtil.e("RatingUploadWorker", String.valueOf(e.getMessage()));
            return Result.retry();
        }
    }
}
