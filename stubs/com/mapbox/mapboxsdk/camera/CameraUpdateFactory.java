// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
                CameraPosition current = mapboxMap.getCameraPosition();
                // Parts the update leaves unset keep their current values.
                return new CameraPosition(cameraPosition.target != null ? cameraPosition.target : current.target,
                        cameraPosition.zoom);
            }
        };
    }
}
