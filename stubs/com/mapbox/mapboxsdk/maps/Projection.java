// Stand-in for the Mapbox Maps SDK's Projection: Web Mercator between places and the map view's
// pixels, around the camera's target at the camera's zoom (512-pixel world at zoom 0).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

public class Projection {

    private static final double TILE_SIZE = 512.0;

    private final MapboxMap map;
    private final MapView view;

    Projection(MapboxMap map, MapView view) {
        this.map = map;
        this.view = view;
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2.0, map.getCameraPosition().zoom);
    }

    private static double x(double lng, double world) {
        return (lng + 180.0) / 360.0 * world;
    }

    private static double y(double lat, double world) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize();
        double dx = x(location.getLongitude(), world) - x(camera.target.getLongitude(), world);
        double dy = y(location.getLatitude(), world) - y(camera.target.getLatitude(), world);
        return new PointF((float) (view.getWidth() / 2.0 + dx), (float) (view.getHeight() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize();
        double px = x(camera.target.getLongitude(), world) + point.x - view.getWidth() / 2.0;
        double py = y(camera.target.getLatitude(), world) + point.y - view.getHeight() / 2.0;
        double lng = px / world * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world))));
        return new LatLng(lat, lng);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng topLeft = fromScreenLocation(new PointF(0, 0));
        LatLng bottomRight = fromScreenLocation(new PointF(view.getWidth(), view.getHeight()));
        return new VisibleRegion(LatLngBounds.from(topLeft, bottomRight));
    }
}
