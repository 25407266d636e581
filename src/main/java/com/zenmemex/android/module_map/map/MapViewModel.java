/*
 * Holds the map screen's UI state and turns button clicks into MapNavigator calls. Three flags
 * affect each other. setSelectionMode(true) collapses the expanded panel and hides the filter.
 * onToggleExpand leaves selection mode and hides the filter before flipping expanded. searchSSIDs
 * asks the SSIDRepository for SSIDs within a radius and passes a successful result to the
 * navigator's showSSIDs.
 */
package com.zenmemex.android.module_map.map;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;

import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.zenmemex.android.module_map.BR;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;

import java.util.List;

public class MapViewModel extends BaseViewModel<SSIDRepository, MapNavigator> {

    /**
     * The same object given to the superclass, kept here for direct use in searchSSIDs.
     */
    private SSIDRepository repository;

    public final ObservableBoolean expanded = new ObservableBoolean(false);
    public final ObservableBoolean filterVisible = new ObservableBoolean(false);

    public boolean selectionMode = false;

    public MapViewModel(SSIDRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
        this.repository = dataRepository;
    }

    public void searchSSIDs(String region_code, Double radius) {
        LogUtil.debug("Map", "Enter view model");
        // The radius is sent as text made by Double.toString, so 1.5 becomes "1.5" and 2 becomes
        // "2.0". A null radius throws on unboxing before any request is made.
        repository.getSSIDsByRadius(
                region_code,
                Double.toString(radius),
                new SSIDDataSource.LoadSSIDDatumCallback() {
                    @Override
                    public void onSSIDsLoaded(List<SSID> ssids) {
                        MapViewModel.this.getNavigator().showSSIDs(ssids);
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                }
        );
    }

    public void setSelectionMode(boolean selectionMode) {
        if (selectionMode) {

            filterVisible.set(false);
            expanded.set(false);

        }
        this.selectionMode = selectionMode;
        // Notifies bindings of the selectionMode property, which the @Bindable getter makes
        // available to them.
        notifyPropertyChanged(BR.selectionMode);
    }

    @Bindable
    public boolean getSelectionMode() {
        return selectionMode;
    }

    public void onMenuClick() {
        getNavigator().closeMenu();
    }

    public void onNavigationClick() {
        getNavigator().openNavigation();
    }

    public void onSearchClick() {
        getNavigator().openSearch();
    }

    public void onOfflineClick() {
        getNavigator().openOfflineDownload();
    }

    public void onSettingsClick() {
        getNavigator().openSettings();
    }

    public void onToggleExpand() {
        // setSelectionMode(false) leaves the other two flags alone; it only clears selection mode
        // and notifies. expanded is then flipped, so false becomes true and true becomes false.
        setSelectionMode(false);
        filterVisible.set(false);

        if (this.expanded.get()) {
            this.expanded.set(false);
        } else {
            this.expanded.set(true);
        }
    }

    public void onLocationClick() {
        getNavigator().centerLocation();
    }

    public void onReportClick() {
        getNavigator().openReport();
    }
}
