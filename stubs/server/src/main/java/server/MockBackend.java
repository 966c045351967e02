// Stand-in for the app's backend: a JDK HTTP server answering the paths of unnamed/DrivingTestApi.kt.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MockBackend {
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private MockBackend(HttpServer http) {
        this.http = http;
    }

    public static MockBackend start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            MockBackend server = new MockBackend(http);
            Backend backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort() + "/");
            http.createContext("/", ex -> server.handle(ex, backend));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        MockBackend server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("驾考后台替身已启动: http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange ex, Backend backend) throws IOException {
        try (ex) {
            String[] seg = ex.getRequestURI().getPath().split("/");
            String path = seg.length >= 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : "";
            if (path.equals("img/placeholder.png")) {
                send(ex, "image/png", Backend.resource("placeholder.png").readAllBytes());
                return;
            }
            if (path.equals("tools/temperature")) {
                send(ex, "text/html; charset=utf-8", Backend.resource("temperature.html").readAllBytes());
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Object data = backend.call(path, form(ex));
                reply.put("code", 200);
                reply.put("msg", "ok");
                reply.put("data", data);
            } catch (Backend.Fail f) {
                reply.put("code", f.code);
                reply.put("msg", f.getMessage());
            }
            send(ex, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String s : ((query == null ? "" : query) + "&" + body).split("&")) {
                int i = s.indexOf('=');
                if (i > 0) p.put(decode(s.substring(0, i)), decode(s.substring(i + 1)));
            }
        }
        return p;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
