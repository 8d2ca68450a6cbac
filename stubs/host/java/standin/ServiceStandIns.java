package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stands in for the servers of the two streaming services: one HTTP server on this machine's
 * loopback address, started by the first request that the https transport stand-in
 * (standin.https.Handler) sends it. The first segment of a path is the host the app asked for:
 * Google's sign-in, token, user info and YouTube Data API hosts go to GoogleServices, Facebook's
 * Graph API to FacebookGraph. The user who signs in is the one the run names in the system
 * property "standin.user" (an e-mail address).
 */
public final class ServiceStandIns {
    private static HttpServer sServer;

    private ServiceStandIns() { }

    /** One request: method, path below the host, query and form parameters, raw body, bearer token. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params;
        final String body;
        final String bearer;

        Request(String method, String path, Map<String, String> params, String body, String bearer) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.bearer = bearer;
        }

        String param(String name) {
            return params.containsKey(name) ? params.get(name) : "";
        }
    }

    /** An answer: status, JSON body, and where a redirect leads. */
    static final class Response {
        final int status;
        final String body;
        final String location;

        Response(int status, Object body, String location) {
            this.status = status;
            this.body = String.valueOf(body);
            this.location = location;
        }
    }

    /** "host:port" of the running stand-in, started on the first call. */
    public static synchronized String address() throws IOException {
        if (sServer == null) {
            sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            sServer.createContext("/", ServiceStandIns::handle);
            sServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "service-stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            sServer.start();
        }
        return sServer.getAddress().getAddress().getHostAddress() + ":" + sServer.getAddress().getPort();
    }

    /** The user the run names, as an e-mail address; its local part is the user's name. */
    static String user() {
        return System.getProperty("standin.user", System.getProperty("user.name") + "@localhost");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String[] hostAndPath = exchange.getRequestURI().getRawPath().substring(1).split("/", 2);
            String path = "/" + (hostAndPath.length > 1 ? hostAndPath[1] : "");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            if (raw.length > 0 && "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                raw = new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes();
            }
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            Request request = new Request(exchange.getRequestMethod(), path, params, body,
                    authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null);
            String host = hostAndPath[0];
            response = host.endsWith("facebook.com") ? FacebookGraph.answer(request)
                    : host.endsWith("google.com") || host.endsWith("googleapis.com") ? GoogleServices.answer(request)
                    : new Response(404, "{\"error\":\"no such host\"}", null);
        } catch (IOException | RuntimeException | org.json.JSONException e) {
            response = new Response(500, "{\"error\":\"" + e + "\"}", null);
        }
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        if (response.location != null) exchange.getResponseHeaders().set("Location", response.location);
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] nameValue = pair.split("=", 2);
            params.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseMultipart(String body, String boundary, Map<String, String> params) {
        Matcher part = Pattern.compile("name=\"([^\"]*)\"[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n(.*?)\\r\\n--"
                + Pattern.quote(boundary), Pattern.DOTALL).matcher(body);
        while (part.find()) params.put(part.group(1), part.group(2));
    }
}
