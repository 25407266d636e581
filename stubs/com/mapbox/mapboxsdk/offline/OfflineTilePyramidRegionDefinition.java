// Stand-in for the Mapbox Maps SDK's OfflineTilePyramidRegionDefinition: a style's tiles over a
// box, between two zoom levels.
package com.mapbox.mapboxsdk.offline;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public class OfflineTilePyramidRegionDefinition implements OfflineRegionDefinition {

    /** Vector tiles stop at this zoom; the map over-zooms them above it, so none are fetched. */
    static final int MAX_TILE_ZOOM = 16;

    private final String styleURL;
    private final LatLngBounds bounds;
    private final double minZoom;
    private final double maxZoom;
    private final float pixelRatio;

    public OfflineTilePyramidRegionDefinition(String styleURL, LatLngBounds bounds, double minZoom,
                                              double maxZoom, float pixelRatio) {
        this.styleURL = styleURL;
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public LatLngBounds getBounds() {
        return bounds;
    }

    @Override
    public double getMinZoom() {
        return minZoom;
    }

    @Override
    public double getMaxZoom() {
        return maxZoom;
    }

    public String getStyleURL() {
        return styleURL;
    }

    public float getPixelRatio() {
        return pixelRatio;
    }

    /** The number of tiles of the pyramid: each zoom's tiles that the box touches. */
    long tileCount() {
        long count = 0;
        for (int z = (int) Math.floor(minZoom); z <= Math.min(Math.floor(maxZoom), MAX_TILE_ZOOM); z++) {
            int n = 1 << z;
            long xs = tile(bounds.getLonEast(), n, true) - tile(bounds.getLonWest(), n, true) + 1;
            long ys = tile(bounds.getLatSouth(), n, false) - tile(bounds.getLatNorth(), n, false) + 1;
            count += xs * ys;
        }
        return count;
    }

    private static long tile(double degrees, int n, boolean longitude) {
        double t;
        if (longitude) {
            t = (degrees + 180.0) / 360.0;
        } else {
            double lat = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, degrees)));
            t = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
        }
        return Math.max(0, Math.min(n - 1, (long) Math.floor(t * n)));
    }
}
