package com.dranotix.presencesdk.resale;

/**
 * Hears that a listing was taken off sale.
 */
public interface TmxCancelResaleListener {

    /**
     * postingId is the "posting_id" argument of the dialog that took the listing off sale.
     */
    void onResaleCancelled(String postingId);
}
