// Stand-in for the Mapbox Maps SDK's LocationComponent: takes the device's last known location
// from Android's LocationManager (the GPS or network provider) and, while tracking, keeps the
// camera on it. The puck is not drawn.
package com.mapbox.mapboxsdk.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponent {

    private final MapboxMap map;
    private Context context;
    private boolean activated;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;

    public LocationComponent(MapboxMap map) {
        this.map = map;
    }

    public void activateLocationComponent(Context context, Style style) {
        this.context = context.getApplicationContext();
        activated = true;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        if (!activated) {
            throw new IllegalStateException("The location component has not been activated");
        }
        this.enabled = enabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        if (cameraMode == CameraMode.TRACKING) {
            follow(map.getCameraPosition().zoom);
        }
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void zoomWhileTracking(double zoomLevel, long animationDuration) {
        if (cameraMode == CameraMode.TRACKING) {
            follow(zoomLevel);
        }
    }

    /** The device's newest known fix, or null. */
    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation() {
        if (!enabled || context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void follow(double zoom) {
        Location location = getLastKnownLocation();
        if (location != null) {
            map.setCamera(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), zoom));
        }
    }

    public void onStop() {
    }
}
