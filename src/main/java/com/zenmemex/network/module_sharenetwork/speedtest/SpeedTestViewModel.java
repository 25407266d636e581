package com.zenmemex.network.module_sharenetwork.speedtest;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Measures the connection against the app's server: the ping (average time to open a connection),
 * then the download and upload speeds of a fixed amount of data, and hands each figure to the
 * screen as it comes.
 */
public class SpeedTestViewModel extends BaseViewModel<AppPreferencesHelper, SpeedTestNavigator> {
    private static final String TAG = "SpeedTestViewModel";
    private static final int PING_COUNT = 3;
    private static final int DOWNLOAD_BYTES = 2 * 1024 * 1024;
    private static final int UPLOAD_BYTES = 1024 * 1024;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private boolean testing = false;

    public SpeedTestViewModel(AppPreferencesHelper preferencesHelper, Context context) {
        super(preferencesHelper, context);
    }

    public void onBackClick() {
        getNavigator().onBackClicked();
    }

    public void startTest() {
        if (testing) {
            return;
        }
        testing = true;
        getNavigator().onTestStarted();
        Observable.concat(
                Observable.fromCallable(() -> new Reading(Reading.PING, measurePing())),
                Observable.fromCallable(() -> new Reading(Reading.DOWNLOAD, measureDownload())),
                Observable.fromCallable(() -> new Reading(Reading.UPLOAD, measureUpload())))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Observer<Reading>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Reading reading) {
                        if (reading.kind == Reading.PING) {
                            getNavigator().showPing(reading.value);
                        } else if (reading.kind == Reading.DOWNLOAD) {
                            getNavigator().showDownload(reading.value);
                        } else {
                            getNavigator().showUpload(reading.value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, String.valueOf(e));
                        testing = false;
                        getNavigator().onTestFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        testing = false;
                        getNavigator().onTestFinished();
                    }
                });
    }

    /**
     * Average time in milliseconds to open a connection to the server.
     */
    private float measurePing() throws IOException {
        long total = 0;
        for (int i = 0; i < PING_COUNT; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(ServerConfig.host(), ServerConfig.port()), 5000);
            }
            total += System.nanoTime() - start;
        }
        return total / (float) PING_COUNT / 1e6f;
    }

    private float measureDownload() throws IOException {
        Request request = new Request.Builder()
                .url(ServerConfig.baseUrl() + "speedtest/download?bytes=" + DOWNLOAD_BYTES)
                .build();
        long start = System.nanoTime();
        long read = 0;
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Download failed: HTTP " + response.code());
            }
            byte[] buffer = new byte[8192];
            InputStream in = response.body().byteStream();
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                read += n;
            }
        }
        return mbps(read, System.nanoTime() - start);
    }

    private float measureUpload() throws IOException {
        byte[] data = new byte[UPLOAD_BYTES];
        new Random().nextBytes(data);
        Request request = new Request.Builder()
                .url(ServerConfig.baseUrl() + "speedtest/upload")
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), data))
                .build();
        long start = System.nanoTime();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Upload failed: HTTP " + response.code());
            }
        }
        return mbps(data.length, System.nanoTime() - start);
    }

    private static float mbps(long bytes, long nanos) {
        return bytes * 8f / 1e6f / Math.max(nanos / 1e9f, 1e-6f);
    }

    private static class Reading {
        static final int PING = 0;
        static final int DOWNLOAD = 1;
        static final int UPLOAD = 2;
        final int kind;
        final float value;

        Reading(int kind, float value) {
            this.kind = kind;
            this.value = value;
        }
    }
}
