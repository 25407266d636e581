// Stand-in for the Mapbox Maps SDK's GeoJsonSource: holds the features it is given (parsed by the
// real mapbox-sdk-geojson) for the layers that draw from it.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoJsonSource extends Source {

    private final GeoJsonOptions options;
    private List<Feature> features = Collections.emptyList();

    public GeoJsonSource(String id) {
        this(id, null, new GeoJsonOptions());
    }

    public GeoJsonSource(String id, String geoJson, GeoJsonOptions options) {
        super(id);
        this.options = options;
        if (geoJson != null) {
            setGeoJson(geoJson);
        }
    }

    public void setGeoJson(String json) {
        setGeoJson(FeatureCollection.fromJson(json));
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        List<Feature> list = featureCollection.features();
        features = list == null ? Collections.<Feature>emptyList() : new ArrayList<>(list);
    }

    /** The features the source holds now. */
    public List<Feature> getFeatures() {
        return Collections.unmodifiableList(features);
    }
}
