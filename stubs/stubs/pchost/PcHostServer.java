package stubs.pchost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import stubs.backend.BackendServer;

/**
 * Stands in for a PC running the game-streaming server (a host this machine lacks). It answers the
 * client core's HTTP requests (stubs/com/teldalio/nvstream/http/NvHTTP) on a loopback port: server
 * info, pairing, the app list, launching and quitting an app, and adding a game. The client reaches
 * it at the address the user adds (127.0.0.1) when the JVM property xj.pchost.port names its port
 * (AppTestRunner starts it and sets the property). Pairing succeeds when the client's PIN is the one
 * the backend stand-in issued for this host (user/buildPcPin, as the PC's own app would be told it);
 * the client sends the PIN salted and hashed, never plain. No stream is sent: there is no video.
 */
public final class PcHostServer {
    public static final String UUID = "5e1f0c9a-pc-host-0001";
    public static final String NAME = "PC host stand-in";
    /** The host's certificate, handed to a client once paired (plaincert). */
    static final String CERT = "MIIB1zCCAUCgAwIBAgIJAJ6lJV5zDbLoMA0GCSqGSIb3DQEBCwUAMBsxGTAXBgNVBAMTEFBDIGhvc3Qgc3RhbmQtaW4wIBcNMjYxMjE1MTM1MDI1WhgPMjEyNjExMjExMzUwMjVaMBsxGTAXBgNVBAMTEFBDIGhvc3Qgc3RhbmQtaW4wgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAJ4oLHlQkOUT6kqYZ3P3imGjKvDd4DNt9/J9M4z41ripI8SzUP+hi1kgSaj0JbUblyGSC1fAfO2hr05z6Xcua/ee034Oq3uMTcZ4rrK1mQspphBtHC1pzv5zbRtHJu7L16UayHtgBl36GcxY8S1Gg0BggeaPqoo/kvI2aqbCxotXAgMBAAGjITAfMB0GA1UdDgQWBBSdpAdRjCN4Jgkw+9vf+gyMUYTelDANBgkqhkiG9w0BAQsFAAOBgQAxwsu9q/tUpN2H87d+fKWnP7dMEqsYvdOqxeMOtLimVw8daLjLQG3aEGIsgmjbbUhgrTVIvwPlcOodw5YlhdnXtNYBNU6FmMlOz+msD9t7ELlFsMFSbA8adDgNZDKYuvVoEC1mASFks+2EJgTXH0XpFtHxl4zRPgdeVhZd5Ur5UA==";

    private static HttpServer server;
    private static final Set<String> paired = ConcurrentHashMap.newKeySet();
    private static final Map<Integer, String> apps = new LinkedHashMap<>();
    private static volatile int currentGame;

    private PcHostServer() {
    }

    /** Starts the host on a loopback port (0: any free one) and returns that port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", PcHostServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Back to a host with its two apps, no game running and no client paired. */
    public static synchronized void reset() {
        paired.clear();
        apps.clear();
        apps.put(1, "Desktop");
        apps.put(2, "Steam Big Picture");
        currentGame = 0;
    }

    public static int currentGame() {
        return currentGame;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        if ("POST".equals(ex.getRequestMethod())) q.put("body", new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String client = q.getOrDefault("uniqueid", "");
        String body;
        synchronized (PcHostServer.class) {
            switch (ex.getRequestURI().getPath()) {
                case "/serverinfo":
                    body = "<hostname>" + NAME + "</hostname><uniqueid>" + UUID + "</uniqueid><PairStatus>"
                            + (paired.contains(client) ? 1 : 0) + "</PairStatus><currentgame>" + currentGame + "</currentgame>";
                    break;
                case "/pair":
                    String pin = BackendServer.pcPin(UUID);
                    boolean ok = pin != null && hash(q.getOrDefault("salt", "") + pin).equals(q.get("hash"));
                    if (ok) paired.add(client);
                    body = "<paired>" + (ok ? 1 : 0) + "</paired>" + (ok ? "<plaincert>" + CERT + "</plaincert>" : "");
                    break;
                case "/unpair":
                    paired.remove(client);
                    body = "";
                    break;
                case "/applist":
                    if (!paired.contains(client)) { send(ex, 401, "not paired"); return; }
                    StringBuilder list = new StringBuilder();
                    apps.forEach((id, title) -> list.append("<App><AppTitle>").append(title).append("</AppTitle><ID>").append(id).append("</ID></App>"));
                    body = list.toString();
                    break;
                case "/launch":
                    int app = Integer.parseInt(q.getOrDefault("appid", "0"));
                    if (!paired.contains(client) || !apps.containsKey(app)) { send(ex, 404, "no such app"); return; }
                    currentGame = app;
                    body = "<gamesession>1</gamesession>";
                    break;
                case "/cancel":
                    if (!paired.contains(client)) { send(ex, 401, "not paired"); return; }
                    currentGame = 0;
                    body = "<cancel>1</cancel>";
                    break;
                case "/addgame":
                    // {"path":…,"name":…} as AddGameEntity is written; a game without a name is refused
                    com.google.gson.JsonElement game = com.google.gson.JsonParser.parseString(q.getOrDefault("body", "{}"));
                    String name = game.isJsonObject() && game.getAsJsonObject().has("name") ? game.getAsJsonObject().get("name").getAsString().trim() : "";
                    if (name.isEmpty()) { body = null; break; }
                    int id = apps.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
                    apps.put(id, name);
                    body = "<id>" + id + "</id>";
                    break;
                default:
                    send(ex, 404, "unknown request");
                    return;
            }
        }
        String status = body == null ? "400" : "200";
        send(ex, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?><root status_code=\"" + status + "\">" + (body == null ? "" : body) + "</root>");
    }

    static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
