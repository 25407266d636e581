// Stand-in for the Mapbox places plugin's place picker screen (its map and geocoding server can't
// be had): like the place search stand-in, it returns the place named by the setting
// `app.map.place` ("name@lat,lng", a system property), or cancels when the setting is unset.
package com.mapbox.mapboxsdk.plugins.places.picker.ui;

import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity;

public class PlacePickerActivity extends PlaceAutocompleteActivity {
}
