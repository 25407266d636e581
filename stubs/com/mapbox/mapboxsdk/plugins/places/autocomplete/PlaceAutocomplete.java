// Stand-in for the Mapbox places plugin's PlaceAutocomplete: builds the intent of the place search
// screen (ui.PlaceAutocompleteActivity, also a stand-in) and reads the place it returns.
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.app.Activity;
import android.content.Intent;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;

public final class PlaceAutocomplete {

    static final String EXTRA_ACCESS_TOKEN = "com.mapbox.mapboxsdk.plugins.places.accessToken";
    static final String EXTRA_LIMIT = "com.mapbox.mapboxsdk.plugins.places.limit";
    public static final String RETURNING_CARMEN_FEATURE = "com.mapbox.mapboxsdk.plugins.places.carmenfeat";

    private PlaceAutocomplete() {
    }

    /** The place picked, from the search screen's result. */
    public static CarmenFeature getPlace(Intent data) {
        String json = data.getStringExtra(RETURNING_CARMEN_FEATURE);
        return json == null ? null : CarmenFeature.fromJson(json);
    }

    public static class IntentBuilder {

        private final Intent intent = new Intent();

        public IntentBuilder accessToken(String accessToken) {
            intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
            return this;
        }

        public IntentBuilder placeOptions(PlaceOptions placeOptions) {
            intent.putExtra(EXTRA_LIMIT, placeOptions.limit());
            return this;
        }

        public Intent build(Activity activity) {
            intent.setClass(activity, PlaceAutocompleteActivity.class);
            return intent;
        }
    }
}
