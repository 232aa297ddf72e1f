/*
 * Stand-in for the app's own servers (reports, feedback, ad config, install reports), which can't be had here:
 * a small HTTP server on the loopback address. Each endpoint answers from what it is sent; every exchange is
 * printed and kept so a run or a test can see what the app sent and got.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {

    /** Answers one request: the path (with its query) and the body it came with. */
    public interface Endpoint {
        Reply answer(String path, byte[] body);
    }

    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(String json) {
            return new Reply(200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(int status, String message) {
            return new Reply(status, "text/plain", message.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request the server received, with what it answered. */
    public static final class Exchange {
        public final String method;
        public final String path;
        public final String body;
        public final int status;
        public final String answer;

        Exchange(String method, String path, String body, int status, String answer) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.status = status;
            this.answer = answer;
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final List<Exchange> received = new CopyOnWriteArrayList<>();

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer stand = new StandInServer(http);
        http.createContext("/", stand::handle);
        http.start();
        return stand;
    }

    /** Serves the requests whose path starts with the prefix; the longest matching prefix wins. */
    public StandInServer endpoint(String pathPrefix, Endpoint endpoint) {
        endpoints.put(pathPrefix, endpoint);
        return this;
    }

    /** The body as a JSON object; null when it is no JSON object. */
    public static JsonObject jsonObject(byte[] body) {
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The app's answer shape (resCode, msg, data). */
    public static String answer(int resCode, String msg, String data) {
        JsonObject json = new JsonObject();
        json.addProperty("resCode", resCode);
        json.addProperty("msg", msg);
        json.addProperty("data", data);
        return json.toString();
    }

    public List<Exchange> received() {
        return received;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().toString();
        byte[] body = readAll(exchange.getRequestBody());
        Endpoint endpoint = null;
        String best = null;
        for (Map.Entry<String, Endpoint> entry : endpoints.entrySet()) {
            if (path.startsWith(entry.getKey()) && (best == null || entry.getKey().length() > best.length())) {
                best = entry.getKey();
                endpoint = entry.getValue();
            }
        }
        Reply reply = endpoint == null
                ? Reply.text(404, "no endpoint for " + path)
                : endpoint.answer(path, body);
        String text = new String(body, StandardCharsets.UTF_8);
        String answer = reply.contentType.matches("(image|audio|video)/.*") ? reply.body.length + " bytes"
                : new String(reply.body, StandardCharsets.UTF_8);
        received.add(new Exchange(exchange.getRequestMethod(), path, text, reply.status, answer));
        System.out.println("[stand-in server] " + exchange.getRequestMethod() + " " + path + " " + text
                + "\n[stand-in server] -> " + reply.status + " " + answer);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
