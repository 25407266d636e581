package com.zenmemex.network.module_sharenetwork.speedtest;

/**
 * Callbacks from the speed test to its screen: each figure as it is measured, then the end of the
 * test.
 */
public interface SpeedTestNavigator {

    void onTestStarted();

    void showPing(float millis);

    void showDownload(float mbps);

    void showUpload(float mbps);

    void onTestFinished();

    void onTestFailed(String message);

    void onBackClicked();
}
