package com.draroro.tymonlibrary.observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Turns a failed request into the text the observers hand to onError: the server's "msg" when its
 * error body has one, otherwise the HTTP status or the I/O error.
 */
final class ErrorMessages {

    private ErrorMessages() {
    }

    static String of(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String msg = null;
            try {
                ResponseBody body = http.response() == null ? null : http.response().errorBody();
                if (body != null) {
                    JsonElement json = JsonParser.parseString(body.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        if (object.has("msg") && !object.get("msg").isJsonNull()) {
                            msg = object.get("msg").getAsString();
                        }
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // no readable body: fall back to the status line
            }
            return msg != null ? msg : "HTTP " + http.code() + " " + http.message();
        }
        if (e instanceof IOException) {
            return "Network error: " + e.getMessage();
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
