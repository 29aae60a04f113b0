/*
 * Stand-in for the app's backend (its API, microservices and S3 upload hosts), which can't be had here: a small
 * HTTP server on 127.0.0.1 that answers the endpoints the app calls, in the envelope that the app's
 * network/APIResponse and transformers read ({"success", "statusCode", "result", "error"}). Each user's data lives
 * in an ApiStore; what it answers is computed from that data. The app reaches it through the system properties that
 * helpers/ApiConfig reads (see apply()).
 */
package com.dalsavo.apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer implements Closeable {

    /** System properties that point the app at a server: read by helpers/ApiConfig and the S3 provider. */
    public static final String API_URL = "dalsavo.apiBaseUrl";
    public static final String MS_URL = "dalsavo.msBaseUrl";
    public static final String S3_URL = "dalsavo.s3BaseUrl";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ApiStore store;
    private final List<Route> routes = new ArrayList<>();

    private ApiServer(HttpServer http, ApiStore store) {
        this.http = http;
        this.store = store;
        CoreRoutes.register(this);
        BankRoutes.register(this);
        TransactionRoutes.register(this);
        MoneyTileRoutes.register(this);
        FeedRoutes.register(this);
        ApplicationRoutes.register(this);
        ProfileRoutes.register(this);
        BudgetRoutes.register(this);
        SavingsRoutes.register(this);
        CreditRoutes.register(this);
        AcornsRoutes.register(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server with an empty store on a free port of 127.0.0.1. */
    public static ApiServer start() throws IOException {
        return start(0, new ApiStore());
    }

    public static ApiServer start(int port, ApiStore store) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http, store);
        http.start();
        return server;
    }

    public ApiStore store() {
        return store;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Sets the system properties that point the app's base URLs at this server. */
    public ApiServer apply() {
        System.setProperty(API_URL, baseUrl() + "api/v1/");
        System.setProperty(MS_URL, baseUrl() + "api/ms/");
        System.setProperty(S3_URL, baseUrl() + "s3/");
        return this;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    // region routing

    /** A handler answers a call with the envelope's result, or throws an ApiError. */
    public interface Handler {
        Object handle(Call call);
    }

    /**
     * Adds a route. The path is relative to the API's base ("me/credential/{id}"); "ms:" and "s3:" prefixes name
     * the microservices and S3 hosts. Routes under "me" need a signed-in user.
     */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;
        final boolean signedIn;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.signedIn = path.equals("me") || path.startsWith("me/") || path.startsWith("ms:");
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /** One request: its path parameters, query, JSON body and, under "me", its user. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final JsonElement body;
        public final String token;
        public ApiStore.User user;
        public ApiStore.Session session;

        Call(String method, String path, JsonElement body, String token) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.token = token;
        }

        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A string of the body (paths like "user.email" go into objects), or null. */
        public String str(String name) {
            JsonElement e = json();
            for (String part : name.split("\\.")) {
                if (e == null || !e.isJsonObject()) return null;
                e = e.getAsJsonObject().get(part);
            }
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String required(String name) {
            String value = str(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(400, "MISSING_FIELD", "Please fill in " + name + ".");
            }
            return value;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String path;
            if (raw.startsWith("/api/v1/")) path = raw.substring("/api/v1/".length());
            else if (raw.startsWith("/api/ms/")) path = "ms:" + raw.substring("/api/ms/".length());
            else if (raw.startsWith("/s3/")) path = "s3:" + raw.substring("/s3/".length());
            else throw new ApiError(404, "NOT_FOUND", "No such host path: " + raw);
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String text = read(exchange.getRequestBody());
            JsonElement body = null;
            if (!text.isEmpty()) {
                try {
                    body = new JsonParser().parse(text);
                } catch (RuntimeException notJson) {
                    body = null; // an upload
                }
            }
            String method = exchange.getRequestMethod();
            Call call = new Call(method, path, body, exchange.getRequestHeaders().getFirst("x-auth-token"));
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    call.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                found = route;
                for (int i = 0; i < route.names.size(); i++) call.params.put(route.names.get(i), decode(m.group(i + 1)));
                break;
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, "METHOD_NOT_ALLOWED", method + " " + path)
                        : new ApiError(404, "NOT_FOUND", "No endpoint " + method + " " + path);
            }
            Object result;
            synchronized (store) {
                if (found.signedIn) store.authenticate(call);
                result = found.handler.handle(call);
            }
            envelope.addProperty("success", true);
            envelope.addProperty("statusCode", 200);
            envelope.add("result", result == null ? JsonNull.INSTANCE
                    : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        } catch (ApiError e) {
            status = e.status;
            envelope = e.envelope();
        } catch (RuntimeException e) {
            status = 500;
            envelope = new ApiError(500, "SERVER_ERROR", String.valueOf(e)).envelope();
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    // endregion
}
