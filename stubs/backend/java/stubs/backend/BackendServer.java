// Part of the backend stand-in: one local HTTP server that replaces the content API (/app/...),
// the sign-on API and its front end (/api/user/...), the IP location service (/iplocation/detail)
// and the media and image hosts (/media, /images, /avatars). Requests are routed by path only.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final String country;
    private final Catalog catalog;
    private final HttpServer server;
    private final ExecutorService pool;
    private int pictureCount;

    private BackendServer(int port, Path dataDir) throws IOException {
        country = System.getProperty("backend.country", "TR");
        catalog = new Catalog(dataDir, ZoneId.of(System.getProperty("backend.zone", "Europe/Istanbul")), country);
        for (JsonElement e : Catalog.read(dataDir.resolve("users.json")).getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            store.register(Catalog.str(u, "name"), Catalog.str(u, "email"), Catalog.str(u, "password"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port, Path dataDir) {
        try {
            return new BackendServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("backend.port", "8089"));
        BackendServer s = start(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- dispatch -----------------------------------------------------------------------------

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String file = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/media/") && file.endsWith(".wav")) {
                String exp = q.get("exp");
                if (exp != null && Long.parseLong(exp) < System.currentTimeMillis() / 1000) {
                    throw new ApiError(403, "expired", "Bağlantının süresi doldu.");
                }
                sendBytes(ex, "audio/wav", Media.wav(file.substring(0, file.length() - 4)));
            } else if (path.startsWith("/images/") && file.endsWith(".png")) {
                String name = file.substring(0, file.length() - 4);
                sendBytes(ex, "image/png", Media.png(name, catalog.pictureTitle(name)));
            } else if (path.startsWith("/avatars/")) {
                Store.Picture p;
                synchronized (store) {
                    p = store.pictures.get(file);
                }
                if (p == null) {
                    throw new ApiError(404, "not_found", "Resim bulunamadı.");
                }
                sendBytes(ex, p.type, p.bytes);
            } else {
                JsonElement answer;
                synchronized (store) {
                    answer = route(ex, ex.getRequestMethod(), path, q);
                }
                sendJson(ex, 200, answer);
            }
        } catch (ApiError e) {
            sendError(ex, e.status, e.name, e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            sendError(ex, 400, "bad_request", "İstek okunamadı: " + e.getMessage());
        } catch (Exception e) {
            sendError(ex, 500, "server_error", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private JsonElement route(HttpExchange ex, String method, String path, Map<String, String> q) throws IOException {
        if (path.startsWith("/app/search_v2/")) {
            expect(method, "GET");
            String text = URLDecoder.decode(path.substring("/app/search_v2/".length()), StandardCharsets.UTF_8);
            if (Store.isBlank(text)) {
                throw new ApiError(400, "bad_request", "Arama metni boş.");
            }
            Integer limit = limit(q.get("limit"));
            String type = q.get("type");
            return type == null ? catalog.search(text, limit, user(ex)) : catalog.searchType(text, type, limit, user(ex));
        }
        JsonObject o = new JsonObject();
        switch (path) {
            case "/app/homepage":
                expect(method, "GET");
                JsonObject home = catalog.home();
                o.add("featured", catalog.contents(home.getAsJsonArray("featured"), user(ex)));
                o.add("channels", catalog.channels(user(ex)));
                o.add("homepage_set", catalog.sets(home.getAsJsonArray("homepage_set"), user(ex)));
                return o;
            case "/app/channels":
                expect(method, "GET");
                o.add("channels", catalog.channels(user(ex)));
                return o;
            case "/app/searchmain":
            case "/app/onboarding":
                expect(method, "GET");
                o.add("genres", catalog.genres(catalog.home().getAsJsonArray(path.substring(5))));
                return o;
            case "/app/detail":
                expect(method, "GET");
                return detail(q, user(ex));
            case "/app/user/config":
                expect(method, "GET");
                return catalog.userConfig(needUser(ex, null), q.getOrDefault("types", ""));
            case "/app/addConfig":
            case "/app/deleteConfig":
                expect(method, "POST");
                Store.User u = needUser(ex, null);
                return catalog.changeConfig(u, readJson(ex), path.equals("/app/addConfig"));
            case "/app/user/profile":
                expect(method, "GET");
                return catalog.profile(needUser(ex, null), false);
            case "/app/signurl":
                expect(method, "GET");
                String id = q.get("id");
                if (id == null) {
                    throw new ApiError(400, "bad_request", "id parametresi gerekli.");
                }
                String url = catalog.audioUrl(Long.parseLong(id));
                long expires = System.currentTimeMillis() / 1000 + 3600;
                o.addProperty("url", url + (url.contains("?") ? "&" : "?") + "exp=" + expires);
                return o;
            case "/app/subscribe":
                expect(method, "POST");
                JsonObject device = readJson(ex);
                String deviceId = Catalog.str(device, "deviceID");
                if (Store.isBlank(deviceId)) {
                    throw new ApiError(400, "bad_request", "deviceID gerekli.");
                }
                store.devices.put(deviceId, Catalog.str(device, "deviceToken"));
                o.addProperty("deviceID", deviceId);
                o.addProperty("subscribed", true);
                return o;
            case "/iplocation/detail":
                expect(method, "GET");
                if (!Store.isBlank(country)) {
                    JsonObject c = new JsonObject();
                    c.addProperty("isoCode", country.toUpperCase());
                    o.add("country", c);
                }
                return o;
            default:
                if (path.startsWith("/api/user/")) {
                    return account(ex, method, path);
                }
                throw new ApiError(404, "not_found", "Bilinmeyen adres: " + path);
        }
    }

    /** The sign-on endpoints under /api/user/. */
    private JsonElement account(HttpExchange ex, String method, String path) throws IOException {
        expect(method, "POST");
        switch (path) {
            case "/api/user/register": {
                JsonObject b = readJson(ex);
                return signedIn(store.register(Catalog.str(b, "name"), Catalog.str(b, "email"), Catalog.str(b, "password")));
            }
            case "/api/user/login": {
                JsonObject b = readJson(ex);
                return signedIn(store.login(Catalog.str(b, "email"), Catalog.str(b, "password")));
            }
            case "/api/user/registersocial": {
                JsonObject b = readJson(ex);
                String platform = Catalog.str(b, "platform");
                String token = Catalog.str(b, "token");
                if (!"facebook".equals(platform) && !"google".equals(platform)) {
                    throw new ApiError(400, "bad_request", "Desteklenmeyen platform: " + platform);
                }
                // A sign-in stand-in token reads "<user>[:<anything>]"; the user part is the key.
                String userPart = token == null ? "" : token.split(":", 2)[0].trim();
                if (userPart.isEmpty()) {
                    throw new ApiError(400, "bad_request", "Geçerli bir oturum açma belirteci gerekli.");
                }
                return signedIn(store.social(platform, userPart));
            }
            case "/api/user/logout": {
                JsonObject b = readJson(ex);
                String bodyToken = Catalog.str(b, "token");
                Store.User u = needUser(ex, bodyToken);
                if (store.session(bearer(ex)) == u) {
                    store.closeSession(bearer(ex));
                }
                if (store.session(bodyToken) == u) {
                    store.closeSession(bodyToken);
                }
                return new JsonObject();
            }
            case "/api/user/edit": {
                JsonObject b = readJson(ex);
                Store.User u = needUser(ex, Catalog.str(b, "token"));
                if (!Store.isBlank(Catalog.str(b, "name"))) {
                    u.name = Catalog.str(b, "name").trim();
                }
                if (b.has("installationId") && b.get("installationId").isJsonObject()) {
                    b.getAsJsonObject("installationId").entrySet()
                            .forEach(e -> u.pushTokens.put(e.getKey(), e.getValue().getAsString()));
                }
                JsonObject o = userJson(u);
                o.add("installationId", gson.toJsonTree(u.pushTokens));
                return o;
            }
            case "/api/user/editwiththumb":
                return editWithThumb(ex);
            default:
                throw new ApiError(404, "not_found", "Bilinmeyen adres: " + path);
        }
    }

    private JsonElement detail(Map<String, String> q, Store.User u) {
        String path = q.get("path");
        if (path == null) {
            throw new ApiError(400, "bad_request", "path parametresi gerekli.");
        }
        Long id = catalog.idOfPath(path);
        if (id == null) {
            throw new ApiError(404, "not_found", "İçerik bulunamadı: " + path);
        }
        switch (catalog.kind(id)) {
            case "genre":
                return catalog.genreDetail(id, u);
            case "channel":
                return catalog.channel(id, u);
            default:
                String offset = q.get("offset");
                int from = Store.isBlank(offset) ? 0 : Integer.parseInt(offset);
                if (from < 0) {
                    throw new ApiError(400, "bad_request", "offset negatif olamaz.");
                }
                return catalog.detail(id, u, from, limit(q.get("limit")));
        }
    }

    private JsonElement editWithThumb(HttpExchange ex) throws IOException {
        Map<String, Part> parts = multipart(ex);
        Part token = parts.get("token");
        Store.User u = needUser(ex, token == null ? null : token.text());
        Part file = parts.get("thumbnail");
        if (file == null || file.bytes.length < 4) {
            throw new ApiError(400, "bad_request", "thumbnail dosyası gerekli.");
        }
        boolean png = file.bytes[0] == (byte) 0x89 && file.bytes[1] == 'P' && file.bytes[2] == 'N' && file.bytes[3] == 'G';
        boolean jpeg = file.bytes[0] == (byte) 0xFF && file.bytes[1] == (byte) 0xD8;
        if (!png && !jpeg) {
            throw new ApiError(400, "bad_request", "Yalnızca PNG veya JPEG resim yüklenebilir.");
        }
        Part name = parts.get("name");
        if (name != null && !Store.isBlank(name.text())) {
            u.name = name.text().trim();
        }
        String key = u.id + "-" + (++pictureCount) + (png ? ".png" : ".jpg");
        store.pictures.put(key, new Store.Picture(file.bytes, png ? "image/png" : "image/jpeg"));
        u.thumbnail = "{base}/avatars/" + key;
        JsonObject o = new JsonObject();
        o.addProperty("thumbnail", u.thumbnail);
        o.addProperty("name", u.name);
        o.addProperty("_id", u.id);
        o.addProperty("email", u.email);
        return o;
    }

    // ---- users --------------------------------------------------------------------------------

    /** RegisterResponse: a new session for the user. */
    private JsonObject signedIn(Store.User u) {
        JsonObject session = new JsonObject();
        session.addProperty("sessionToken", store.openSession(u));
        JsonObject o = new JsonObject();
        o.add("session", session);
        o.add("user", userJson(u));
        return o;
    }

    private JsonObject userJson(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("thumbnail", u.thumbnail);
        o.addProperty("platform", u.platform);
        JsonArray likes = new JsonArray();
        u.liked.keySet().forEach(likes::add);
        o.add("likes", likes);
        return o;
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    /** The caller's user, or null when there is no valid session (public endpoints). */
    private Store.User user(HttpExchange ex) {
        return store.session(bearer(ex));
    }

    /** The caller's user from the bearer header, else from a token sent in the body; 401 if none. */
    private Store.User needUser(HttpExchange ex, String bodyToken) {
        Store.User u = store.session(bearer(ex));
        if (u == null) {
            u = store.session(bodyToken);
        }
        if (u == null) {
            throw new ApiError(401, "unauthorized", "Oturum bulunamadı, lütfen giriş yapın.");
        }
        return u;
    }

    // ---- HTTP helpers -------------------------------------------------------------------------

    private static void expect(String method, String wanted) {
        if (!wanted.equals(method)) {
            throw new ApiError(405, "method_not_allowed", method + " desteklenmiyor, " + wanted + " bekleniyor.");
        }
    }

    /** "all" or missing means no limit. */
    private static Integer limit(String s) {
        if (Store.isBlank(s) || s.equals("all")) {
            return null;
        }
        int n = Integer.parseInt(s);
        if (n < 0) {
            throw new ApiError(400, "bad_request", "limit negatif olamaz.");
        }
        return n;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private JsonObject readJson(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject o = Store.isBlank(text) ? null : gson.fromJson(text, JsonObject.class);
        if (o == null) {
            throw new ApiError(400, "bad_request", "JSON gövdesi gerekli.");
        }
        return o;
    }

    private record Part(String filename, byte[] bytes) {
        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** Splits a multipart/form-data body into its parts by form name. */
    private static Map<String, Part> multipart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new ApiError(400, "bad_request", "multipart/form-data bekleniyor.");
        }
        String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= body.length && body[pos + delimiter.length] != '-') {
            int start = pos + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd);
            if (next < 0) {
                throw new ApiError(400, "bad_request", "Bozuk multipart gövdesi.");
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = PART_NAME.matcher(headers);
            Matcher fileName = PART_FILE.matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new Part(fileName.find() ? fileName.group(1) : null,
                        Arrays.copyOfRange(body, headerEnd + 4, next - 2)));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void sendError(HttpExchange ex, int status, String name, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("message", message);
        o.addProperty("name", name);
        try {
            sendJson(ex, status, o);
        } catch (IOException | RuntimeException ignored) {
            // the answer was already under way, or the client left
        }
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(200, -1);
        } else {
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }
}
