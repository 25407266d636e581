package com.draroro.android.lib_base.config;

/**
 * The one setting for every server address the app names: the REST base URL, the WebSocket peers
 * and the host the connection check pings. Read from system properties on each call, so a run or
 * a test can point the app at its server before (or after) the app starts:
 * <ul>
 * <li>{@code app.server.host} (default 127.0.0.1)</li>
 * <li>{@code app.server.port}: the REST port (default 8080)</li>
 * <li>{@code app.server.wsPort}: the WebSocket port (default 8081)</li>
 * </ul>
 */
public final class ServerConfig {

    public static final String HOST = "app.server.host";
    public static final String PORT = "app.server.port";
    public static final String WS_PORT = "app.server.wsPort";

    private ServerConfig() {
    }

    public static String host() {
        return System.getProperty(HOST, "127.0.0.1");
    }

    public static int port() {
        return Integer.parseInt(System.getProperty(PORT, "8080"));
    }

    public static int wsPort() {
        return Integer.parseInt(System.getProperty(WS_PORT, "8081"));
    }

    /**
     * The REST base URL, ending in "/", e.g. {@code http://127.0.0.1:8080/}.
     */
    public static String baseUrl() {
        return "http://" + host() + ":" + port() + "/";
    }

    /**
     * The WebSocket base URL, ending in "/", e.g. {@code ws://127.0.0.1:8081/}; call sites append
     * their path.
     */
    public static String wsUrl() {
        return "ws://" + host() + ":" + wsPort() + "/";
    }
}
