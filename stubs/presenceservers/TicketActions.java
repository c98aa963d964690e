/*
 * Part of the ticketing stand-in (TicketingServer): what members do with their tickets, computed
 * from presence-data.json as it stands in memory and from what each request sends.
 *   POST   /tmx/v1/transfers.json?orderId=..        send tickets to a recipient: they wait, TRANSFER_PENDING
 *   GET    /tmx/v1/transfers.json?orderId=a,b | ?eventId=..   the pending transfers, with recipient and seats
 *   DELETE /tmx/v1/transfers/{id}.json              cancel a pending transfer: the tickets are AVAILABLE again
 *   POST   /tmx/v1/payment-accounts.json            a payout (DEPOSIT) or refund (REFUND) account of the member
 *   GET    /tmx/v1/events/{id}/posting-policy.json  the member's accounts (HOST), or also the payout methods (ARCHTICS)
 *   GET    /tmx/v1/postings/listed-price.json?eventId=..&price=..   what a buyer pays: price, fees, tax
 *   POST   /tmx/v1/postings.json                    list tickets for sale: LISTED, at the price
 *   PUT    /tmx/v1/postings/{id}.json               a listing's new price
 *   DELETE /tmx/v1/postings/{id}.json               take a listing off sale: the tickets are AVAILABLE again
 * Each change is recorded as a line of text (recorded()).
 */
package presenceservers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Registers nine members-only routes on the TicketingServer, each wrapped so its handler runs
 * while holding the monitor of the shared PresenceData, which is the same lock that PresenceData's
 * synchronized methods and recorded() use. A handler finds the caller's tickets through
 * data.tickets and checks that each is in the expected transferStatus (AVAILABLE before sending or
 * listing, LISTED before editing or cancelling a listing). It then changes those ticket objects in
 * place and adds a line to records. New transfer, posting and wallet ids are numbered from the
 * current size of their list, and recorded() returns the lines gathered so far and then empties
 * the list.
 */
final class TicketActions {

    private final PresenceData data;
    private final List<String> records = new ArrayList<>();

    TicketActions(TicketingServer server) {
        data = server.data;
        route(server, "POST", "/tmx/v1/transfers.json", (call, path, members) -> transfer(call, members));
        route(server, "GET", "/tmx/v1/transfers.json", (call, path, members) -> transfers(call, members));
        route(server, "DELETE", "/tmx/v1/transfers/([^/]+).json", (call, path, members) -> cancelTransfer(path.group(1), members));
        route(server, "POST", "/tmx/v1/payment-accounts.json", (call, path, members) -> paymentAccount(call, members.get(0)));
        route(server, "GET", "/tmx/v1/events/([^/]+)/posting-policy.json", (call, path, members) -> postingPolicy(path.group(1), members.get(0)));
        route(server, "GET", "/tmx/v1/postings/listed-price.json", (call, path, members) -> listedPrice(call));
        route(server, "POST", "/tmx/v1/postings.json", (call, path, members) -> post(call, members));
        route(server, "PUT", "/tmx/v1/postings/([^/]+).json", (call, path, members) -> editPosting(path.group(1), call, members));
        route(server, "DELETE", "/tmx/v1/postings/([^/]+).json", (call, path, members) -> cancelPosting(path.group(1), members));
    }

    /** A members' route that has the data to itself while it answers. */
    private void route(TicketingServer server, String method, String path, TicketingServer.Route route) {
        server.route(method, path, true, (call, match, members) -> {
            synchronized (data) {
                return route.answer(call, match, members);
            }
        });
    }

    /** The changes recorded since the last call. */
    List<String> recorded() {
        synchronized (data) {
            List<String> out = new ArrayList<>(records);
            records.clear();
            return out;
        }
    }

