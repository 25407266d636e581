package server;

import com.draroro.android.lib_base.config.ServerConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the real one can't be had): a small working HTTP server for every
 * REST call of ApiService and the IoT /v1/networks calls, plus the WebSocket peers
 * ({@link SocketPeers}). It keeps users (salted password hashes), tokens (checked on
 * "Authorization: Bearer ..."), wifi data, access points and SSIDs (radius queries in km), track
 * records, devices, feedback, reports, ratings, invitation codes, IoT networks and geofences, VPN
 * servers, connection health and usage records, all in memory. Every answer is
 * {"code": n, "msg": "...", "data": ...} with n as the HTTP status.
 * <p>
 * Purchase status: 0 (not paid) unless the user started the trial through POST /purchases/trial
 * (2 while it runs, 0 again when it is over); 1 is paid, as the login gate reads it. Nothing here
 * sets paid: paidUsers is filled by test code alone.
 * <p>
 * Start: {@code mvn -q -o compile exec:java -Dexec.mainClass=server.StandInServer} (ports from the
 * ServerConfig properties, default 8080 and 8081; seed data from stubs/server/seed.json). Tests:
 * {@code StandInServer.start(0)} picks free loopback ports and points ServerConfig at them.
 */
public class StandInServer {

    static final long TRIAL_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();

    private HttpServer http;
    private SocketPeers sockets;

    // ---- state (guarded by this) ----
    private long nextId = 1;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, String> passwordHashes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, String> emailCodes = new HashMap<>();
    private final Map<Long, JsonObject> wifiData = new LinkedHashMap<>();
    private final Map<Long, JsonObject> accessPoints = new LinkedHashMap<>();
    private final Map<Long, JsonObject> ssids = new LinkedHashMap<>();
    private final Map<Long, List<Float>> ratings = new HashMap<>();
    private final Map<Long, JsonObject> trackRecords = new LinkedHashMap<>();
    private final Map<Long, JsonObject> devices = new LinkedHashMap<>();
    private final Map<Long, JsonObject> purchases = new LinkedHashMap<>();
    private final Map<Long, Long> paidUsers = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> connectionHealth = new ArrayList<>();
    private final List<JsonObject> usageStatistics = new ArrayList<>();
    private final List<JsonObject> connections = new ArrayList<>();
    private final Map<Long, List<String>> invitationCodes = new HashMap<>();
    final Map<Long, JsonObject> networks = new LinkedHashMap<>();
    final Map<Long, JsonObject> geofences = new LinkedHashMap<>();
    private final Map<Long, JsonObject> servers = new LinkedHashMap<>();

    /**
     * Starts the REST server on port (0: a free one) and the WebSocket peers on another free port,
     * both on 127.0.0.1, and points ServerConfig (system properties) at them.
     */
    public static StandInServer start(int port) throws IOException {
        return start(port, 0);
    }

