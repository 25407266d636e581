/*
 * Actions a map screen implements: error handling, locating, navigation, adding and rating
 * networks, routing, search, hotspot display and region handling.
 */
package com.zenmemex.android.module_map;

import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.List;

public interface MapNavigator {

    void handleError(Throwable throwable);

    void locateMe();

    void startNavigate();

    void addNewNetwork();

    void back();

    void ratingClicked();

    void setRoute(int route);

    void loadHotspots(List<SSID> networks);

    void search();

    void handleDownloadRegion();

    void handleListRegions();

}
