// Stand-in for the storefront API used by tests and the start command: a loopback HTTP server
// that answers every endpoint the app calls, from a small catalogue and in-memory state.
package stubs.storefront;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the storefront API on loopback. The start-up config ({@code catalog/config/client/v1})
 * answers with serverUrls that point back at {@link #baseUrl()}, so the app then calls this server
 * for everything. Payments answer unpaid until a test calls {@link #setPaymentsPaid(boolean)}.
 */
public final class StorefrontServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static volatile boolean paymentsPaid = false;

    /** Makes the payment providers answer paid (true) or unpaid (false, the default). */
    public static void setPaymentsPaid(boolean paid) {
        paymentsPaid = paid;
    }

    static boolean paymentsPaid() {
        return paymentsPaid;
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private Shop shop;

    public synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "storefront");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        shop = new Shop(Catalogue.load(), this::baseUrl);
        routes.clear();
        new CatalogueHandler(shop).register(this);
        new CartHandler(shop).register(this);
        new CustomerHandler(shop).register(this);
        new OrdersHandler(shop).register(this);
        new MessagingReportHandler().register(this);
        server.createContext("/", this::serve);
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** Base URL with a trailing slash, for example {@code http://127.0.0.1:41234/}. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** The start-up config URL on this server. */
    public String configUrl() {
        return baseUrl() + "catalog/config/client/v1";
    }

    public static void main(String[] args) throws Exception {
        StorefrontServer s = new StorefrontServer();
        System.out.println(s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** Adds a route; the pattern matches the whole path without the leading slash. */
    void on(String method, String regex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String rawPath = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String path = URLDecoder.decode(rawPath.startsWith("/") ? rawPath.substring(1) : rawPath, StandardCharsets.UTF_8);
            // another store's server addresses carry its code as a path prefix: routed without it, answered for that store
            Catalogue.REQUEST_STORE.set(shop.cat.storeOf(path));
            if (Catalogue.REQUEST_STORE.get() != null) path = path.substring(path.indexOf('/') + 1);
            String method = ex.getRequestMethod().toUpperCase();
            byte[] body = ex.getRequestBody().readAllBytes();
            reply = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                        new String(body, StandardCharsets.UTF_8), m);
                try {
                    Object out;
                    synchronized (shop) {
                        out = route.handler.handle(req);
                    }
                    reply = out instanceof Reply r ? r : new Reply(200, out);
                } catch (Fail f) {
                    reply = error(f.status, f.title, f.reason, f.getMessage());
                }
                break;
            }
            if (reply == null) {
                reply = pathKnown ? error(405, "Method not allowed", "method_not_allowed", method + " /" + path)
                        : error(404, "Not found", "not_found", "No endpoint for /" + path);
            }
        } catch (Exception e) {
            reply = error(500, "Server error", "server_error", String.valueOf(e));
        }
        byte[] out;
        String type;
        if (reply.body instanceof byte[] bytes) {
            out = bytes;
            type = "image/png";
        } else if (reply.body instanceof String html) {
            out = html.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            out = GSON.toJson(reply.body == null ? JsonNull.INSTANCE : reply.body instanceof JsonElement j ? j : GSON.toJsonTree(reply.body)).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---------------------------------------------------------------- requests and replies

    /**
     * One request: decoded path, query parameters (repeated keys kept, a trailing "[]" kept in the
     * key), headers and JSON body.
     */
    static final class Req {
        final String method;
        final String path;
        final String rawQuery;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Headers headers;
        final String text;
        final Matcher match;
        private JsonElement json;

        Req(String method, String path, String rawQuery, Headers headers, String text, Matcher match) {
            this.method = method;
            this.path = path;
            this.rawQuery = rawQuery == null ? "" : rawQuery;
            this.headers = headers;
            this.text = text;
            this.match = match;
            for (String part : this.rawQuery.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String k = decode(eq < 0 ? part : part.substring(0, eq));
                String v = eq < 0 ? "" : decode(part.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        String group(int i) {
            return match.group(i);
        }

        /** First value of a query parameter, matched without regard to case; null when absent. */
        String q(String key) {
            List<String> v = qs(key);
            return v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String key) {
            for (Map.Entry<String, List<String>> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
            }
            return List.of();
        }

        JsonElement json() {
            if (json == null) {
                try {
                    json = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    json = new JsonPrimitive(text);
                }
            }
            return json;
        }

        JsonObject body() {
            JsonElement j = json();
            return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
        }

        String str(String key) {
            return Shop.str(body(), key);
        }

        /** The bearer token, from the Authorization header or else a token query parameter. */
        String token() {
            String v = headers.getFirst("Authorization");
            if (v == null) v = q("token");
            return clean(v);
        }

        /** A token without its "Bearer " prefix or the quotes of a JSON string; null when empty. */
        static String clean(String v) {
            if (v == null) return null;
            v = v.trim();
            if (v.regionMatches(true, 0, "Bearer ", 0, 7)) v = v.substring(7).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v.isEmpty() || v.equals("null") ? null : v;
        }

        /** The isGuest flag from the query or the body; null when neither carries it. */
        Boolean guestFlag() {
            String v = q("isGuest");
            if (v == null && body().has("isGuest")) v = body().get("isGuest").getAsString();
            if (v == null) return null;
            return v.equals("1") || v.equalsIgnoreCase("true");
        }
    }

    record Reply(int status, Object body) {
    }

    /** Thrown by handlers to answer an error with the app's error body. */
    static final class Fail extends RuntimeException {
        final int status;
        final String title;
        final String reason;

        Fail(int status, String reason, String message) {
            this(status, "Something went wrong", reason, message);
        }

        Fail(int status, String title, String reason, String message) {
            super(message);
            this.status = status;
            this.title = title;
            this.reason = reason;
        }
    }

    /**
     * Error body read both as the REST "message" shape and as the checkout error shape (title,
     * reason, description).
     */
    static Reply error(int status, String title, String reason, String message) {
        return new Reply(status, obj("message", message, "title", title, "reason", reason, "description", message,
                "parameters", new JsonArray()));
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A JSON object from key/value pairs; values go through Gson, null stays JSON null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    static JsonArray arr(Object... items) {
        return arr(java.util.Arrays.asList(items));
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement j) return j;
        return GSON.toJsonTree(v);
    }
}
