// Stand-in for the Mapbox Maps SDK's LatLngBounds: a box of latitudes and longitudes.
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {

    final double latNorth;
    final double lonEast;
    final double latSouth;
    final double lonWest;

    LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latNorth = latNorth;
        this.lonEast = lonEast;
        this.latSouth = latSouth;
        this.lonWest = lonWest;
    }

    /** The box spanning the given corners, whichever way round they come. */
    public static LatLngBounds from(LatLng a, LatLng b) {
        return new LatLngBounds(Math.max(a.getLatitude(), b.getLatitude()), Math.max(a.getLongitude(), b.getLongitude()),
                Math.min(a.getLatitude(), b.getLatitude()), Math.min(a.getLongitude(), b.getLongitude()));
    }

    public LatLng getCenter() {
        return new LatLng((latNorth + latSouth) / 2, (lonEast + lonWest) / 2);
    }

    public double getLatNorth() {
        return latNorth;
    }

    public double getLatSouth() {
        return latSouth;
    }

    public double getLonEast() {
        return lonEast;
    }

    public double getLonWest() {
        return lonWest;
    }
}
