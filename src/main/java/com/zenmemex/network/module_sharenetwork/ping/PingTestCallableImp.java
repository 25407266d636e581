package com.zenmemex.network.module_sharenetwork.ping;

import com.zenmemex.android.module_base.model.server.Server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Pings one server a number of times and stores the average round trip on it as "12.5\nms". A
 * host written "name:port" is timed by opening a connection to that port; a bare host by an echo
 * request. A server that never answers keeps no ping.
 */
public class PingTestCallableImp implements Callable<Server> {
    private static final int TIMEOUT_MS = 2000;

    private final Server server;
    private final int count;

    public PingTestCallableImp(Server server, int count) {
        this.server = server;
        this.count = count;
    }

    @Override
    public Server call() {
        String host = server.getHost();
        int port = -1;
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            port = Integer.parseInt(host.substring(colon + 1));
            host = host.substring(0, colon);
        }
        long total = 0;
        int answered = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            if (ping(host, port)) {
                total += System.nanoTime() - start;
                answered++;
            }
        }
        if (answered > 0) {
            server.setPing(String.format(Locale.US, "%.1f\nms", total / (double) answered / 1e6));
        }
        return server;
    }

    private static boolean ping(String host, int port) {
        try {
            if (port < 0) {
                return InetAddress.getByName(host).isReachable(TIMEOUT_MS);
            }
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
                return true;
            }
        } catch (IOException e) {
            return false;
        }
    }
}
