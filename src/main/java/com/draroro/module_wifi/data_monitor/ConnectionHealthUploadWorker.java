/*
 * Runs as a WorkManager job that turns the result of one connectivity test into a stored
 * connection-health record. Its input Data carries the ssid, the mac and the success, error and
 * fault flags that the service's delayed ping test puts there. doWork builds a repository over the
 * local and remote data sources, copies those values and the stored user id onto a new
 * ConnectionHealth, and passes it to the repository to save.
 */
package com.draroro.module_wifi.data_monitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealth;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthLocalDataSource;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthRemoteDataSource;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthRepository;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;

public class ConnectionHealthUploadWorker extends Worker {

    private Context context;
    private ChurDatabase database;
    private AppExecutors executors;
    private ConnectionHealthRepository repository;
    private ConnectionHealthLocalDataSource localDataSource;
    private ConnectionHealthRemoteDataSource remoteDataSource;
    private ConnectionHealth connectionHealth;

    /**
     * Keeps the application context so that doWork can open the database and the data-source
     * singletons.
     */
    public ConnectionHealthUploadWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        database = ChurDatabase.getInstance(context);
        executors = new AppExecutors();
        // Overwrites the stored connection start time with the current wall-clock millis each time
        // the job runs. DataMonitoringService.handleDisconnected later reads this preference as
        // the start of the usage record.
        AppPreferencesHelper.getInstance().setConnectionStartTime(System.currentTimeMillis());

        localDataSource = ConnectionHealthLocalDataSource.getInstance(executors,
                database.getConnectionHealthDao());
        remoteDataSource = ConnectionHealthRemoteDataSource.getInstance();
        repository = ConnectionHealthRepository.getInstance(remoteDataSource, localDataSource);

        connectionHealth = new ConnectionHealth();

        Long userId = AppPreferencesHelper.getInstance().getUserId();
        String ssid = getInputData().getString("ssid");
        String mac = getInputData().getString("mac");
        // A missing count defaults to 0. A missing ssid or mac comes back null and is stored as
        // null.
        int success = getInputData().getInt("success", 0);
        int error = getInputData().getInt("error", 0);
        int fault = getInputData().getInt("fault", 0);

        connectionHealth.setUserId(userId);
        connectionHealth.setSsid(ssid);
        connectionHealth.setMac(mac);
        connectionHealth.setSuccess(success);
        connectionHealth.setError(error);
        connectionHealth.setFault(fault);

        repository.saveConnectionHealthData(connectionHealth);

        // Once the save call returns, the job reports success, so WorkManager does not retry this
        // request.
        return ListenableWorker.Result.success();
    }
}
