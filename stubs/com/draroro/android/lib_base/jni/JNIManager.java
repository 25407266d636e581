package com.draroro.android.lib_base.jni;

import com.draroro.android.lib_base.config.ServerConfig;

/**
 * Stand-in for the native JNIManager (its library is not here and hides its strings). It decodes
 * nothing: it hands back settings, the server address from {@link ServerConfig} and the map key
 * from the system property {@code app.map.key} (empty when unset).
 */
public class JNIManager {

    private JNIManager() {
    }

    public static String getURL() {
        return ServerConfig.baseUrl();
    }

    public static String getMapKey() {
        return System.getProperty("app.map.key", "");
    }
}
