/*
 * Backs the nearby Wi-Fi screen: it requests a scan, turns the manager's scan list into one
 * display item per SSID with a signal icon, and hands that list to the navigator. It also starts
 * and cancels three periodic WorkManager jobs under fixed unique names, so each start call
 * replaces any earlier run of the same job and each cancel call stops it. Geofence areas are
 * fetched from the server for every stored network, shown through the navigator and saved to the
 * local database on the disk I/O executor. initWifi only requests a scan, and getScanResult reads
 * whatever list the manager holds when it is called.
 */
package com.draroro.module_wifi.nearby;

import android.content.Context;
import android.net.wifi.ScanResult;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.geofencing.Geofence;
import com.zenmemex.android.module_base.model.geofencing.TotalGeofences;
import com.zenmemex.android.module_base.model.networks.Network;
import com.zenmemex.android.module_base.model.networks.NetworkDataSource;
import com.zenmemex.android.module_base.model.networks.NetworkLocalDataSource;
import com.zenmemex.android.module_base.model.networks.NetworkRemoteDataSource;
import com.zenmemex.android.module_base.model.networks.NetworkRepository;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.domain.NearbyNetwork;
import com.draroro.module_wifi.worker.AutoServiceWorker;
import com.draroro.module_wifi.worker.GeofencingWorker;
import com.draroro.module_wifi.worker.LocationUploadWorker;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.IoTDataObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NearbyViewModel extends BaseViewModel<AppPreferencesHelper, NearbyNavigator> {
    private static final String TAG = NearbyViewModel.class.getSimpleName();

    private WiFiManager mWifiManager;
    private NearbyAdapter mAdapter;
    private ChurDatabase database;
    private AppExecutors appExecutors;
    private SSIDRepository ssidDataRepository;
    private NetworkRepository networkRepository;

    /**
     * Each unique work name is shared by a start method and its cancel method, so both act on the
     * same queued job.
     */
    private static final String GEOFENCE_WORK_NAME = "geofencing_work";
    private static final String AUTO_WIFI_WORK_NAME = "auto_wifi_work";
    private static final String LOCATION_UPLOAD_TASK_NAME = "location_upload_task";

    /**
     * Builds the SSID and network repositories, each from a local source on a database DAO plus a
     * remote source. The single appExecutors created here also runs the geofence inserts in
     * loadGeofencingArea.
     */
    public NearbyViewModel(AppPreferencesHelper preferencesHelper, Context context) {
        super(preferencesHelper, context);
        mWifiManager = WiFiManager.getInstance(context);
        database = ChurDatabase.getInstance(context);
        appExecutors = new AppExecutors();
        SSIDLocalDataSource localDataSource= SSIDLocalDataSource
                .getInstance(appExecutors, database.ssidDao());
        ssidDataRepository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(),
                            localDataSource);

        NetworkLocalDataSource networkLocalDataSource = NetworkLocalDataSource.getInstance(appExecutors,
                database.networkDao());
        networkRepository = NetworkRepository.getInstance(NetworkRemoteDataSource.getInstance(),
                networkLocalDataSource);
    }

    public void setAdapter(NearbyAdapter adapter) {
        mAdapter = adapter;
    }

    public void onBackClick() {
        // Finishes whatever activity BaseApp reports as current, not an activity held by this view
        // model.
        BaseApp.getInstance().getCurrentActivity().finish();
    }

    /**
     * Converts the manager's scan list to NearbyNetwork items and passes them to onLoadCompleted.
     * On a null or empty list it shows a toast instead, and the navigator is not called.
     */
    public void getScanResult() {
        if (mWifiManager.getWifiList() != null && !mWifiManager.getWifiList().isEmpty()){
            List<NearbyNetwork> networks = new ArrayList<>();
            networks.clear();
            // filterScanResult clears and refills the list returned by this getWifiList call in
            // place, leaving only the deduplicated results in it.
            for (ScanResult result : filterScanResult(mWifiManager.getWifiList())) {
                NearbyNetwork nearbyNetwork = new NearbyNetwork();
                // Every double quote is removed from the SSID before it is used as the title.
                nearbyNetwork.title.set(result.SSID.replace("\"", ""));
                nearbyNetwork.description.set(result.capabilities);
                nearbyNetwork.mac.set(result.BSSID);
                nearbyNetwork.signalLevel.set(result.level);
                // Maps the raw level in dBm to a bucket, passing 6 as the number of levels. The
                // chain below then picks the icon: 5 or more gives ic_signal_5, 1 to 4 give their
                // matching icons, and anything below 1 gives ic_signal_0.
                int level = mWifiManager.getSignalLevel(result.level, 6);
                if (level >= 5) {
                    nearbyNetwork.imageRes.set(R.drawable.ic_signal_5);
                } else if (level == 4){
                    nearbyNetwork.imageRes.set(R.drawable.ic_signal_4);
                } else if (level == 3){
                    nearbyNetwork.imageRes.set(R.drawable.ic_signal_3);
                } else if (level == 2){
                    nearbyNetwork.imageRes.set(R.drawable.ic_signal_2);
                } else if (level == 1){
                    nearbyNetwork.imageRes.set(R.drawable.ic_signal_1);
                } else {
                    nearbyNetwork.imageRes.set(R.drawable.ic_signal_0);
                }
                networks.add(nearbyNetwork);
            }
            LogUtil.i("Scan Result", networks.size() + "");

            getNavigator().onLoadCompleted(networks);
        } else {
            ToastUtils.showShortToastSafe("No available Wi-Fi nearby");
        }
    }

    // Keeps only the strongest result per SSID, in first-seen order
    public List<ScanResult> filterScanResult(List<ScanResult> results) {
        LinkedHashMap<String, ScanResult> map = new LinkedHashMap<>(results.size());
        for (ScanResult result: results) {
            // Example: results A(-70), B(-60), A(-50) give [A(-50), B(-60)], because A is replaced
            // by its stronger result but keeps its first position. On an equal level the earlier
            // result stays, since the comparison is strict. Results with the same SSID string,
            // including empty ones, share one key and collapse to a single entry.
            if (map.containsKey(result.SSID)) {
                if (result.level > map.get(result.SSID).level) {
                    map.put(result.SSID, result);
                }
            } else {
                map.put(result.SSID, result);
            }
        }

        // The argument list is cleared and refilled, so the returned list is the same object the
        // caller passed. An empty input returns an empty list.
        results.clear();
        results.addAll(map.values());
        return results;
    }

    public void loadRefreshData() {
        initWifi();
    }

    /**
     * Turns Wi-Fi on and requests a scan. The results arrive later, so getScanResult has to be
     * called afterwards to read them.
     */
    public void initWifi(){
        mWifiManager.openWifi();
        mWifiManager.startScan();
    }

    /**
     * Runs GeofencingWorker every 30 minutes, and only while a network connection is available.
     * Because of REPLACE, calling this again cancels the queued job and restarts the period.
     */
    public void startGeofenceTask() {
        Constraints constraints = new Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(GeofencingWorker.class, 30, TimeUnit.MINUTES)
                                        .addTag(GeofencingWorker.class.getSimpleName())
                                        .setConstraints(constraints).build();
        WorkManager.getInstance().enqueueUniquePeriodicWork(GEOFENCE_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    public void cancelGeofenceTask() {
        WorkManager.getInstance().cancelUniqueWork(GEOFENCE_WORK_NAME);
    }

    /**
     * Starts the auto-connection service every 15 minutes (AutoServiceWorker), under its own
     * unique name so it runs and is cancelled independently. Fifteen minutes is the WorkManager
     * minimum for periodic work.
     */
    public void scheduleAutoWifiTask() {
        // No constraints are set, so unlike the geofence and location jobs, this one does not wait
        // for a connection.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(AutoServiceWorker.class, 15, TimeUnit.MINUTES)
                .addTag(AutoServiceWorker.class.getSimpleName()).build();
        WorkManager.getInstance().enqueueUniquePeriodicWork(AUTO_WIFI_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    public void cancelAutoWifiTask() {
        WorkManager.getInstance().cancelUniqueWork(AUTO_WIFI_WORK_NAME);
    }

    /**
     * Runs LocationUploadWorker every 15 minutes with a connected-network constraint. Any job
     * already queued under LOCATION_UPLOAD_TASK_NAME is replaced.
     */
    public void startLocationUpdateTask() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocationUploadWorker.class, 15,
                TimeUnit.MINUTES).addTag(LocationUploadWorker.class.getSimpleName())
                .setConstraints(constraints).build();
        WorkManager.getInstance().enqueueUniquePeriodicWork(LOCATION_UPLOAD_TASK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    public void cancelLocationUpdateTask() {
        WorkManager.getInstance().cancelUniqueWork(LOCATION_UPLOAD_TASK_NAME);
    }

    public void loadSSIDs() {
        // Stores a radius distance of "10" in preferences before the SSID data is requested.
        AppPreferencesHelper.getInstance().setRadiusDistance("10");
        ssidDataRepository.getAllSSIDData(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * Calls refresh before getAllNetworkData, then requests each loaded network's geofence area
     * using its network ID.
     */
    public void loadGeofencingArea() {
        networkRepository.refresh();
        networkRepository.getAllNetworkData(new NetworkDataSource.LoadNetworkDatumCallback() {
            @Override
            public void onNetworksLoaded(List<Network> networks) {
                for (final Network network : networks) {
                    // One request is made per network, so onSuccess and loadGeofences can run once
                    // for each network, each time with only that network's geofences. The ID is
                    // sent as its decimal string.
                    RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl())
                            .createSApi(ApiService.class)
                            .getGenfencingArea(String.valueOf(network.getNetworkId()))
                            .compose(Transformer.switchSchedulers())
                            .subscribe(new IoTDataObserver<TotalGeofences>() {
                                @Override
                                protected void onError(String errorMsg) {
                                    ToastUtils.showShortToast(errorMsg);
                                }

                                @Override
                                protected void onSuccess(final TotalGeofences data) {
                                    // Null data is only logged, and neither the navigator nor the
                                    // database is touched.
                                    if (data!= null) {
                                        LogUtil.e(TAG, data.getTotalCount() + "");
                                        getNavigator().loadGeofences(data);
                                        if (database != null && appExecutors != null) {
                                            // Runs on the disk I/O executor with one
                                            // insertGeofence call per geofence. A null or empty
                                            // geofence list inserts nothing, even though the
                                            // navigator has already received the data.
                                            appExecutors.diskIO().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (null != data.getGeofence() && !data.getGeofence().isEmpty()) {
                                                        for (Geofence geofence : data.getGeofence()) {
                                                            database.geofenceDao().insertGeofence(geofence);
                                                        }
                                                    }

                                                }
                                            });
                                        }
                                    } else {
                                        LogUtil.e(TAG, "No Avalialbe Geofences");
                                    }
                                }
                            });
                }
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

}
