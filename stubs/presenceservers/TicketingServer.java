/*
 * Stand-in for the ticketing backend the Presence SDK calls by fixed hosts ("uapi.dranotix.com",
 * "identity.example", "api.vendor.example"), which can't be had here. It answers from
 * presence-data.json for the members whose access tokens (from SignInServer) a request carries:
 *   GET /tmx/v1/teams/{consumerKey}/config.json       the team's configuration
 *   GET /tmx/v1/member/account/details.json           hostMemberInfo / archticsMemberInfo
 *   GET /v1/me/refresh  (SORTC: HOST refresh token)   new HOST tokens; 400 invalid_grant
 *   GET /tmx/v1/events.json                           the members' events, with counts from their tickets
 *   GET /tmx/v1/events/{eventId}/tickets.json         the members' tickets for the event
 * Further endpoints are added with route(..) (TicketActions). An unknown or expired access token gets 400
 * "Unauthorized".
 */
package presenceservers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TicketingServer {

    /** Answers a request; members are those its access tokens belong to (none for open routes). */
    interface Route {
        Http.Answer answer(Http.Call call, Matcher path, List<JsonObject> members);
    }

    private static final class Entry {
        final String method;
        final Pattern path;
        final boolean membersOnly;
        final Route route;

        Entry(String method, String path, boolean membersOnly, Route route) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.membersOnly = membersOnly;
            this.route = route;
        }
    }

    final PresenceData data;
    private final SignInServer host;
    private final SignInServer archtics;
    private final List<Entry> routes = new ArrayList<>();

    TicketingServer(int port, PresenceData data, SignInServer host, SignInServer archtics) throws IOException {
        this.data = data;
        this.host = host;
        this.archtics = archtics;
        route("GET", "/tmx/v1/teams/([^/]+)/config.json", false, (call, path, members) -> {
            JsonObject team = data.team(path.group(1));
            return team == null ? Http.json(404, "{\"message\":\"Unknown consumer key\"}") : Http.json(200, team.toString());
        });
        route("GET", "/v1/me/refresh", false, (call, path, members) -> {
            String username = host.refresh(String.valueOf(call.header("SORTC")));
            return username == null ? SignInServer.invalidGrant() : Http.json(200, host.issueTokens(username));
        });
        route("GET", "/tmx/v1/member/account/details.json", true, (call, path, members) -> {
            JsonObject details = new JsonObject();
            for (JsonObject member : members) {
                JsonObject info = new JsonObject();
                for (String field : new String[] {"memberId", "email", "firstName", "lastName"}) {
                    info.add(field, member.get(field));
                }
                details.add("HOST".equals(PresenceData.string(member, "backend")) ? "hostMemberInfo" : "archticsMemberInfo", info);
            }
            return Http.json(200, details.toString());
        });
        route("GET", "/tmx/v1/events.json", true, (call, path, members) -> Http.json(200, events(members).toString()));
        route("GET", "/tmx/v1/events/([^/]+)/tickets.json", true, (call, path, members) -> {
            JsonArray tickets = new JsonArray();
            for (JsonObject ticket : data.tickets(members, path.group(1))) {
                tickets.add(forClient(ticket, members));
            }
            JsonObject body = new JsonObject();
            body.add("tickets", tickets);
            return Http.json(200, body.toString());
        });
        Http.serve(new InetSocketAddress("127.0.0.1", port), this::answer);
    }

    /** Adds an endpoint; path is a regular expression, whose groups the route gets. */
    void route(String method, String path, boolean membersOnly, Route route) {
        synchronized (routes) {
            routes.add(new Entry(method, path, membersOnly, route));
        }
    }

    private Http.Answer answer(Http.Call call) {
        List<Entry> entries;
        synchronized (routes) {
            entries = new ArrayList<>(routes);
        }
        for (Entry entry : entries) {
            Matcher path = entry.path.matcher(call.path);
            if (entry.method.equals(call.method) && path.matches()) {
                List<JsonObject> members = members(call);
                if (entry.membersOnly && members == null) {
                    return Http.json(400, "{\"statusCode\":400,\"message\":\"Unauthorized\"}");
                }
                return entry.route.answer(call, path, members);
            }
        }
        return Http.json(404, "{\"message\":\"Not found\"}");
    }

    /** The members the request's access tokens belong to; null if one is not valid, or none is sent. */
    private List<JsonObject> members(Http.Call call) {
        List<JsonObject> members = new ArrayList<>();
        String[][] tokens = {{"Access-Token-Host", "HOST"}, {"Access-Token-Archtics", "ARCHTICS"}};
        for (String[] token : tokens) {
            String accessToken = call.header(token[0]);
            if (accessToken != null) {
                JsonObject member = (token[1].equals("HOST") ? host : archtics).member(accessToken);
                if (member == null) {
                    return null;
                }
                members.add(member);
            }
        }
        return members.isEmpty() ? null : members;
    }

    /** Each event the members hold tickets for, by date, with the counts of those tickets by state. */
    private JsonObject events(List<JsonObject> members) {
        Map<String, List<JsonObject>> ticketsByEvent = new TreeMap<>(
                Comparator.comparing((String id) -> PresenceData.string(data.event(id), "date")).thenComparing(id -> id));
        for (JsonObject ticket : data.tickets(members, null)) {
            ticketsByEvent.computeIfAbsent(PresenceData.string(ticket, "eventId"), id -> new ArrayList<>()).add(ticket);
        }
        JsonArray events = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : ticketsByEvent.entrySet()) {
            JsonObject event = data.event(entry.getKey()).deepCopy();
            int[] counts = new int[4];
            Map<String, String> orders = new LinkedHashMap<>();
            for (JsonObject ticket : entry.getValue()) {
                String status = String.valueOf(PresenceData.string(ticket, "transferStatus"));
                counts[0] += status.equals("TRANSFER_PENDING") || status.equals("TRANSFERRED") ? 1 : 0;
                counts[1] += status.equals("TRANSFERRED") ? 1 : 0;
                counts[2] += status.equals("LISTED") || status.equals("SOLD") ? 1 : 0;
                counts[3] += status.equals("SOLD") ? 1 : 0;
                if (ticket.has("orderStatus")) {
                    orders.put(PresenceData.string(ticket, "orderId"), PresenceData.string(ticket, "orderStatus"));
                }
            }
            event.addProperty("ticketCount", entry.getValue().size());
            event.addProperty("transferCount", counts[0]);
            event.addProperty("transferCompleteCount", counts[1]);
            event.addProperty("resaleCount", counts[2]);
            event.addProperty("resaleSoldCount", counts[3]);
            JsonArray hostOrders = new JsonArray();
            for (String orderStatus : orders.values()) {
                JsonObject order = new JsonObject();
                order.addProperty("orderStatus", orderStatus);
                hostOrders.add(order);
            }
            event.add("hostOrders", hostOrders);
            events.add(event);
        }
        JsonObject body = new JsonObject();
        body.add("events", events);
        return body;
    }

    /** The ticket as the SDK reads it: whether it is a HOST ticket follows from its holder. */
    private static JsonObject forClient(JsonObject ticket, List<JsonObject> members) {
        JsonObject copy = ticket.deepCopy();
        for (JsonObject member : members) {
            if (member.get("memberId").equals(ticket.get("memberId"))) {
                copy.addProperty("isHostTicket", "HOST".equals(PresenceData.string(member, "backend")));
            }
        }
        return copy;
    }
}
