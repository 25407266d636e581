/*
 * Stateless map helpers: a great-circle distance between two Mapbox LatLng points, and a
 * conversion of a UTC timestamp string to the default time zone.
 */
package com.zenmemex.android.module_map.utils;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MapUtils {

    private static final double DEG_TO_RAD = 0.017453292519943295;

    // Great-circle distance in meters (spherical law of cosines)
    public static double getDistance(LatLng pointCurrent, LatLng pointSelected) {
        final int R = 6371; // Radius of the earth in km

        double lat1 = pointCurrent.getLatitude() * DEG_TO_RAD;
        double lat2 = pointSelected.getLatitude() * DEG_TO_RAD;
        double lon1 = pointCurrent.getLongitude() * DEG_TO_RAD;
        double lon2 = pointSelected.getLongitude() * DEG_TO_RAD;
        double distance =
                Math.acos(Math.sin(lat1) * Math.sin(lat2)
                        + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1)) * R;
        // acos gives NaN when rounding pushes its argument just past 1, as can happen for
        // identical points, so that case becomes 0. Example: (0,0) to (0,1) gives acos(cos
        // 0.01745) = 0.01745 rad, times 6371, or about 111195 m.
        if (Double.isNaN(distance)) {
            distance = 0.0;
        }
        return distance * 1000.0; // convert to meters
    }

    public static String convertInLocalTime(String utcTime) throws ParseException {
        SimpleDateFormat view_formatter =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String time = "";
        try {
            // Parses the string as UTC, then formats the same instant in the default zone with the
            // same pattern; under UTC+2, 12:00:00 becomes 14:00:00. Parse errors are rethrown,
            // while any other exception is printed and the string stays empty.
            view_formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date timeDate = view_formatter.parse(utcTime);
            view_formatter.setTimeZone(TimeZone.getDefault());
            time = view_formatter.format(timeDate);
        } catch (ParseException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}
