package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's back-end server, which can't be had here: a small HTTP server on loopback
 * that answers the paths of the app's Retrofit services (service/*.java) with the envelope the app
 * reads (BaseResponse), keeps what the app sends (registrations, forms, uploads) in memory and answers
 * later calls from that and from the seed files stubs/server/*.json. The app's hosts all point here
 * through the setting "app.server" (see Constant); each host has its own path prefix, and a route is
 * matched on the full path or, failing that, on the path without its first segment.
 */
public class StandInServer {

    /** One call: the path without the host prefix, the form or JSON fields, uploaded files and headers. */
    public static class Request {
        public String path;
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String body = "";
        public final com.sun.net.httpserver.Headers headers = new com.sun.net.httpserver.Headers();
    }

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    private static StandInServer running;

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Files served by GET: uploads, the seed's images and the plain pages (see page), by path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final java.util.Set<String> pages = ConcurrentHashMap.newKeySet();
    /** What the app sent and what the seed holds, by table name. */
    public final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    public final JsonObject seed;
    /** The last request per route, for a test to read what the app sent. */
    public final Map<String, Request> lastRequests = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private StandInServer(int port) throws IOException {
        File dir = new File("stubs/server");
        seed = new JsonObject();
        for (File file : dir.listFiles((d, name) -> name.endsWith(".json"))) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            part.entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
        }
        files.put("img/banner.png", Files.readAllBytes(new File(dir, "banner.png").toPath()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        Routes.register(this);
        http.start();
    }

    /** Starts the server on the port of the setting "app.server" once, and returns it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            URI uri = URI.create(System.getProperty("app.server", "http://localhost:8765/"));
            running = new StandInServer(uri.getPort());
        }
        return running;
    }

    /** Forgets what the app sent since the start: the tables hold the seed again. */
    public synchronized void reset() {
        tables.clear();
        lastRequests.clear();
        files.keySet().removeIf(path -> !path.equals("img/banner.png"));
        Routes.register(this);
    }

    /** A plain HTML page with the title as heading, served by GET at the path. */
    public void page(String path, String title) {
        pages.add(path);
        files.put(path, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceAll("/{2,}", "/");
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int code = 200;
        try {
            byte[] file = files.get(path);
            Route route = routes.get(path);
            if (route == null && path.indexOf('/') > 0) {
                route = routes.get(path.substring(path.indexOf('/') + 1));
            }
            if (file != null) {
                out = file;
                type = path.endsWith(".png") ? "image/png" : pages.contains(path) ? "text/html;charset=UTF-8" : "application/octet-stream";
            } else if (route != null) {
                Request request = read(exchange, path);
                Object result = route.handle(request);
                lastRequests.put(path.substring(path.indexOf('/') + 1), request);
                out = (result instanceof String ? (String) result : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                out = ("no route " + path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request read(HttpExchange exchange, String path) throws IOException {
        Request request = new Request();
        request.path = path;
        request.headers.putAll(exchange.getRequestHeaders());
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, request.form);
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            request.body = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(request.body, request.form);
            } else if (request.body.trim().startsWith("{")) {
                JsonObject json = JsonParser.parseString(request.body).getAsJsonObject();
                for (String key : json.keySet()) {
                    request.form.put(key, json.get(key).isJsonPrimitive() ? json.get(key).getAsString() : json.get(key).toString());
                }
            }
        }
        return request;
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = value(headers, "name=\"");
            String filename = value(headers, "filename=\"");
            if (filename != null) {
                request.files.put(filename, content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                request.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String value(String headers, String key) {
        int i = headers.indexOf(key);
        return i < 0 ? null : headers.substring(i + key.length(), headers.indexOf('"', i + key.length()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The envelope the app reads: status 1 with the payload as result. */
    public static Map<String, Object> ok(Object result) {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("status", 1);
        envelope.put("message", "成功");
        envelope.put("result", result);
        return envelope;
    }

    /** The envelope of a refused call: another status and the server's message. */
    public static Map<String, Object> fail(int status, String message) {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("status", status);
        envelope.put("message", message);
        return envelope;
    }
}
