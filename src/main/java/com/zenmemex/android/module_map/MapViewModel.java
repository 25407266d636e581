/*
 * Drives a map screen. Hotspot SSIDs within a radius come from a remote API, or from the local
 * repository when that request fails, and either list goes to the navigator. Most click handlers
 * forward to the navigator. The filter, offline and marker handlers instead toggle flags the
 * layout observes, switching the other panels off first. The radar handler starts or stops a
 * once-a-minute poll for track records, and isFinished together with radarGeneration decides when
 * an older poll ends.
 */
package com.zenmemex.android.module_map;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.graphics.Color;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.location.TrackRecord;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.bean.BaseData;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class MapViewModel extends BaseViewModel<SSIDRepository, MapNavigator> {

    private SSIDRepository ssidRepository;

    public final ObservableBoolean offlineClicked = new ObservableBoolean(false);
    public final ObservableBoolean filterClicked = new ObservableBoolean(false);
    /**
     * Bound views see a change only through setMarkerClicked, which calls notifyPropertyChanged;
     * assigning this field directly notifies nothing.
     */
    public boolean markerClicked = false;
    public final ObservableBoolean onRadarClicked = new ObservableBoolean(false);

    /**
     * onRadarClick picks its toast from this value and then inverts it, so it starts false and
     * alternates on every click.
     */
    public boolean isFinished = false;

    /**
     * Raised by each radar click. A poll keeps the value from its start and stops once a later
     * click has raised it. Volatile so reads on other threads see the newest count.
     */
    private volatile int radarGeneration = 0;

    public final static int MAX_MARKER_OFFLINE = 5;

    public MapViewModel(SSIDRepository ssidRepository, SchedulerProvider schedulerProvider) {
        super(ssidRepository, schedulerProvider);
        this.ssidRepository = ssidRepository;
    }


    /**
     * distance must be non-null because Double.toString unboxes it; 1500.0 is sent as "1500.0". On
     * success the list, even an empty one, goes to the navigator. On any error the request falls
     * back to onLoadWithoutNetwork.
     */
    public void onLoad(String params, Double distance) {

        LogUtil.d("Map", "Enter view model");
        RxHttpUtils.getSInstance().baseUrl("https://api.hotspots.example/").createSApi(ApiService.class).
                getSSIDsByRadius(AppPreferencesHelper.getInstance().getAccessToken(), params, Double.toString(distance)).
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<List<SSID>>() {

                              @Override
                              protected void onError(String errorMsg) {
                                  LogUtil.e("Result", errorMsg);
                                  onLoadWithoutNetwork();
                              }

                              @Override
                              protected void onSuccess(List<SSID> ssids) {
                                  LogUtil.e("SSID Size:", ssids.size() + "");
                                  getNavigator().loadHotspots(ssids);
                              }
                          }
                );
    }

    /**
     * Reads every stored SSID. When none are available the callback does nothing, so loadHotspots
     * is not called at all.
     */
    public void onLoadWithoutNetwork() {
        ssidRepository.getAllSSIDData(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> datum) {
                getNavigator().loadHotspots(datum);
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    public void onLocateMeClick() {
        getNavigator().locateMe();
    }

    /**
     * Turns marker and offline off first, then flips filter, so a second click closes what the
     * first opened.
     */
    public void onFilterClick() {

        setMarkerClicked(false);
        offlineClicked.set(false);
        if (filterClicked.get()) {
            filterClicked.set(false);
        } else {
            filterClicked.set(true);
        }
    }

    public void onOfflineClick() {

        setMarkerClicked(false);
        filterClicked.set(false);
        if (offlineClicked.get()) {
            offlineClicked.set(false);
        } else {
            offlineClicked.set(true);
        }
    }

    public void onSearchClick() {
        this.getNavigator().search();
    }

    public void onDownloadClick() {
        this.getNavigator().handleDownloadRegion();
    }

    public void onListClick() {
        this.getNavigator().handleListRegions();
    }

    public void onGoClick() {
        this.getNavigator().startNavigate();
    }


    public void onBackClick() {
        this.getNavigator().back();
    }

    public void onRatingClick() {
        this.getNavigator().ratingClicked();
    }

    /**
     * Alternates between starting and stopping. Both paths subscribe a fresh request and raise
     * radarGeneration, which ends any running poll at its next response. isFinished is inverted
     * only after subscribing.
     */
    public void onRadarClick() {
        if (!isFinished) {
            ToastUtils.showShortToast("Start");
        } else {
            ToastUtils.showShortToast("Stop");
        }

        String timeTransId = AppPreferencesHelper.getInstance().getAccessToken();
        final int generation = ++radarGeneration;

        RxHttpUtils.getSInstance().baseUrl("https://api.hotspots.example/").createSApi(ApiService.class).getAllTrackRecords(timeTransId,"100000")
                // 轮询的标志
                .repeatWhen( new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                        // Resubscribes one minute after each request completes, so polls are
                        // spaced by the request time plus a minute rather than a fixed period.
                        return objectObservable.delay(1, TimeUnit.MINUTES);
                    }
                })
                // 结束的标志
                .takeWhile(new Predicate<BaseData<List<TrackRecord>>>() {
                    @Override
                    public boolean test(BaseData<List<TrackRecord>> longBaseData) throws Exception {
                        // Example: the first click captures 1 and sets isFinished true, so its
                        // responses pass. A second click raises radarGeneration to 2 and sets
                        // isFinished false. The first poll's next response then fails here, and
                        // takeWhile completes it, which also ends the repeat.
                        return isFinished && generation == radarGeneration;
                    }
                })
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<TrackRecord>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<TrackRecord> trackRecords) {
                        LogUtil.e("TrackRecord Size:",trackRecords.size()+"");
                    }
                });
        isFinished = !isFinished;
    }

    /**
     * Each of red, green and blue is drawn uniformly from 0 to 255, and Color.rgb makes the result
     * fully opaque.
     */
    public int generateRandomColor() {
        Random random = new Random();
        return Color.rgb(random.nextInt(256), random.nextInt(256),
                random.nextInt(256));
    }

    @Bindable
    public boolean isMarkerClicked(){
        return this.markerClicked;
    }

    /**
     * Selecting a marker closes the filter and offline panels; clearing it leaves them as they
     * are. Both paths notify bound views.
     */
    public void setMarkerClicked(boolean markerClicked){

        if(markerClicked) {
            filterClicked.set(false);
            offlineClicked.set(false);
        }
        this.markerClicked = markerClicked;

        // Inform binding value changed
        notifyPropertyChanged(com.zenmemex.android.module_map.BR.markerClicked);
    }

}
