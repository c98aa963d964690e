// Stand-in for the Experience servers (door pages, nonce, event API) on 127.0.0.1:18130.
package com.zenritor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Experience servers (README, "Stand-ins"), on 127.0.0.1:18130, where
 * res/values/experience.xml points the SDK:
 * <ul>
 * <li>the web app: a plain page for each door path, showing the query and X-EXP headers it got;</li>
 * <li>GET /login/nonce: a fresh nonce each time;</li>
 * <li>POST /v1/event/allInfo|userInfo|productInfo (with X-EXP-API-KEY): the asked events that
 * stubs/com/zenritor/server/events.json holds, with their user info, product info or both.</li>
 * </ul>
 */
public final class ExperienceServer {

    public static final int PORT = 18130;
    private static final String EVENTS = "stubs/com/zenritor/server/events.json";
    private static final String[] DOORS = {
            "/upgrade", "/passes/register", "/passes/select", "/passes/buy", "/login", "/events", "/memories", "/perk", "/sponsorship"
    };
    private static boolean started;

    private ExperienceServer() {}

    /** Starts the server once per JVM; a later call, from any test, finds it running. */
    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", ExperienceServer::door);
            server.createContext("/login/nonce", ExperienceServer::nonce);
            server.createContext("/v1/event/", ExperienceServer::events);
            server.start();
        } catch (BindException runningInAnotherSandbox) {
            // Robolectric loads this class once per sandbox; the first one serves.
        } catch (Exception e) {
            throw new IOException(e);
        }
        started = true;
    }

    private static void door(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (String door : DOORS) {
            if (path.equals(door) || path.startsWith(door + "/")) {
                StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><title>").append(path)
                        .append("</title></head><body><h1>").append(path).append("</h1><p>")
                        .append(exchange.getRequestURI().getQuery()).append("</p><ul>");
                for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                    if (header.getKey().toUpperCase().startsWith("X-EXP") || header.getKey().equalsIgnoreCase("expSdkVersion")) {
                        page.append("<li>").append(header.getKey()).append(": ").append(header.getValue().get(0)).append("</li>");
                    }
                }
                page.append("</ul><script>ExpAppBridge.closeCard = function () { ExpAppBridge.dismissView(); };"
                        + " ExpAppBridge.barcodesScanned = function (codes) { document.body.append(codes.join(', ')); };"
                        + " document.addEventListener('ExpAppBridgeReady', function () { ExpAppBridge.hideLoading(); });"
                        + "</script></body></html>");
                send(exchange, 200, "text/html", page.toString());
                return;
            }
        }
        send(exchange, 404, "text/plain", "no door at " + path);
    }

    private static void nonce(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json", "{\"nonce\":\"" + UUID.randomUUID() + "\"}");
    }

    private static void events(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/v1/event/".length());
        if (!route.matches("allInfo|userInfo|productInfo")) {
            send(exchange, 404, "text/plain", "no route " + route);
            return;
        }
        if (exchange.getRequestHeaders().getFirst("X-EXP-API-KEY") == null) {
            send(exchange, 401, "text/plain", "no API key");
            return;
        }
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(EVENTS)), StandardCharsets.UTF_8));
            JSONArray eventIds = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("eventIds");
            JSONArray answer = new JSONArray();
            for (int i = 0; i < eventIds.length(); i++) {
                JSONObject event = data.optJSONObject(eventIds.getString(i));
                if (event != null) {
                    answer.put(new JSONObject().put("eventId", eventIds.getString(i)).put("gameId", event.get("gameId"))
                            .putOpt("userInfo", route.equals("productInfo") ? null : event.get("userInfo"))
                            .putOpt("productInfo", route.equals("userInfo") ? null : event.get("productInfo")));
                }
            }
            send(exchange, 200, "application/json", answer.toString());
        } catch (Exception e) {
            send(exchange, 400, "text/plain", e.toString());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
