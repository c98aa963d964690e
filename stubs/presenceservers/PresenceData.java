/*
 * Part of the Presence stand-in servers: what they hold, read from presence-data.json (teams by
 * consumer key, members by backend and user name, events, each member's tickets, their transfers,
 * listings and payment accounts, and what a resale costs a buyer). Members
 * that sign in without an entry get one, with no tickets. Changes stay in memory.
 */
package presenceservers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class PresenceData {

    private final JsonObject data;

    PresenceData(Path file) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    synchronized JsonObject team(String consumerKey) {
        JsonElement team = data.getAsJsonObject("teams").get(consumerKey);
        return team == null ? null : team.getAsJsonObject();
    }

    /** The member with this user name on the backend ("HOST" or "ARCHTICS"). */
    synchronized JsonObject member(String backend, String username) {
        JsonArray members = data.getAsJsonArray("members");
        for (JsonElement element : members) {
            JsonObject member = element.getAsJsonObject();
            if (backend.equals(string(member, "backend")) && username.equalsIgnoreCase(string(member, "username"))) {
                return member;
            }
        }
        JsonObject member = new JsonObject();
        member.addProperty("backend", backend);
        member.addProperty("username", username);
        member.addProperty("memberId", backend.charAt(0) + "-" + Integer.toHexString(username.toLowerCase().hashCode()));
        member.addProperty("email", username);
        members.add(member);
        return member;
    }

    synchronized JsonObject event(String eventId) {
        for (JsonElement event : data.getAsJsonArray("events")) {
            if (eventId.equals(string(event.getAsJsonObject(), "id"))) {
                return event.getAsJsonObject();
            }
        }
        return null;
    }

    /** The tickets held by the members, of one event, or of all when eventId is null. */
    synchronized List<JsonObject> tickets(List<JsonObject> members, String eventId) {
        List<String> memberIds = new ArrayList<>();
        for (JsonObject member : members) {
            memberIds.add(string(member, "memberId"));
        }
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (memberIds.contains(string(ticket, "memberId")) && (eventId == null || eventId.equals(string(ticket, "eventId")))) {
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    /** The named list of what the servers hold, made empty if the data file has none. */
    synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** What a resale costs a buyer: "currency", "buyerFeePercent", "taxPercent". */
    synchronized JsonObject resale() {
        return data.getAsJsonObject("resale");
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
