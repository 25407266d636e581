package com.draroro.android.lib_base.utils;

/**
 * Number formats for measured values.
 */
public class MeasureUtil {

    /**
     * A String.format pattern for a decimal number with the given digits after the point, for
     * example "%.0f" for 0.
     */
    public static String getPrecisionFormat(int precision) {
        return "%." + precision + "f";
    }
}
