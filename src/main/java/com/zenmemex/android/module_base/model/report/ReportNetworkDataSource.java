package com.zenmemex.android.module_base.model.report;

import androidx.annotation.NonNull;

/**
 * Sends a report about a network.
 */
public interface ReportNetworkDataSource {

    interface LoadReportNetworkDataCallback {

        void onReportNetworkLoaded(ReportNetwork reportNetwork);

        void onDataNotAvailable();
    }

    void reportNetwork(@NonNull String ssid, @NonNull String bssid, @NonNull String lat, @NonNull String lng,
                       @NonNull String remark, @NonNull LoadReportNetworkDataCallback callback);
}
