/*
 * Starts the Presence stand-in servers on 127.0.0.1, once per JVM: the ticketing backend on
 * 18120 (with TicketActions) and the HOST and ARCHTICS sign-in backends on 18121 and 18122, where the
 * presence_sdk_url_rewrites setting (res/values/presence.xml) points the SDK's hosts.
 */
package presenceservers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

public final class PresenceStandIns {

    public static final int TICKETING_PORT = 18120;
    public static final int HOST_SIGN_IN_PORT = 18121;
    public static final int ARCHTICS_SIGN_IN_PORT = 18122;

    private static TicketingServer ticketing;
    private static TicketActions ticketActions;

    private PresenceStandIns() {
    }

    public static synchronized void start() {
        if (ticketing != null) {
            return;
        }
        try {
            PresenceData data = new PresenceData(Paths.get("stubs", "presenceservers", "presence-data.json"));
            SignInServer host = new SignInServer("HOST", HOST_SIGN_IN_PORT, data);
            SignInServer archtics = new SignInServer("ARCHTICS", ARCHTICS_SIGN_IN_PORT, data);
            ticketing = new TicketingServer(TICKETING_PORT, data, host, archtics);
            ticketActions = new TicketActions(ticketing);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What the ticketing stand-in recorded since the last call: transfers, listings, accounts. */
    public static synchronized List<String> recorded() {
        return ticketActions == null ? Collections.<String>emptyList() : ticketActions.recorded();
    }
}
