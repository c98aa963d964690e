// Stand-in for the CUE backend (event data, media, scores) on 127.0.0.1:18110.
package com.selrodor.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in (stubs/, README "Stand-ins") for the CUE backend, which can't be had here: a small HTTP
 * server on 127.0.0.1:18110, where the string resources cue_data_source_url and cue_trivia_*_url
 * point. It serves the event data file beside it as a gzipped body, its media folder, and the
 * score services: it keeps each device's last score per game or show and ranks it among them.
 */
public class CueBackend {

    public static final int PORT = 18110;
    private static final Path HOME = Paths.get("stubs", "com", "selrodor", "backend");

    private static HttpServer server;

    /** Scores by service id, then device id. */
    private static final Map<String, Map<String, Integer>> scores = new ConcurrentHashMap<>();
    /** The winners' details sent, by service id, then device id. */
    public static final Map<String, Map<String, JsonObject>> userDetails = new ConcurrentHashMap<>();

    /**
     * Starts the server, once per process.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/cue/data", exchange -> reply(exchange, 200, gzip(Files.readAllBytes(HOME.resolve("cue-event-data.json")))));
        server.createContext("/cue/media/", exchange -> {
            Path file = HOME.resolve("media").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) {
                reply(exchange, 200, Files.readAllBytes(file));
            } else {
                reply(exchange, 404, new byte[0]);
            }
        });
        server.createContext("/cue/score", exchange -> {
            JsonObject score = body(exchange);
            scores.computeIfAbsent(score.get("serviceId").getAsString(), id -> new ConcurrentHashMap<>())
                    .put(score.get("deviceId").getAsString(), score.get("score").getAsInt());
            reply(exchange, 200, "{}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/cue/leaderboard", exchange -> {
            JsonObject request = body(exchange);
            Map<String, Integer> game = scores.getOrDefault(request.get("serviceId").getAsString(), new HashMap<>());
            Integer mine = game.get(request.get("deviceId").getAsString());
            if (mine == null) {
                reply(exchange, 404, new byte[0]);
                return;
            }
            int rank = 1;
            for (int other : game.values()) {
                if (other > mine) {
                    rank++;
                }
            }
            reply(exchange, 200, ("{\"rank\":" + rank + ",\"of\":" + game.size() + "}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/cue/user", exchange -> {
            JsonObject details = body(exchange);
            for (String field : new String[]{"name", "email", "phone", "deviceId", "serviceId"}) {
                if (!details.has(field) || details.get(field).getAsString().isEmpty()) {
                    reply(exchange, 400, new byte[0]);
                    return;
                }
            }
            userDetails.computeIfAbsent(details.get("serviceId").getAsString(), id -> new ConcurrentHashMap<>())
                    .put(details.get("deviceId").getAsString(), details);
            reply(exchange, 200, "{}".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        return new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
