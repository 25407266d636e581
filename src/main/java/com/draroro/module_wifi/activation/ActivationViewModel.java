/*
 * Backs the activation screen: connect and disconnect clicks store the connection flag and tell
 * the navigator, onLoad reads SSIDs into the navigator, and loadGeofencingArea fetches geofences
 * for every stored network and caches them in the database. It also posts notifications, schedules
 * and cancels two periodic WorkManager jobs, and starts or stops fused location updates that are
 * delivered to a broadcast receiver. The constructor has to run before any of these calls, because
 * it creates the notification helper, the location client and its request, the database, the
 * executors and both repositories that the other methods use.
 */
package com.draroro.module_wifi.activation;

import android.app.PendingIntent;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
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
import com.draroro.android.lib_base.utils.NotificationUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.location.LocationUpdateBroadcastReceiver;
import com.draroro.module_wifi.location.LocationUtils;
import com.draroro.module_wifi.worker.GeofencingWorker;
import com.draroro.module_wifi.worker.NetworkChangeDetectWorker;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.IoTDataObserver;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The type arguments give the base class the preferences helper and the navigator, and every UI
 * effect goes through that navigator: connect, disconnect, loadHotspots and loadGeofences.
 */
public class ActivationViewModel extends BaseViewModel<AppPreferencesHelper, ActivationNavigator> {
    private static final String TAG = ActivationViewModel.class.getSimpleName();
    /**
     * Each of these values selects the body text in sendNotification and is also passed to
     * notificationUtil.notify as the notification ID.
     */
    static final int NOTI_ENTRY = 1100;
    static final int NOTI_EXIT = 1101;
    static final int NOTI_UNKNOWN = 1102;
    static final int NOTI_CONNECTION = 1103;

    private AppPreferencesHelper appPreferencesHelper;
    private NotificationUtil notificationUtil;
    /**
     * Built once by createLocationRequest in the constructor and reused by requestLocationUpdates,
     * with a 60 000 ms interval, a 30 000 ms fastest interval and a 300 000 ms maximum wait, so
     * one batch can hold about five fixes at the normal rate.
     */
    private LocationRequest mLocationRequest;
    /**
     * Provides access to the Fused Location Provider API.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * The desired interval for active location updates.
     */
    private static final long UPDATE_INTERVAL = 60000;
    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value, but they may be less frequent.
     */
    private static final long FASTEST_UPDATE_INTERVAL = 30000;
    /**
     * The max time before batched results are delivered by location services. Results may be
     * delivered sooner than this interval.
     */
    private static final long MAX_WAIT_TIME = 300000;

    private LiveData<List<WorkInfo>> mScanWorkStatus;
    private LiveData<List<WorkInfo>> mGeofenceWorkStatus;
    private LiveData<List<WorkInfo>> mUpdateWorkStatus;
    /**
     * These unique work names are the keys that enqueueUniquePeriodicWork and cancelUniqueWork
     * use, so a start method and its cancel method must use the same constant.
     */
    private static final String GEOFENCE_WORK_NAME = "geofencing_work";
    private static final String SCAN_WORK_NAME = "scan_work";

    /**
     * Created in the constructor and shared by both local data sources and by the disk-IO geofence
     * inserts in loadGeofencingArea.
     */
    private ChurDatabase database;
    private AppExecutors appExecutors;

    /**
     * Both repositories come from getInstance with a remote and a local source, and they are used
     * by onLoad and loadGeofencingArea.
     */
    private SSIDRepository ssidDataRepository;
    private NetworkRepository networkRepository;

    /**
     * Called from the disconnect view's click callback in the activity binding. It stores false
     * before the navigator reacts, so the saved state is already updated when the UI changes.
     */
    public void onDisconnectClick() {
        AppPreferencesHelper.getInstance().setConnectionStatus(false);
        getNavigator().disconnect();
    }

    /**
     * Called from the connect view's click callback. After the flag is stored and the navigator is
     * told, doSomeWork clears the loading flag about five seconds later, and the binding turns
     * that into hiding the pulsator and showing the activation views.
     */
    public void onConnectClick() {
        AppPreferencesHelper.getInstance().setConnectionStatus(true);
        getNavigator().connect();
        doSomeWork();
    }

