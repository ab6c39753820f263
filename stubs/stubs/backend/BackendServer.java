package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.zstandard.ZstdCompressorOutputStream;

/**
 * Stands in for the app's own HTTP backend (EggGameHttpConfig.baseUrl, the game-center uxapi URL,
 * UploadRepository's upload URL, the mapping URL of DeveloperOptionsViewModel and the OTA firmware
 * list), which cannot be had here. The app reaches it when the JVM system property xj.api.base is
 * set, e.g. -Dxj.api.base=http://127.0.0.1:8686/ (with the final "/": the code joins paths such
 * as "social/friendList" and the game center's "" straight to it; doubled slashes are taken as
 * one). That host also stands for SteamIPs' default IP and Steam's image host (app icons), and
 * 127.0.0.1-4 for the XGP region IPs; without the property the code's hosts stay as they are.
 *
 * One in-memory store, seeded from seed.json beside this class (class path or file system): what a
 * POST adds, a later list returns. Every JSON POST must be signed as EggGameTokenInterceptor and
 * SignUtils sign it (md5 over the sorted fields and the salt, "/uc/" URLs with the UC salt), a
 * multipart POST as FeedbackViewModel, EggUploadRepository or UploadRepository sign it (uploaded files
 * are kept in memory and served back under /files/); an unsigned or wrongly signed
 * request answers HTTP 400. Answers are {"code":200,"msg":"ok","data":…} (GsonConverter). Errors:
 * no or unknown token 401, unknown id 404, wrong verification code 400, mobile or e-mail already
 * bound 601, user name taken 510 (the tags the code checks), each with {"code","msg"}.
 *
 * Sign-in is a plain stand-in: /uc/sms/send and /uc/ems/send make a 6-digit code, print it and
 * keep it (tests read it with sentCode); login and binding accept that code only, once. A login
 * answer also sets the session cookie xj_session (the app's PersistentCookieJar keeps it): a
 * request with no token field belongs to the user of its cookie, so the game center's requests,
 * which carry none, are that user's; signing out ends both token and cookie. Paid cloud time is
 * billing: check_user_timer answers no time left, and no cloud token is given, unless a test calls
 * setCloudTime.
 *
 * Downloads: at each reset the seed's downloadable games get their files under files/ (a zip
 * holding the PC game's program, its md5 written to the game's file_md5; a zipped ROM for the
 * game center's games), and the seed's covers and icons are the plain PNGs of covers/ beside this
 * class, served under files/covers/, its controller firmware the zips of firmware/ (files/firmware/);
 * answers give "/files/…" paths as full URLs. Files (these and the
 * uploads) are served from a port of their own by a plain socket server, pictures at once and other
 * files slowly (FILE_CHUNK bytes every FILE_PAUSE_MS), with byte ranges, so a download can be seen and paused: the JDK's
 * HttpServer writes header names as "Content-length", and Aria looks its length up as
 * "Content-Length" (Android's header map ignores case; the JVM's here does not).
 *
 * Start: java -cp <app class path> stubs.backend.BackendServer PORT, or in-process start(port) and
 * stop().
 */
public final class BackendServer {

    private static final String UC_SALT = "YOUR_UC_SIGN_SALT";
    private static final String SALT = "YOUR_SIGN_SALT";
    private static final String UPLOAD_SIGN_KEY = "<UPLOAD_SIGN_KEY>";
    private static final Gson gson = new GsonBuilder().serializeNulls().create();
    private static final Random random = new Random();

    private static HttpServer server;
    /** The pairing PIN last issued for each PC (pc_uuid), as the PC's own app would be told it. */
    private static final Map<String, String> pcPins = new java.util.concurrent.ConcurrentHashMap<>();

    /** The pairing PIN last issued for the PC, or null. */
    public static String pcPin(String pcUuid) {
        return pcPins.get(pcUuid);
    }
    private static String base;
    private static java.net.ServerSocket fileServer;
    private static String fileBase;
    private static JsonObject db;
    private static int seq;
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static long cloudSeconds;
    /** The Set-Cookie header the request being handled answers with (login and logout), or null. */
    private static String setCookie;
    private static final String SESSION_COOKIE = "xj_session";
    private static final int FILE_CHUNK = 16;
    private static final long FILE_PAUSE_MS = 250;

    /** An answer other than success: HTTP status and message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its path, its fields (JSON, query or multipart text) and its uploaded files. */
    static final class Req {
        final Map<String, String> p;
        final Map<String, List<byte[]>> parts;
        final Map<String, List<String>> names;
        /** The value of the request's session cookie, or "". */
        String session = "";

