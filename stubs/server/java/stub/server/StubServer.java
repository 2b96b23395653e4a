/*
 * Stand-in of the app's API server, which can't be had: a small HTTP server (JDK HttpServer + Gson) that
 * serves only the endpoints the app calls, on the paths the app sends (the client swaps scheme/host/port
 * only). State lives in memory, seeded from stubs/server/seed.json; it checks passwords and bearer tokens
 * (401 when missing, unknown or expired), filters, pages and stores what the app posts.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Random RANDOM = new Random();

    /** Lifetime of an access token; tests may shorten it or call expireTokens(). */
    public long tokenTtlMillis = 60 * 60 * 1000L;

    /** Most OTP requests one phone number may make (more get 429). */
    public int otpLimit = 3;
    /** Codes that reach people by image or SMS in the real service, readable by tests: captcha id -> code, */
    public final Map<String, String> captchas = new HashMap<>();
    /** OTP request id -> {phone, otp}, */
    public final Map<String, String[]> otpRequests = new LinkedHashMap<>();
    /** invoice -> handover code sent to the delivery hero. */
    public final Map<String, String> handoverCodes = new HashMap<>();
    /** Each request received, as "METHOD /path {query}", for tests. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Requests a test makes fail: "METHOD /path" regex -> status answered instead (0: the connection drops, no reply). */
    public final Map<String, Integer> failures = new java.util.concurrent.ConcurrentHashMap<>();

    final JsonObject db;
    final Map<String, Object[]> accessTokens = new HashMap<>();   // token -> {username, expiry millis}
    final Map<String, String> refreshTokens = new HashMap<>();    // token -> username
    final Map<String, byte[][]> files = new HashMap<>();          // name -> {bytes, content type}
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private StubServer(int port) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        route("GET", "/media/images/{name}", false, q -> file(q.p("name")));
        AuthRoutes.register(this);
        ShopRoutes.register(this);
        OrderRoutes.register(this);
        ProductRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Makes every access token issued so far expired, so the next call gets 401 and must refresh. */
    public synchronized void expireTokens() {
        for (Object[] t : accessTokens.values()) t[1] = 0L;
    }

    /** The live state (seed plus what was posted). */
    public JsonObject data() {
        return db;
    }

    /** The last OTP issued to this phone number, or null. */
    public synchronized String lastOtp(String phone) {
        String otp = null;
        for (String[] r : otpRequests.values()) if (r[0].equals(phone)) otp = r[1];
        return otp;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on http://127.0.0.1:" + s.port());
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req q) throws Exception;
    }

    static class Route {
        String method;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        boolean auth;
        Handler handler;
    }

    void route(String method, String path, boolean auth, Handler h) {
        Route r = new Route();
        r.method = method;
        r.auth = auth;
        r.handler = h;
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
        StringBuffer re = new StringBuffer();
        while (m.find()) {
            r.names.add(m.group(1));
            m.appendReplacement(re, "([^/]+)");
        }
        m.appendTail(re);
        r.pattern = Pattern.compile(re.toString());
        routes.add(r);
    }

    /** A reply: status, body (JsonElement or byte[]) and content type. */
    static class Res {
        int status;
        Object body;
        String type = "application/json";

        Res(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** An error reply thrown from a handler. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Res res(int status, JsonElement body) {
        return new Res(status, body);
    }

    static Res msg(int status, String message) {
        return new Res(status, obj("success", status < 300, "message", message));
    }

    static JsonObject data(Object data) {
        return obj("success", true, "message", "OK", "data", data);
    }

    static class Req {
        String method, path, host, user;
        Map<String, String> params = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body;

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (Exception e) {
                return def;
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                return new JsonObject();
            }
        }

        Map<String, String> form() {
            return parseQuery(new String(body, StandardCharsets.UTF_8));
        }

        String base() {
            return "http://" + host;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req q = new Req();
            q.method = ex.getRequestMethod();
            q.path = ex.getRequestURI().getRawPath();
            q.query = parseQuery(ex.getRequestURI().getRawQuery());
            q.host = ex.getRequestHeaders().getFirst("Host");
            for (String k : ex.getRequestHeaders().keySet())
                q.headers.put(k.toLowerCase(), ex.getRequestHeaders().getFirst(k));
            q.body = readAll(ex.getRequestBody());
            res = dispatch(q);
            if (res.status == 0) {
                ex.close();
                return;
            }
        } catch (Fail f) {
            res = msg(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = msg(500, "Server error: " + e);
        }
        byte[] out = res.body instanceof byte[] ? (byte[]) res.body : GSON.toJson((JsonElement) res.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Res dispatch(Req q) throws Exception {
        requests.add(q.method + " " + q.path + " " + q.query);
        for (Map.Entry<String, Integer> f : failures.entrySet())
            if ((q.method + " " + q.path).matches(f.getKey())) return msg(f.getValue(), "Server error");
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(q.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(q.method)) continue;
            for (int i = 0; i < r.names.size(); i++)
                q.params.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            if (r.auth && (q.user = userOf(q.headers.get("authorization"))) == null)
                return msg(401, "Authentication credentials were not provided or have expired.");
            Object o = r.handler.handle(q);
            return o instanceof Res ? (Res) o : res(200, (JsonElement) o);
        }
        return msg(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    // ---- tokens ----

    String userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Object[] t = accessTokens.get(authorization.substring(7).trim());
        return t == null || (Long) t[1] < System.currentTimeMillis() ? null : (String) t[0];
    }

    JsonObject issueTokens(String username) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new Object[]{username, System.currentTimeMillis() + tokenTtlMillis});
        refreshTokens.put(refresh, username);
        return obj("access_token", access, "refresh_token", refresh);
    }

    // ---- data helpers ----

    JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a)
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject need(JsonObject o, String what) {
        if (o == null) throw new Fail(404, what + " not found");
        return o;
    }

    static int nextId(JsonArray a, String key) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, (int) num(e.getAsJsonObject().get(key)));
        return max + 1;
    }

    JsonObject user(String username) {
        return find(list("users"), "username", username);
    }

    /** The shop with this slug if the user owns it, else 404. */
    JsonObject myShop(Req q, String slug) {
        JsonObject s = find(list("shops"), "slug", slug);
        if (s == null || !q.user.equals(str(s, "owner"))) throw new Fail(404, "Shop not found");
        return s;
    }

    boolean owns(Req q, String shopSlug) {
        JsonObject s = find(list("shops"), "slug", shopSlug);
        return s != null && q.user.equals(str(s, "owner"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : Double.parseDouble(e.getAsString().trim());
        } catch (Exception x) {
            return 0;
        }
    }

    /** A whole amount as an integer, else as a decimal. */
    static Number n(double d) {
        return d == Math.rint(d) ? (Number) (long) d : (Number) d;
    }

    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }

    static boolean contains(String hay, String needle) {
        return needle == null || (hay != null && hay.toLowerCase().contains(needle.toLowerCase()));
    }

    /** Builds an object from key/value pairs; values may be JsonElement, String, Number, Boolean, List or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    /** A copy of o holding only the given keys (missing ones as null). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o.has(k) ? o.get(k).deepCopy() : JsonNull.INSTANCE);
        return r;
    }

    /**
     * One page of items. Django-style envelope with the list under listKey, count and next (a URL or null).
     * With omitLastNext, next is left out on the last page (callers that test next's presence).
     */
    static JsonObject page(Req q, List<JsonElement> items, int page, int size, String listKey, boolean omitLastNext) {
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) slice.add(items.get(i));
        boolean more = page * size < items.size();
        JsonObject r = obj("count", items.size());
        if (more || !omitLastNext) {
            Map<String, String> next = new LinkedHashMap<>(q.query);
            next.put("page", String.valueOf(page + 1));
            StringBuilder u = new StringBuilder(q.base() + q.path);
            char sep = '?';
            for (Map.Entry<String, String> e : next.entrySet()) {
                u.append(sep).append(e.getKey()).append('=').append(e.getValue());
                sep = '&';
            }
            r.add("next", more ? el(u.toString()) : JsonNull.INSTANCE);
        }
        r.add(listKey, slice);
        return r;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            try {
                m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    /** Keeps bytes under a new name and answers the URL this server serves them on. */
    String store(Req q, byte[] bytes, String type, String ext) {
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, new byte[][]{bytes, type.getBytes(StandardCharsets.UTF_8)});
        return q.base() + "/media/images/" + name;
    }

    Res file(String name) {
        byte[][] f = files.get(name);
        if (f == null) throw new Fail(404, "File not found");
        Res r = new Res(200, f[0]);
        r.type = new String(f[1], StandardCharsets.UTF_8);
        return r;
    }
}
