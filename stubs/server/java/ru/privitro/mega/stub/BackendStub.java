/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine
 * (JDK HttpServer + Gson) that answers what the app's Retrofit interfaces call, from in-memory
 * state seeded by stubs/server/seed.json (made-up malls). Requests change that state.
 *
 *   /api/v1/...                 the app API (InfoApi, LoyaltyApi, MeetUpApi, HfsApi, ProfileApi,
 *                               AuthApi, PushApi, FeedbackApi); conditional GETs answer 304 from
 *                               If-Modified-Since (X-Response-Time) and If-None-Match (ETag), the
 *                               loyalty coupon types and categories 200 with what changed since.
 *   /auth/realms/mega/...       a plain OpenID Connect server standing in for Keycloak:
 *                               .well-known/openid-configuration, protocol/openid-connect/{auth,
 *                               token, logout, certs, userinfo}, clients-registrations/openid-connect;
 *                               /auth/{auth,token,logout,registrations} are the same. Tokens are
 *                               unsigned JWT-shaped; the test user signs in without a form.
 *   /taxi/taxi_info             stands in for the taxi route-info service (price/time from rll).
 *   /stub/chat/messages         GET (?since=<id>) lists the support chat; POST {"text"} adds the
 *                               visitor's message, with {"kind": image|audio, "file": Base64} a
 *                               picture or voice message, whose file /stub/chat/files/{id} serves
 *                               (the message's attachmentUrl). /stub/chat/operator POST {"text"}
 *                               posts as the operator, so the app sees it on its next fetch.
 *   /stub/map/{mall}.zip, /stub/map/{mall}/index.html, /stub/css/*, /stub/img/*, /stub/web/*,
 *   /stub/ticket/{slot}.pdf, /stub/push/track/*, /api/1.1/easteregganimation: files made at start.
 *
 * Java callers (tests, README start command): start(port), port(), baseUrl(), stop(), the
 * accessors for stored uploads, user(sub), postOperatorMessage(text) and expireAccessTokens().
 * main() starts it on 8089 for manual runs (seed path: -Dmega.stub.seed=..., default
 * stubs/server/seed.json, else the class-path resource seed.json).
 */
package ru.privitro.mega.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendStub {

    static final String API = "/api/v1/";
    static final String REALM = "/auth/realms/mega";
    static final String OIDC = REALM + "/protocol/openid-connect/";
    static final long TOKEN_SECONDS = 3600;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /** Meetup times carry the zone offset, as the app's meetup filter reads them. */
    static final DateTimeFormatter ZONED_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
    static final DateTimeFormatter HFS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US);

    final Gson gson = new Gson();
    final HttpServer server;
    final List<Route> routes = new ArrayList<>();
    final JsonObject seed;
    final String host;

    // conditional-GET bookkeeping: resource key -> last change (epoch ms)
    final Map<String, Long> changed = new HashMap<>();
    // sign-in
    final Map<String, Session> accessTokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<String, JsonObject> authCodes = new HashMap<>();
    // uploads kept for tests
    final List<JsonObject> pushRegistrations = new ArrayList<>();
    final List<JsonObject> mallAttachments = new ArrayList<>();
    final List<JsonObject> locationUploads = new ArrayList<>();
    final List<JsonObject> pushStatuses = new ArrayList<>();
    final List<String> pushTracks = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<JsonObject> searchQueryUploads = new ArrayList<>();
    final List<JsonObject> emptySearchQueries = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final Map<String, byte[]> mapBundles = new HashMap<>();
    final Map<String, byte[]> chatFiles = new HashMap<>();
    int counter = 1000;

    record Session(String sub, String clientId, long expiresAt) {}

    record Route(String method, Pattern pattern, Handler handler) {}

    interface Handler { Res handle(Req r) throws Exception; }

    static final class Req {
        final String method, path, body;
        final Headers headers;
        final Map<String, String> query;
        Matcher m;
        Req(String method, String path, Map<String, String> query, Headers headers, String body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }
        String q(String k) { return query.get(k); }
        long qLong(String k, long def) { String v = query.get(k); return v == null || v.isEmpty() ? def : Long.parseLong(v); }
        String h(String k) { return headers.getFirst(k); }
        String g(int i) { return m.group(i); }
        JsonElement json() { return body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body); }
        JsonObject obj() { return json().getAsJsonObject(); }
    }

    static final class Res {
        int code = 200;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();
        Res header(String k, String v) { headers.put(k, v); return this; }
    }

    /** Thrown by handlers to answer with an error status. */
    static final class Fail extends RuntimeException {
        final Res res;
        Fail(Res res) { super(null, null, false, false); this.res = res; }
    }

    // ---------------------------------------------------------------- life cycle

    private BackendStub(int port, JsonObject rawSeed) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://localhost:" + server.getAddress().getPort();
        seed = expand(rawSeed).getAsJsonObject();
        changed.put("seed", System.currentTimeMillis());
        routes();
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port, loadSeed());
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** Base URL of the app API, as the app's Retrofit clients use it. */
    public String baseUrl() { return host + API; }

    public String taxiUrl() { return host + "/taxi/"; }

    public String issuer() { return host + REALM; }

    public void stop() { server.stop(0); ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow(); }

    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in at " + stub.baseUrl() + " (sign-in issuer " + stub.issuer() + ")");
    }

    static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("mega.stub.seed", "stubs/server/seed.json");
        Path p = Path.of(path);
        if (Files.exists(p)) return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
        try (InputStream in = BackendStub.class.getClassLoader().getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed not found: " + path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Fills the seed's ${host}, ${date:+Nd HH:mm}, ${zdate:+Nd HH:mm} (with the offset), ${day:+Nd} (dd.MM.yyyy) and ${ms:+Nd} placeholders. */
    JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), expand(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(expand(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher d = Pattern.compile("\\$\\{date:([+-]\\d+)d (\\d\\d:\\d\\d)}").matcher(s);
            if (d.matches()) return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(d.group(1)))
                    .atTime(LocalTime.parse(d.group(2))).format(DATE));
            Matcher z = Pattern.compile("\\$\\{zdate:([+-]\\d+)d (\\d\\d:\\d\\d)}").matcher(s);
            if (z.matches()) return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(z.group(1)))
                    .atTime(LocalTime.parse(z.group(2))).atZone(ZoneId.systemDefault()).format(ZONED_DATE));
            Matcher ms = Pattern.compile("\\$\\{ms:([+-]\\d+)d}").matcher(s);
            if (ms.matches()) return new JsonPrimitive(System.currentTimeMillis() + Long.parseLong(ms.group(1)) * 86_400_000L);
            Matcher day = Pattern.compile("\\$\\{day:([+-]\\d+)d}").matcher(s);
            if (day.matches()) return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(day.group(1))).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            return new JsonPrimitive(s.replace("${host}", host));
        }
        return e;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    void route(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), h)); }

    void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                    parseQuery(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
            res = dispatch(req);
        } catch (Fail f) {
            res = f.res;
        } catch (Exception e) {
            res = error(400, "BAD_REQUEST", String.valueOf(e.getMessage()));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (res.body.length > 0 || res.code != 304) ex.getResponseHeaders().set("Content-Type", res.type);
        boolean empty = res.code == 304 || res.code == 204 || res.body.length == 0;
        ex.sendResponseHeaders(res.code, empty ? -1 : res.body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(res.body); }
        ex.close();
    }

    synchronized Res dispatch(Req req) throws Exception {
        String path = URLDecoder.decode(req.path, StandardCharsets.UTF_8);
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            req.m = m;
            return r.handler.handle(req);
        }
        return error(pathKnown ? 405 : 404, pathKnown ? "METHOD_NOT_ALLOWED" : "NOT_FOUND", path);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    Res json(Object o) {
        Res r = new Res();
        r.body = (o instanceof JsonElement je ? je.toString() : gson.toJson(o)).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    static Res ok() { return new Res(); }

    static Res status(int code) { Res r = new Res(); r.code = code; return r; }

    static Res bytes(byte[] b, String type) { Res r = new Res(); r.body = b; r.type = type; return r; }

    Res error(int code, String errorCode, String message) {
        Res r = json(obj("errorCode", errorCode, "errorMessage", message));
        r.code = code;
        return r.header("X-Error-Code", errorCode).header("X-Error-Message", errorCode);
    }

    Fail fail(int code, String errorCode) { return new Fail(error(code, errorCode, errorCode)); }

    // ---------------------------------------------------------------- conditional GETs

    void touch(String key) {
        long now = System.currentTimeMillis() + 1;
        changed.merge(key, now, Math::max);
    }

    long lastChange(String key) { return changed.computeIfAbsent(key, k -> changed.getOrDefault("seed", 0L)); }

    /** The stored X-Response-Time comes back as If-Modified-Since: 304 when nothing changed since. */
    Res conditional(Req r, JsonElement body, String... keys) {
        Long since = parseTime(r.h("If-Modified-Since"));
        boolean same = since != null;
        for (String k : keys) same = same && lastChange(k) <= since;
        Res res = same ? status(304) : json(body);
        return res.header("X-Response-Time", Instant.ofEpochMilli(System.currentTimeMillis()).toString());
    }

    /**
     * For lists that the app reads as a failure on a 304: 200 with what changed since the
     * If-Modified-Since date, an empty list when nothing did.
     */
    Res changedSince(Req r, JsonElement all, String key) {
        Long since = parseTime(r.h("If-Modified-Since"));
        Res res = json(since != null && lastChange(key) <= since ? new JsonArray() : all);
        return res.header("X-Response-Time", Instant.ofEpochMilli(System.currentTimeMillis()).toString());
    }

    static Long parseTime(String s) {
        if (s == null || s.isBlank()) return null;
        try { return Instant.parse(s).toEpochMilli(); } catch (Exception ignored) { }
        try { return ZonedDateTime.parse(s, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        return null;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return new JsonPrimitive(v.toString());
    }

    JsonArray arr(String key) { return seed.getAsJsonArray(key); }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject sub(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    static double d(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0; }

    static boolean b(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(x -> l.add(x.getAsJsonObject()));
        return l;
    }

    static JsonArray toArray(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }

    /** Items whose mallId (or malls list) names the mall. */
    JsonArray forMall(String key, long mallId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list(arr(key))) {
            boolean match = o.has("mallId") ? o.get("mallId").getAsLong() == mallId : false;
            if (o.has("malls")) for (JsonElement m : o.getAsJsonArray("malls")) match |= m.getAsLong() == mallId;
            if (match) out.add(o);
        }
        return out;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    String nextId(String prefix) { return prefix + (++counter); }

    // ---------------------------------------------------------------- routes

    void routes() {
        infoRoutes();
        authRoutes();
        loyaltyRoutes();
        meetUpRoutes();
        hfsRoutes();
        profileRoutes();
        miscRoutes();
    }

    void infoRoutes() {
        route("GET", API + "malls", r -> conditional(r, arr("cities"), "malls"));
        route("GET", API + "malls/(\\d+)/export", r -> {
            long mall = Long.parseLong(r.g(1));
            if (find(allMalls(), "id", r.g(1)) == null) throw fail(404, "MALL_NOT_FOUND");
            JsonObject data = obj("categories", arr("categories"), "pointTypes", arr("pointTypes"),
                    "points", forMall("points", mall), "offers", forMall("offers", mall), "events", forMall("events", mall),
                    "maps", forMall("maps", mall), "mainScreens", forMall("mainScreens", mall), "notModified", false);
            JsonArray promo = forMall("promo", mall);
            if (promo.size() > 0) data.add("promo", promo.get(0));
            return conditional(r, data, "export:" + mall);
        });
        route("GET", API + "main-screen", r -> json(forMall("mainScreens", r.qLong("mall", 0))));
        route("GET", API + "parkings", r -> conditional(r, forMall("parkings", r.qLong("mall", 0)), "parkings:" + r.q("mall")));
        route("GET", API + "maps", r -> json(forMall("maps", r.qLong("mall", 0))));
        route("GET", API + "transports", r -> conditional(r, forMall("transports", r.qLong("mall", 0)), "transports:" + r.q("mall")));
        route("GET", API + "settings", r -> {
            String etag = "\"settings-" + lastChange("settings") + "\"";
            Res res = etag.equals(r.h("If-None-Match")) ? status(304) : json(seed.get("settings"));
            return res.header("ETag", etag);
        });
        route("GET", API + "menu-section", r -> json(forMall("menu", r.qLong("mall", 0))));
        route("GET", API + "constructor/chat-screens", r -> json(arr("chatScreens")));
        route("GET", API + "constructor/(earn-points|more-possibilities)", r -> json(seed.getAsJsonObject("constructor").get(r.g(1))));
        route("GET", API + "constructor/main-screen-alert", r -> {
            boolean signedIn = user(r) != null;
            JsonArray out = new JsonArray();
            for (JsonObject a : list(arr("mainScreenAlerts"))) if (signedIn || !b(a, "authorizedUser")) out.add(a);
            return json(out);
        });
        route("GET", API + "search-queries", r -> conditional(r, forMall("searchQueries", r.qLong("mall", 0)), "search:" + r.q("mall")));
        route("POST", API + "search-queries", r -> {
            r.json().getAsJsonArray().forEach(q -> searchQueryUploads.add(q.getAsJsonObject()));
            return ok();
        });
        route("POST", API + "search-queries/(\\d+)/mark_empty", r -> {
            JsonObject q = r.obj();
            q.addProperty("id", Long.parseLong(r.g(1)));
            emptySearchQueries.add(q);
            return ok();
        });
        route("GET", API + "search-excludes", r -> json(arr("searchExcludes")));
        route("GET", API + "points", r -> {
            long type = r.qLong("point_type_id", -1);
            JsonArray out = new JsonArray();
            for (JsonObject p : list(forMall("points", r.qLong("mall", 0))))
                if (type < 0 || p.get("pointType").getAsLong() == type) out.add(p);
            return conditional(r, out, "export:" + r.q("mall"));
        });
        route("GET", API + "geo_zones", r -> conditional(r, arr("geoZones"), "geo"));
    }

    JsonArray allMalls() {
        JsonArray malls = new JsonArray();
        for (JsonObject c : list(arr("cities"))) c.getAsJsonArray("malls").forEach(malls::add);
        return malls;
    }

    JsonObject mall(long id) { return find(allMalls(), "id", String.valueOf(id)); }

    // ---------------------------------------------------------------- sign-in (OpenID Connect stand-in)

    /** The signed-in user of a request, or null without a token; an unknown or expired token fails. */
    JsonObject user(Req r) {
        String token = r.h("X-JWT-Token");
        String auth = r.h("Authorization");
        if ((token == null || token.isBlank()) && auth != null && auth.startsWith("Bearer ")) token = auth.substring(7);
        if (token == null || token.isBlank()) return null;
        Session s = accessTokens.get(token);
        JsonObject u = s == null ? null : find(arr("users"), "sub", s.sub());
        if (u == null || s.expiresAt() < System.currentTimeMillis())
            throw new Fail(error(401, "NEED_TOKEN_REFRESH", "token expired").header("X-Error", "NEED_TOKEN_REFRESH"));
        return u;
    }

    JsonObject needUser(Req r) {
        JsonObject u = user(r);
        if (u == null) throw fail(401, "UNAUTHORIZED");
        return u;
    }

    /** Makes the current access tokens expire, so the next call answers NEED_TOKEN_REFRESH. */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((k, s) -> new Session(s.sub(), s.clientId(), 0));
    }

    void authRoutes() {
        for (String base : List.of(OIDC, "/auth/")) {
            route("GET", base + "auth", this::authorize);
            route("POST", base + "token", this::token);
            route("GET", base + "logout", r -> {
                endSession(r.q("id_token_hint"));
                String back = r.q("post_logout_redirect_uri");
                return back == null ? ok() : redirect(back, r.q("state") == null ? Map.of() : Map.of("state", r.q("state")));
            });
            route("POST", base + "registrations", this::register);
        }
        route("POST", REALM + "/clients-registrations/openid-connect", this::register);
        route("GET", REALM + "/\\.well-known/openid-configuration", r -> json(obj(
                "issuer", issuer(), "authorization_endpoint", host + OIDC + "auth", "token_endpoint", host + OIDC + "token",
                "end_session_endpoint", host + OIDC + "logout", "jwks_uri", host + OIDC + "certs",
                "userinfo_endpoint", host + OIDC + "userinfo", "registration_endpoint", host + REALM + "/clients-registrations/openid-connect",
                "response_types_supported", arrOf("code"), "subject_types_supported", arrOf("public"),
                "id_token_signing_alg_values_supported", arrOf("none"), "scopes_supported", arrOf("openid", "profile", "email"),
                "grant_types_supported", arrOf("authorization_code", "refresh_token"),
                "code_challenge_methods_supported", arrOf("S256", "plain"))));
        // The key set is always empty here, while Keycloak publishes the realm's public signing
        // keys; a client that checks token signatures against this set finds no key to check with.
        route("GET", OIDC + "certs", r -> json(obj("keys", new JsonArray())));
        route("GET", OIDC + "userinfo", r -> json(claims(needUser(r))));
    }

    /** Dynamic client registration: a new client id for the redirect URIs asked for. */
    Res register(Req r) {
        Res res = json(obj("client_id", nextId("client-"), "client_id_issued_at", System.currentTimeMillis() / 1000,
                "client_secret", UUID.randomUUID().toString(), "client_secret_expires_at", 0,
                "redirect_uris", r.obj().get("redirect_uris"), "token_endpoint_auth_method", "client_secret_basic"));
        res.code = 201;
        return res;
    }

    static JsonArray arrOf(String... v) { JsonArray a = new JsonArray(); for (String s : v) a.add(s); return a; }

    /** Signs in the test user (login_hint or username names another seeded user) and redirects back with a code. */
    Res authorize(Req r) {
        // No client or redirect URI is looked up here: any client_id and any redirect_uri are
        // accepted and the code is bound to them, whereas Keycloak refuses an unknown client or a
        // redirect URI the client has not registered. An unknown login_hint or username sends the
        // browser back with error=access_denied at once; Keycloak would show its login form again
        // instead.
        String redirect = r.q("redirect_uri");
        if (redirect == null || !"code".equals(r.q("response_type"))) throw fail(400, "invalid_request");
        String name = r.q("login_hint") != null ? r.q("login_hint") : r.q("username");
        JsonObject u = name == null ? arr("users").get(0).getAsJsonObject() : find(arr("users"), "username", name);
        Map<String, String> back = new LinkedHashMap<>();
        if (u == null) {
            back.put("error", "access_denied");
        } else {
            String code = UUID.randomUUID().toString();
            authCodes.put(code, obj("sub", s(u, "sub"), "client_id", r.q("client_id"), "redirect_uri", redirect,
                    "nonce", r.q("nonce"), "code_challenge", r.q("code_challenge"),
                    "code_challenge_method", r.q("code_challenge_method"), "scope", r.q("scope")));
            back.put("code", code);
        }
        if (r.q("state") != null) back.put("state", r.q("state"));
        return redirect(redirect, back);
    }

    static Res redirect(String to, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(to);
        char sep = to.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            sep = '&';
        }
        return status(302).header("Location", sb.toString());
    }

    Res token(Req r) throws Exception {
        // The client secret is never checked, whether it comes in the form or in a Basic header;
        // only the client id is taken from the Basic pair. Keycloak authenticates a confidential
        // client by its secret and answers invalid_client when it is wrong. The example
        // registration hands out client_secret_basic secrets that this method ignores.
        Map<String, String> f = parseQuery(r.body);
        String clientId = f.get("client_id");
        String basic = r.h("Authorization");
        if (clientId == null && basic != null && basic.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8);
            clientId = URLDecoder.decode(pair.substring(0, pair.indexOf(':')), StandardCharsets.UTF_8);
        }
        String grant = f.get("grant_type");
        String sub, nonce = null;
        if ("authorization_code".equals(grant)) {
            JsonObject code = authCodes.remove(f.get("code"));
            if (code == null || !String.valueOf(f.get("redirect_uri")).equals(s(code, "redirect_uri"))
                    || (clientId != null && !clientId.equals(s(code, "client_id")))) return tokenError("invalid_grant");
            String challenge = s(code, "code_challenge");
            if (challenge != null) {
                String verifier = f.get("code_verifier");
                if (verifier == null) return tokenError("invalid_grant");
                String made = "S256".equals(s(code, "code_challenge_method"))
                        ? b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))) : verifier;
                if (!made.equals(challenge)) return tokenError("invalid_grant");
            }
            sub = s(code, "sub");
            clientId = s(code, "client_id");
            nonce = s(code, "nonce");
        } else if ("refresh_token".equals(grant)) {
            // Refresh sessions are stored with expiresAt 0 and nothing here reads that field, so a
            // refresh token stays usable until it is used or its user's sessions are dropped,
            // whatever refresh_expires_in promises. Keycloak refuses a refresh token once it has
            // expired or once its sign-in session has ended.
            Session old = refreshTokens.remove(f.get("refresh_token"));
            if (old == null || find(arr("users"), "sub", old.sub()) == null) return tokenError("invalid_grant");
            sub = old.sub();
            clientId = old.clientId();
        } else {
            return tokenError("unsupported_grant_type");
        }
        return json(issueTokens(find(arr("users"), "sub", sub), clientId, nonce));
    }

    Res tokenError(String code) {
        Res res = json(obj("error", code));
        res.code = 400;
        return res;
    }

    JsonObject issueTokens(JsonObject u, String clientId, String nonce) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = claims(u);
        claims.addProperty("iss", issuer());
        claims.addProperty("aud", clientId);
        claims.addProperty("azp", clientId);
        claims.addProperty("iat", now);
        claims.addProperty("auth_time", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String access = jwt(claims);
        if (nonce != null) claims.addProperty("nonce", nonce);
        String id = jwt(claims);
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(s(u, "sub"), clientId, (now + TOKEN_SECONDS) * 1000));
        refreshTokens.put(refresh, new Session(s(u, "sub"), clientId, 0));
        // The granted scope is always the same three words, whatever scope the authorization
        // request asked for; Keycloak reports the scopes it actually granted.
        return obj("access_token", access, "token_type", "Bearer", "expires_in", TOKEN_SECONDS, "refresh_token", refresh,
                "refresh_expires_in", 30 * 86400, "id_token", id, "scope", "openid profile email");
    }

    static JsonObject claims(JsonObject u) {
        return obj("sub", s(u, "sub"), "preferred_username", s(u, "username"), "email", s(u, "email"),
                "given_name", s(u, "name"), "family_name", s(u, "surname"), "name", s(u, "name") + " " + s(u, "surname"),
                "phone_number", s(u, "phone"),
                "phone_number_verified", phoneConfirmed(u));
    }

    /** The user has a phone that is not waiting for its code. */
    static boolean phoneConfirmed(JsonObject u) {
        return !isBlank(s(u, "phone")) && (!u.has("phoneConfirmed") || b(u, "phoneConfirmed"));
    }

    /**
     * The header says alg none and the signature part is empty, while Keycloak signs its tokens
     * (RS256 by default). Tokens made here are honoured only because user() finds them as keys in
     * accessTokens; their claims are never read back except in endSession.
     */
    static String jwt(JsonObject claims) {
        return b64("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    void endSession(String idTokenHint) {
        if (idTokenHint == null) return;
        try {
            // The id_token_hint is only Base64-decoded, with no signature check, and every session
            // of the sub it names is dropped. Keycloak verifies the hint it is given and rejects
            // one it did not issue. The post_logout_redirect_uri in the logout route is also
            // followed as given, with no check against the client's registered URIs as Keycloak
            // makes.
            String payload = new String(Base64.getUrlDecoder().decode(idTokenHint.split("\\.")[1]), StandardCharsets.UTF_8);
            dropSessions(s(JsonParser.parseString(payload).getAsJsonObject(), "sub"));
        } catch (RuntimeException ignored) {
            // not one of ours: nothing to end
        }
    }

    void dropSessions(String sub) {
        accessTokens.values().removeIf(s -> s.sub().equals(sub));
        refreshTokens.values().removeIf(s -> s.sub().equals(sub));
    }

    // ---------------------------------------------------------------- loyalty

    void loyaltyRoutes() {
        JsonObject loyalty = seed.getAsJsonObject("loyalty");
        route("GET", API + "loyalty/benefits", r -> {
            JsonObject u = user(r);
            long mall = r.qLong("mallId", 0);
            String point = r.q("pointId");
            JsonArray out = new JsonArray();
            for (JsonObject t : list(loyalty.getAsJsonArray("benefitTypes"))) {
                boolean inMall = false;
                for (JsonElement m : t.getAsJsonArray("malls")) inMall |= m.getAsLong() == mall;
                boolean atPoint = point == null;
                for (JsonObject p : list(arr(t, "points"))) atPoint |= String.valueOf(p.get("pointId").getAsLong()).equals(point);
                if (!inMall || !atPoint) continue;
                JsonObject view = t.deepCopy();
                String reason = u == null ? "UNAUTHORIZED" : buyProblem(u, t);
                view.addProperty("availableForPurchase", reason == null);
                if (reason != null) view.addProperty("unavailabilityReason", reason);
                out.add(view);
            }
            // Always in full: the app reads a 304 here as a failure, and each user sees other availability.
            return json(out).header("X-Response-Time", Instant.ofEpochMilli(System.currentTimeMillis()).toString());
        });
        route("GET", API + "loyalty/couponCategory", r -> changedSince(r, loyalty.get("couponCategories"), "coupons"));
        route("GET", API + "loyalty/couponTypes", r -> changedSince(r, loyalty.get("couponTypes"), "coupons"));
        route("GET", API + "loyalty/tiers", r -> conditional(r, loyalty.get("tiers"), "loyalty"));
        route("GET", API + "loyalty/benefits/bought", r -> {
            JsonObject u = needUser(r);
            return conditional(r, arr(u, "bought"), "user:" + s(u, "sub"));
        });
        route("GET", API + "loyalty/userInfo", r -> {
            JsonObject u = needUser(r);
            JsonArray tiers = loyalty.getAsJsonArray("tiers");
            JsonObject tier = find(tiers, "type", s(u, "tier"));
            JsonObject next = null;
            for (JsonObject t : list(tiers)) if (d(t, "sequence") == d(tier, "sequence") + 1) next = t;
            JsonArray required = new JsonArray(), accomplished = new JsonArray();
            for (JsonObject a : next == null ? List.<JsonObject>of() : list(next.getAsJsonArray("requiredAttributes"))) {
                JsonObject v = a.deepCopy();
                v.addProperty("actualValue", arr(u, "receipts").size());
                (d(v, "actualValue") >= d(v, "targetValue") ? accomplished : required).add(v);
            }
            long month = 30L * 86_400_000L;
            return conditional(r, obj("tier", tier, "nextTierRecalc", System.currentTimeMillis() + month,
                    "tierExpireAt", System.currentTimeMillis() + 12 * month, "requiredAttributes", required,
                    "accomplishedAttributes", accomplished, "status", "ACTIVE", "statusText", "Active"), "user:" + s(u, "sub"));
        });
        route("GET", API + "loyalty/(transactions|receipts)", r -> {
            JsonObject u = needUser(r);
            List<JsonObject> all = list(arr(u, r.g(1)));
            String dateKey = r.g(1).equals("receipts") ? "scanDateTime" : "date";
            all.sort((a, c) -> Double.compare(d(c, dateKey), d(a, dateKey)));
            int size = (int) r.qLong("size", 20), page = (int) r.qLong("page", 0);
            int from = Math.min(all.size(), page * size);
            return conditional(r, toArray(all.subList(from, Math.min(all.size(), from + size))), "user:" + s(u, "sub"));
        });
        route("GET", API + "loyalty/benefits/name", r -> {
            JsonObject t = find(loyalty.getAsJsonArray("benefitTypes"), "type", r.q("benefitType"));
            if (t == null) throw fail(404, "NOT_FOUND");
            return json(obj("benefitName", s(t, "name")));
        });
        route("POST", API + "loyalty/benefits/buy", r -> {
            JsonObject u = needUser(r);
            JsonObject t = find(loyalty.getAsJsonArray("benefitTypes"), "type", r.q("benefitType"));
            if (t == null) throw fail(404, "NOT_FOUND");
            String problem = buyProblem(u, t);
            if (problem != null) throw fail(400, problem);
            double price = d(t, "price");
            u.addProperty("balance", d(u, "balance") - price);
            t.addProperty("stockLeft", t.get("stockLeft").getAsInt() - 1);
            JsonObject coupon = t.deepCopy();
            coupon.remove("sort");
            coupon.remove("stockLeft");
            coupon.addProperty("id", UUID.randomUUID().toString());
            coupon.addProperty("barcode", String.format("%013d", Math.abs(coupon.get("id").getAsString().hashCode()) * 1000L + counter++ % 1000));
            coupon.addProperty("pincode", String.format("%04d", counter % 10000));
            coupon.addProperty("hidden", false);
            coupon.addProperty("used", false);
            arr(u, "bought").add(coupon);
            addTransaction(u, -price, "WRITE_OFF", "BENEFIT", s(t, "name"), s(t, "type"), r.qLong("mallId", 0));
            touch("user:" + s(u, "sub"));
            touch("loyalty");
            return json(obj("type", s(t, "type"), "id", s(coupon, "id"), "discount", t.get("discount"),
                    "discountUnit", s(t, "discountUnitName"), "validFrom", t.get("validFrom"), "validTo", t.get("validTo")));
        });
        route("POST", API + "loyalty/receipt/send", r -> {
            JsonObject u = needUser(r);
            JsonObject scan = r.obj();
            String key = s(scan, "fiscalDriveNumber") + "/" + s(scan, "fiscalDocumentNumber") + "/" + s(scan, "fiscalSign");
            for (JsonObject old : list(arr(u, "receipts"))) if (key.equals(s(old, "fiscalKey"))) throw fail(409, "ALREADY_EXISTS");
            double total = Double.parseDouble(String.valueOf(s(scan, "totalSum")).replace(',', '.'));
            double points = Math.floor(total / 100) * d(loyalty, "pointsPerHundred");
            u.addProperty("balance", d(u, "balance") + points);
            long now = System.currentTimeMillis();
            JsonObject receipt = obj("id", nextId("r"), "mallId", r.qLong("mallId", 0), "type", "ACCRUAL", "status", "ACCEPTED",
                    "statusText", "Accepted", "totalSum", total, "balance", points, "scanDateTime", now,
                    "dateTime", scan.has("dateTime") ? scan.get("dateTime") : el(now), "items", new JsonArray(), "fiscalKey", key);
            arr(u, "receipts").add(receipt);
            addTransaction(u, points, "ACCRUAL", "RECEIPT", null, null, r.qLong("mallId", 0));
            touch("user:" + s(u, "sub"));
            return json(receipt);
        });
        route("POST", API + "loyalty/benefit/([^/]+)/use", r -> {
            JsonObject u = needUser(r);
            JsonObject coupon = find(arr(u, "bought"), "id", r.g(1));
            if (coupon == null) throw fail(404, "NOT_FOUND");
            if (b(coupon, "used")) throw fail(409, "ALREADY_USED");
            coupon.addProperty("used", true);
            coupon.addProperty("usedAt", System.currentTimeMillis());
            coupon.addProperty("hidden", "true".equals(r.q("hidden")));
            touch("user:" + s(u, "sub"));
            return ok();
        });
        route("POST", API + "loyalty/benefit/review", r -> {
            JsonObject review = r.obj();
            review.addProperty("mall", r.qLong("mall", 0));
            reviews.add(review);
            return ok();
        });
    }

    /** Why the user may not buy this benefit type now, or null when they may. */
    String buyProblem(JsonObject u, JsonObject t) {
        if (t.get("stockLeft").getAsInt() <= 0) return "NO_BENEFITS_LEFT";
        boolean tierOk = false;
        for (JsonElement tier : arr(t, "requiredTiers")) tierOk |= tier.getAsString().equals(s(u, "tier"));
        if (!tierOk) return "WRONG_TIER";
        if (b(t, "oncePerClient") && find(arr(u, "bought"), "type", s(t, "type")) != null) return "CLIENT_HAS_BENEFIT";
        if (d(u, "balance") < d(t, "price")) return "NOT_ENOUGH_POINTS";
        return null;
    }

    void addTransaction(JsonObject u, double amount, String type, String reason, String benefitName, String benefitType, long mall) {
        arr(u, "transactions").add(obj("id", nextId("t"), "mallId", mall, "balance", amount, "date", System.currentTimeMillis(),
                "type", type, "typeText", type.equals("ACCRUAL") ? "Accrual" : "Write-off", "reason", reason, "reasonText", reason,
                "status", "DONE", "statusText", "Done", "benefitName", benefitName, "benefitType", benefitType,
                "expireAt", System.currentTimeMillis() + 365L * 86_400_000L));
    }

    // ---------------------------------------------------------------- meetups and clubs

    void meetUpRoutes() {
        route("GET", API + "event-management/meetups", r -> json(r.q("mallId") == null ? arr("meetups") : forMall("meetups", r.qLong("mallId", 0))));
        route("GET", API + "event-management/meetup", r -> {
            JsonObject m = find(arr("meetups"), "id", r.q("meetupId"));
            if (m == null) throw fail(404, "NOT_FOUND");
            return json(m);
        });
        route("GET", API + "event-management/programs", r -> json(forMall("programs", r.qLong("mallId", 0))));
        route("GET", API + "event-management/clubs", r -> json(forMall("clubs", r.qLong("mallId", 0))));
        route("GET", API + "event-management/clubs/my", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : arr(needUser(r), "clubs")) out.add(find(arr("clubs"), "id", id.getAsString()));
            return json(out);
        });
        route("GET", API + "event-management/meetups/my/(coming|past)", r -> json(myMeetUps(needUser(r), r.g(1).equals("past"))));
        route("GET", API + "event-management/user/timeSlot/ticket", r -> {
            JsonObject u = needUser(r);
            if (!sub(u, "bookings").has(r.q("timeSlotId"))) throw fail(404, "NO_TIME_SLOT");
            return json(obj("url", host + "/stub/ticket/" + r.q("timeSlotId") + ".pdf"));
        });
        route("POST", API + "interactions/meetup/book", r -> book(r, false));
        route("POST", API + "interactions/meetup/book/change", r -> book(r, true));
        route("POST", API + "interactions/meetup/book/cancel", r -> {
            JsonObject u = needUser(r);
            JsonObject bookings = sub(u, "bookings");
            for (JsonObject ts : list(r.obj().getAsJsonArray("timeSlots"))) {
                JsonObject b = bookings.has(s(ts, "id")) ? bookings.remove(s(ts, "id")).getAsJsonObject() : null;
                if (b == null) throw fail(409, "NO_TIME_SLOT");
                JsonObject slot = slot(s(ts, "id"));
                slot.addProperty("seats", slot.get("seats").getAsInt() + b.get("seats").getAsInt());
            }
            return json(obj("result", "CANCELLED"));
        });
        // The schedule checks in at a time slot (with the user's position) before booking it: each
        // check-in is kept on the user; a booked slot's check-in marks the booking visited.
        route("POST", API + "interactions/meetup/registration/(start|end)", r -> {
            JsonObject u = needUser(r);
            JsonObject body = r.obj();
            for (JsonObject ts : list(body.getAsJsonArray("timeSlots"))) {
                slot(s(ts, "id"));
                arr(u, "checkIns").add(obj("timeSlotId", s(ts, "id"), "step", r.g(1),
                        "latitude", body.get("latitude"), "longitude", body.get("longitude")));
                JsonObject b = sub(u, "bookings").getAsJsonObject(s(ts, "id"));
                if (b != null) b.addProperty(r.g(1).equals("start") ? "visited" : "left", true);
            }
            return ok();
        });
        route("POST", API + "interactions/meetup/review", r -> {
            JsonObject u = needUser(r);
            JsonObject body = r.obj();
            reviews.add(body);
            for (JsonObject ts : list(body.getAsJsonArray("timeSlots"))) {
                JsonObject b = sub(u, "bookings").getAsJsonObject(s(ts, "id"));
                if (b == null) throw fail(409, "NO_TIME_SLOT");
                b.add("reviewValue", body.get("reviewValue"));
                b.add("reviewContent", body.get("reviewContent"));
            }
            return ok();
        });
        route("POST", API + "interactions/club/(join|leave)", r -> {
            JsonObject u = needUser(r);
            String club = s(r.obj(), "clubId");
            if (find(arr("clubs"), "id", club) == null) throw fail(404, "NOT_FOUND");
            JsonArray clubs = arr(u, "clubs");
            clubs.remove(new JsonPrimitive(club));
            if (r.g(1).equals("join")) clubs.add(club);
            return ok();
        });
    }

    JsonObject slot(String id) {
        for (JsonObject m : list(arr("meetups"))) {
            JsonObject ts = find(m.getAsJsonArray("timeSlots"), "id", id);
            if (ts != null) return ts;
        }
        throw fail(409, "NO_TIME_SLOT");
    }

    JsonObject meetUpOfSlot(String id) {
        for (JsonObject m : list(arr("meetups"))) if (find(m.getAsJsonArray("timeSlots"), "id", id) != null) return m;
        return null;
    }

    /** A booking refused: 400 with the reason in X-Error-Message, as the app reads booking reasons. */
    Fail refused(String reason) { return new Fail(error(400, "BOOKING_REFUSED", reason).header("X-Error-Message", reason)); }

    /** Takes seats (or, for a change, moves the booking to the new count and gives back the rest). */
    Res book(Req r, boolean change) {
        JsonObject u = needUser(r);
        JsonObject bookings = sub(u, "bookings");
        JsonArray slots = r.obj().getAsJsonArray("timeSlots");
        if (slots == null || slots.isEmpty()) throw refused("Interaction has no timeSlots");
        for (JsonObject ts : list(slots)) {
            String id = s(ts, "id");
            JsonObject slot = slot(id);
            JsonObject m = meetUpOfSlot(id);
            String club = s(m, "clubId");
            if (!change && club != null && !arr(u, "clubs").contains(new JsonPrimitive(club))) throw refused("User is not in time slot club");
            int want = ts.get("seats").getAsInt();
            int had = bookings.has(id) ? bookings.getAsJsonObject(id).get("seats").getAsInt() : 0;
            if (change && had == 0) throw refused("Interaction has no timeSlots");
            int total = change ? want : had + want;
            if (want <= 0 || total > slot.get("maxSeats").getAsInt() || total - had > slot.get("seats").getAsInt())
                throw refused("Have no seats left");
            slot.addProperty("seats", slot.get("seats").getAsInt() - (total - had));
            JsonObject b = bookings.has(id) ? bookings.getAsJsonObject(id) : obj("visited", false);
            b.addProperty("seats", total);
            bookings.add(id, b);
        }
        return json(obj("result", "BOOKED", "timeSlots", slots));
    }

    JsonArray myMeetUps(JsonObject u, boolean past) {
        JsonObject bookings = sub(u, "bookings");
        String now = LocalDateTime.now().format(DATE);
        JsonArray out = new JsonArray();
        for (JsonObject m : list(arr("meetups"))) {
            JsonArray mine = new JsonArray();
            for (JsonObject ts : list(m.getAsJsonArray("timeSlots"))) {
                JsonObject b = bookings.getAsJsonObject(s(ts, "id"));
                if (b == null || (s(ts, "endTime").compareTo(now) < 0) != past) continue;
                JsonObject my = ts.deepCopy();
                my.add("visited", b.get("visited"));
                my.add("bookedSlots", b.get("seats"));
                if (b.has("reviewValue")) my.add("reviewValue", b.get("reviewValue"));
                if (b.has("reviewContent")) my.add("reviewContent", b.get("reviewContent"));
                mine.add(my);
            }
            if (mine.isEmpty()) continue;
            JsonObject my = m.deepCopy();
            my.add("timeSlots", mine);
            JsonObject program = find(arr("programs"), "id", s(m, "programId"));
            if (program != null) my.add("program", program);
            out.add(my);
        }
        return out;
    }

    // ---------------------------------------------------------------- HFS (purchases carried or delivered)

    void hfsRoutes() {
        JsonObject hfs = seed.getAsJsonObject("hfs");
        route("GET", API + "hfs/states", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject st : list(hfs.getAsJsonArray("states"))) { JsonObject c = st.deepCopy(); c.addProperty("mallId", r.qLong("mallId", 0)); out.add(c); }
            return json(out);
        });
        route("GET", API + "hfs/purchases", r -> {
            JsonObject u = needUser(r);
            List<String> statuses = List.of(String.valueOf(r.q("statuses")).split(","));
            JsonArray out = new JsonArray();
            for (JsonObject p : list(arr(u, "purchases")))
                if (p.get("mallId").getAsLong() == r.qLong("mallId", 0) && statuses.contains(stateType(p))) out.add(p);
            return hfsTime(json(out));
        });
        route("POST", API + "hfs/purchases", r -> {
            JsonObject u = needUser(r);
            JsonObject body = r.obj();
            String code = s(body, "barcode");
            long mall = body.get("mallId").getAsLong();
            if (code == null || code.isBlank()) throw fail(400, "BAD_BARCODE");
            for (JsonObject other : list(arr("users")))
                if (find(arr(other, "purchases"), "barcode", code) != null) throw fail(409, "ALREADY_EXISTS");
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject p : list(forMall("points", mall))) if (b(p, "hfsSupport")) shops.add(p);
            if (shops.isEmpty()) throw fail(404, "NO_HFS_IN_MALL");
            JsonObject shop = shops.get(Math.floorMod(code.hashCode(), shops.size()));
            String now = LocalDateTime.now().format(DATE);
            JsonObject p = obj("barcode", code, "placeId", s(shop, "id"), "stateId", stateId("new"), "oversizeType", 0,
                    "admissionDate", now, "changeStateDate", now, "pointId", shop.get("id"), "pointName", s(shop, "name"), "mallId", mall);
            arr(u, "purchases").add(p);
            return hfsTime(json(p));
        });
        route("GET", API + "hfs/checks", r -> {
            JsonObject u = needUser(r);
            boolean full = !isBlank(s(u, "name")) && !isBlank(s(u, "surname")) && phoneConfirmed(u);
            return json(obj("profileFull", full, "hfsAccepted", true));
        });
        route("GET", API + "hfs/info", r -> {
            JsonObject u = needUser(r);
            JsonArray out = new JsonArray();
            out.add(obj("name", "deliveryCost", "value", String.valueOf((long) d(hfs, "homeBaseCost")), "type", "deliveryCost"));
            out.add(obj("name", "phone", "value", hfsPhone(r.qLong("mallId", 0)), "type", "phone"));
            for (JsonObject p : list(arr(u, "purchases")))
                if (d(p, "debt") > 0) out.add(obj("name", "debt", "value", String.valueOf(p.get("pointId").getAsLong()), "type", "debt"));
            return json(out);
        });
        route("POST", API + "hfs/shippings", r -> {
            JsonObject u = needUser(r);
            JsonObject body = r.obj();
            boolean back = b(body, "returnOfPurchases");
            String place = s(body, "deliveryPlaceId");
            JsonObject placePoint = place == null ? null : find(arr("points"), "id", place);
            boolean home = placePoint != null && placePoint.get("pointType").getAsLong() == 28503L;
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject item : list(body.getAsJsonArray("purchases"))) {
                JsonObject p = find(arr(u, "purchases"), "barcode", s(item, "barcode"));
                if (p == null) throw fail(404, "PURCHASE_NOT_FOUND");
                chosen.add(p);
            }
            int orderNum = ++counter;
            double cost = home ? homeCost(body, chosen.size(), body.get("mallId").getAsLong()) : 0;
            String now = LocalDateTime.now().format(DATE);
            for (JsonObject p : chosen) {
                p.addProperty("changeStateDate", now);
                if (back) {
                    for (String k : List.of("deliveryType", "deliveryPlaceId", "orderNum", "timer", "sla", "amount", "recipient",
                            "additionalPhone", "kladr", "postIndex", "house", "apartment", "level", "entrance", "haveElevator",
                            "intercom", "deliveryTime", "address", "licensePlate")) p.remove(k);
                    p.addProperty("stateId", stateId("new"));
                    continue;
                }
                p.addProperty("stateId", stateId(home ? "wait_for_delivery" : "wait"));
                p.add("deliveryType", body.get("deliveryType"));
                p.addProperty("deliveryPlaceId", place);
                p.addProperty("orderNum", orderNum);
                p.addProperty("timer", (int) d(hfs, "courierTimer"));
                p.addProperty("sla", (int) d(hfs, "courierTimerSla"));
                for (String k : List.of("licensePlate", "recipient", "additionalPhone", "kladr", "postIndex", "house", "apartment",
                        "level", "entrance", "haveElevator", "intercom", "deliveryTime"))
                    if (body.has(k)) p.add(k, body.get(k));
                if (home) {
                    p.addProperty("amount", cost / chosen.size());
                    JsonObject a = address(s(body, "kladr"), s(body, "house"));
                    if (a != null) p.addProperty("address", s(a, "value") + (isBlank(s(body, "apartment")) ? "" : ", " + s(body, "apartment")));
                }
            }
            return hfsTime(json(toArray(chosen)));
        });
        route("GET", API + "hfs/courier/timer", r -> {
            JsonObject u = needUser(r);
            JsonObject c = sub(u, "courier");
            // No courier booked: 418 with error position 24, which the app reads as "no timer".
            if (!c.has("placeId")) return error(418, "NO_COURIER", "no courier booked").header("X-Error", "24");
            long left = (long) d(hfs, "courierTimer") - (System.currentTimeMillis() - c.get("since").getAsLong()) / 1000;
            return json(obj("timer", Math.max(0, left), "timerSLA", (int) d(hfs, "courierTimerSla"), "placeId", s(c, "placeId")));
        });
        route("POST", API + "hfs/courier/need", r -> {
            JsonObject u = needUser(r);
            JsonObject body = r.obj();
            if (b(body, "canceled")) u.remove("courier");
            else u.add("courier", obj("placeId", s(body, "deliveryPlaceId"), "since", System.currentTimeMillis()));
            return ok();
        });
        route("POST", API + "hfs/home/cost", r -> {
            needUser(r);
            JsonObject body = r.obj();
            return json(obj("cost", homeCost(null, body.getAsJsonArray("barcodes").size(), body.get("mall").getAsLong()), "needSpecify", true));
        });
        route("POST", API + "hfs/home/cost/specify", r -> {
            needUser(r);
            JsonObject body = r.obj();
            return json(obj("cost", homeCost(body, body.getAsJsonArray("barcodes").size(), body.get("mall").getAsLong()), "needSpecify", false));
        });
        route("POST", API + "hfs/home/specify", r -> {
            JsonObject u = needUser(r);
            JsonObject body = r.obj();
            JsonArray codes = body.getAsJsonArray("barcodes");
            double cost = homeCost(body, codes.size(), body.get("mall").getAsLong());
            for (JsonElement code : codes) {
                JsonObject p = find(arr(u, "purchases"), "barcode", code.getAsString());
                if (p == null) throw fail(404, "PURCHASE_NOT_FOUND");
                p.addProperty("stateId", stateId("cost_check"));
                p.addProperty("amount", cost / codes.size());
                for (String k : List.of("kladr", "postIndex", "house", "apartment", "level", "haveElevator", "entrance", "intercom", "deliveryTime"))
                    if (body.has(k)) p.add(k, body.get(k));
            }
            return hfsTime(ok());
        });
        route("GET", API + "hfs/home/slots", r -> {
            needUser(r);
            if (address(r.q("kladr"), null) == null) return json(new JsonArray());
            JsonArray out = new JsonArray();
            LocalDateTime now = LocalDateTime.now();
            for (int day = 0; day < 3; day++)
                for (JsonElement h : hfs.getAsJsonArray("slotHours")) {
                    LocalDateTime start = LocalDate.now().plusDays(day).atTime(h.getAsInt(), 0);
                    if (start.isAfter(now.plusHours(2))) out.add(obj("start", start.atZone(ZoneId.systemDefault()).format(ZONED_DATE), "duration", hfs.get("slotDuration")));
                }
            return json(out);
        });
        route("POST", API + "dadata/suggestions", r -> {
            JsonObject body = r.obj();
            String[] words = String.valueOf(s(body, "query")).toLowerCase(Locale.ROOT).split("[\\s,]+");
            int count = body.has("count") ? body.get("count").getAsInt() : 10;
            JsonArray out = new JsonArray();
            for (JsonObject a : list(hfs.getAsJsonArray("addresses"))) {
                boolean all = true;
                for (String w : words) all &= s(a, "value").toLowerCase(Locale.ROOT).contains(w);
                if (all && out.size() < count) out.add(a);
            }
            return json(out);
        });
    }

    static boolean isBlank(String s) { return s == null || s.isBlank(); }

    String stateType(JsonObject purchase) {
        for (JsonObject st : list(seed.getAsJsonObject("hfs").getAsJsonArray("states")))
            if (st.get("id").getAsLong() == purchase.get("stateId").getAsLong()) return s(st, "type");
        return "";
    }

    long stateId(String type) { return find(seed.getAsJsonObject("hfs").getAsJsonArray("states"), "type", type).get("id").getAsLong(); }

    String hfsPhone(long mall) {
        for (JsonObject sec : list(seed.getAsJsonObject("settings").getAsJsonArray("sections")))
            if (sec.get("mallId").getAsLong() == mall && sec.has("hfs")) return arr(sec.getAsJsonObject("hfs"), "supportPhones").get(0).getAsString();
        return "";
    }

    Res hfsTime(Res res) { return res.header("X-HFS-Time", OffsetDateTime.now(ZoneId.systemDefault()).format(HFS_TIME)); }

    JsonObject address(String kladr, String house) {
        for (JsonObject a : list(seed.getAsJsonObject("hfs").getAsJsonArray("addresses")))
            if (s(a, "kladrId").equals(kladr) && (house == null || s(a, "house").equals(house))) return a;
        return null;
    }

    /** Base price plus one per extra purchase; with an address, distance from the mall and carrying upstairs without a lift. */
    double homeCost(JsonObject spec, int purchases, long mallId) {
        JsonObject hfs = seed.getAsJsonObject("hfs");
        double cost = d(hfs, "homeBaseCost") + d(hfs, "homeCostPerPurchase") * Math.max(0, purchases - 1);
        if (spec == null || !spec.has("kladr") || spec.get("kladr").isJsonNull()) return cost;
        JsonObject a = address(s(spec, "kladr"), isBlank(s(spec, "house")) ? null : s(spec, "house"));
        if (a == null) throw fail(400, "ADDRESS_NOT_FOUND");
        JsonObject center = mall(mallId).getAsJsonObject("center");
        cost += Math.round(km(d(center, "latitude"), d(center, "longitude"), d(a, "geoLat"), d(a, "geoLon")) * d(hfs, "homeCostPerKm"));
        if (spec.has("haveElevator") && !spec.get("haveElevator").isJsonNull() && !spec.get("haveElevator").getAsBoolean()) {
            String level = s(spec, "level");
            if (level != null && level.matches("\\d+")) cost += d(hfs, "floorCostNoElevator") * Math.max(0, Integer.parseInt(level) - 1);
        }
        return cost;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    // ---------------------------------------------------------------- profile, auth, push, feedback

    void profileRoutes() {
        route("GET", API + "profile", r -> json(profile(needUser(r))));
        route("PUT", API + "profile", r -> {
            JsonObject u = needUser(r);
            JsonObject body = r.obj();
            // A new phone counts once the SMS code sent to it comes back (profile/verify_phone_code).
            if (body.has("phone") && !body.get("phone").equals(u.get("phone"))) u.addProperty("phoneConfirmed", false);
            for (String k : List.of("name", "surname", "email", "phone", "birthDate", "gender", "carNumber"))
                if (body.has(k)) u.add(k, body.get(k));
            return json(profile(u));
        });
        // The SMS code for a phone is kept here; tests read it with smsCode(phone).
        route("POST", API + "profile/verify_phone", r -> {
            needUser(r);
            String phone = s(r.obj(), "phone");
            smsCodes.put(phone, String.format("%04d", Math.abs(phone.hashCode() + smsCodes.size()) % 10000));
            return ok();
        });
        route("POST", API + "profile/verify_phone_code", r -> {
            JsonObject u = needUser(r);
            JsonObject body = r.obj();
            String phone = s(body, "phone");
            if (phone == null || !String.valueOf(s(body, "code")).equals(smsCodes.get(phone))) throw fail(400, "WRONG_CODE");
            smsCodes.remove(phone);
            u.addProperty("phone", phone);
            u.addProperty("phoneConfirmed", true);
            return ok();
        });
        route("DELETE", API + "profile", r -> {
            JsonObject u = needUser(r);
            arr("users").remove(u);
            dropSessions(s(u, "sub"));
            return status(204);
        });
        route("POST", API + "logout", r -> {
            JsonObject u = user(r);
            if (u != null) dropSessions(s(u, "sub"));
            return ok();
        });
        route("POST", API + "auth", r -> { needUser(r); return ok(); });
        route("POST", API + "push", r -> {
            JsonObject body = r.obj();
            JsonObject u = user(r);
            if (u != null) body.addProperty("sub", s(u, "sub"));
            pushRegistrations.add(body);
            return ok();
        });
        route("PUT", API + "profile/mall", r -> {
            if (mall(r.qLong("mallId", -1)) == null) throw fail(404, "MALL_NOT_FOUND");
            JsonObject u = user(r);
            mallAttachments.add(obj("mallId", r.qLong("mallId", 0), "latitude", r.q("latitude"), "longitude", r.q("longitude"),
                    "sub", u == null ? null : s(u, "sub"), "device", r.h("X-Device-Uid")));
            return ok();
        });
        route("POST", API + "profile/locations", r -> {
            for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) locationUploads.add(e.getAsJsonObject());
            return ok();
        });
        route("PUT", API + "profile/push/([^/]+)", r -> {
            pushStatuses.add(obj("pushId", r.g(1), "read", r.q("read"), "device", r.h("X-Device-Uid")));
            return ok();
        });
        route("POST", API + "hfs/feedback", r -> {
            JsonObject body = r.obj();
            body.addProperty("sub", s(needUser(r), "sub"));
            body.addProperty("kind", "hfs");
            feedbacks.add(body);
            return ok();
        });
        route("POST", API + "profile/feedback/app", r -> {
            JsonObject body = r.obj();
            JsonObject u = user(r);
            if (u != null) body.addProperty("sub", s(u, "sub"));
            feedbacks.add(body);
            return json(obj("id", nextId("f"), "status", "RECEIVED"));
        });
    }

    static JsonObject profile(JsonObject u) {
        return obj("id", s(u, "sub"), "name", u.get("name"), "surname", u.get("surname"), "email", u.get("email"),
                "phone", u.get("phone"), "birthDate", u.get("birthDate"), "gender", u.get("gender"), "carNumber", u.get("carNumber"),
                "balance", u.get("balance"), "tier", u.get("tier"), "hasPurchases", arr(u, "purchases").size() > 0);
    }

    // ---------------------------------------------------------------- taxi, chat, files

    void miscRoutes() {
        route("GET", "/taxi/taxi_info", r -> {
            // Only the presence of the key header is checked, not its value, unlike the real
            // route-info service, which refuses keys it does not know. Price and time here come
            // from the straight-line distance with a fixed formula and a single economy class. For
            // example, 5 km gives a price of 99 + 90 = 189, a time of 600 + 120 = 720 seconds and
            // a waiting time of 280 seconds. The real service works from road routes and its
            // current tariffs.
            if (isBlank(r.h("YaTaxi-Api-Key"))) throw fail(403, "NO_KEY");
            String[] ends = String.valueOf(r.q("rll")).split("~");
            if (ends.length != 2) throw fail(400, "BAD_RLL");
            String[] a = ends[0].split(","), c = ends[1].split(",");
            double km = km(Double.parseDouble(a[1]), Double.parseDouble(a[0]), Double.parseDouble(c[1]), Double.parseDouble(c[0]));
            if (km > 100) return status(204);
            double price = Math.round(99 + 18 * km);
            long seconds = Math.round(km / 30 * 3600) + 120;
            JsonObject option = obj("class_name", "econom", "class_text", "Economy", "min_price", 99, "price", price,
                    "price_text", (long) price + " RUB", "waiting_time", 180 + Math.round(km * 20));
            JsonArray options = new JsonArray();
            options.add(option);
            return json(obj("currency", "RUB", "distance", Math.round(km * 1000), "time", seconds, "options", options));
        });
        route("GET", "/stub/chat/messages", r -> {
            long since = r.qLong("since", 0);
            JsonArray out = new JsonArray();
            for (JsonObject m : list(arr("chat"))) if (chatNumber(m) > since) out.add(m);
            return json(obj("messages", out));
        });
        route("POST", "/stub/chat/messages", r -> {
            JsonObject body = r.obj();
            String kind = s(body, "kind");
            if (body.has("file") && !"image".equals(kind) && !"audio".equals(kind)) throw fail(400, "BAD_KIND");
            byte[] file = body.has("file") ? Base64.getDecoder().decode(s(body, "file")) : null;
            JsonObject m = chatPost("visitor", s(body, "text"));
            if (file != null) { // a picture or voice message: kept with its kind, served back
                chatFiles.put(s(m, "id"), file);
                m.addProperty("kind", kind);
                m.addProperty("attachmentUrl", host + "/stub/chat/files/" + s(m, "id"));
            }
            return json(m);
        });
        route("GET", "/stub/chat/files/([^/]+)", r -> {
            JsonObject m = find(arr("chat"), "id", r.g(1));
            if (m == null || !chatFiles.containsKey(r.g(1))) throw fail(404, "FILE_NOT_FOUND");
            String type = java.net.URLConnection.guessContentTypeFromName(s(m, "text"));
            return bytes(chatFiles.get(r.g(1)), type != null ? type : "audio".equals(s(m, "kind")) ? "audio/mp4" : "image/jpeg");
        });
        route("POST", "/stub/chat/operator", r -> json(chatPost("operator", s(r.obj(), "text"))));
        route("GET", "/stub/map/(\\d+)\\.zip", r -> {
            if (mall(Long.parseLong(r.g(1))) == null) throw fail(404, "MALL_NOT_FOUND");
            return bytes(mapBundles.computeIfAbsent(r.g(1), this::mapBundle), "application/zip");
        });
        route("GET", "/stub/map/(\\d+)/index\\.html", r -> bytes(mapPage(r.g(1)).getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        route("GET", "/stub/css/.*", r -> bytes("body{font-family:sans-serif;margin:0 16px}img{max-width:100%}".getBytes(StandardCharsets.UTF_8), "text/css"));
        route("GET", "/stub/img/.*\\.json", r -> json(obj("v", "5.5.0", "fr", 30, "ip", 0, "op", 30, "w", 32, "h", 32, "layers", new JsonArray())));
        route("GET", "/stub/img/.*", r -> bytes(PICTURE, "image/png"));
        route("GET", "/stub/web/(.*)", r -> bytes(("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + r.g(1)
                + "</title></head><body><h1>" + r.g(1) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        route("GET", "/stub/tiles/.*", r -> bytes(PNG, "image/png"));
        route("GET", "/stub/ticket/([^/]+)\\.pdf", r -> bytes(pdf("Ticket " + r.g(1)), "application/pdf"));
        route("GET", "/stub/push/track/(.*)", r -> { pushTracks.add(r.g(1)); return ok(); });
        route("GET", "/api/1\\.1/easteregganimation", r -> json(seed.get("easter")));
    }

    long chatNumber(JsonObject m) { return Long.parseLong(s(m, "id").replaceAll("\\D", "").isEmpty() ? "0" : s(m, "id").replaceAll("\\D", "")); }

    JsonObject chatPost(String author, String text) {
        if (isBlank(text)) throw fail(400, "EMPTY_MESSAGE");
        JsonObject m = obj("id", "msg-" + (++counter), "author", author, "text", text, "time", System.currentTimeMillis());
        arr("chat").add(m);
        return m;
    }

    byte[] mapBundle(String mallId) {
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(); ZipOutputStream zip = new ZipOutputStream(bos)) {
            JsonObject m = mall(Long.parseLong(mallId));
            JsonArray floors = new JsonArray();
            forMall("maps", Long.parseLong(mallId)).forEach(x -> floors.add(x.getAsJsonObject().get("floor")));
            JsonArray places = new JsonArray();
            for (JsonObject p : list(forMall("points", Long.parseLong(mallId))))
                if (p.has("visioglobeId")) places.add(obj("id", s(p, "visioglobeId"), "name", s(p, "name"), "position", p.get("position")));
            zip.putNextEntry(new ZipEntry("map.json"));
            zip.write(obj("mallId", Long.parseLong(mallId), "hash", s(m, "visioglobeHash"), "floors", floors, "places", places)
                    .toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(mapPage(mallId).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.finish();
            return bos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String mapPage(String mallId) {
        StringBuilder li = new StringBuilder();
        for (JsonObject p : list(forMall("points", Long.parseLong(mallId))))
            li.append("<li data-id=\"").append(s(p, "visioglobeId")).append("\">").append(s(p, "name")).append("</li>");
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>Map</title></head><body><h1>"
                + s(mall(Long.parseLong(mallId)), "name") + "</h1><ul>" + li + "</ul></body></html>";
    }

    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 40 100 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(sb.length()); sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** 1x1 grey PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");

    /** 32x32 grey PNG for pictures: the app's image targets cut some pixels off their edges. */
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAIAAAD8GO2jAAAAJklEQVR42u3NMQ0AAAwDoMqv7KrYsQQMkB6LQCAQCAQCgUAg+BIMT/hgWyc3vWAAAAAASUVORK5CYII=");

    // ---------------------------------------------------------------- accessors for tests

    public synchronized List<JsonObject> pushRegistrations() { return copy(pushRegistrations); }
    public synchronized List<JsonObject> mallAttachments() { return copy(mallAttachments); }
    public synchronized List<JsonObject> locationUploads() { return copy(locationUploads); }
    public synchronized List<JsonObject> pushStatuses() { return copy(pushStatuses); }
    public synchronized List<String> pushTracks() { return new ArrayList<>(pushTracks); }
    public synchronized List<JsonObject> feedbacks() { return copy(feedbacks); }
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }
    public synchronized List<JsonObject> searchQueryUploads() { return copy(searchQueryUploads); }
    public synchronized List<JsonObject> emptySearchQueries() { return copy(emptySearchQueries); }
    public synchronized List<JsonObject> reviews() { return copy(reviews); }
    public synchronized List<JsonObject> chatMessages() { return copy(list(arr("chat"))); }
    public synchronized JsonObject postOperatorMessage(String text) { return chatPost("operator", text).deepCopy(); }
    public synchronized JsonObject user(String sub) { return find(arr("users"), "sub", sub).deepCopy(); }
    public synchronized int seatsLeft(String timeSlotId) { return slot(timeSlotId).get("seats").getAsInt(); }
    /** Moves a time slot's start (yyyy-MM-dd'T'HH:mm:ss with the offset), as the backend's staff would. */
    public synchronized void slotStartsAt(String timeSlotId, String startTime) { slot(timeSlotId).addProperty("startTime", startTime); }
    /** Drops a field of the user's profile (e.g. a test's user who has given no phone yet). */
    /** Sets a section permission's level and message in a mall's settings, as the backend's staff would. */
    public synchronized void sectionPermission(long mall, String section, String level, String message) {
        for (JsonObject sec : list(seed.getAsJsonObject("settings").getAsJsonArray("sections")))
            if (sec.get("mallId").getAsLong() == mall) {
                JsonObject p = find(sec.getAsJsonObject("permissions").getAsJsonArray("sectionPermissions"), "sectionName", section);
                p.addProperty("level", level);
                p.addProperty("message", message);
            }
    }
    public synchronized void removeUserField(String sub, String key) { find(arr("users"), "sub", sub).remove(key); }
    /** Has the pop-up's buttons name another mall, as the backend's staff would. */
    public synchronized void popUpNamesMall(long mall) {
        for (JsonObject b : list(arr(arr("chatScreens").get(0).getAsJsonObject(), "blocks")))
            if (b.has("action")) b.getAsJsonObject("action").add("params", obj("mallId", mall));
    }

    /**
     * Sets the pop-up for a card's link and the card's id (a number: no text id), as the backend's staff would;
     * further pairs (link, id, ...) add more pop-ups, copies of the first with the next screen ids.
     */
    public synchronized void popUpFor(String... linksAndIds) {
        JsonObject first = arr("chatScreens").get(0).getAsJsonObject();
        for (int i = 0; i < linksAndIds.length; i += 2) {
            JsonObject screen = i == 0 ? first : first.deepCopy();
            if (i > 0) arr("chatScreens").add(screen);
            screen.addProperty("id", i / 2 + 1);
            JsonObject action = screen.getAsJsonObject("action");
            action.addProperty("link", linksAndIds[i]);
            action.add("params", obj("id", linksAndIds[i + 1], "textId", ""));
        }
    }

    static List<JsonObject> copy(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        l.forEach(o -> out.add(o.deepCopy()));
        return Collections.unmodifiableList(out);
    }
}
