package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's WebSocket peers, on one loopback port:
 * <ul>
 * <li>{@code /ws/device/position}: the activation position tracker. A message
 * {mac, network_id, latitude, longitude, enable_geo_blocking, ...} is answered with
 * {"Data": {"blocked": b}}: blocked when the device was blocked
 * ({@link StandInServer#blockDevice(String)}) or, with geo-blocking on, when the position lies
 * outside every geofence of a network that has some. The last position of each device is kept.</li>
 * <li>{@code /<userId>}: the data-monitoring socket. A message {ping: token, ssid_name, mac} from
 * the token's user opens a connection record, answered with {"connectionId": id} (or
 * {"connectionId": false, ...} for a wrong token); the peer then sends "ping" every 30 s and takes
 * {"pong": token} back.</li>
 * </ul>
 */
class SocketPeers extends WebSocketServer {

    private final StandInServer server;
    private final Set<String> blockedMacs = Collections.synchronizedSet(new HashSet<String>());
    private final Map<WebSocket, Long> monitored = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> positions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-ws-ping");
        t.setDaemon(true);
        return t;
    });

    SocketPeers(StandInServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pinger.scheduleAtFixedRate(() -> {
            for (WebSocket ws : monitored.keySet()) {
                if (ws.isOpen()) {
                    ws.send("ping");
                }
            }
        }, 30, 30, TimeUnit.SECONDS);
    }

    void block(String mac) {
        blockedMacs.add(mac.toLowerCase());
    }

    JsonObject lastPosition(String mac) {
        return positions.get(mac.toLowerCase());
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        pinger.shutdownNow();
        super.stop(timeout);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        monitored.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String path = conn.getResourceDescriptor();
        JsonObject in;
        try {
            in = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("msg", "Not a JSON object");
            conn.send(error.toString());
            return;
        }
        if (path.startsWith("/ws/device/position")) {
            conn.send(position(in).toString());
        } else {
            monitoring(conn, path, in);
        }
    }

    private JsonObject position(JsonObject in) {
        String mac = in.has("mac") && !in.get("mac").isJsonNull() ? in.get("mac").getAsString().toLowerCase() : "";
        positions.put(mac, in);
        boolean blocked = blockedMacs.contains(mac);
        if (!blocked && in.has("enable_geo_blocking") && in.get("enable_geo_blocking").getAsBoolean() && in.has("network_id")) {
            double lat = in.get("latitude").getAsDouble();
            double lng = in.get("longitude").getAsDouble();
            boolean inside = false;
            boolean any = false;
            for (JsonObject g : server.geofencesOf(in.get("network_id").getAsLong())) {
                any = true;
                double metres = StandInServer.distanceKm(lat, lng, Double.parseDouble(StandInServer.str(g, "lat")),
                        Double.parseDouble(StandInServer.str(g, "lng"))) * 1000;
                if (metres <= Double.parseDouble(StandInServer.str(g, "radius"))) {
                    inside = true;
                }
            }
            blocked = any && !inside;
        }
        JsonObject data = new JsonObject();
        data.addProperty("blocked", blocked);
        JsonObject out = new JsonObject();
        out.add("Data", data);
        return out;
    }

    private void monitoring(WebSocket conn, String path, JsonObject in) {
        if (in.has("pong")) {
            return;
        }
        JsonObject out = new JsonObject();
        JsonElement ping = in.get("ping");
        Long user = ping == null || ping.isJsonNull() ? null : server.userOfToken(ping.getAsString());
        if (user == null || !path.equals("/" + user)) {
            out.addProperty("connectionId", false);
            out.addProperty("msg", "Please log in first");
        } else {
            long id = server.openConnection(user, in.has("ssid_name") ? in.get("ssid_name").getAsString() : null,
                    in.has("mac") ? in.get("mac").getAsString() : null);
            monitored.put(conn, user);
            out.addProperty("connectionId", id);
        }
        conn.send(out.toString());
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
