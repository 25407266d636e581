// Stand-in for the Mapbox Maps SDK's GeoJsonOptions: the clustering settings of a GeoJSON source.
package com.mapbox.mapboxsdk.style.sources;

public class GeoJsonOptions {

    boolean cluster;
    int clusterMaxZoom;
    int clusterRadius;

    public GeoJsonOptions withCluster(boolean cluster) {
        this.cluster = cluster;
        return this;
    }

    public GeoJsonOptions withClusterMaxZoom(int clusterMaxZoom) {
        this.clusterMaxZoom = clusterMaxZoom;
        return this;
    }

    public GeoJsonOptions withClusterRadius(int clusterRadius) {
        this.clusterRadius = clusterRadius;
        return this;
    }
}
