package com.draroro.app.android.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.bean.BaseData;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDao;

import java.util.List;

/**
 * Periodic download of the shared networks around the user's last location into the SSID table,
 * so the app can match networks while offline.
 */
public class DownloadWorker extends Worker {

    public static String TAG = "DownloadWorker";

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        try {
            BaseData<List<SSID>> reply = RxHttpUtils.getSInstance()
                    .baseUrl(ServerConfig.baseUrl())
                    .createSApi(ApiService.class)
                    .getSSIDsByRadius(prefs.getAccessToken(), prefs.getCurrentLocation(), prefs.getRadiusDistance())
                    .blockingFirst();
            if (reply == null || reply.getCode() != 200 || reply.getData() == null) {
                return Result.retry();
            }
            // The table holds the latest download only.
            SSIDDao dao = ChurDatabase.getInstance(getApplicationContext()).ssidDao();
            dao.deleteAllSSID();
            dao.insertSSIDs(reply.getData());
            LogUtil.i(TAG, "downloaded " + reply.getData().size());
            return Result.success();
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "" + e.getMessage());
            return Result.retry();
        }
    }
}