    public static StandInServer start(int port, int wsPort) throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.createContext("/speedtest/", new SpeedTestHandler());
        server.http.setExecutor(Executors.newFixedThreadPool(4));
        server.http.start();
        server.sockets = new SocketPeers(server, wsPort);
        server.sockets.startAndWait();
        System.setProperty(ServerConfig.HOST, "127.0.0.1");
        System.setProperty(ServerConfig.PORT, String.valueOf(server.port()));
        System.setProperty(ServerConfig.WS_PORT, String.valueOf(server.wsPort()));
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return sockets.getPort();
    }

    public void stop() {
        http.stop(0);
        try {
            sockets.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : ServerConfig.port();
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : ServerConfig.wsPort();
        StandInServer server = start(port, wsPort);
        Path seed = Paths.get(args.length > 2 ? args[2] : "stubs/server/seed.json");
        if (Files.exists(seed)) {
            server.seed(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        System.out.println("Stand-in server: " + ServerConfig.baseUrl() + " and " + ServerConfig.wsUrl());
    }

    // ---- operator actions: seed data for the IoT networks, geofences and VPN servers ----

    public synchronized long addNetwork(String name, String lat, String lng) {
        long id = nextId++;
        JsonObject n = new JsonObject();
        n.addProperty("networkId", id);
        n.addProperty("name", name);
        n.addProperty("lat", lat);
        n.addProperty("lng", lng);
        networks.put(id, n);
        return id;
    }

    public synchronized long addGeofence(long networkId, String tag, String lat, String lng, String radiusMetres) {
        long id = nextId++;
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("networkId", String.valueOf(networkId));
        g.addProperty("tag", tag);
        g.addProperty("lat", lat);
        g.addProperty("lng", lng);
        g.addProperty("radius", radiusMetres);
        geofences.put(id, g);
        return id;
    }

    public synchronized long addServer(String name, String country, String host) {
        long id = nextId++;
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("name", name);
        s.addProperty("country", country);
        s.addProperty("host", host);
        servers.put(id, s);
        return id;
    }

    /**
     * Blocks a device (by MAC) on the activation position tracker.
     */
    public void blockDevice(String mac) {
        sockets.block(mac);
    }

    /**
     * The last position a device (by MAC) sent to the activation position tracker, or null.
     */
    public JsonObject lastPosition(String mac) {
        return sockets.lastPosition(mac);
    }

    /**
     * The last e-mail verification code made for a user (the stand-in's "mail box").
     */
    public synchronized String lastVerificationCode(long userId) {
        return emailCodes.get(userId);
    }

    /**
     * The MAC addresses of the devices a user has registered (the operator's device list).
     */
    public synchronized List<String> deviceMacsOf(long userId) {
        List<String> macs = new ArrayList<>();
        for (JsonObject d : devices.values()) {
            if (String.valueOf(userId).equals(str(d, "user_id"))) {
                macs.add(str(d, "mac"));
            }
        }
        return macs;
    }

    /**
     * The network reports received so far (the operator's view; no endpoint lists them).
     */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /**
     * The connection health records received so far (the operator's view; no endpoint lists them).
     */
    public synchronized List<JsonObject> connectionHealth() {
        return new ArrayList<>(connectionHealth);
    }

    void seed(JsonObject seed) {
        if (seed.has("networks")) {
            for (JsonElement e : seed.getAsJsonArray("networks")) {
                JsonObject n = e.getAsJsonObject();
                long id = addNetwork(str(n, "name"), str(n, "lat"), str(n, "lng"));
                if (n.has("geofences")) {
                    for (JsonElement ge : n.getAsJsonArray("geofences")) {
                        JsonObject g = ge.getAsJsonObject();
                        addGeofence(id, str(g, "tag"), str(g, "lat"), str(g, "lng"), str(g, "radius"));
                    }
                }
            }
        }
        if (seed.has("servers")) {
            for (JsonElement e : seed.getAsJsonArray("servers")) {
                JsonObject s = e.getAsJsonObject();
                addServer(str(s, "name"), str(s, "country"), str(s, "host"));
            }
        }
    }

    // ---- HTTP ----

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Request {
        String method;
        String[] path;
        Map<String, String> query;
        Map<String, String> form;
        String authorization;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String msg = "ok";
        JsonElement data = null;
        try {
            Request r = new Request();
            r.method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath();
            r.path = p.replaceAll("^/+|/+$", "").split("/+");
            r.query = parse(exchange.getRequestURI().getRawQuery());
            r.form = parse(readBody(exchange.getRequestBody()));
            r.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                data = route(r);
            }
        } catch (Failure f) {
            code = f.code;
            msg = f.getMessage();
        } catch (RuntimeException e) {
            code = 400;
            msg = "Bad request: " + e.getMessage();
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(Request r) {
        String[] p = r.path;
        String m = r.method;
        String first = p.length > 0 ? p[0] : "";
        switch (first) {
            case "register":
                return post(m) ? register(r.form) : notFound();
            case "login":
                return post(m) ? login(r.form) : notFound();
            case "facebook":
            case "google":
                if (post(m) && p.length == 2 && p[1].equals("login")) {
                    return providerLogin(first, need(r.form, first.equals("facebook") ? "access_token" : "id_token"));
                }
                return notFound();
            case "verify-email":
                return verifyEmail(m, user(r), r.form);
            case "users":
                if (p.length == 2) {
                    return profile(m, user(r), p[1], r.query);
                }
                return notFound();
            case "wifidata":
                return wifiData(m, user(r), p, r);
            case "ssids":
                return ssids(m, user(r), p, r);
            case "accesspoint":
                return post(m) ? createAccessPoint(user(r), r.form) : notFound();
            case "trackrecords":
                return trackRecords(m, user(r), p, r);
            case "devices":
                return devices(m, user(r), p, r.form);
            case "purchases":
                return purchases(m, user(r), p, r);
            case "reports":
                return post(m) ? store(reports, user(r), r.form, "ssid", "bssid", "lat", "lng", "remark") : notFound();
            case "feedback":
                return post(m) ? feedback(user(r), r.form) : notFound();
            case "servers":
                return get(m) ? serversOf(user(r), r.query.get("country")) : notFound();
            case "connection-health":
                return post(m) ? store(connectionHealth, user(r), r.form, "user_id", "ssid", "mac", "success", "error", "fault") : notFound();
            case "usage-statistics":
                return post(m) ? usage(user(r), r.form) : notFound();
            case "invitation-code":
                return get(m) ? invitationCode(r.query.get("user_id")) : notFound();
            case "v1":
                return iot(m, p);
            default:
                return notFound();
        }
    }

    // ---- users and tokens ----

    private JsonObject register(Map<String, String> f) {
        String email = need(f, "email");
        String password = need(f, "password");
        if (findUserByEmail(email) != null) {
            throw new Failure(409, "This email is already registered");
        }
        JsonObject user = newUser(email);
        for (String k : new String[]{"first_name", "last_name", "avatar", "gender", "phone"}) {
            user.addProperty(k, f.get(k));
        }
        passwordHashes.put(id(user), hash(id(user), password));
        return tokenFor(user);
    }

    private JsonObject login(Map<String, String> f) {
        String email = need(f, "email");
        String password = need(f, "password");
        JsonObject user = findUserByEmail(email);
        if (user == null || !hash(id(user), password).equals(passwordHashes.get(id(user)))) {
            throw new Failure(401, "Wrong email or password");
        }
        if (!user.get("active").getAsBoolean()) {
            throw new Failure(403, "This account is disabled");
        }
        return tokenFor(user);
    }

    /**
     * The provider's token can't be checked offline: it stands for the account itself (an e-mail
     * address when it holds one), found or created here.
     */
    private JsonObject providerLogin(String provider, String key) {
        String email = key.contains("@") ? key : provider + "-" + key + "@users.invalid";
        JsonObject user = findUserByEmail(email);
        if (user == null) {
            user = newUser(email);
            user.addProperty("email_verified", true);
        }
        return tokenFor(user);
    }

    private JsonElement verifyEmail(String m, JsonObject user, Map<String, String> f) {
        if (get(m)) {
            String code = String.format("%06d", random.nextInt(1000000));
            emailCodes.put(id(user), code);
            System.out.println("Stand-in server: verification code for " + str(user, "email") + ": " + code);
            return tokenFor(user);
        }
        if (post(m)) {
            String code = need(f, "code");
            if (!code.equals(emailCodes.get(id(user)))) {
                throw new Failure(422, "The verification code is not correct");
            }
            emailCodes.remove(id(user));
            user.addProperty("email_verified", true);
            return tokenFor(user);
        }
        return notFound();
    }

    private JsonElement profile(String m, JsonObject user, String idText, Map<String, String> q) {
        long id = parseId(idText);
        if (id != id(user)) {
            throw new Failure(403, "Not allowed to access another user");
        }
        if (put(m)) {
            for (String k : new String[]{"first_name", "last_name", "email", "avatar", "gender", "phone", "birthdate"}) {
                if (q.containsKey(k)) {
                    user.addProperty(k, q.get(k));
                }
            }
        } else if (!get(m)) {
            return notFound();
        }
        return user;
    }

    private JsonObject newUser(String email) {
        JsonObject user = new JsonObject();
        long id = nextId++;
        user.addProperty("id", id);
        user.addProperty("email", email);
        user.add("first_name", null);
        user.add("last_name", null);
        user.add("avatar", null);
        user.add("gender", null);
        user.add("phone", null);
        user.add("birthdate", null);
        user.addProperty("user_type", "personal");
        user.add("activation_date", null);
        user.addProperty("email_verified", false);
        user.addProperty("active", true);
        user.addProperty("loyalty_points", 0f);
        users.put(id, user);
        return user;
    }

    private JsonObject tokenFor(JsonObject user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), id(user));
        JsonObject t = new JsonObject();
        t.addProperty("token", token.toString());
        t.add("user", user);
        JsonArray bound = new JsonArray();
        for (JsonObject d : devices.values()) {
            if (d.get("user_id").getAsString().equals(String.valueOf(id(user))) && d.has("uuid") && !d.get("uuid").isJsonNull()) {
                bound.add(d);
            }
        }
        t.add("devices", bound);
        return t;
    }

    /**
     * The user of the "Authorization: Bearer &lt;token&gt;" header, or 401.
     */
    private JsonObject user(Request r) {
        String a = r.authorization;
        if (a == null || !a.startsWith("Bearer ")) {
            throw new Failure(401, "Please log in first");
        }
        Long id = tokens.get(a.substring("Bearer ".length()).trim());
        if (id == null) {
            throw new Failure(401, "Your session has expired, please log in again");
        }
        return users.get(id);
    }

    synchronized Long userOfToken(String token) {
        return tokens.get(token);
    }

    private JsonObject findUserByEmail(String email) {
        for (JsonObject u : users.values()) {
            if (email.equalsIgnoreCase(str(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    private String hash(long userId, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest(("chur-stand-in:" + userId + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte b : d) {
                s.append(String.format("%02x", b));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- wifi data ----

    private JsonElement wifiData(String m, JsonObject user, String[] p, Request r) {
        if (post(m) && p.length == 1) {
            JsonObject w = new JsonObject();
            long id = nextId++;
            w.addProperty("id", id);
            for (String k : new String[]{"lat", "lng", "venue_name", "venue_description", "username", "password", "provider_type",
                    "wifi_type", "created_by", "ssid", "mac", "ip", "signal_level", "frequency", "link_speed", "security"}) {
                w.addProperty(k, r.form.get(k));
            }
            w.addProperty("owner", id(user));
            wifiData.put(id, w);
            return w;
        }
        if (get(m) && p.length == 1) {
            return filter(wifiData.values(), r.query.get("where"), Integer.MAX_VALUE);
        }
        if (delete(m) && p.length == 2) {
            JsonObject w = wifiData.get(parseId(p[1]));
            if (w == null) {
                throw new Failure(404, "No such wifi data");
            }
            if (w.get("owner").getAsLong() != id(user)) {
                throw new Failure(403, "Only the owner can delete this wifi data");
            }
            return wifiData.remove(parseId(p[1]));
        }
        return notFound();
    }

    // ---- access points and SSIDs ----

    private JsonElement ssids(String m, JsonObject user, String[] p, Request r) {
        Map<String, String> f = r.form;
        if (p.length == 1) {
            if (get(m)) {
                JsonArray mine = new JsonArray();
                for (JsonObject s : ssids.values()) {
                    if (s.get("owner_personal").getAsLong() == id(user)) {
                        mine.add(s);
                    }
                }
                return mine;
            }
            if (post(m)) {
                JsonObject s = newSsid(user, need(f, "name"));
                s.addProperty("ap", f.get("access_point"));
                s.addProperty("networkSpeed", f.get("network_speed"));
                s.addProperty("downloadLimit", f.get("download_limit"));
                s.addProperty("timeLimitStart", f.get("time_limit_start"));
                s.addProperty("timeLimitEnd", f.get("time_limit_end"));
                s.addProperty("security", f.get("security"));
                s.addProperty("password", f.get("password"));
                return s;
            }
            return notFound();
        }
        String second = p[1];
        if (p.length == 2 && second.equals("add-wifi") && post(m)) {
            JsonObject ap = new JsonObject();
            long apId = nextId++;
            ap.addProperty("id", apId);
            ap.addProperty("name", need(f, "name"));
            ap.addProperty("mac", f.get("mac"));
            ap.addProperty("lat", f.get("lat"));
            ap.addProperty("lng", f.get("lng"));
            ap.addProperty("location", f.get("location"));
            ap.addProperty("owner_type", "personal");
            ap.addProperty("owner_personal", String.valueOf(id(user)));
            accessPoints.put(apId, ap);
            JsonObject s = newSsid(user, f.get("name"));
            s.addProperty("ap", String.valueOf(apId));
            for (String[] k : new String[][]{{"password", "password"}, {"mac", "mac"}, {"lat", "lat"}, {"lng", "lng"}, {"location", "location"},
                    {"security", "security"}, {"networkSpeed", "network_speed"}, {"linkSpeed", "link_speed"}, {"signalLevel", "signal_level"},
                    {"venueName", "venue_name"}, {"venueType", "venue_type"}}) {
                s.addProperty(k[0], f.get(k[1]));
            }
            JsonObject echo = new JsonObject();
            for (String k : new String[]{"name", "password", "mac", "lat", "lng", "location", "network_speed", "security"}) {
                echo.addProperty(k, f.get(k));
            }
            return echo;
        }
        if (p.length == 2 && second.equals("data-analysis") && get(m)) {
            String owner = r.query.get("owner_personal");
            JsonArray list = new JsonArray();
            for (JsonObject s : ssids.values()) {
                if (owner == null || s.get("owner_personal").getAsString().equals(owner)) {
                    list.add(s);
                }
            }
            return list;
        }
        if (p.length == 2 && second.equals("radius") && get(m)) {
            String[] center = need(r.query, "latLong").split(",");
            double lat = Double.parseDouble(center[0].trim());
            double lng = Double.parseDouble(center[1].trim());
            double km = Double.parseDouble(need(r.query, "radius"));
            JsonArray list = new JsonArray();
            for (JsonObject s : ssids.values()) {
                if (s.get("lat").isJsonNull() || s.get("lng").isJsonNull()) {
                    continue;
                }
                try {
                    if (distanceKm(lat, lng, Double.parseDouble(str(s, "lat")), Double.parseDouble(str(s, "lng"))) <= km) {
                        list.add(s);
                    }
                } catch (NumberFormatException ignored) {
                    // a position that isn't a number is on no map
                }
            }
            return list;
        }
        JsonObject s = ssids.get(parseId(second));
        if (s == null) {
            throw new Failure(404, "No such network");
        }
        if (p.length == 2 && get(m)) {
            return s;
        }
        if (p.length == 2 && (put(m) || delete(m))) {
            if (s.get("owner_personal").getAsLong() != id(user)) {
                throw new Failure(403, "Only the owner can change this network");
            }
            if (delete(m)) {
                ratings.remove(id(s));
                return ssids.remove(id(s));
            }
            for (String[] k : new String[][]{{"name", "name"}, {"password", "password"}, {"security", "security"}, {"networkSpeed", "network_speed"},
                    {"downloadLimit", "download_limit"}, {"timeLimitStart", "time_limit_start"}, {"timeLimitEnd", "time_limit_end"},
                    {"venueName", "venue_name"}, {"venueType", "venue_type"}, {"location", "location"}}) {
                if (f.containsKey(k[1])) {
                    s.addProperty(k[0], f.get(k[1]));
                }
            }
            s.addProperty("updated_at", now());
            return s;
        }
        if (p.length == 3 && p[2].equals("rating") && post(m)) {
            float rating = Float.parseFloat(need(f, "rating"));
            if (rating < 0 || rating > 5) {
                throw new Failure(422, "A rating is between 0 and 5");
            }
            List<Float> list = ratings.computeIfAbsent(id(s), k -> new ArrayList<>());
            list.add(rating);
            float sum = 0;
            for (float x : list) {
                sum += x;
            }
            s.addProperty("ratingAverae", String.format(java.util.Locale.ROOT, "%.1f", sum / list.size()));
            s.addProperty("ratingNumber", String.valueOf(list.size()));
            return s;
        }
        return notFound();
    }

    /**
     * An SSID in both shapes the app reads: the SSID fields and the my-network fields.
     */
    private JsonObject newSsid(JsonObject owner, String name) {
        JsonObject s = new JsonObject();
        long id = nextId++;
        s.addProperty("id", id);
        s.addProperty("name", name);
        for (String k : new String[]{"ap", "networkSpeed", "downloadLimit", "timeLimitStart", "timeLimitEnd", "security", "password", "lat",
                "lng", "mac", "location", "networkId", "linkSpeed", "signalLevel", "ratingAverae", "ratingNumber", "venueName", "venueType",
                "owner_business"}) {
            s.add(k, null);
        }
        s.addProperty("personal", "1");
        s.addProperty("owner_personal", id(owner));
        s.addProperty("created_at", now());
        s.addProperty("updated_at", now());
        ssids.put(id, s);
        return s;
    }

    private JsonObject createAccessPoint(JsonObject user, Map<String, String> f) {
        JsonObject ap = new JsonObject();
        long id = nextId++;
        ap.addProperty("id", id);
        ap.addProperty("name", need(f, "name"));
        for (String k : new String[]{"type", "mac", "lat", "lng", "location", "owner_business", "owner_type"}) {
            ap.addProperty(k, f.get(k));
        }
        ap.addProperty("owner_personal", String.valueOf(id(user)));
        accessPoints.put(id, ap);
        return ap;
    }

    // ---- track records, devices, purchases ----

    private JsonElement trackRecords(String m, JsonObject user, String[] p, Request r) {
        if (post(m) && (p.length == 1 || (p.length == 2 && p[1].equals("live")))) {
            JsonObject t = new JsonObject();
            long id = nextId++;
            t.addProperty("id", id);
            t.addProperty("userID", p.length == 1 && r.form.get("user_id") != null ? r.form.get("user_id") : String.valueOf(id(user)));
            if (!str(t, "userID").equals(String.valueOf(id(user)))) {
                throw new Failure(403, "Track records are recorded for yourself only");
            }
            t.addProperty("lat", need(r.form, "lat"));
            t.addProperty("lng", need(r.form, "lng"));
            t.addProperty("network_code", r.form.get("network_code"));
            t.addProperty("createdAt", r.form.containsKey("created_at") ? r.form.get("created_at") : now());
            t.addProperty("updatedAt", now());
            trackRecords.put(id, t);
            return t;
        }
        if (get(m) && p.length == 1) {
            int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : Integer.MAX_VALUE;
            List<JsonObject> newestFirst = new ArrayList<>(trackRecords.values());
            java.util.Collections.reverse(newestFirst);
            return filter(newestFirst, r.query.get("where"), limit);
        }
        return notFound();
    }

    private JsonElement devices(String m, JsonObject user, String[] p, Map<String, String> f) {
        if (!post(m)) {
            return notFound();
        }
        String userId = f.containsKey("user_id") ? f.get("user_id") : String.valueOf(id(user));
        if (!userId.equals(String.valueOf(id(user)))) {
            throw new Failure(403, "Devices are bound to your own account only");
        }
        if (p.length == 1) {
            JsonObject d = new JsonObject();
            long id = nextId++;
            d.addProperty("id", id);
            d.addProperty("user_id", userId);
            d.add("uuid", null);
            d.addProperty("mac", f.get("mac"));
            d.addProperty("name", f.get("name"));
            devices.put(id, d);
            return d;
        }
        String uuid = need(f, "uuid");
        if (p[1].equals("bind")) {
            JsonObject d = new JsonObject();
            long id = nextId++;
            d.addProperty("id", id);
            d.addProperty("user_id", userId);
            d.addProperty("uuid", uuid);
            d.add("mac", null);
            d.add("name", null);
            devices.put(id, d);
            return d;
        }
        if (p[1].equals("unbind")) {
            for (JsonObject d : new ArrayList<>(devices.values())) {
                if (d.get("user_id").getAsString().equals(userId) && uuid.equals(str(d, "uuid"))) {
                    return devices.remove(id(d));
                }
            }
            throw new Failure(404, "This device is not bound to the account");
        }
        return notFound();
    }

    private JsonElement purchases(String m, JsonObject user, String[] p, Request r) {
        if (p.length == 2 && p[1].equals("status") && get(m)) {
            String asked = r.query.get("user_id");
            if (asked != null && !asked.equals(String.valueOf(id(user)))) {
                throw new Failure(403, "Not allowed to read another user's purchases");
            }
            JsonObject s = new JsonObject();
            s.addProperty("status", statusOf(id(user)));
            return s;
        }
        if (p.length == 2 && p[1].equals("trial") && post(m)) {
            if (r.form.get("user_id") != null && !r.form.get("user_id").equals(String.valueOf(id(user)))) {
                throw new Failure(403, "A trial is started for yourself only");
            }
            if (purchases.containsKey(id(user))) {
                throw new Failure(409, "The trial has already been used");
            }
            JsonObject purchase = new JsonObject();
            purchase.addProperty("id", nextId++);
            purchase.addProperty("user_id", id(user));
            purchase.addProperty("product_id", Long.parseLong(need(r.form, "product_id")));
            purchase.addProperty("start_time", Long.parseLong(need(r.form, "start_time")));
            purchase.addProperty("received", System.currentTimeMillis());
            purchases.put(id(user), purchase);
            return purchase;
        }
        return notFound();
    }

    /**
     * 1 paid, 2 trial running, 0 not paid (no trial, or the trial is over): the login gate lets
     * 1 and 2 through.
     */
    private int statusOf(long userId) {
        if (paidUsers.containsKey(userId)) {
            return 1;
        }
        JsonObject trial = purchases.get(userId);
        if (trial == null) {
            return 0;
        }
        return System.currentTimeMillis() - trial.get("received").getAsLong() < TRIAL_MILLIS ? 2 : 0;
    }

    // ---- reports, feedback, servers, usage, invitations ----

    private JsonObject store(List<JsonObject> list, JsonObject user, Map<String, String> f, String... keys) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        for (String k : keys) {
            o.addProperty(k, f.get(k));
        }
        o.addProperty("reported_by", id(user));
        list.add(o);
        return o;
    }

    private JsonObject feedback(JsonObject user, Map<String, String> f) {
        if (need(f, "message").trim().isEmpty()) {
            throw new Failure(422, "The message is empty");
        }
        return store(feedback, user, f, "user_name", "contact", "message");
    }

    private JsonObject usage(JsonObject user, Map<String, String> f) {
        JsonObject o = store(usageStatistics, user, f, "lat", "lng", "connection_id", "ssid", "ssid_mac");
        o.addProperty("connectionStartTime", Long.parseLong(need(f, "connection_start_time")));
        o.addProperty("connectionEndTime", Long.parseLong(need(f, "connection_end_time")));
        o.addProperty("dataUpload", Long.parseLong(need(f, "upload_usage")));
        o.addProperty("dataDownload", Long.parseLong(need(f, "download_usage")));
        o.addProperty("mac", f.get("ssid_mac"));
        return o;
    }

    private JsonArray serversOf(JsonObject user, String country) {
        JsonArray list = new JsonArray();
        for (JsonObject s : servers.values()) {
            if (country == null || country.equalsIgnoreCase(str(s, "country"))) {
                list.add(s);
            }
        }
        return list;
    }

    private JsonObject invitationCode(String userIdText) {
        if (userIdText == null || !users.containsKey(parseId(userIdText))) {
            throw new Failure(404, "No such user");
        }
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        invitationCodes.computeIfAbsent(parseId(userIdText), k -> new ArrayList<>()).add(code.toString());
        JsonObject o = new JsonObject();
        o.addProperty("code", code.toString());
        return o;
    }

    // ---- IoT networks (no Authorization) ----

    private JsonElement iot(String m, String[] p) {
        if (!get(m) || p.length < 2 || !p[1].equals("networks")) {
            return notFound();
        }
        if (p.length == 2) {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            networks.values().forEach(list::add);
            o.addProperty("totalCount", list.size());
            o.add("networks", list);
            return o;
        }
        if (p.length == 5 && p[3].equals("geo") && p[4].equals("fencing")) {
            long networkId = parseId(p[2]);
            if (!networks.containsKey(networkId)) {
                throw new Failure(404, "No such network");
            }
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject g : geofences.values()) {
                if (str(g, "networkId").equals(String.valueOf(networkId))) {
                    list.add(g);
                }
            }
            o.addProperty("totalCount", list.size());
            o.add("geofence", list);
            return o;
        }
        return notFound();
    }

    synchronized List<JsonObject> geofencesOf(long networkId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : geofences.values()) {
            if (str(g, "networkId").equals(String.valueOf(networkId))) {
                list.add(g);
            }
        }
        return list;
    }

    synchronized long openConnection(long userId, String ssid, String mac) {
        long id = nextId++;
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("user_id", userId);
        c.addProperty("ssid", ssid);
        c.addProperty("mac", mac);
        c.addProperty("started", System.currentTimeMillis());
        connections.add(c);
        return id;
    }

    // ---- helpers ----

    /**
     * where is a JSON object of field/value pairs that must all match.
     */
    private JsonArray filter(Iterable<JsonObject> rows, String where, int limit) {
        JsonObject w = where == null || where.isEmpty() ? new JsonObject() : JsonParser.parseString(where).getAsJsonObject();
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (out.size() >= limit) {
                break;
            }
            boolean ok = true;
            for (Map.Entry<String, JsonElement> e : w.entrySet()) {
                JsonElement v = row.get(e.getKey());
                if (v == null || v.isJsonNull() || !v.getAsString().equals(e.getValue().getAsString())) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                out.add(row);
            }
        }
        return out;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String now() {
        return java.time.Instant.now().toString();
    }

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Failure(404, "No such record: " + s);
        }
    }

    private static String need(Map<String, String> f, String k) {
        String v = f.get(k);
        if (v == null) {
            throw new Failure(422, "Missing " + k);
        }
        return v;
    }

    private static JsonElement notFound() {
        throw new Failure(404, "Not found");
    }

    private static boolean get(String m) {
        return m.equals("GET");
    }

    private static boolean post(String m) {
        return m.equals("POST");
    }

    private static boolean put(String m) {
        return m.equals("PUT");
    }

    private static boolean delete(String m) {
        return m.equals("DELETE");
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }
}
