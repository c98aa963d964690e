/*
 * Part of the Presence stand-in servers (SignInServer, TicketingServer): a JDK HttpServer on
 * 127.0.0.1 and the plain request and answer they are written with.
 */
package presenceservers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

final class Http {

    private Http() {
    }

    /** One request. */
    static final class Call {
        final String method;
        final String path;
        final String rawQuery;
        final Map<String, String> headers = new HashMap<>();
        final String body;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            rawQuery = exchange.getRequestURI().getRawQuery();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        Map<String, String> query() {
            return decode(rawQuery);
        }

        /** The body as an HTML form's fields. */
        Map<String, String> form() {
            return decode(body);
        }

        private static Map<String, String> decode(String encoded) {
            Map<String, String> fields = new HashMap<>();
            if (encoded != null && !encoded.isEmpty()) {
                for (String pair : encoded.split("&")) {
                    int equals = pair.indexOf('=');
                    fields.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                            equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
            return fields;
        }
    }

    /** One answer: a status, a body and at most one extra header. */
    static final class Answer {
        final int status;
        final String body;
        final String contentType;
        final String headerName;
        final String headerValue;

        Answer(int status, String body, String headerName, String headerValue) {
            this(status, body, "text/plain", headerName, headerValue);
        }

        private Answer(int status, String body, String contentType, String headerName, String headerValue) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
            this.headerName = headerName;
            this.headerValue = headerValue;
        }
    }

    static Answer json(int status, String body) {
        return new Answer(status, body, "application/json; charset=utf-8", null, null);
    }

    static void serve(InetSocketAddress address, Function<Call, Answer> handler) throws IOException {
        HttpServer server = HttpServer.create(address, 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "presence stand-in " + address.getPort());
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", exchange -> {
            Answer answer;
            try {
                answer = handler.apply(new Call(exchange));
            } catch (RuntimeException e) {
                answer = json(500, "{\"message\":\"" + e + "\"}");
            }
            byte[] body = answer.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            if (answer.headerName != null) {
                exchange.getResponseHeaders().set(answer.headerName, answer.headerValue);
            }
            exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