        Req(Map<String, String> p, Map<String, List<byte[]>> parts, Map<String, List<String>> names) {
            this.p = p;
            this.parts = parts;
            this.names = names;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p.get(k));
            } catch (Exception e) {
                return def;
            }
        }
    }

    interface Handler {
        Object on(Req r);
    }

    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Map<String, Handler> methods = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("backend on " + baseUrl());
    }

    public static synchronized void start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        java.net.ServerSocket socket = new java.net.ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        fileServer = socket;
        fileBase = "http://127.0.0.1:" + socket.getLocalPort();
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    java.net.Socket client = socket.accept();
                    Thread t = new Thread(() -> serveFile(client), "backend-file");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "backend-files");
        accept.setDaemon(true);
        accept.start();
    }

    /** Back to the seeded store, as at start: the tests begin each from it. */
    public static synchronized void reset() throws IOException {
        db = loadSeed();
        // the seed's play log is dated in the month the store is loaded in (Usage asks for the current month)
        for (JsonElement e : db.getAsJsonArray("cloudLog")) for (String k : new String[] {"start_time", "end_time"})
            e.getAsJsonObject().addProperty(k, java.time.YearMonth.now() + str(e.getAsJsonObject(), k).substring(7));
        seq = 1000;
        codes.clear();
        pcPins.clear();
        files.clear();
        cloudSeconds = 0;
        makeDownloads();
        // the seed's covers and icons (the server's art): plain placeholder PNGs in covers/ beside this class;
        // and its controller firmware: zips in firmware/ holding an image in the form the model's flasher reads
        for (String dir : new String[]{"covers", "firmware"}) {
            try (java.util.stream.Stream<Path> covers = Files.list(Path.of(System.getProperty("xj.root", "."), "stubs/stubs/backend", dir))) {
                for (Path f : (Iterable<Path>) covers::iterator) files.put("files/" + dir + "/" + f.getFileName(), Files.readAllBytes(f));
            }
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        try {
            if (fileServer != null) fileServer.close();
        } catch (IOException e) {
            // already closed
        }
        fileServer = null;
    }

    /** The value to give xj.api.base, e.g. http://127.0.0.1:8686/. */
    public static synchronized String baseUrl() {
        return base + "/";
    }

    /** Billing stand-in: only a test's own call gives the user paid cloud time. */
    public static synchronized void setCloudTime(long seconds) {
        cloudSeconds = seconds;
    }

    /** The last code "sent" to a mobile (+zone number, e.g. "+8613800000000") or e-mail. */
    public static synchronized String sentCode(String to) {
        return codes.get(to);
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path file = Path.of(System.getProperty("xj.root", "."), "stubs/stubs/backend/seed.json");
            in = Files.newInputStream(file);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    /** Steam's app icons (SteamUrlHelper points Steam's image host here): a square in the colour its hash begins with. */
    private static final java.util.regex.Pattern STEAM_ICON =
            java.util.regex.Pattern.compile("/+steamcommunity/public/images/apps/\\d+/([0-9a-f]{6})[0-9a-f]*\\.jpg");

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String cookie = null;
        java.util.regex.Matcher icon = STEAM_ICON.matcher(ex.getRequestURI().getPath());
        if (icon.matches()) {
            type = "image/png";
            out = picture(Integer.parseInt(icon.group(1), 16), false);
        } else try {
            String uri = ex.getRequestURI().toString();
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonElement answer;
            synchronized (BackendServer.class) {
                setCookie = null;
                try {
                    // a tree of its own, taken while the store is held (answers may hold the store's objects)
                    answer = gson.toJsonTree(handle(ex.getRequestMethod(), uri, path,
                            ex.getRequestHeaders().getFirst("Content-Type"), body,
                            ex.getRequestHeaders().getFirst("Cookie")));
                } finally {
                    cookie = setCookie;
                }
            }
            out = gson.toJson(served(answer)).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            status = f.status;
            out = gson.toJson(obj("code", f.status, "msg", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = gson.toJson(obj("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (cookie != null) ex.getResponseHeaders().set("Set-Cookie", cookie);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One GET or HEAD of a kept file (files/…), with a byte range "bytes=N-" or "bytes=N-M". */
    private static void serveFile(java.net.Socket client) {
        try (client; InputStream in = client.getInputStream(); OutputStream out = client.getOutputStream()) {
            String[] request = line(in).split(" ");
            String range = null;
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                if (h.toLowerCase().startsWith("range:")) range = h.substring(6).trim();
            }
            String path = request.length < 2 ? "" : request[1].replaceAll("\\?.*", "").replaceAll("/+", "/").replaceAll("^/", "");
            byte[] data;
            synchronized (BackendServer.class) {
                data = files.get(path);
            }
            int from = 0;
            int to = data == null ? -1 : data.length - 1;
            if (data != null && range != null && range.matches("bytes=\\d+-\\d*")) {
                from = Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
                String end = range.replaceAll("bytes=\\d+-", "");
                if (!end.isEmpty()) to = Math.min(to, Integer.parseInt(end));
            }
            String status = data == null ? "404 Not Found" : from > to ? "416 Range Not Satisfiable"
                    : range != null && range.matches("bytes=\\d+-\\d*") ? "206 Partial Content" : "200 OK";
            byte[] body = status.startsWith("2") ? java.util.Arrays.copyOfRange(data, from, to + 1) : new byte[0];
            StringBuilder head = new StringBuilder("HTTP/1.1 " + status + "\r\n")
                    .append("Content-Type: ").append(path.endsWith(".html") ? "text/html" : path.endsWith(".png") ? "image/png"
                            : "application/octet-stream").append("\r\n")
                    .append("Content-Length: ").append(body.length).append("\r\n")
                    .append("Accept-Ranges: bytes\r\nConnection: close\r\n");
            if (status.startsWith("206")) head.append("Content-Range: bytes ").append(from).append('-').append(to)
                    .append('/').append(data.length).append("\r\n");
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            if (request[0].equals("HEAD")) return;
            int chunk = path.matches("(?i).*\\.(png|jpe?g|webp)") ? Math.max(body.length, 1) : FILE_CHUNK;
            for (int i = 0; i < body.length; i += chunk) {
                out.write(body, i, Math.min(chunk, body.length - i));
                out.flush();
                if (i + chunk < body.length) Thread.sleep(FILE_PAUSE_MS);
            }
        } catch (IOException e) {
            // the client went away (a paused download)
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) if (c != '\r') sb.append((char) c);
        return sb.toString();
    }

    private static Object handle(String verb, String uri, String path, String contentType, byte[] body, String cookie) {
        Map<String, String> p = new HashMap<>();
        Map<String, List<byte[]>> parts = new HashMap<>();
        Map<String, List<String>> names = new HashMap<>();
        int q = uri.indexOf('?');
        if (q >= 0) {
            for (String kv : uri.substring(q + 1).split("&")) {
                String[] a = kv.split("=", 2);
                p.put(dec(a[0]), a.length > 1 ? dec(a[1]) : "");
            }
        }
        if (verb.equals("POST")) {
            if (contentType != null && contentType.startsWith("multipart/")) {
                multipart(contentType, body, p, parts, names);
                checkMultipartSign(path, p);
            } else {
                Map<String, String> fields;
                try {
                    fields = gson.fromJson(new String(body, StandardCharsets.UTF_8),
                            new TypeToken<LinkedHashMap<String, String>>() {}.getType());
                } catch (RuntimeException e) {
                    fields = null;
                }
                if (fields == null || !sign(fields, uri.contains("/uc/")).equals(fields.get("sign"))) {
                    throw new Fail(400, "invalid sign");
                }
                p.putAll(fields);
            }
        }
        Req r = new Req(p, parts, names);
        if (cookie != null) {
            for (String c : cookie.split(";\\s*")) {
                if (c.startsWith(SESSION_COOKIE + "=")) r.session = c.substring(SESSION_COOKIE.length() + 1);
            }
        }
        if (path.equals("upload.php")) return upload(r);
        if (path.equals("firmware/update/x1")) {
            return obj("status", 1, "data", orEmpty(db.getAsJsonObject("firmware").get(r.s("name"))));
        }
        if (!verb.equals("POST")) throw new Fail(400, "unsigned request");
        Handler h = path.isEmpty() || path.equals("uxapi") ? methods.get(r.s("method")) : routes.get(path);
        if (h == null) throw new Fail(404, "no such api: " + path + " " + r.s("method"));
        return obj("code", 200, "msg", "ok", "data", h.on(r));
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** SignUtils.computeSign: sorted key=value joined by &, "null" dropped, then &salt, md5. */
    private static String sign(Map<String, String> fields, boolean uc) {
        TreeMap<String, String> sorted = new TreeMap<>(fields);
        sorted.remove("sign");
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (joined.length() > 0) joined.append('&');
            joined.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(joined.toString().replace("null", "") + "&" + (uc ? UC_SALT : SALT));
    }

    /** Multipart forms carry their own sign: the feedback form as SignUtils, uploads as UploadRepository. */
    private static void checkMultipartSign(String path, Map<String, String> p) {
        String expected = path.equals("upload.php")
                ? md5(p.get("type") + p.get("timestamp") + p.get("language") + UPLOAD_SIGN_KEY)
                : sign(p, true);
        if (!expected.equalsIgnoreCase(String.valueOf(p.get("sign")))) throw new Fail(400, "invalid sign");
    }

    private static void multipart(String contentType, byte[] body, Map<String, String> p,
                                  Map<String, List<byte[]>> parts, Map<String, List<String>> names) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                parts.computeIfAbsent(name, k -> new ArrayList<>()).add(bytes);
                names.computeIfAbsent(name, k -> new ArrayList<>()).add(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** UploadRepository's upload: keeps the file and answers path/url/md5/size (code 1), not enveloped. */
    private static Object upload(Req r) {
        if (!r.parts.containsKey("fileData")) return obj("code", 0, "msg", "no file");
        byte[] data = r.parts.get("fileData").get(0);
        String path = keep(r.s("type"), r.names.get("fileData").get(0), data);
        return obj("code", 1, "msg", "ok", "url", fileBase + "/" + path, "path", "/" + path, "md5", md5(data),
                "filesize", data.length);
    }

    /** Keeps an uploaded file under files/dir/ and answers its path (no leading "/"). */
    private static String keep(String dir, String name, byte[] data) {
        String path = "files/" + dir + "/" + (++seq) + name.replaceAll(".*(\\.[A-Za-z0-9]+)$", "$1");
        files.put(path, data);
        return path;
    }

    /** EggUploadRepository's upload: every part named field kept, answered as {path} with its URL. */
    private static List<JsonObject> uploaded(Req r, String field, String dir) {
        if (!r.parts.containsKey(field)) throw new Fail(400, "no file");
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < r.parts.get(field).size(); i++) {
            list.add(obj("path", fileBase + "/" + keep(dir, r.names.get(field).get(i), r.parts.get(field).get(i))));
        }
        return list;
    }

    // ---- store helpers ----

    private static JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    private static JsonObject find(String name, Predicate<JsonObject> test) {
        for (JsonElement e : arr(name)) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject need(String name, String key, String value) {
        JsonObject o = find(name, x -> x.has(key) && x.get(key).getAsString().equals(value));
        if (o == null) throw new Fail(404, name + " " + value + " not found");
        return o;
    }

    private static List<JsonObject> filter(String name, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(name)) if (test.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonArray() : e;
    }

    private static boolean inList(JsonObject o, String key, Object value) {
        return o.has(key) && o.getAsJsonArray(key).contains(gson.toJsonTree(value));
    }

    /** Adds value to the list o[key] when on, removes it otherwise; answers whether it is in. */
    private static boolean setIn(JsonObject o, String key, Object value, boolean on) {
        if (!o.has(key)) o.add(key, new JsonArray());
        JsonElement v = gson.toJsonTree(value);
        o.getAsJsonArray(key).remove(v);
        if (on) o.getAsJsonArray(key).add(v);
        return on;
    }

    /** One page (1-based) of a list with GameCenter's pagination block. */
    private static JsonObject page(List<JsonObject> all, int page, int size) {
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        List<JsonObject> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return obj("list", list, "pagination", obj("currentPage", page, "totalPage", (all.size() + size - 1) / size,
                "total", all.size(), "prePageCount", size));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static java.time.LocalDateTime time(String s) {
        return java.time.LocalDateTime.parse(s.replace(' ', 'T'));
    }

    private static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** e with its "/files/…" paths made full URLs of the file server, in place (each answer is a tree of its own). */
    private static JsonElement served(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(served(x.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, served(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new com.google.gson.JsonPrimitive(fileBase + e.getAsString());
        }
        return e;
    }

    /**
     * The seed's downloads, made afresh: a PC-emulator game (start type 1403) gets a zip holding its
     * exe_path at its start_res, with its md5 as the game's file_md5 (UnzipService checks it); a
     * game-center game whose downloadUrl is a "/files/…" path gets a zip holding its ROM there.
     */
    private static void makeDownloads() {
        for (JsonElement e : arr("games")) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement p : g.getAsJsonArray("game_startup_params")) {
                JsonObject ext = p.getAsJsonObject().getAsJsonObject("start_ext");
                // an Xbox web start (type 1) loads its page: a stand-in for the Xbox cloud-play site
                if (p.getAsJsonObject().get("start_type").getAsInt() == 1 && ext != null && str(ext, "start_res").startsWith("/files/")) {
                    files.put(str(ext, "start_res").substring(1), ("<html><body><h1>Xbox cloud play</h1><p>" + str(g, "name")
                            + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                }
                if (p.getAsJsonObject().get("start_type").getAsInt() != 1403 || ext == null) continue;
                byte[] data = zip(str(ext, "exe_path").replaceAll("^[\\\\/]+", ""), "MZ program of " + str(g, "name"));
                files.put(str(ext, "start_res").substring(1), data);
                g.addProperty("file_md5", md5(data));
            }
        }
        // the home tabs' icons (the server's art): a plain disc, grey, or in the tab's colour when selected
        for (JsonElement e : arr("homeTabs")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "icon").startsWith("/files/")) files.put(str(t, "icon").substring(1), picture(0x8A8A8A, true));
            if (str(t, "select_icon").startsWith("/files/")) {
                files.put(str(t, "select_icon").substring(1), picture(Integer.parseInt(str(t, "textSelectColor").substring(1), 16), true));
            }
        }
        for (JsonElement e : arr("gcGames")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "downloadUrl").startsWith("/files/")) continue;
            String rom = str(g, "gameName").toLowerCase().replaceAll("[^a-z0-9]+", "-") + ".bin";
            files.put(str(g, "downloadUrl").substring(1), zip(rom, "ROM of " + str(g, "gameName")));
        }
    }

    /** A 32-pixel PNG of a plain disc, or square, in that colour (0xRRGGBB). */
    private static byte[] picture(int rgb, boolean disc) {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new java.awt.Color(rgb));
            if (disc) g.fillOval(0, 0, 32, 32); else g.fillRect(0, 0, 32, 32);
            g.dispose();
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A zip holding one stored file. */
    private static byte[] zip(String name, String text) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(bytes)) {
                z.putNextEntry(new java.util.zip.ZipEntry(name));
                z.write(text.getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A zstd tar holding the files named, each followed by its text. */
    private static byte[] tarZst(String... namesAndTexts) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new ZstdCompressorOutputStream(bytes))) {
                for (int i = 0; i < namesAndTexts.length; i += 2) {
                    byte[] data = namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8);
                    TarArchiveEntry entry = new TarArchiveEntry(namesAndTexts[i]);
                    entry.setSize(data.length);
                    tar.putArchiveEntry(entry);
                    tar.write(data);
                    tar.closeArchiveEntry();
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ok() {
        return obj("successful", true, "errorMsg", "");
    }

    // ---- users and sign-in ----

    private static JsonObject me(Req r) {
        JsonObject u = user(r);
        if (u == null) throw new Fail(401, "please log in");
        return u;
    }

    /** The signed-in user of a request: by its token field, else by its session cookie; or null. */
    private static JsonObject user(Req r) {
        String token = r.s("token");
        if (!token.isEmpty()) return find("users", x -> token.equals(str(x, "token")));
        return r.session.isEmpty() ? null : find("users", x -> r.session.equals(str(x, "session")));
    }

    private static JsonObject userById(int id) {
        return need("users", "id", String.valueOf(id));
    }

    /** The userinfo block the app reads (ThirdLoginEntity, UserInfoEntity, UserProfileEntity). */
    private static JsonObject userinfo(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "uuid", "email", "nickname", "username", "token", "avatar", "avatar_colour", "bio",
                "third_platform", "allow_sms_notice")) {
            o.add(k, u.get(k));
        }
        o.addProperty("mobile", str(u, "mobile").isEmpty() ? "" : "+" + str(u, "zone") + " " + str(u, "mobile"));
        o.addProperty("friend_num", u.has("friends") ? u.getAsJsonArray("friends").size() : 0);
        return o;
    }

    /** A user as others see him: FriendEntity / UserInfo of the friend lists. */
    private static JsonObject friend(JsonObject u) {
        return obj("id", u.get("id"), "uid", u.get("id"), "uuid", str(u, "uuid"), "username", str(u, "username"),
                "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "avatar_colour", str(u, "avatar_colour"),
                "im_status", str(u, "token").isEmpty() ? "offline" : "online", "logintime", str(u, "logintime"));
    }

    private static void sendCode(String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(to, code);
        System.out.println("[backend] verification code for " + to + ": " + code);
    }

    private static void checkCode(String to, String captcha) {
        if (captcha.isEmpty() || !captcha.equals(codes.get(to))) throw new Fail(400, "wrong verification code");
        codes.remove(to);
    }

    private static JsonObject owner(String key, String value) {
        return value.isEmpty() ? null : find("users", x -> value.equals(str(x, key)));
    }

    private static Object login(String key, String value, String zone) {
        JsonObject u = owner(key, value);
        if (u == null) {
            int id = ++seq;
            u = obj("id", id, "uuid", UUID.randomUUID().toString(), "mobile", "", "zone", zone, "email", "",
                    "nickname", "user" + id, "username", "", "avatar", "U", "avatar_colour", "#3F7FBF", "bio", "",
                    "third_platform", "", "allow_sms_notice", "1");
            u.addProperty(key, value);
            arr("users").add(u);
        }
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("session", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("logintime", now());
        setCookie = SESSION_COOKIE + "=" + str(u, "session") + "; Path=/; HttpOnly";
        return obj("userinfo", userinfo(u));
    }

    private static Object bind(Req r, String key) {
        JsonObject u = me(r);
        String value = r.s(key);
        checkCode(key.equals("mobile") ? "+" + r.s("zone") + value : value, r.s("captcha"));
        JsonObject other = owner(key, value);
        if (other != null && other != u) throw new Fail(601, key + " already bound to another account");
        u.addProperty(key, value);
        if (key.equals("mobile")) u.addProperty("zone", r.s("zone"));
        return new JsonObject();
    }

    /** The signed-in user's cloud session named by session_id. */
    private static JsonObject cloudSession(Req r) {
        JsonObject u = me(r);
        JsonObject s = find("cloudSessions", x -> str(x, "session_id").equals(r.s("session_id")) && x.get("uid").equals(u.get("id")));
        if (s == null) throw new Fail(404, "session " + r.s("session_id") + " not found");
        return s;
    }

    /** Paid time left (s): the user's time less what the session has run. */
    private static long cloudLeft(JsonObject session) {
        return Math.max(0, cloudSeconds - (System.currentTimeMillis() - session.get("started").getAsLong()) / 1000);
    }

    // ---- social ----

    private static List<JsonObject> friendsOf(JsonObject u, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (u.has(key)) for (JsonElement id : u.getAsJsonArray(key)) list.add(friend(userById(id.getAsInt())));
        return list;
    }

    private static JsonObject teamOf(JsonObject u) {
        JsonObject t = find("teams", x -> x.get("owner").getAsInt() == u.get("id").getAsInt());
        if (t == null) {
            int id = ++seq;
            t = obj("id", String.valueOf(id), "group_name", str(u, "nickname"), "group_id", "g" + id, "groupid", "g" + id,
                    "channelId", "c" + id, "owner", u.get("id"), "members", List.of(u.get("id").getAsInt()),
                    "invited", new JsonArray(), "maxusers", 8, "is_official", 0, "room_avatar", str(u, "avatar"));
            arr("teams").add(t);
        }
        return t;
    }

    private static Object invite(Req r, String key) {
        JsonObject u = me(r);
        JsonObject f = userById(r.i(key, -1));
        JsonObject t = teamOf(u);
        setIn(t, "invited", f.get("id").getAsInt(), true);
        notify(f, 2, str(t, "groupid"), str(u, "nickname") + " invited you to a team", "");
        return obj("groupid", str(t, "groupid"), "channelId", str(t, "channelId"));
    }

    private static Object recommend(Req r, String key) {
        JsonObject u = me(r);
        List<String> numbers = new ArrayList<>();
        for (String n : r.s(key).split("[,;\\[\\]\"\n]+")) numbers.add(n.replaceAll("[^0-9]", ""));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : filter("users", x -> x != u && !str(x, "mobile").isEmpty())) {
            int id = x.get("id").getAsInt();
            boolean known = numbers.stream().anyMatch(n -> !n.isEmpty() && n.endsWith(str(x, "mobile")));
            if (known && !inList(u, "friends", id) && !inList(u, "hidden", id)) {
                JsonObject f = friend(x);
                f.addProperty("iscontent", true);
                list.add(f);
            }
        }
        return list;
    }

    private static Object applyTo(Req r, String key, boolean on) {
        JsonObject u = me(r);
        JsonObject f = userById(r.i(key, -1));
        setIn(f, "applies", u.get("id").getAsInt(), on);
        if (!on) setIn(u, "applies", f.get("id").getAsInt(), false);
        if (on) notify(f, 1, str(u, "id"), str(u, "nickname") + " wants to be your friend", "");
        return new JsonObject();
    }

    // ---- game center ----

    private static JsonObject gcGame(int id) {
        return need("gcGames", "gameId", String.valueOf(id));
    }

    private static JsonObject post(int id) {
        return need("posts", "postId", String.valueOf(id));
    }

    /** A post or reply as the viewer sees it: like, collect and follow flags, reply count. */
    private static JsonObject view(JsonObject post, Req r) {
        JsonObject o = post.deepCopy();
        JsonObject u = user(r);
        int me = u == null ? -1 : u.get("id").getAsInt();
        o.addProperty("zan", post.has("likedBy") ? post.getAsJsonArray("likedBy").size() : 0);
        o.addProperty("isZan", inList(post, "likedBy", me));
        o.addProperty("collect", inList(post, "collectedBy", me));
        o.addProperty("follow", u != null && inList(u, "follows", post.get("uid").getAsInt()));
        if (post.has("postId") && !post.has("replyId")) {
            o.addProperty("reply", filter("replies", x -> x.get("postId").equals(post.get("postId"))).size());
        }
        o.remove("likedBy");
        o.remove("collectedBy");
        return o;
    }

    private static List<JsonObject> views(List<JsonObject> list, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : list) out.add(view(x, r));
        return out;
    }

    private static JsonObject author(Req r) {
        JsonObject u = me(r);
        return obj("uid", u.get("id"), "username", str(u, "nickname"), "avatar", str(u, "avatar"),
                "releaseTime", now(), "area", "", "likedBy", new JsonArray(), "collectedBy", new JsonArray());
    }

    private static Object addPost(Req r, int gameId, int star, String content, String pictures) {
        gcGame(gameId);
        JsonObject p = author(r);
        p.addProperty("postId", ++seq);
        p.addProperty("gameId", gameId);
        p.addProperty("star", star);
        p.addProperty("content", content);
        JsonArray images = new JsonArray();
        for (String s : pictures.replaceAll("[\\[\\]\"]", "").split(",")) if (!s.isBlank()) images.add(s.trim());
        p.add("imageData", images);
        arr("posts").add(p);
        return ok();
    }

    private static Object addReply(Req r, int postId, int parentId, String content) {
        post(postId);
        JsonObject p = author(r);
        p.addProperty("replyId", ++seq);
        p.addProperty("postId", postId);
        p.addProperty("parentId", parentId);
        p.addProperty("content", content);
        if (parentId > 0) {
            JsonObject parent = need("replies", "replyId", String.valueOf(parentId));
            p.addProperty("p_username", str(parent, "username"));
            p.addProperty("p_avatar", str(parent, "avatar"));
        }
        arr("replies").add(p);
        return ok();
    }

    private static List<JsonObject> gamePosts(int gameId, int orderBy) {
        List<JsonObject> list = filter("posts", x -> x.get("gameId").getAsInt() == gameId);
        list.sort(Comparator.comparing((JsonObject x) -> x.get("postId").getAsInt()).reversed());
        if (orderBy == 1) list.sort(Comparator.comparing((JsonObject x) -> x.getAsJsonArray("likedBy").size()).reversed());
        return list;
    }

    private static List<JsonObject> replies(int postId, int parentId) {
        return filter("replies", x -> x.get("postId").getAsInt() == postId && x.get("parentId").getAsInt() == parentId);
    }

    private static Object replyList(Req r) {
        int postId = post(r.i("postId", -1)).get("postId").getAsInt();
        int size = r.i("prePageCount", 10);
        if (r.p.containsKey("replyId")) {
            return page(views(replies(postId, r.i("replyId", 0)), r), r.i("currentPage", 1), size);
        }
        JsonObject pg = page(views(replies(postId, 0), r), r.i("currentPage", 1), size);
        for (JsonElement e : pg.getAsJsonArray("list")) {
            JsonObject lv1 = e.getAsJsonObject();
            JsonObject children = page(views(replies(postId, lv1.get("replyId").getAsInt()), r), 1, 3);
            lv1.add("data", children.get("list"));
            lv1.add("childPagination", children.get("pagination"));
        }
        return pg;
    }

    private static List<JsonObject> games(Predicate<JsonObject> test) {
        return filter("gcGames", test);
    }

    private static JsonObject gameInfo(Req r) {
        JsonObject g = gcGame(r.i("gameId", -1)).deepCopy();
        int id = g.get("gameId").getAsInt();
        List<JsonObject> posts = gamePosts(id, 2);
        int[] stars = new int[6];
        double sum = 0;
        for (JsonObject p : posts) {
            int s = Math.max(0, Math.min(5, p.get("star").getAsInt()));
            stars[s]++;
            sum += s;
        }
        String score = posts.isEmpty() ? "0" : String.format("%.1f", sum * 2 / posts.size());
        JsonObject me = user(r);
        g.addProperty("postNum", posts.size());
        g.addProperty("score", score);
        g.addProperty("star", score);
        g.addProperty("scoreUserNum", String.valueOf(posts.size()));
        g.addProperty("collectNum", g.has("collectedBy") ? g.getAsJsonArray("collectedBy").size() : 0);
        g.addProperty("isCollect", me != null && inList(g, "collectedBy", me.get("id").getAsInt()));
        g.remove("collectedBy");
        g.add("postInfo", obj("gameId", id, "gameName", str(g, "gameName"), "star", score, "score", score,
                "star1", stars[1], "star2", stars[2], "star3", stars[3], "star4", stars[4], "star5", stars[5],
                "aStar", posts.size()));
        g.add("postList", gson.toJsonTree(views(posts.subList(0, Math.min(3, posts.size())), r)));
        return obj("result", g);
    }

    private static Object toggle(JsonObject target, String key, Req r) {
        setIn(target, key, me(r).get("id").getAsInt(), !inList(target, key, me(r).get("id").getAsInt()));
        return ok();
    }

    private static JsonObject postOrReply(int id) {
        JsonObject p = find("posts", x -> x.get("postId").getAsInt() == id);
        return p != null ? p : need("replies", "replyId", String.valueOf(id));
    }

    private static Object follow(Req r) {
        JsonObject u = me(r);
        int id = userById(r.i("followId", -1)).get("id").getAsInt();
        setIn(u, "follows", id, !inList(u, "follows", id));
        return ok();
    }

    // ---- videos ----

    private static List<JsonObject> videosOf(JsonObject u) {
        List<JsonObject> list = filter("videos", x -> x.get("uid").getAsInt() == u.get("id").getAsInt());
        list.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsInt()).reversed());
        return list;
    }

    private static JsonObject videoView(JsonObject v, int me) {
        JsonObject o = v.deepCopy();
        o.addProperty("like_nums", v.getAsJsonArray("likedBy").size());
        o.addProperty("is_like", inList(v, "likedBy", me) ? 1 : 0);
        o.remove("likedBy");
        return o;
    }

    private static Object like(Req r, boolean on) {
        JsonObject v = need("videos", "id", String.valueOf(r.i("video_id", -1)));
        JsonObject u = me(r);
        if (on && !inList(v, "likedBy", u.get("id").getAsInt()) && v.get("uid").getAsInt() != u.get("id").getAsInt()) {
            notify(userById(v.get("uid").getAsInt()), 3, str(v, "id"), str(u, "nickname") + " liked your video",
                    str(v, "video_url"));
        }
        setIn(v, "likedBy", u.get("id").getAsInt(), on);
        return ok();
    }

    /** GameDetailEntity of /uc/game/gameDetail and game/gameDetail, with the game's videos. */
    private static Object gameDetail(Req r, JsonObject g) {
        JsonObject o = g.deepCopy();
        JsonObject u = user(r);
        int me = u == null ? -1 : u.get("id").getAsInt();
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : filter("videos", x -> str(x, "game_id").equals(str(g, "id")))) videos.add(videoView(v, me));
        o.add("game_video_list", gson.toJsonTree(videos));
        List<JsonObject> players = new ArrayList<>();
        for (JsonObject f : u == null ? List.<JsonObject>of() : friendsOf(u, "friends")) {
            if (inList(userById(f.get("id").getAsInt()), "played", g.get("id").getAsInt())) players.add(f);
        }
        o.add("friend_list", gson.toJsonTree(players));
        return o;
    }

    /** A device with its menu (DeviceSubMenuItemEntity, DeviceSettingTopMenuEntity). */
    private static JsonObject withMenu(JsonObject device) {
        JsonObject d = device.deepCopy();
        d.remove("jointly");
        return d;
    }

    /** A notice to user u (NoticeListEntity): type 1 friend request, 2 team invite, 3 video like. */
    private static void notify(JsonObject u, int type, String associatId, String text, String videoUrl) {
        arr("notices").add(obj("id", ++seq, "uid", u.get("id"), "status", 1, "type", type, "associat_id", associatId,
                "content_text", text, "time_text", now(), "video_url", videoUrl));
    }

    /** A home card (HomeInfoEntity.CardInfo) of a game, a video (type 4) or a news item (type 2). */
    private static JsonObject card(int type, String id, int me) {
        if (type == 4) {
            JsonObject v = need("videos", "id", id);
            return obj("type", 4, "id", v.get("id"), "name", str(v, "title"), "cover_image", str(v, "cover_img"),
                    "video_url", str(v, "video_url"), "game_name", str(v, "game_name"), "created_time",
                    str(v, "created_time"), "user_nickname", str(v, "user_nickname"), "is_like", inList(v, "likedBy", me) ? 1 : 0);
        }
        JsonObject from = type == 2 ? need("news", "id", id) : need("games", "id", id);
        JsonObject c = obj("type", type);
        for (String k : List.of("id", "name", "logo", "cover_image", "back_image", "video_url", "package_str",
                "game_open_param", "jump_type", "jump_url", "channel_icon", "game_startup_params", "game_channel_params")) {
            if (from.has(k)) c.add(k, from.get(k));
        }
        return c;
    }

    private static int viewer(Req r) {
        JsonObject u = user(r);
        return u == null ? -1 : u.get("id").getAsInt();
    }

    // ---- the handler table ----

    static {
        // user and sign-in
        routes.put("uc/sms/send", r -> {
            String to = "+" + r.s("zone") + r.s("mobile");
            if (!r.s("event").equals("register") && owner("mobile", r.s("mobile")) != null) {
                throw new Fail(601, "this mobile number is already bound");
            }
            sendCode(to);
            return new JsonObject();
        });
        routes.put("uc/ems/send", r -> {
            if (r.s("event").equals("changeemail") && owner("email", r.s("email")) != null) {
                throw new Fail(601, "this e-mail is already bound");
            }
            sendCode(r.s("email"));
            return new JsonObject();
        });
        routes.put("uc/mobile/login", r -> {
            checkCode("+" + r.s("zone") + r.s("mobile"), r.s("captcha"));
            return login("mobile", r.s("mobile"), r.s("zone"));
        });
        routes.put("uc/email/login", r -> {
            checkCode(r.s("email"), r.s("captcha"));
            return login("email", r.s("email"), "");
        });
        routes.put("uc/bind/mobile", r -> bind(r, "mobile"));
        routes.put("uc/profile/mobile", r -> bind(r, "mobile"));
        routes.put("uc/bind/email", r -> bind(r, "email"));
        routes.put("uc/profile/username", r -> {
            JsonObject u = me(r);
            JsonObject other = owner("username", r.s("username"));
            if (other != null && other != u) throw new Fail(510, "user name taken");
            u.addProperty("username", r.s("username"));
            return new JsonObject();
        });
        routes.put("uc/user/info", r -> obj("userinfo", userinfo(me(r))));
        routes.put("uc/user/logout", r -> {
            JsonObject u = me(r);
            u.addProperty("token", "");
            u.addProperty("session", "");
            setCookie = SESSION_COOKIE + "=; Path=/; Max-Age=0";
            return new JsonObject();
        });
        routes.put("uc/user/updateUserNotice", r -> {
            me(r).addProperty("allow_sms_notice", r.s("allow_sms_notice"));
            return new JsonObject();
        });
        routes.put("uc/upgrade/getAppUpgradeApk", r -> {
            JsonObject best = null;
            for (JsonObject a : filter("upgrades", x -> x.get("versionCode").getAsInt() > r.i("versionCode", 0))) {
                if (best == null || a.get("versionCode").getAsInt() > best.get("versionCode").getAsInt()) best = a;
            }
            if (best != null && str(best, "download_url").startsWith("/")) {
                best = best.deepCopy();
                best.addProperty("download_url", fileBase + str(best, "download_url"));
            }
            return best;
        });
        routes.put("cloud/game/check_user_timer", r -> {
            me(r);
            return obj("expireIn", cloudSeconds);
        });
        // the cloud session (LauncherCloudGameViewModel): an auth token for a user with paid time,
        // the RTC session bound to one of the store's cloud games, its start token (no time: none,
        // expire_in 0) and its renewals (the time left, and the next heartbeat's deadline)
        routes.put("cloud/game/auth_token", r -> {
            JsonObject u = me(r);
            if (cloudSeconds <= 0) throw new Fail(402, "no cloud play time left");
            u.addProperty("cloud_auth", UUID.randomUUID().toString());
            return obj("token", str(u, "cloud_auth"));
        });
        routes.put("cloud/game/session_info", r -> {
            JsonObject u = me(r);
            JsonObject game = need("cloudGames", "id", r.s("cloud_game_id"));
            if (r.s("session_id").isEmpty()) throw new Fail(404, "no session_id");
            arr("cloudSessions").add(obj("session_id", r.s("session_id"), "uid", u.get("id"),
                    "cloud_game_id", str(game, "id"), "queue_id", "q" + (++seq), "started", System.currentTimeMillis()));
            return obj("session_id", r.s("session_id"), "cloud_game_id", str(game, "id"));
        });
        routes.put("cloud/game/start_token", r -> {
            JsonObject s = cloudSession(r);
            long left = cloudLeft(s);
            return obj("token", left > 0 ? UUID.randomUUID().toString() : "",
                    "payload", obj("queue_id", str(s, "queue_id"), "expire_in", left));
        });
        routes.put("cloud/game/renew_token", r -> {
            JsonObject s = cloudSession(r);
            if (!str(s, "queue_id").equals(r.s("queue_id"))) throw new Fail(404, "queue " + r.s("queue_id") + " not found");
            s.addProperty("renewed", s.has("renewed") ? s.get("renewed").getAsInt() + 1 : 1);
            long left = cloudLeft(s);
            return obj("token", left > 0 ? UUID.randomUUID().toString() : "",
                    "payload", obj("expire_in", left, "deadline", r.i("deadline", 60)));
        });

        // devices
        routes.put("uc/devices/getDevicesList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : arr("devices")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.remove("subMenu");
                d.remove("jointly");
                list.add(d);
            }
            return list;
        });
        routes.put("uc/devices/getDevices", r -> {
            JsonObject d = find("devices", x -> r.s("devices_name").equals(str(x, "name"))
                    || r.s("devices_name").equals(str(x, "device_name")));
            if (d == null) throw new Fail(404, "device " + r.s("devices_name") + " not found");
            return withMenu(d);
        });
        routes.put("uc/devices/getDevicesMenu", r -> withMenu(need("devices", "id", r.s("devices_id"))));
        routes.put("uc/devices/gamesirDevicesJointly", r -> {
            JsonObject d = need("devices", "id", r.s("devices_id"));
            for (JsonElement e : d.getAsJsonArray("jointly")) {
                if (str(e.getAsJsonObject(), "code").equals(r.s("code"))) return e;
            }
            throw new Fail(404, "no jointly edition " + r.s("code"));
        });
        routes.put("uc/social/userDeviceConnect", r -> {
            me(r).addProperty("connect_status", r.s("connect_status"));
            return new JsonObject();
        });
        routes.put("uc/devices/getMapping", r -> db.get("injectSteps"));
        routes.put("vtouch/startType", r -> {
            me(r);
            return db.get("startType");
        });

        // games and videos
        routes.put("uc/game/gameDetail", r -> {
            JsonObject g = r.i("id", -1) > 0 ? find("games", x -> str(x, "id").equals(String.valueOf(r.i("id", -1))))
                    : find("games", x -> !r.s("pkg_name").isEmpty() && r.s("pkg_name").equals(str(x, "package_str")));
            if (g == null) throw new Fail(404, "game " + r.s("id") + " not found");
            return gameDetail(r, g);
        });
        routes.put("game/gameDetail", r -> {
            JsonObject g = !r.s("app_id").isEmpty() ? find("games", x -> r.s("app_id").equals(str(x, "steam_appid")))
                    : find("games", x -> str(x, "id").equals(String.valueOf(r.i("id", -1))));
            if (g == null) throw new Fail(404, "game " + r.s("app_id") + r.s("id") + " not found");
            return gameDetail(r, g);
        });
        routes.put("uc/game/userPlayedGame", r -> {
            setIn(me(r), "played", r.i("game_id", -1), true);
            return new JsonObject();
        });
        routes.put("uc/game/checkLocalHandTourGame", r -> {
            List<String> pkgs = gson.fromJson(r.p.getOrDefault("pkg_name", "[]"), new TypeToken<List<String>>() {}.getType());
            List<JsonObject> list = new ArrayList<>();
            for (String pkg : pkgs) list.add(obj("pkg_name", pkg, "is_game", inList(db, "mobileGames", pkg) ? 1 : 0));
            return obj("local_game_list", list);
        });
        routes.put("uc/game/userVideoNum", r -> obj("video_num", videosOf(me(r)).size()));
        routes.put("uc/game/userVideoList", r -> {
            JsonObject u = me(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : videosOf(u)) list.add(videoView(v, u.get("id").getAsInt()));
            return list;
        });
        routes.put("uc/game/userVideoReading", r -> {
            JsonObject v = need("videos", "id", r.s("id"));
            v.addProperty("is_reading", 1);
            return new JsonObject();
        });
        routes.put("uc/game/userUploadsVideo", r -> {
            JsonObject u = me(r);
            JsonObject g = find("games", x -> str(x, "id").equals(r.s("game_id")));
            JsonObject v = obj("id", ++seq, "uid", u.get("id"), "game_id", r.s("game_id"),
                    "game_name", g == null ? "" : str(g, "name"), "title", r.s("title"), "video_url", r.s("video_url"),
                    "cover_img", r.s("cover_img"), "user_nickname", str(u, "nickname"), "created_time", now(),
                    "is_reading", 0, "likedBy", new JsonArray());
            arr("videos").add(v);
            return obj("id", v.get("id"));
        });
        routes.put("uc/game/userDeleteVideo", r -> {
            JsonObject u = me(r);
            for (String id : r.s("id").split(",")) {
                JsonObject v = need("videos", "id", id.trim());
                if (v.get("uid").getAsInt() != u.get("id").getAsInt()) throw new Fail(404, "video " + id + " not found");
                arr("videos").remove(v);
            }
            return new JsonObject();
        });
        routes.put("uc/game/likeVideo", r -> like(r, true));
        routes.put("uc/game/cancelLikeVideo", r -> like(r, false));
        routes.put("game/getDnsPool", r -> db.get("dnsPool"));
        // the Windows runtime's layers (EnvLayerRepository): type 1 image-fs, 2 Wine, 3 components
        // (sub_type 0 all); each file is served under files/emu/ with its size and md5, an image-fs
        // as a zstd tar of its .img_version and the game session's control file, a Wine build of
        // its bin/wine
        routes.put("uc/emu/envList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : filter("envLayers", x -> x.get("type").getAsInt() == r.i("type", 0)
                    && (r.i("sub_type", 0) == 0 || x.get("sub_type").getAsInt() == r.i("sub_type", 0)))) {
                int type = x.get("type").getAsInt();
                byte[] data = type == 1 ? tarZst(".img_version", str(x, "versionCode"), "etc/gamescope.control", "") : type == 2 ? tarZst("bin/wine", "#!/bin/sh\n")
                        : ("emu " + str(x, "name") + " " + str(x, "version")).getBytes(StandardCharsets.UTF_8);
                String path = "files/emu/" + str(x, "fileName");
                files.put(path, data);
                JsonObject o = x.deepCopy();
                o.addProperty("downloadUrl", fileBase + "/" + path);
                o.addProperty("fileMd5", md5(data));
                o.addProperty("fileSize", data.length);
                list.add(o);
            }
            return list;
        });

        // feedback
        routes.put("uc/feedback/submitFeedback", r -> {
            JsonObject u = me(r);
            JsonObject f = gson.toJsonTree(r.p).getAsJsonObject();
            f.remove("sign");
            f.remove("token");
            f.addProperty("id", ++seq);
            f.add("uid", u.get("id"));
            f.addProperty("log_file", r.parts.containsKey("log_file"));
            f.add("replies", new JsonArray());
            arr("feedback").add(f);
            return obj("id", f.get("id"));
        });
        routes.put("uc/feedback/submitFeedbackReply", r -> {
            me(r);
            JsonObject f = need("feedback", "id", String.valueOf(r.i("f_id", -1)));
            f.getAsJsonArray("replies").add(obj("contents", r.s("contents"), "images", r.s("images"),
                    "videos", r.s("videos"), "time", now()));
            return new JsonObject();
        });

        // social
        routes.put("social/friendList", r -> friendsOf(me(r), "friends"));
        routes.put("social/getFriendList", r -> friendsOf(me(r), "friends"));
        routes.put("social/applyFriendList", r -> friendsOf(me(r), "applies"));
        routes.put("social/applyUserFriend", r -> applyTo(r, "friend_id", true));
        routes.put("social/cancelApplyFriend", r -> applyTo(r, r.p.containsKey("uid") ? "uid" : "friend_id", false));
        routes.put("social/addFriend", r -> {
            JsonObject u = me(r);
            JsonObject f = userById(r.i("friend_id", -1));
            setIn(u, "friends", f.get("id").getAsInt(), true);
            setIn(f, "friends", u.get("id").getAsInt(), true);
            setIn(u, "applies", f.get("id").getAsInt(), false);
            setIn(f, "applies", u.get("id").getAsInt(), false);
            return new JsonObject();
        });
        routes.put("social/recommendContentList", r -> recommend(r, "phone_list"));
        routes.put("social/getRecommendation", r -> recommend(r, "address_book"));
        routes.put("social/cancelAdviseContentList", r -> {
            setIn(me(r), "hidden", userById(r.i("id", -1)).get("id").getAsInt(), true);
            return new JsonObject();
        });
        routes.put("social/cancelAdviseFriend", r -> {
            setIn(me(r), "hidden", userById(r.i("cancel_user_id", -1)).get("id").getAsInt(), true);
            return new JsonObject();
        });
        Handler create = r -> {
            JsonObject t = teamOf(me(r));
            if (!r.s("name").isEmpty()) t.addProperty("group_name", r.s("name"));
            return obj("groupid", str(t, "groupid"), "channelId", str(t, "channelId"));
        };
        routes.put("social/addUserTeam", create);
        routes.put("social/createUserTeam", create);
        routes.put("social/inviteUserJoinTeam", r -> invite(r, "uid"));
        routes.put("social/userInviteTeam", r -> invite(r, "friend_id"));
        routes.put("social/userActiveTeam", r -> {
            JsonObject u = me(r);
            int id = u.get("id").getAsInt();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : filter("teams", x -> inList(x, "members", id) || inList(x, "invited", id))) {
                JsonObject o = t.deepCopy();
                List<JsonObject> avatars = new ArrayList<>();
                for (JsonElement m : t.getAsJsonArray("members")) avatars.add(friend(userById(m.getAsInt())));
                o.add("avatar_list", gson.toJsonTree(avatars));
                o.addProperty("online_num", avatars.size());
                o.addProperty("is_invite", inList(t, "members", id) ? 0 : 1);
                list.add(o);
            }
            return list;
        });
        routes.put("social/getRoom", r -> db.get("rooms"));

        // PC and console streaming
        routes.put("user/getPcPop", r -> {
            me(r);
            return db.get("pcPop");
        });
        routes.put("user/getPsPop", r -> {
            me(r);
            return db.get("psPop");
        });
        routes.put("user/getPsConnectType", r -> {
            me(r);
            return db.get("psConnectType");
        });
        // the console account of a nickname, or of the code its sign-in page gave (a stand-in: codes of the store)
        routes.put("user/getPsUserId", r -> {
            me(r);
            return obj("encodedId", str(need("psAccounts", "nickname", r.s("nickname")), "encodedId"));
        });
        routes.put("user/getPsRedirectCode", r -> {
            me(r);
            return obj("encodedId", str(need("psAccounts", "code", r.s("code")), "encodedId"));
        });
        routes.put("user/getPcLink", r -> {
            me(r);
            return db.get("pcLink");
        });
        // the code of the PC app's sign-in QR code (the store's codes stand for those it shows) signs it in as this user
        routes.put("user/pcScanLogin", r -> {
            need("pcScanCodes", "code", r.s("code")).add("uid", me(r).get("id"));
            return new JsonObject();
        });
        routes.put("user/buildPcPin", r -> {
            me(r);
            if (r.s("pc_uuid").isEmpty()) throw new Fail(404, "no pc_uuid");
            String pin = String.format("%04d", random.nextInt(10_000));
            pcPins.put(r.s("pc_uuid"), pin);
            return obj("pc_pin", pin);
        });

        // notices
        routes.put("uc/notice/noticeList", r -> {
            JsonObject u = me(r);
            List<JsonObject> list = filter("notices", x -> x.get("uid").equals(u.get("id")));
            list.sort(Comparator.comparing((JsonObject x) -> x.get("id").getAsInt()).reversed());
            return list;
        });
        routes.put("uc/notice/updateNoticeState", r -> {
            JsonObject u = me(r);
            for (String id : r.s("ids").split(",")) {
                JsonObject n = need("notices", "id", id.trim());
                if (!n.get("uid").equals(u.get("id"))) throw new Fail(404, "notice " + id + " not found");
                n.addProperty("status", 2);
            }
            return new JsonObject();
        });

        // home, news, highlights tags, product docs
        routes.put("uc/home/tabList", r -> db.get("homeTabs"));
        routes.put("uc/home/homeInfo", r -> {
            JsonElement rows = db.getAsJsonObject("homePages").get(String.valueOf(r.i("page_id", 0)));
            if (rows == null) throw new Fail(404, "page " + r.s("page_id") + " not found");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : rows.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonArray cards = new JsonArray();
                for (JsonElement c : row.getAsJsonArray("cards")) {
                    cards.add(card(c.getAsJsonObject().get("type").getAsInt(), str(c.getAsJsonObject(), "id"), viewer(r)));
                }
                row.remove("cards");
                row.add("list", cards);
                list.add(row);
            }
            return list;
        });
        routes.put("uc/game/newsDetail", r -> need("news", "id", String.valueOf(r.i("id", -1))));
        routes.put("uc/game/videoTagList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : filter("games", x -> str(x, "name").toLowerCase().contains(r.s("keyword").toLowerCase()))) {
                list.add(obj("id", g.get("id"), "name", str(g, "name"), "cover_image", str(g, "cover_image"),
                        "game_open_param", g.get("game_open_param")));
            }
            return list;
        });
        // search: classify tabs, categories (by the games' game_category) and the paged result
        routes.put("uc/game/classifyList", r -> db.get("classifies"));
        routes.put("uc/game/topCategoryList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : arr("categories")) {
                JsonObject c = e.getAsJsonObject();
                list.add(obj("id", c.get("id"), "name", str(c, "name"),
                        "total_num", filter("games", g -> str(g, "game_category").equals(str(c, "name"))).size()));
            }
            return list;
        });
        routes.put("uc/game/searchGame", r -> {
            int classify = r.i("classify_id", -1);
            JsonObject category = find("categories", c -> c.get("id").getAsInt() == r.i("category_id", -1));
            String kw = r.s("keyword").toLowerCase();
            List<JsonObject> all = filter("games", g -> str(g, "name").toLowerCase().contains(kw)
                    && (classify < 0 || g.get("classify_id").getAsInt() == classify)
                    && (category == null || str(g, "game_category").equals(str(category, "name"))));
            int size = Math.max(r.i("page_size", 30), 1);
            return obj("list", page(all, r.i("page", 1), size).get("list"), "total", all.size(), "page", r.i("page", 1),
                    "pageSize", size, "classify_id", classify);
        });
        routes.put("uc/devices/getProductDocs", r -> {
            need("devices", "id", String.valueOf(r.i("devices_id", -1)));
            return orEmpty(db.getAsJsonObject("productDocs").get(String.valueOf(r.i("devices_id", -1))));
        });

        // more social
        routes.put("social/searchUser", r -> {
            JsonObject u = me(r);
            String kw = r.s("keyword").trim().toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : filter("users", x -> x != u && !kw.isEmpty() && (str(x, "id").equals(kw)
                    || str(x, "username").toLowerCase().contains(kw) || str(x, "nickname").toLowerCase().contains(kw)))) {
                list.add(friend(x));
            }
            return list;
        });
        routes.put("social/friendInfo", r -> {
            JsonObject u = me(r);
            JsonObject f = find("users", x -> str(x, "id").equals(r.s("uid")) || str(x, "uuid").equals(r.s("uid")));
            if (f == null) throw new Fail(404, "user " + r.s("uid") + " not found");
            JsonObject o = friend(f);
            o.addProperty("is_friend", inList(u, "friends", f.get("id").getAsInt()) ? 1 : 2);
            o.addProperty("friend_num", f.has("friends") ? f.getAsJsonArray("friends").size() : 0);
            List<JsonObject> played = new ArrayList<>();
            for (JsonElement id : orEmpty(f.get("played")).getAsJsonArray()) {
                if (find("games", g -> str(g, "id").equals(id.getAsString())) != null) played.add(card(1, id.getAsString(), -1));
            }
            o.add("played_list", gson.toJsonTree(played));
            return o;
        });
        routes.put("social/deleteFriend", r -> {
            JsonObject u = me(r);
            JsonObject f = userById(r.i("friend_id", -1));
            if (!inList(u, "friends", f.get("id").getAsInt())) throw new Fail(404, "not a friend: " + r.s("friend_id"));
            setIn(u, "friends", f.get("id").getAsInt(), false);
            setIn(f, "friends", u.get("id").getAsInt(), false);
            return new JsonObject();
        });

        // cloud orders and play log
        routes.put("cloud/game/orderList", r -> {
            JsonObject u = me(r);
            List<JsonObject> list = filter("orders", x -> x.get("uid").equals(u.get("id")));
            list.sort(Comparator.comparing((JsonObject x) -> str(x, "created_time")).reversed());
            return obj("order_list", page(list, r.i("page", 1), 10).get("list"));
        });
        routes.put("cloud/game/userLog", r -> {
            JsonObject u = me(r);
            Map<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject x : filter("cloudLog", x -> x.get("uid").equals(u.get("id"))
                    && str(x, "start_time").startsWith(r.s("month") + "-"))) {
                String date = str(x, "start_time").substring(0, 10);
                long minutes = java.time.Duration.between(time(str(x, "start_time")), time(str(x, "end_time"))).toMinutes();
                days.computeIfAbsent(date, k -> new ArrayList<>()).add(obj("game_name", str(x, "game_name"),
                        "start_time", str(x, "start_time").substring(11, 16), "end_time", str(x, "end_time").substring(11, 16),
                        "use_time_txt", minutes / 60 + "h " + minutes % 60 + "min", "date", date));
            }
            List<JsonObject> list = new ArrayList<>();
            days.forEach((date, sub) -> list.add(obj("date", date, "sub_data", sub)));
            return obj("log_list", list);
        });

        // uploads of EggUploadRepository (multipart, signed; no login)
        routes.put("uc/upload/images", r -> uploaded(r, "files", "images"));
        routes.put("uc/upload/video", r -> uploaded(r, "file", "video").get(0));

        // game center: one URL, "method" picks the action
        methods.put("Base.baseInfo", r -> obj("result", obj("navList", db.get("navList"),
                "hotSearchList", db.get("hotSearchList"), "emulatorList", db.get("emulators"),
                "cloud_game_switch", db.get("cloudGameSwitch"))));
        methods.put("Game.recommendList", r -> {
            JsonObject pg = page(games(x -> x.get("recommend").getAsBoolean()), r.i("currentPage", 1), r.i("prePageCount", 10));
            pg.add("banner", gson.toJsonTree(games(x -> x.get("banner").getAsBoolean())));
            return pg;
        });
        methods.put("Game.gameList", r -> {
            int emu = r.i("emulatorId", -1);
            String kw = r.s("keyword").toLowerCase();
            JsonObject pg = page(games(x -> (emu < 0 || x.get("emulatorId").getAsInt() == emu)
                    && str(x, "gameName").toLowerCase().contains(kw)), r.i("currentPage", 1), r.i("prePageCount", 10));
            JsonObject e = find("emulators", x -> x.get("id").getAsInt() == emu);
            pg.addProperty("emulatorId", emu);
            pg.addProperty("emulatorName", e == null ? "" : str(e, "name"));
            pg.add("banner", gson.toJsonTree(games(x -> x.get("banner").getAsBoolean() && x.get("emulatorId").getAsInt() == emu)));
            return pg;
        });
        methods.put("Game.rankingList", r -> {
            List<JsonObject> all = games(x -> true);
            all.sort(Comparator.comparing((JsonObject x) -> x.get("hot").getAsDouble()).reversed());
            List<JsonObject> cates = new ArrayList<>();
            for (JsonElement e : arr("emulators")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                List<JsonObject> data = new ArrayList<>();
                for (JsonObject g : all) if (g.get("emulatorId").getAsInt() == id) data.add(g);
                cates.add(obj("emulatorId", id, "emulatorName", str(e.getAsJsonObject(), "name"), "data", data));
            }
            return obj("result", obj("cateList", cates, "gameList", all.subList(0, Math.min(10, all.size()))));
        });
        methods.put("Game.gameInfo", BackendServer::gameInfo);
        methods.put("Game.collectGame", r -> toggle(gcGame(r.i("gameId", -1)), "collectedBy", r));
        methods.put("Game.downloadErr", r -> {
            arr("downloadErrors").add(gson.toJsonTree(r.p));
            return new JsonObject();
        });
        methods.put("Post.postList", r -> {
            if (r.p.containsKey("gameId")) {
                return page(views(gamePosts(r.i("gameId", -1), r.i("orderBy", 2)), r), r.i("currentPage", 1), r.i("prePageCount", 10));
            }
            if (r.p.containsKey("sortType")) {
                int rating = r.i("filterType", 0); // 1 good (4 or 5 stars), 2 average (3), 3 bad (1 or 2); 0 all
                List<JsonObject> list = gamePosts(r.i("postId", -1), r.i("sortType", 2));
                list.removeIf(x -> {
                    int star = x.get("star").getAsInt();
                    return rating > 0 && rating != (star >= 4 ? 1 : star == 3 ? 2 : 3);
                });
                return page(views(list, r), r.i("page", 1), r.i("pageSize", 10));
            }
            int postId = post(r.i("postId", -1)).get("postId").getAsInt();
            return page(views(replies(postId, r.i("commentId", 0)), r), r.i("page", 1), r.i("pageSize", 10));
        });
        methods.put("Post.postInfo", r -> obj("result", view(post(r.i("postId", -1)), r)));
        methods.put("Post.replyList", BackendServer::replyList);
        methods.put("Post.addPost", r -> addPost(r, r.i("gameId", -1), r.i("star", 0), r.s("content"), r.s("files")));
        methods.put("Post.commentPost", r -> addPost(r, r.i("postId", -1), r.i("commentId", 0), r.s("content"), r.s("pictures")));
        methods.put("Post.replyPost", r -> addReply(r, r.i("postId", -1), r.i("replyId", 0), r.s("content")));
        methods.put("Post.oneCommentPost", r -> addReply(r, r.i("commentId", -1), 0, r.s("content")));
        methods.put("Post.twoCommentPost", r -> {
            JsonObject parent = need("replies", "replyId", r.s("commentsId"));
            return addReply(r, parent.get("postId").getAsInt(), parent.get("replyId").getAsInt(), r.s("content"));
        });
        methods.put("Post.likePost", r -> toggle(postOrReply(r.i("postId", -1)), "likedBy", r));
        methods.put("Post.zanPost", r -> toggle(postOrReply(r.i("postId", -1)), "likedBy", r));
        methods.put("Post.collectPost", r -> toggle(post(r.i("postId", -1)), "collectedBy", r));
        methods.put("Post.followUser", BackendServer::follow);
        methods.put("Follow.userFollow", BackendServer::follow);
    }
}
