package com.zenritor.android.model;

/**
 * The fan's ticketing system; its id goes into event-info requests and its name into the
 * X-EXP-EXTERNAL-TICKET-SYSTEM header. EMPTY means none and sends no header.
 */
public enum TicketSystem {
    /**
     * Id 0 stands for no ticketing system.
     */
    EMPTY(0);

    private final int id;

    TicketSystem(int id) { this.id = id; }
    public int getValue() { return id; }
}
