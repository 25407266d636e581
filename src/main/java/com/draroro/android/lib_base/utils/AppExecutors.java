package com.draroro.android.lib_base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors the repositories run on: one thread for the disk, a pool for the network and the
 * main thread.
 */
public class AppExecutors {

    private static final Executor DISK_IO = Executors.newSingleThreadExecutor();

    private static final Executor NETWORK_IO = Executors.newFixedThreadPool(3);

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static Executor diskIO() {
        return DISK_IO;
    }

    public static Executor ioExecutor() {
        return NETWORK_IO;
    }

    public static Executor mainThread() {
        return MAIN_THREAD;
    }
}
