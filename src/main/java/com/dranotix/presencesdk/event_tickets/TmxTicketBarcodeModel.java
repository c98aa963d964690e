package com.dranotix.presencesdk.event_tickets;

/**
 * The entry code of a ticket.
 */
class TmxTicketBarcodeModel {

    /**
     * How the entry code is shown; the ticket's delivery names it.
     */
    enum SegmentType {
        /**
         * BARCODE is the only kind this enum names.
         */
        BARCODE
    }
}
