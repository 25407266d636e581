// Stand-in for the Mapbox Maps SDK's OfflineRegionDefinition: what area an offline region covers.
package com.mapbox.mapboxsdk.offline;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public interface OfflineRegionDefinition {

    LatLngBounds getBounds();

    double getMinZoom();

    double getMaxZoom();
}
