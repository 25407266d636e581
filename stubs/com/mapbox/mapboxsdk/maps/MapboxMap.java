// Stand-in for the Mapbox Maps SDK's MapboxMap: holds the camera, the style (sources, layers and
// images as plain state), the listeners and the location component. Camera moves land at once and
// are followed by a camera-idle event on the main loop; a tap asks the click listeners in turn.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.List;

public class MapboxMap {

    /** How near (in pixels) a tap must come to a point feature to hit it. */
    private static final float HIT_RADIUS = 24f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Projection projection;
    private final LocationComponent locationComponent;
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final List<OnCameraMoveCanceledListener> cancelListeners = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private Style style;

    MapboxMap(MapView view) {
        projection = new Projection(this, view);
        locationComponent = new LocationComponent(this);
    }

    public void setStyle(String uri, final Style.OnStyleLoaded callback) {
        final Style next = new Style(uri);
        handler.post(new Runnable() {
            @Override
            public void run() {
                style = next;
                next.loaded = true;
                if (callback != null) {
                    callback.onStyleLoaded(next);
                }
            }
        });
    }

    /** The style, once it has loaded; null before. */
    public Style getStyle() {
        return style != null && style.loaded ? style : null;
    }

    public void getStyle(final Style.OnStyleLoaded callback) {
        if (getStyle() != null) {
            callback.onStyleLoaded(style);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getStyle(callback);
                }
            });
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public double getMinZoomLevel() {
        return 0.0;
    }

    public double getMaxZoomLevel() {
        return 25.5;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.getCameraPosition(this));
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        // No frames are drawn, so the animation ends where it is going.
        setCamera(update.getCameraPosition(this));
    }

    /** Moves the camera and tells the idle listeners once the main loop comes round. */
    public void setCamera(CameraPosition position) {
        cameraPosition = new CameraPosition(
                position.target != null ? position.target : cameraPosition.target,
                Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), position.zoom)));
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnCameraIdleListener listener : new ArrayList<>(idleListeners)) {
                    listener.onCameraIdle();
                }
            }
        });
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void addOnCameraMoveCancelListener(OnCameraMoveCanceledListener listener) {
        cancelListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public Projection getProjection() {
        return projection;
    }

    /**
     * The point features of the named layers' sources drawn within reach of the pixel, nearest
     * first.
     */
    public List<Feature> queryRenderedFeatures(PointF pixel, String... layerIds) {
        final List<Feature> hits = new ArrayList<>();
        final List<Float> distances = new ArrayList<>();
        if (getStyle() == null) {
            return hits;
        }
        for (String layerId : layerIds) {
            Layer layer = style.getLayer(layerId);
            Source source = layer == null ? null : style.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).getFeatures()) {
                if (!(feature.geometry() instanceof Point)) {
                    continue;
                }
                Point point = (Point) feature.geometry();
                PointF at = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                float distance = (float) Math.hypot(at.x - pixel.x, at.y - pixel.y);
                if (distance <= HIT_RADIUS) {
                    int index = 0;
                    while (index < distances.size() && distances.get(index) <= distance) {
                        index++;
                    }
                    hits.add(index, feature);
                    distances.add(index, distance);
                }
            }
        }
        return hits;
    }

    void onTap(PointF pixel) {
        LatLng point = projection.fromScreenLocation(pixel);
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
