// Stand-in for the Mapbox places plugin's PlacePickerOptions: where the picker's map starts.
package com.mapbox.mapboxsdk.plugins.places.picker.model;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public class PlacePickerOptions {

    private final CameraPosition statingCameraPosition;

    PlacePickerOptions(CameraPosition statingCameraPosition) {
        this.statingCameraPosition = statingCameraPosition;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private CameraPosition statingCameraPosition;

        public Builder statingCameraPosition(CameraPosition cameraPosition) {
            this.statingCameraPosition = cameraPosition;
            return this;
        }

        public PlacePickerOptions build() {
            return new PlacePickerOptions(statingCameraPosition);
        }
    }
}
