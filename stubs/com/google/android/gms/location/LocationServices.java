// Stand-in for Google Play services location (not served): hands out the fused location client,
// which reads the device's own location providers.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
