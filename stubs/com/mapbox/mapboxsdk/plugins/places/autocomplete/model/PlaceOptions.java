// Stand-in for the Mapbox places plugin's PlaceOptions: how the place search looks.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

public class PlaceOptions {

    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_CARDS = 2;

    private final int backgroundColor;
    private final int limit;
    private final int viewMode;

    PlaceOptions(int backgroundColor, int limit, int viewMode) {
        this.backgroundColor = backgroundColor;
        this.limit = limit;
        this.viewMode = viewMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int limit() {
        return limit;
    }

    public static class Builder {
        private int backgroundColor;
        private int limit = 10;

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(backgroundColor, limit, viewMode);
        }
    }
}
