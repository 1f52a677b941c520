package stub.server;

import com.google.gson.JsonElement;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local stand-in of the app's server (the real one can't be had), on the loopback interface.
 *
 * It answers every endpoint the app calls with the envelope the app parses
 * ({"status":0,"msg":"","model":...,"ext":{wallet}}), computing the answers from the request and
 * its own state (see {@link Endpoints}); the app and ad configuration come from the data file
 * stub/server/config.json. Every request is recorded, so tests can read back what the app sent
 * (reports and analytics posts included) with {@link #requests()} / {@link #requests(String)}.
 *
 * The hosts the app names stay as written: set the system property "app.server" to
 * {@link #baseUrl()} and the app's client (app.api.ApiClient) sends every request here. The server
 * matches a request by the end of its path, so whichever host and prefix the app used
 * ("https://service.example/v2/Home/Checkin") reaches the same endpoint.
 *
 * GET /__requests lists what the server has received.
 *
 * Run alone: java stub.server.LocalServer [port]
 */
public final class LocalServer {

    /** The system property that app.api.ApiClient reads. */
    public static final String SERVER_PROPERTY = "app.server";

    private final Endpoints endpoints;
    private final List<Recorded> recorded = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;

    public LocalServer() {
        this(Config.load());
    }

    public LocalServer(JsonObject config) {
        this.endpoints = new Endpoints(config);
    }

    /**
     * Starts on the given port of the loopback interface (0 picks a free one) and returns this.
     */
    public synchronized LocalServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "local-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /**
     * Starts on a free port and points the app at it (sets the "app.server" property).
     */
    public static LocalServer startForApp() throws IOException {
        LocalServer localServer = new LocalServer().start(0);
        System.setProperty(SERVER_PROPERTY, localServer.baseUrl());
        return localServer;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" (the loopback address, whichever it is). */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public Endpoints endpoints() {
        return endpoints;
    }

    /** Every request received so far, oldest first. */
    public List<Recorded> requests() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }

    /** The requests whose path ends with the given endpoint (case-insensitive), e.g. "v1/track". */
    public List<Recorded> requests(String endpoint) {
        List<Recorded> result = new ArrayList<>();
        for (Recorded r : requests()) {
            if (Endpoints.matches(r.path, endpoint)) {
                result.add(r);
            }
        }
        return result;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject params = new JsonObject();
            addQuery(params, query);
            addBody(params, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            Endpoints.Answer answer;
            if ("/__requests".equals(path)) {
                answer = Endpoints.Answer.json(200, listRequests());
            } else {
                Recorded request = new Recorded(method, path, query, body, params, System.currentTimeMillis());
                recorded.add(request);
                answer = endpoints.answer(request);
            }
            byte[] bytes = answer.body;
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            exchange.sendResponseHeaders(answer.httpStatus, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (RuntimeException e) {
            byte[] bytes = ("{\"status\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** GET /__requests: what the server has received, for runs outside the tests. */
    private com.google.gson.JsonObject listRequests() {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Recorded r : requests()) {
            JsonObject o = new JsonObject();
            o.addProperty("method", r.method);
            o.addProperty("path", r.path);
            o.addProperty("time", r.time);
            o.add("params", r.params);
            list.add(o);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("msg", "");
        body.add("model", list);
        return body;
    }

    private static void addQuery(JsonObject params, String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.addProperty(key, value);
        }
    }

    private static void addBody(JsonObject params, String body, String contentType) {
        String text = body.trim();
        if (text.isEmpty()) {
            return;
        }
        if (text.startsWith("{")) {
            try {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) {
                    for (java.util.Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                }
                return;
            } catch (RuntimeException ignored) {
                // not JSON after all: read it as a form below
            }
        }
        if (contentType == null || contentType.contains("form")) {
            addQuery(params, text);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return text;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * One request as the server received it: verb, path, raw query and body, and the parameters
     * read from both.
     */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final JsonObject params;
        public final long time;

        Recorded(String method, String path, String query, String body, JsonObject params, long time) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.params = params;
            this.time = time;
        }

        /** A parameter as text, or null. */
        public String param(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }

        @Override
        public String toString() {
            return method + " " + path + (query != null ? "?" + query : "") + " " + body;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        LocalServer localServer = new LocalServer().start(port);
        System.out.println("local server at " + localServer.baseUrl()
                + " (run the app with -D" + SERVER_PROPERTY + "=" + localServer.baseUrl() + ")");
    }
}
