package com.draroro.android.lib_base.utils;

import com.google.gson.Gson;

import java.math.BigDecimal;

public class StringUtil {

    /**
     * Rounds the float's exact binary value to one decimal: 0.25f gives "0.2", and 0.15f, stored
     * slightly above 0.15, also gives "0.2".
     */
    public static String floatFormat(float data) {
        BigDecimal b = new BigDecimal(data);
        return b.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * The object as JSON, e.g. a user saved to the preferences.
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
