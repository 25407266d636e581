/*
 * A scheduled job runs here and starts DataMonitoringService when ServiceAliveUtils reports that
 * it is not running. All the work is synchronous, so the job finishes inside onStartJob.
 */
package com.draroro.module_wifi.keep_alive;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.data_monitor.DataMonitoringService;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScheduleService extends JobService {

    // restarts the data monitoring service if it is not running
    @Override
    public boolean onStartJob(JobParameters params) {

        if (!ServiceAliveUtils.isDataMonitoringServiceRunning()) {
            Intent intent = new Intent(this, DataMonitoringService.class);
            startService(intent);
            LogUtil.info("DataMonitor", "ScheduleService started DataMonitoringService");
        }

        // False asks the scheduler not to reschedule this run, and returning false says no work
        // continues on another thread.
        jobFinished(params, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // There is no pending work to cancel and no retry is wanted.
        return false;
    }
}
