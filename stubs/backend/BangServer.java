// Stand-in for the app's backend: OAuth token endpoint plus the /sugerencias and /tokens stores, on loopback.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BangServer {
    private final HttpServer server;
    private final String basic;
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, List<String>> stored = new HashMap<>();

    public BangServer(int port, String clientId, String clientSecret) throws IOException {
        String pair = clientId + ":" + clientSecret;
        basic = "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.ISO_8859_1));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth/token", this::token);
        server.createContext("/sugerencias", this::store);
        server.createContext("/tokens", this::store);
    }

    public void start() {
        server.start();
    }

    /** Stops at once and frees the port. */
    public void stop() {
        server.stop(0);
    }

    /** The JSON bodies stored for that path ("/sugerencias" or "/tokens"), in order. */
    public synchronized List<String> received(String path) {
        return new ArrayList<>(stored.getOrDefault(path, new ArrayList<>()));
    }

    private void token(HttpExchange exchange) throws IOException {
        read(exchange);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if (!"POST".equals(exchange.getRequestMethod()) || !basic.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"bang\"");
            send(exchange, 401, "{\"error\":\"invalid_client\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            tokens.add(token);
        }
        send(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\",\"expires_in\":3600}");
    }

    private void store(HttpExchange exchange) throws IOException {
        String body = read(exchange);
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        synchronized (this) {
            if (!"POST".equals(exchange.getRequestMethod()) || auth == null || !auth.startsWith("Bearer ")
                    || !tokens.contains(auth.substring(7))) {
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
                return;
            }
            stored.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
        }
        System.out.println(path + " " + body);
        exchange.sendResponseHeaders(201, -1);
        exchange.close();
    }

    private static String read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new BangServer(port, "stickers-app", "stickers-app-secret").start();
        System.out.println("BangServer listening on http://localhost:" + port + "/");
    }
}