    private Http.Answer transfer(Http.Call call, List<JsonObject> members) {
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        JsonObject recipient = body.has("recipient") ? body.getAsJsonObject("recipient") : new JsonObject();
        String email = String.valueOf(PresenceData.string(recipient, "email"));
        if (isEmpty(PresenceData.string(recipient, "firstName")) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(400, "The recipient needs a name and a valid e-mail address");
        }
        String orderId = call.query().get("orderId");
        boolean host = body.has("seatTransferIds");
        List<String> ids = strings(body.getAsJsonArray(host ? "seatTransferIds" : "ticketIds"));
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonObject ticket : data.tickets(members, null)) {
            if (ids.contains(PresenceData.string(ticket, host ? "seatTransferId" : "ticketId"))
                    && orderId.equals(PresenceData.string(ticket, host ? "orderId" : "eventId"))) {
                tickets.add(ticket);
            }
        }
        if (ids.isEmpty() || tickets.size() != ids.size() || !allInState(tickets, "AVAILABLE")) {
            return error(400, "These tickets can't be sent");
        }
        JsonObject transfer = new JsonObject();
        JsonArray transfers = data.list("transfers");
        transfer.addProperty("transferId", "TR-" + (transfers.size() + 1));
        transfer.addProperty("status", "PENDING");
        transfer.add("recipient", recipient);
        transfer.addProperty("note", body.has("note") ? body.get("note").getAsString() : "");
        transfer.add("ticketIds", new JsonArray());
        for (JsonObject ticket : tickets) {
            ticket.addProperty("transferStatus", "TRANSFER_PENDING");
            transfer.getAsJsonArray("ticketIds").add(ticket.get("ticketId"));
        }
        transfers.add(transfer);
        record("transfer " + PresenceData.string(transfer, "transferId") + " of " + seats(tickets) + " to "
                + PresenceData.string(recipient, "firstName") + " " + PresenceData.string(recipient, "lastName") + " <" + email
                + ">, note \"" + PresenceData.string(transfer, "note") + "\": pending");
        JsonObject answer = new JsonObject();
        answer.addProperty("claimLink", "https://api.vendor.example/claim/" + PresenceData.string(transfer, "transferId"));
        return Http.json(200, answer.toString());
    }

    private Http.Answer transfers(Http.Call call, List<JsonObject> members) {
        String orderIds = call.query().get("orderId");
        List<String> wanted = orderIds == null ? null : Arrays.asList(orderIds.split(","));
        String eventId = call.query().get("eventId");
        JsonArray items = new JsonArray();
        for (JsonElement element : data.list("transfers")) {
            JsonObject transfer = element.getAsJsonObject();
            List<JsonObject> tickets = tickets(members, transfer.getAsJsonArray("ticketIds"));
            if (!"PENDING".equals(PresenceData.string(transfer, "status")) || tickets.isEmpty()
                    || (wanted != null ? !wanted.contains(PresenceData.string(tickets.get(0), "orderId"))
                    : !tickets.get(0).get("eventId").getAsString().equals(eventId))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("transferId", transfer.get("transferId"));
            item.add("recipient", transfer.get("recipient"));
            JsonArray seats = new JsonArray();
            for (JsonObject ticket : tickets) {
                JsonObject seat = new JsonObject();
                for (String label : new String[] {"sectionLabel", "rowLabel", "seatLabel"}) {
                    seat.add(label, ticket.get(label));
                }
                seats.add(seat);
            }
            item.add("tickets", seats);
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("transfers", items);
        return Http.json(200, answer.toString());
    }

    private Http.Answer cancelTransfer(String transferId, List<JsonObject> members) {
        for (JsonElement element : data.list("transfers")) {
            JsonObject transfer = element.getAsJsonObject();
            List<JsonObject> tickets = tickets(members, transfer.getAsJsonArray("ticketIds"));
            if (transferId.equals(PresenceData.string(transfer, "transferId")) && "PENDING".equals(PresenceData.string(transfer, "status"))
                    && !tickets.isEmpty()) {
                transfer.addProperty("status", "CANCELLED");
                for (JsonObject ticket : tickets) {
                    ticket.addProperty("transferStatus", "AVAILABLE");
                }
                record("transfer " + transferId + " of " + seats(tickets) + ": cancelled, the tickets are available");
                return ticketCount(tickets);
            }
        }
        return error(404, "No pending transfer " + transferId);
    }

    private Http.Answer paymentAccount(Http.Call call, JsonObject member) {
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        String number = String.valueOf(PresenceData.string(body, "number"));
        String type = PresenceData.string(body, "type");
        if (!number.matches("\\d{8,19}")) {
            return error(400, "An account number has 8 to 19 digits");
        }
        JsonObject account = new JsonObject();
        account.addProperty("walletItemId", "W-" + (data.list("walletItems").size() + 1));
        data.list("walletItems").add(account.get("walletItemId"));
        account.addProperty("type", type);
        account.addProperty("lastFour", number.substring(number.length() - 4));
        if (!"ACH".equals(type)) {
            account.addProperty("description", "DEBITCARD".equals(type) ? "Card Debit" : "Card");
        }
        String flow = "REFUND".equals(PresenceData.string(body, "flow")) ? "refundAccount" : "depositAccount";
        member.add(flow, account);
        record(flow + " " + PresenceData.string(account, "walletItemId") + " of " + PresenceData.string(member, "email") + " ("
                + PresenceData.string(member, "backend") + "): " + type + " ***" + PresenceData.string(account, "lastFour"));
        JsonObject answer = new JsonObject();
        answer.add("wallet_item_id", account.get("walletItemId"));
        return Http.json(200, answer.toString());
    }

    private Http.Answer postingPolicy(String eventId, JsonObject member) {
        JsonObject policy = new JsonObject();
        JsonObject deposit = member.getAsJsonObject("depositAccount");
        if ("HOST".equals(PresenceData.string(member, "backend"))) {
            if (deposit != null) {
                policy.add("DEBITCARD".equals(PresenceData.string(deposit, "type")) ? "depositDebitCardAccount" : "depositBankAccount", deposit);
            }
            JsonObject refund = member.getAsJsonObject("refundAccount");
            if (refund != null) {
                JsonObject account = new JsonObject();
                account.add("lastFour", refund.get("lastFour"));
                account.add("type", refund.get("description"));
                policy.add("refundAccount", account);
            }
        } else {
            if (deposit != null) {
                JsonObject account = new JsonObject();
                account.add("lastDigits", deposit.get("lastFour"));
                policy.add("depositAccount", account);
            }
            policy.add("allowedPaymentMethods", payoutMethods(eventId));
        }
        JsonObject answer = new JsonObject();
        answer.add("policies", new JsonArray());
        answer.getAsJsonArray("policies").add(policy);
        return Http.json(200, answer.toString());
    }

    private Http.Answer listedPrice(Http.Call call) {
        double price = price(call.query().get("price"));
        if (!(price > 0)) {
            return error(400, "A price above zero, please");
        }
        JsonObject resale = data.resale();
        double fees = round(price * resale.get("buyerFeePercent").getAsDouble() / 100);
        double tax = round((price + fees) * resale.get("taxPercent").getAsDouble() / 100);
        JsonObject answer = new JsonObject();
        String currency = PresenceData.string(resale, "currency");
        answer.add("listing_price", amount(price, currency));
        answer.add("buyer_fees", amount(fees, currency));
        answer.add("tax", amount(tax, currency));
        answer.add("total", amount(price + fees + tax, currency));
        return Http.json(200, answer.toString());
    }

    private Http.Answer post(Http.Call call, List<JsonObject> members) {
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        String eventId = PresenceData.string(body, "eventId");
        List<JsonObject> tickets = tickets(members, body.getAsJsonArray("ticketIds"));
        double price = price(PresenceData.string(body, "price"));
        if (tickets.isEmpty() || tickets.size() != body.getAsJsonArray("ticketIds").size() || !allInState(tickets, "AVAILABLE")
                || !eventId.equals(PresenceData.string(tickets.get(0), "eventId")) || !(price > 0)) {
            return error(400, "These tickets can't be listed at this price");
        }
        JsonObject member = members.get(0);
        String payoutMethod = PresenceData.string(body, "payoutMethod");
        String payout;
        if ("HOST".equals(PresenceData.string(member, "backend"))) {
            if (!member.has("depositAccount") || !member.has("refundAccount")) {
                return error(400, "Add an account to be paid to and one for refunds first");
            }
            payout = "deposit ***" + member.getAsJsonObject("depositAccount").get("lastFour").getAsString()
                    + ", refunds ***" + member.getAsJsonObject("refundAccount").get("lastFour").getAsString();
        } else {
            if (!strings(payoutMethods(eventId)).contains(payoutMethod)
                    || ("bank_account".equals(payoutMethod) && !member.has("depositAccount"))) {
                return error(400, "The team does not pay out by " + payoutMethod);
            }
            payout = payoutMethod + ("bank_account".equals(payoutMethod)
                    ? " ***" + member.getAsJsonObject("depositAccount").get("lastFour").getAsString() : "");
        }
        JsonObject posting = new JsonObject();
        JsonArray postings = data.list("postings");
        posting.addProperty("postingId", "P-" + (postings.size() + 1));
        postings.add(posting);
        for (JsonObject ticket : tickets) {
            ticket.addProperty("transferStatus", "LISTED");
            ticket.add("postingId", posting.get("postingId"));
            ticket.addProperty("postingPrice", price);
        }
        record("posting " + PresenceData.string(posting, "postingId") + " of " + seats(tickets) + " at "
                + String.format(Locale.US, "%.2f", price) + ", paid out to " + payout + ": listed");
        return Http.json(200, posting.toString());
    }

    private Http.Answer editPosting(String postingId, Http.Call call, List<JsonObject> members) {
        double price = price(PresenceData.string(JsonParser.parseString(call.body).getAsJsonObject(), "price"));
        List<JsonObject> tickets = listed(postingId, members);
        if (tickets.isEmpty() || !(price > 0)) {
            return error(tickets.isEmpty() ? 404 : 400, "No listing " + postingId + " to set at this price");
        }
        for (JsonObject ticket : tickets) {
            ticket.addProperty("postingPrice", price);
        }
        record("posting " + postingId + " of " + seats(tickets) + ": price now " + String.format(Locale.US, "%.2f", price));
        return ticketCount(tickets);
    }

    private Http.Answer cancelPosting(String postingId, List<JsonObject> members) {
        List<JsonObject> tickets = listed(postingId, members);
        if (tickets.isEmpty()) {
            return error(404, "No listing " + postingId);
        }
        for (JsonObject ticket : tickets) {
            ticket.addProperty("transferStatus", "AVAILABLE");
            ticket.remove("postingId");
            ticket.remove("postingPrice");
        }
        record("posting " + postingId + " of " + seats(tickets) + ": cancelled, the tickets are available");
        return ticketCount(tickets);
    }

    private List<JsonObject> listed(String postingId, List<JsonObject> members) {
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonObject ticket : data.tickets(members, null)) {
            if (postingId.equals(PresenceData.string(ticket, "postingId")) && "LISTED".equals(PresenceData.string(ticket, "transferStatus"))) {
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    /** The members' tickets with these ticket ids. */
    private List<JsonObject> tickets(List<JsonObject> members, JsonArray ticketIds) {
        List<String> ids = strings(ticketIds);
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonObject ticket : data.tickets(members, null)) {
            if (ids.contains(PresenceData.string(ticket, "ticketId"))) {
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    /** How the team pays out sales of the event: the event's own list, else to a bank account. */
    private JsonArray payoutMethods(String eventId) {
        JsonObject event = data.event(eventId);
        if (event != null && event.has("payoutMethods")) {
            return event.getAsJsonArray("payoutMethods");
        }
        JsonArray methods = new JsonArray();
        methods.add("bank_account");
        return methods;
    }

    private static boolean allInState(List<JsonObject> tickets, String state) {
        for (JsonObject ticket : tickets) {
            if (!state.equals(PresenceData.string(ticket, "transferStatus"))) {
                return false;
            }
        }
        return true;
    }

    private static String seats(List<JsonObject> tickets) {
        StringBuilder out = new StringBuilder();
        for (JsonObject ticket : tickets) {
            out.append(out.length() == 0 ? "" : ", ").append(PresenceData.string(ticket, "ticketId")).append(" (Sec ")
                    .append(PresenceData.string(ticket, "sectionLabel")).append(" Row ").append(PresenceData.string(ticket, "rowLabel"))
                    .append(" Seat ").append(PresenceData.string(ticket, "seatLabel")).append(')');
        }
        return out.toString();
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            out.add(array.get(i).getAsString());
        }
        return out;
    }

    private static double price(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static JsonObject amount(double amount, String currency) {
        JsonObject price = new JsonObject();
        price.addProperty("amount", String.format(Locale.US, "%.2f", amount));
        price.addProperty("currency", currency);
        return price;
    }

    private static Http.Answer ticketCount(List<JsonObject> tickets) {
        return Http.json(200, "{\"ticketCount\":" + tickets.size() + "}");
    }

    private static Http.Answer error(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", status);
        answer.addProperty("message", message);
        return Http.json(status, answer.toString());
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private void record(String line) {
        records.add(line);
    }
}
