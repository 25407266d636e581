package com.draroro.android.lib_base.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Place helpers on Android's geocoder and location maths.
 */
public final class MapUtil {

    private MapUtil() {
    }

    /**
     * The address line of a position, from the device's geocoder; null when it has none.
     */
    public static String getAddress(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(address.getAddressLine(i));
            }
            return text.toString();
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.e("MapUtil", "no address: " + e);
            return null;
        }
    }

    /**
     * Distance in metres between two positions.
     */
    public static double getLocationDistance(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }
}
