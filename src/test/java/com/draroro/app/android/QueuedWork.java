package com.draroro.app.android;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.FutureTask;

/**
 * Test support: the work the app has queued, and a worker run as WorkManager builds it.
 */
public final class QueuedWork {

    private QueuedWork() {
    }

    /**
     * Runs a worker as WorkManager's default factory builds it.
     */
    public static ListenableWorker.Result run(Class<? extends Worker> type, Data input) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, null, null, null);
        return ((Worker) WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(RuntimeEnvironment.getApplication(), type.getName(), params)).doWork();
    }

    /**
     * The unfinished work of a worker class once it is queued (read off the main thread, as Room
     * demands); null if none comes within ServerUser.await's time.
     */
    public static WorkSpec find(Class<? extends ListenableWorker> type) {
        return ServerUser.await(() -> {
            FutureTask<WorkSpec> query = new FutureTask<>(() -> {
                WorkSpecDao specs = WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao();
                for (String id : specs.getAllUnfinishedWork()) {
                    WorkSpec spec = specs.getWorkSpec(id);
                    if (spec.workerClassName.equals(type.getName())) {
                        return spec;
                    }
                }
                return null;
            });
            new Thread(query).start();
            try {
                return query.get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
