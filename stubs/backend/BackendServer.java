// Stand-in for the app's backend (the REST server behind ApiService), which can't be had here:
// a small HTTP server on this machine (the JDK's com.sun.net.httpserver) that answers every
// ApiService endpoint from in-memory state (see Api). Start it with a port, or port 0 for a free one.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private final int port;
    private final Api api = new Api(Model.load());
    /** Each request answered, in order, as "METHOD path status", where a test can read it. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(int port) {
        this.port = port;
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.start();
        System.out.println("Backend stand-in listening at " + backend.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            Req req = new Req(exchange);
            // One request at a time works on the state.
            synchronized (api) {
                result = api.dispatch(req);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject body = new JsonObject();
            body.addProperty("code", e.code);
            body.addProperty("codeName", e.status == 401 ? "UNAUTHORIZED" : "ERROR");
            body.addProperty("message", e.getMessage());
            result = body;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject body = new JsonObject();
            body.addProperty("code", -1500);
            body.addProperty("message", String.valueOf(e));
            result = body;
        }
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "") + " " + status);
        byte[] out;
        if (result instanceof Api.Image) {
            out = ((Api.Image) result).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((Api.Image) result).type);
        } else {
            out = api.gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An error answered as {code, codeName, message} with a non-2xx status. */
    static class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static class Part {
        String name, filename, type;
        byte[] data;
    }

    /** One request: method, path without the leading "/", query, headers and body. */
    static class Req {
        final String method, path, host;
        final Map<String, String> query = new HashMap<>();
        private final String token, contentType;
        private final byte[] body;

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            host = exchange.getRequestHeaders().getFirst("Host");
            token = exchange.getRequestHeaders().getFirst("X-AUTH-TOKEN");
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                body = buffer.toByteArray();
            }
        }

        String token() {
            return token;
        }

        /** The JSON body as an object; an empty or non-object body is an invalid parameter. */
        JsonObject obj() {
            try {
                return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, -1501, "Request body is not a JSON object");
            }
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
            if (!b.find()) {
                return parts;
            }
            String boundary = "--" + b.group(1);
            // ISO-8859-1 maps bytes to chars one to one, so part contents come back unchanged.
            String s = new String(body, StandardCharsets.ISO_8859_1);
            for (int at = s.indexOf(boundary); at >= 0 && !s.startsWith("--", at + boundary.length()); ) {
                int start = s.indexOf("\r\n", at) + 2;
                int end = s.indexOf("\r\n" + boundary, start);
                int split = s.indexOf("\r\n\r\n", start);
                if (end < 0 || split < 0 || split > end) {
                    break;
                }
                String head = s.substring(start, split);
                Part part = new Part();
                part.name = find(head, "(?i)[; ]name=\"([^\"]*)\"");
                part.filename = find(head, "(?i)filename=\"([^\"]*)\"");
                part.type = find(head, "(?im)^content-type:\\s*(\\S+)");
                part.data = s.substring(split + 4, end).getBytes(StandardCharsets.ISO_8859_1);
                parts.add(part);
                at = end + 2;
            }
            return parts;
        }

        private static String find(String text, String regex) {
            Matcher m = Pattern.compile(regex).matcher(text);
            return m.find() ? m.group(1) : null;
        }
    }
}
