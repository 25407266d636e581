/*
 * Lets the view model hand nearby-network lists and geofence data back to its screen.
 */
package com.draroro.module_wifi.nearby;

import com.zenmemex.android.module_base.model.geofencing.TotalGeofences;
import com.draroro.module_wifi.domain.NearbyNetwork;

import java.util.List;

public interface NearbyNavigator {

    void onLoadCompleted(List<NearbyNetwork> list);

    void loadGeofences(TotalGeofences geofences);
}
