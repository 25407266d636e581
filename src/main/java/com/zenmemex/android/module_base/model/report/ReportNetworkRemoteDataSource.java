/*
 * Sends a user's report about a network to the remote API and passes the server's ReportNetwork
 * reply, or a failure signal, to the caller's callback. The network is given by its ssid and
 * bssid, along with coordinates and a remark. The request goes through RxHttpUtils with the base
 * URL from JNIManager and the stored access token. getInstance returns one shared instance,
 * created on first use.
 */
package com.zenmemex.android.module_base.model.report;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class ReportNetworkRemoteDataSource implements ReportNetworkDataSource {

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static ReportNetworkRemoteDataSource INSTANCE;

    private ReportNetworkRemoteDataSource() {
    }

    public static ReportNetworkRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ReportNetworkRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * All five strings go to the API unchanged and in this order. lat and lng are already text, so
     * the caller must do any formatting of the coordinates before calling.
     */
    @Override
    public void reportNetwork(@NonNull String ssid,
                              @NonNull String bssid,
                              @NonNull String lat,
                              @NonNull String lng,
                              @NonNull String remark,
                              @NonNull LoadReportNetworkDataCallback callback) {

        // The access token is read from AppPreferencesHelper when the call is made.
        // switchSchedulers chooses the threads for the request and for the result.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .reportNetwork(AppPreferencesHelper.getInstance().getAccessToken(), ssid, bssid, lat, lng, remark)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ReportNetwork>() {

                    @Override
                    protected void onError(String errorMsg) {

                        // A failure is logged and shown to the user as a toast, then reported with
                        // onDataNotAvailable. The error message itself is not passed to the
                        // callback.
                        LogUtil.error("Result", errorMsg);
                        ToastUtils.show(errorMsg);
                        callback.onDataNotAvailable();

                    }

                    @Override
                    protected void onSuccess(ReportNetwork data) {

                        // Success is only logged at debug level before the reply is handed on
                        // unchanged.
                        LogUtil.debug("Report", "Report uploaded");
                        callback.onReportNetworkLoaded(data);

                    }
                });
    }
}
