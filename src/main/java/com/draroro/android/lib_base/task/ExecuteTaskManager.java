package com.draroro.android.lib_base.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs {@link ExecuteTask}s on a background pool and hands each finished task to its callback on
 * the main thread.
 */
public class ExecuteTaskManager {

    private static final ExecuteTaskManager INSTANCE = new ExecuteTaskManager();

    private ExecutorService executor;
    private Handler mainHandler;

    public static ExecuteTaskManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the pool; later calls keep the running one.
     */
    public synchronized void init() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public void getData(final ExecuteTask task, final GetExcuteTaskCallback callback) {
        init();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ExecuteTask result = task.doTask();
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDataLoaded(result);
                        }
                    });
                }
            }
        });
    }

    public interface GetExcuteTaskCallback {
        void onDataLoaded(ExecuteTask executeTask);
    }
}
