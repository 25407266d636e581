package com.draroro.android.lib_base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on pools, once after a delay or at a fixed rate; a task's result is handed to
 * onSuccess on the main thread, an exception to onFail. cancel stops a task's further runs.
 */
public final class ThreadUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1, r -> {
        Thread thread = new Thread(r, "thread-util-scheduler");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Task<?>, Future<?>> SCHEDULED = new ConcurrentHashMap<>();
    private static ExecutorService sSinglePool;
    private static ExecutorService sDefaultPool;

    private ThreadUtil() {
    }

    public static synchronized ExecutorService getSinglePool() {
        if (sSinglePool == null) {
            sSinglePool = Executors.newSingleThreadExecutor();
        }
        return sSinglePool;
    }

    public static synchronized ExecutorService getDefaultPool() {
        if (sDefaultPool == null) {
            sDefaultPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
        }
        return sDefaultPool;
    }

    /**
     * Runs the task on pool after delay.
     */
    public static <T> void executeWithDelay(ExecutorService pool, Task<T> task, long delay, TimeUnit unit) {
        synchronized (SCHEDULED) {
            SCHEDULED.put(task, SCHEDULER.schedule(() -> {
                synchronized (SCHEDULED) {
                    SCHEDULED.remove(task);
                }
                submit(pool, task);
            }, delay, unit));
        }
    }

    /**
     * Runs the task on pool now and then every period, until cancelled.
     */
    public static <T> void executeByCustomAtFixRate(ExecutorService pool, Task<T> task, long period, TimeUnit unit) {
        SCHEDULED.put(task, SCHEDULER.scheduleAtFixedRate(() -> submit(pool, task), 0, period, unit));
    }

    public static void cancel(Task<?> task) {
        task.cancelled = true;
        Future<?> future = SCHEDULED.remove(task);
        if (future != null) {
            future.cancel(false);
        }
        MAIN.post(task::onCancel);
    }

    private static <T> void submit(ExecutorService pool, Task<T> task) {
        if (task.cancelled) {
            return;
        }
        pool.execute(task);
    }

    public abstract static class Task<T> implements Runnable {

        private volatile boolean cancelled;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);

        public boolean isCanceled() {
            return cancelled;
        }

        @Override
        public void run() {
            try {
                final T result = doInBackground();
                if (!cancelled) {
                    MAIN.post(() -> onSuccess(result));
                }
            } catch (Throwable t) {
                if (!cancelled) {
                    MAIN.post(() -> onFail(t));
                }
            }
        }
    }

    public abstract static class SimpleTask<T> extends Task<T> {

        @Override
        public void onCancel() {
        }

        @Override
        public void onFail(Throwable t) {
            LogUtil.e("ThreadUtil", "task failed: " + t);
        }
    }
}
