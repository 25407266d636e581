// Stand-in for the Mapbox places plugin's search screen (its geocoding server can't be reached):
// it returns the place named by the setting `app.map.place` ("name@lat,lng", a system property) as
// a geocoding feature, or cancels when the setting is unset.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;

public class PlaceAutocompleteActivity extends Activity {

    public static final String SETTING = "app.map.place";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String place = System.getProperty(SETTING);
        int at = place == null ? -1 : place.lastIndexOf('@');
        if (at < 0) {
            setResult(RESULT_CANCELED);
        } else {
            String name = place.substring(0, at);
            String[] latLng = place.substring(at + 1).split(",");
            CarmenFeature feature = CarmenFeature.builder()
                    .text(name)
                    .placeName(name)
                    .geometry(Point.fromLngLat(Double.parseDouble(latLng[1].trim()), Double.parseDouble(latLng[0].trim())))
                    .properties(new com.google.gson.JsonObject())
                    .build();
            setResult(RESULT_OK, new Intent().putExtra(PlaceAutocomplete.RETURNING_CARMEN_FEATURE, feature.toJson()));
        }
        finish();
    }
}
