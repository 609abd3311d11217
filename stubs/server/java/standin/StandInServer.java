package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server, which can't be had here. It answers only the paths the app
 * calls (each area's routes register themselves below), on 127.0.0.1, from an in-memory store
 * loaded from a JSON data file; what POSTs send goes into that store. Every answer is the envelope
 * the app reads: {"code": 200, "msg": "success", "data": ...}; a refused call keeps HTTP 200 with
 * the refusal's code and message, an unknown path is HTTP 404.
 *
 * Alone: java standin.StandInServer <data.json> <port> (README).
 */
public final class StandInServer {
    /** One path's answer, computed from the store and the call. */
    public interface Route {
        JsonElement answer(Call call, JsonObject store);
    }

    /** A path whose answer is a file's bytes instead of the envelope. */
    public interface FileRoute {
        byte[] answer(Call call, JsonObject store);
    }

    /** A refusal the app reads as a reply with this code and message. */
    public static final class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A call as received: method, path (no leading slash), query, headers and body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final String body;
        public final String remoteAddress;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            remoteAddress = exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        /** The JSON body (an empty object when there is none). */
        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        public String query(String name) {
            String value = query.get(name);
            if (value == null) {
                throw new Refusal(400, "missing " + name);
            }
            return value;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private final JsonObject store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, FileRoute> fileRoutes = new HashMap<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;

    private StandInServer(JsonObject store, int port) throws IOException {
        this.store = store;
        CommonRoutes.register(this);
        MineRoutes.register(this);
        UpdateRoutes.register(this);
        FeedbackRoutes.register(this);
        ArticleRoutes.register(this);
        ConceptRoutes.register(this);
        DiscoverRoutes.register(this);
        StatisticsRoutes.register(this);
        WalletRoutes.register(this);
        FuturesRoutes.register(this);
        CoinDetailRoutes.register(this);
        MarketRoutes.register(this);
        NotificationRoutes.register(this);
        PlatformRoutes.register(this);
        SearchRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Loads the data file and serves it on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(File data, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            return new StandInServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        }
    }

    /** Registers the answer to "METHOD path". */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Registers the file answered to "METHOD path". */
    public void fileRoute(String method, String path, FileRoute route) {
        fileRoutes.put(method + " " + path, route);
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The calls received so far, oldest first. */
    public List<Call> calls() {
        return calls;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            Call call = new Call(exchange);
            calls.add(call);
            Route route = routes.get(call.method + " " + call.path);
            FileRoute file = fileRoutes.get(call.method + " " + call.path);
            if (file != null) {
                byte[] body;
                synchronized (store) {
                    body = file.answer(call, store);
                }
                send(exchange, 200, "application/octet-stream", body);
                return;
            }
            if (route == null) {
                status = 404;
                reply.addProperty("code", 404);
                reply.addProperty("msg", "no such path: " + call.path);
            } else {
                JsonElement data;
                synchronized (store) {
                    data = route.answer(call, store);
                }
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                reply.add("data", data == null ? JsonNull.INSTANCE : data);
            }
        } catch (Refusal refusal) {
            reply.addProperty("code", refusal.code);
            reply.addProperty("msg", refusal.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply.addProperty("code", 500);
            reply.addProperty("msg", String.valueOf(e));
        }
        send(exchange, status, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: StandInServer <data.json> <port>");
            System.exit(2);
        }
        StandInServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Stand-in API server on " + server.url() + " with " + args[0]);
    }
}
