// Stand-in for the Mapbox places plugin's PlacePicker: builds the intent of the place picker
// screen (ui.PlacePickerActivity, also a stand-in) and reads the place it returns.
package com.mapbox.mapboxsdk.plugins.places.picker;

import android.app.Activity;
import android.content.Intent;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.picker.model.PlacePickerOptions;
import com.mapbox.mapboxsdk.plugins.places.picker.ui.PlacePickerActivity;

public final class PlacePicker {

    static final String EXTRA_ACCESS_TOKEN = "com.mapbox.mapboxsdk.plugins.places.accessToken";

    private PlacePicker() {
    }

    /** The place picked, from the picker screen's result (the same extra the place search fills). */
    public static CarmenFeature getPlace(Intent data) {
        return PlaceAutocomplete.getPlace(data);
    }

    public static class IntentBuilder {

        private final Intent intent = new Intent();

        public IntentBuilder accessToken(String accessToken) {
            intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
            return this;
        }

        /** The stand-in picker has no map to centre, so the starting camera is not passed on. */
        public IntentBuilder placeOptions(PlacePickerOptions placeOptions) {
            return this;
        }

        public Intent build(Activity activity) {
            intent.setClass(activity, PlacePickerActivity.class);
            return intent;
        }
    }
}