    /**
     * refresh is called on the repository before the read. A successful load only passes the list
     * to the navigator and leaves isLoading as it is, while the no-data path shows a toast and
     * clears isLoading.
     */
    public void onLoad() {
        ssidDataRepository.refresh();
        ssidDataRepository.getAllSSIDData(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                getNavigator().loadHotspots(ssids);
            }

            @Override
            public void onDataNotAvailable() {
                ToastUtils.showShortToast("Data is not available!");
                setIsLoading(false);
            }
        });
    }

    /**
     * One server request is sent for each stored network ID. For example, with three networks
     * there are three independent requests, and loadGeofences can be called up to three times, in
     * the order the responses arrive.
     */
    public void loadGeofencingArea() {
        networkRepository.getAllNetworkData(new NetworkDataSource.LoadNetworkDatumCallback() {
            @Override
            public void onNetworksLoaded(List<Network> networks) {
                for (Network network : networks) {
                    RxHttpUtils.getSInstance()
                            .baseUrl(ServerConfig.baseUrl())
                            .createSApi(ApiService.class)
                            .getGenfencingArea(String.valueOf(network.getNetworkId()))
                            .compose(Transformer.switchSchedulers())
                            .subscribe(new IoTDataObserver<TotalGeofences>() {
                                @Override
                                protected void onError(String msg) {
                                    ToastUtils.showShortToast(msg);
                                }

                                @Override
                                protected void onSuccess(final TotalGeofences data) {
                                    // A null response is only logged, so the navigator and the
                                    // database are not touched.
                                    if (data != null) {
                                        LogUtil.e(TAG, "" + data.getTotalCount());
                                        getNavigator().loadGeofences(data);

                                        // The inserts run on the disk-IO executor, which keeps
                                        // database writes off the thread that receives the
                                        // response.
                                        if(database!=null && appExecutors!=null)
                                            appExecutors.diskIO().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // An absent or empty geofence list returns before
                                                    // any database access. Otherwise each geofence is
                                                    // inserted with its own call.
                                                    if (data.getGeofence() == null || data.getGeofence().isEmpty())
                                                        return;
                                                    for (Geofence geofence : data.getGeofence()) {
                                                        database.geofenceDao().insertGeofence(geofence);
                                                    }
                                                }
                                            });
                                    } else {
                                        LogUtil.e(TAG, "No Avalialbe Geofences");
                                    }
                                }
                            });
                }
            }

            // When there are no stored networks, no request is sent and the user gets no feedback.
            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * The ID selects the text: entry and exit use string resources, unknown uses a fixed literal,
     * and only the connection case reads connectionText. Any other ID leaves the builder null, so
     * nothing is posted.
     */
    public void sendNotification(int notificationId, String title, @Nullable String connectionText) {
        NotificationCompat.Builder mBuilder = null;
        switch (notificationId) {
            case NOTI_ENTRY:
                mBuilder = notificationUtil.getNotification2(title,
                        BaseApp.getAppContext().getString(R.string.noti_entry));
                break;
            case NOTI_EXIT:
                mBuilder = notificationUtil.getNotification2(title,
                        getContext().get().getString(R.string.noti_exit));
                break;
            case NOTI_UNKNOWN:
                mBuilder = notificationUtil.getNotification2(title,
                        ("unknown"));
                break;
            case NOTI_CONNECTION:
                mBuilder = notificationUtil.getNotification2(title, connectionText);
                break;
        }

        if (mBuilder != null)
            notificationUtil.notify(notificationId, mBuilder);
    }

    /**
     * The order matters here. super must run first because getContext() is used for the
     * notification helper, the location request must exist before requestLocationUpdates, and the
     * database and executors must exist before the local data sources are built from them.
     */
    public ActivationViewModel(final AppPreferencesHelper appPreferencesHelper,
                               Context context) {
        super(appPreferencesHelper, context);
        this.appPreferencesHelper = appPreferencesHelper;
        this.notificationUtil = new NotificationUtil(getContext().get());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        createLocationRequest();
        database = ChurDatabase.getInstance(context);
        appExecutors = new AppExecutors();

        SSIDLocalDataSource localSource = SSIDLocalDataSource.getInstance(appExecutors,
                database.ssidDao());
        ssidDataRepository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localSource);

        NetworkLocalDataSource networkLocalDataSource = NetworkLocalDataSource.getInstance(appExecutors,
                database.networkDao());
        networkRepository = NetworkRepository.getInstance(NetworkRemoteDataSource.getInstance(), networkLocalDataSource);
    }

    /**
     * Asks for NetworkChangeDetectWorker every 30 seconds with no constraints. Because of REPLACE,
     * each call cancels the request already queued under SCAN_WORK_NAME and queues a new one.
     */
    public void startScanTask(){
        final PeriodicWorkRequest scanWorkRequest =
                new PeriodicWorkRequest.Builder(
                        NetworkChangeDetectWorker.class,
                        30L,
                        TimeUnit.SECONDS)
                        .addTag("NetworkChangeDetectWorker")
                        .build();
        WorkManager.getInstance()
                .enqueueUniquePeriodicWork(SCAN_WORK_NAME,
                        ExistingPeriodicWorkPolicy.REPLACE, scanWorkRequest);
    }

    public void cancelScanTask(){
        WorkManager.getInstance().cancelUniqueWork(SCAN_WORK_NAME);
    }

    /**
     * Runs GeofencingWorker every 30 minutes, but only while a network connection is present.
     * REPLACE restarts the schedule on every call.
     */
    public void startGeofenceTask(){
        Constraints geofenceConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        final PeriodicWorkRequest geofenceWorkRequest =
                new PeriodicWorkRequest.Builder(
                        GeofencingWorker.class,
                        30L,
                        TimeUnit.MINUTES)
                        .setConstraints(geofenceConstraints)
                        .addTag("GeofencingWorker")
                        .build();
        WorkManager.getInstance()
                .enqueueUniquePeriodicWork(GEOFENCE_WORK_NAME,
                        ExistingPeriodicWorkPolicy.REPLACE, geofenceWorkRequest);
    }

    public void cancelGeofenceTask(){
        WorkManager.getInstance().cancelUniqueWork(GEOFENCE_WORK_NAME);
    }

    /**
     * Emits one placeholder item after a 5 second delay, and observeOn delivers it on the main
     * thread, where onNext clears the loading flag. The subscription is not kept, so it cannot be
     * cancelled once it has started.
     */
    public void doSomeWork() {
        getObservable()
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())   //the observable will emit an event on the I/O Scheduler
                .observeOn(AndroidSchedulers.mainThread())  //the observer will observe this event on the main thread
                .subscribe(getObserver());
    }


    //Emits a single placeholder item; the observer stops the loading state when it arrives.
    private Observable<String> getObservable() {
        return Observable.just("pending");
    }

    //Receiving an Observable items
    private Observer<String> getObserver() {
        // Only onNext changes any state. An error is logged and the loading flag stays as it was.
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtil.d(TAG, " onSubscribe : " + d.isDisposed());
            }

            @Override
            public void onNext(String value) {
                setIsLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, " onError : " + e.getMessage());
            }

            @Override
            public void onComplete() {
                LogUtil.d(TAG, " onComplete");
            }
        };
    }

    /**
     * Sets up the location request with high accuracy priority, the update intervals
     * defined above and batched delivery of results.
     */
    public void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Sets the maximum time when batched location updates are delivered. Updates may be
        // delivered sooner than this interval.
        mLocationRequest.setMaxWaitTime(MAX_WAIT_TIME);
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    public void requestLocationUpdates() {
        // Updates go to LocationUpdateBroadcastReceiver through a PendingIntent instead of a
        // callback, so they can arrive without this object. When location permission is missing,
        // the SecurityException is caught and the requesting-updates flag is stored as false.
        try {
            LogUtil.i(TAG, "Starting location updates");
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, getPendingIntent());
        } catch (SecurityException e) {
            LocationUtils.setRequestingLocationUpdates(getContext().get(), false);
            e.printStackTrace();
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    public void removeLocationUpdates() {
        // The flag is cleared before removal. getPendingIntent rebuilds an equal intent (same
        // receiver class, action and request code 0), so the system matches it to the registration
        // made by requestLocationUpdates.
        try {
            LogUtil.i(TAG, "Stopping location updates");
            LocationUtils.setRequestingLocationUpdates(getContext().get(), false);
            mFusedLocationClient.removeLocationUpdates(getPendingIntent());
        } catch (SecurityException e) {
            LocationUtils.setRequestingLocationUpdates(getContext().get(), false);
            e.printStackTrace();
        }
    }

    /**
     * Request code 0, the receiver class and the action together identify this PendingIntent.
     * FLAG_UPDATE_CURRENT reuses an existing matching one, which is what lets the add and remove
     * calls refer to the same registration.
     */
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(getContext().get(), LocationUpdateBroadcastReceiver.class);
        intent.setAction("com.draroro.android.service.locationupdatespendingintent.action.PROCESS_UPDATES");
        return PendingIntent.getBroadcast(getContext().get(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
