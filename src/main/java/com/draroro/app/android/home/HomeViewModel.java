/*
 * The click handlers either open screens through RouterUtils or call back into the HomeNavigator
 * held by the base class. onAutoClick flips the stored auto-connect flag before asking the
 * navigator to redraw, because the navigator reads that flag. The remaining methods work outside
 * the screen: getSSID refreshes the repository, uploadMac posts the device through ApiService, and
 * the schedule methods enqueue named periodic WorkManager jobs. Repeated scheduling calls
 * therefore update one job per name rather than adding copies.
 */
package com.draroro.app.android.home;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.device.Device;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.trial.TrialStatusWorker;
import com.draroro.android.module_report.worker.UsageAlertWorker;
import com.draroro.app.android.App;
import com.draroro.app.android.worker.DownloadWorker;
import com.draroro.app.android.worker.WiFiLocationUploadWorker;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Home screen logic: click routing, the auto-connect toggle, the MAC upload and scheduling of the
 * periodic SSID download, status and location work.
 */
public class HomeViewModel extends BaseViewModel<SSIDRepository,HomeNavigator>{
    private static final String TAG = HomeViewModel.class.getSimpleName();
    /**
     * Also kept here so getSSID can call repository methods directly.
     */
    private SSIDRepository repository;
    /**
     * Unique work names: enqueuing under the same name again updates the one existing job.
     */
    private static final String DOWNLOAD_WORK_NAME = "download_work";
    private static final String TRIAL_STATUS_WORK_NAME = "trial_status_work";

    public HomeViewModel(SSIDRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        this.repository = repository;
    }

    public void onAddClick() {
        RouterUtils.startShareNetworkActivity();
    }

    public void onUsageClick() {
        getNavigator().forwordToUsage();
    }

    public void onConnectClick() {
        RouterUtils.startNearbyActivity();
    }

    public void onAutoClick(){
        // The flag must be flipped before switchAutoWifi runs, since that method draws and starts
        // or stops the service from the stored value.
        AppPreferencesHelper.getInstance().setAutoConnectEnabled(!AppPreferencesHelper.getInstance().isAutoConnectEnabled());
        getNavigator().switchAutoWifi();
    }

    public void onMapClick(){
        RouterUtils.startMapActivity();
    }

    public void onProfileClick(){
        RouterUtils.startProfileActivity();
    }

    public void jumpToActivation(){
        RouterUtils.startActivationActivity();
    }

    public void getSSID(){
        // Stores the radius string "100" in preferences before refreshing. The loaded list is only
        // logged by its size.
        AppPreferencesHelper.getInstance().setRadiusDistance("100");
        repository.refresh();
        repository.getAllSSIDData(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssidList) {
                LogUtil.i("SSID","loaded:"+ssidList.size());
            }

            @Override
            public void onDataNotAvailable() {
                LogUtil.i(TAG,"No Data Available");
            }
        });
    }

    public void uploadMac(String mac, String model) {
        // Sends the access token, the current user id as a string, the MAC and the model. Both
        // outcomes clear the loading flag, and only a failure shows the server message as a toast.
        RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl())
                .createSApi(ApiService.class)
                .uploadMac(AppPreferencesHelper.getInstance().getAccessToken(), AppPreferencesHelper.getInstance().getCurrentUserId().toString(),mac,model)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Device>() {
                    @Override
                    protected void onError(String errorMsg) {
                        setIsLoading(false);
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Device device) {
                        setIsLoading(false);

                    }

                });

    }

    public void scheduleDownloadTask() {
        // UNMETERED holds the download until an unmetered connection, such as typical Wi-Fi, is
        // available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build();
        PeriodicWorkRequest downloadRequest =
                new PeriodicWorkRequest.Builder(DownloadWorker.class,24, TimeUnit.HOURS)
                        .addTag(DownloadWorker.TAG)
                        .setConstraints(constraints)
                        .build();
        // REPLACE cancels any pending download job and starts a new 24-hour period, so each call
        // restarts the schedule from that moment.
        WorkManager.getInstance().enqueueUniquePeriodicWork(DOWNLOAD_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE,downloadRequest);
    }

    /**
     * Queued when Home opens, whatever the network: the purchase status and the usage alert.
     */
    public void scheduleStatusTasks() {
        // The cached purchase status is refreshed from the server once a day.
        WorkManager.getInstance().enqueueUniquePeriodicWork(TRIAL_STATUS_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE,
                new PeriodicWorkRequest.Builder(TrialStatusWorker.class, 24, TimeUnit.HOURS).build());
        // The usage alert checks the data used against the alert settings every hour.
        WorkManager.getInstance().enqueueUniquePeriodicWork(UsageAlertWorker.TAG, ExistingPeriodicWorkPolicy.KEEP, new PeriodicWorkRequest.Builder(UsageAlertWorker.class, 1, TimeUnit.HOURS).build());
    }

    /**
     * The last stored location ("lat,lng") goes to the server every 15 minutes while a network is
     * there. Queued when the app stores a new location, so it never carries the default.
     */
    public void scheduleLocationUpload() {
        String location = AppPreferencesHelper.getInstance().getCurrentLocation();
        // Needs exactly two comma parts. For example, "12.5,100.2" passes, while "12.5" and
        // "1,2,3" return. split drops trailing empty parts, so "12.5," also gives one part and
        // returns.
        if (location == null || location.split(",").length != 2) {
            return;
        }
        // The coordinates go to the worker as strings under "lat" and "lng". Fifteen minutes is
        // WorkManager's minimum periodic interval, and CONNECTED accepts any network.
        PeriodicWorkRequest uploadRequest =
                new PeriodicWorkRequest.Builder(WiFiLocationUploadWorker.class, 15, TimeUnit.MINUTES)
                        .setInputData(new Data.Builder().putString("lat", location.split(",")[0])
                                .putString("lng", location.split(",")[1]).build())
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build();
        // REPLACE swaps in the new request, so the worker's input data always carries the latest
        // stored coordinates.
        WorkManager.getInstance().enqueueUniquePeriodicWork(WiFiLocationUploadWorker.class.getSimpleName(),
                ExistingPeriodicWorkPolicy.REPLACE, uploadRequest);
    }
}
