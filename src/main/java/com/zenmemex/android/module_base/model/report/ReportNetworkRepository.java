package com.zenmemex.android.module_base.model.report;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Reports go to the server only.
 */
public class ReportNetworkRepository implements ReportNetworkDataSource {

    private static volatile ReportNetworkRepository INSTANCE = null;

    private final ReportNetworkDataSource mReportNetworkRemoteDataSource;

    private ReportNetworkRepository(@NonNull ReportNetworkDataSource reportNetworkRemoteDataSource) {
        mReportNetworkRemoteDataSource = Preconditions.checkNotNull(reportNetworkRemoteDataSource);
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static ReportNetworkRepository getInstance(@NonNull ReportNetworkDataSource reportNetworkRemoteDataSource) {
        if (INSTANCE == null) {
            synchronized (ReportNetworkRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ReportNetworkRepository(reportNetworkRemoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void reportNetwork(@NonNull String ssid, @NonNull String bssid, @NonNull String lat, @NonNull String lng,
                              @NonNull String remark, @NonNull LoadReportNetworkDataCallback callback) {
        mReportNetworkRemoteDataSource.reportNetwork(ssid, bssid, lat, lng, remark, callback);
    }
}
