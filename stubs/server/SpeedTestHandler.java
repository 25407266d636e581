package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Stand-in for a speed test server, part of the stand-in backend: GET /speedtest/download?bytes=N
 * sends N random bytes (at most 50 MB), POST /speedtest/upload reads the whole body and answers
 * how many bytes came. The app's speed test times both.
 */
class SpeedTestHandler implements HttpHandler {

    private static final int MAX_BYTES = 50 * 1024 * 1024;

    private final Random random = new Random();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (path.equals("/speedtest/download") && method.equals("GET")) {
                download(exchange, requestedBytes(exchange.getRequestURI().getRawQuery()));
            } else if (path.equals("/speedtest/upload") && method.equals("POST")) {
                upload(exchange);
            } else {
                answer(exchange, 404, "{\"code\":404,\"msg\":\"Not found\",\"data\":null}");
            }
        } finally {
            exchange.close();
        }
    }

    private static int requestedBytes(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("bytes=")) {
                    try {
                        return Math.max(0, Math.min(MAX_BYTES, Integer.parseInt(pair.substring(6))));
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    private void download(HttpExchange exchange, int bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes == 0 ? -1 : bytes);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (int left = bytes; left > 0; left -= chunk.length) {
                random.nextBytes(chunk);
                out.write(chunk, 0, Math.min(left, chunk.length));
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        long count = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                count += n;
            }
        }
        answer(exchange, 200, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"bytes\":" + count + "}}");
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
