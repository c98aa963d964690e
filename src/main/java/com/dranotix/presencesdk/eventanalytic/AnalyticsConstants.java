package com.dranotix.presencesdk.eventanalytic;

/**
 * What the {@link AnalyticsApi} reports.
 */
public final class AnalyticsConstants {

    /**
     * Holds only nested types; never instantiated.
     */
    private AnalyticsConstants() {
    }

    /**
     * A listing of tickets for sale: the event, how many tickets, and the price of each.
     */
    public static class PostingDetails {
        public final String eventId;
        public final int ticketsNumber;
        /**
         * The listing's total is ticketsNumber times price; 2 tickets at 45.0 come to 90.0.
         */
        public final double price;

        public PostingDetails(String eventId, int ticketsNumber, double price) {
            this.eventId = eventId;
            this.ticketsNumber = ticketsNumber;
            this.price = price;
        }
    }

    /**
     * The member's account (the SDK reports none yet).
     */
    public static class AccountDetails {
    }

    /**
     * An event the member opened (the SDK reports none yet).
     */
    public static class EventDetails {
    }

    /**
     * How a ticket lets its holder in (the SDK reports none yet).
     */
    public enum EntryType {
    }
}
