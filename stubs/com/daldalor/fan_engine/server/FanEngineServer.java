// Stand-in for the FanEngine server, which can't be had here: a JDK HttpServer on 127.0.0.1:18100
// that keeps the teams' accounts and their fans in the data file beside it
// (fan_engine_server.json) and answers the FanEngine SDK's two requests from it. The SDK finds it
// through the string resource fan_engine_server_url.
package com.daldalor.fan_engine.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Answers {@code GET /accounts/<accountId>} with the account (its screens), and
 * {@code GET /accounts/<accountId>/fan} with the fan whose token the request carries
 * ({@code Authorization: Bearer <token>}): 404 for an unknown account, 401 for an unknown token.
 */
public class FanEngineServer {
    public static final int PORT = 18100;
    private static final String DATA = "stubs/com/daldalor/fan_engine/server/fan_engine_server.json";

    private static HttpServer server;

    /** Starts the server, once in a JVM. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        JsonObject accounts = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("accounts");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/accounts/", exchange -> answer(exchange, accounts));
        server.start();
    }

    private static void answer(HttpExchange exchange, JsonObject accounts) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/accounts/".length()).split("/");
        JsonObject account = accounts.getAsJsonObject(path[0]);
        if (account == null || path.length > 2 || (path.length == 2 && !path[1].equals("fan"))) {
            send(exchange, 404, null);
        } else if (path.length == 1) {
            JsonObject answer = new JsonObject();
            answer.add("screens", account.get("screens"));
            send(exchange, 200, answer);
        } else {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
            JsonObject fan = account.getAsJsonObject("fans").getAsJsonObject(token);
            send(exchange, fan == null ? 401 : 200, fan);
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = (body == null ? "" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
