package com.draroro.android.lib_base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
     * The JSON object under key in a JSON object's text, e.g. a place's "geometry".
     */
    public static JsonObject getJsonObject(String json, String key) {
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject(key);
    }

    /**
     * The value under key in a JSON object's text: a string or number as its text, an array or
     * object as its JSON (e.g. "[174.76,-36.85]"); null when the key is absent.
     */
    public static String getJsonString(String json, String key) {
        JsonElement value = JsonParser.parseString(json).getAsJsonObject().get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * The object as JSON, e.g. a user saved to the preferences.
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
