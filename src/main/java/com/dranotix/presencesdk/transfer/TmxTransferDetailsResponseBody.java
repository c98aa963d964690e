/*
 * Gson maps the transfers answer onto this class. Each TmxTransferDetailItem exposes its transfer
 * id, a one-line recipient label and its tickets, whose section, row and seat labels are kept as
 * sent.
 */
package com.dranotix.presencesdk.transfer;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's pending transfers of an order or event.
 */
public class TmxTransferDetailsResponseBody {

    @SerializedName("transfers")
    List<TmxTransferDetailItem> mTransfers;

    @Nullable
    static TmxTransferDetailsResponseBody fromJson(String json) {
        try {
            // A malformed answer gives null, and so does null or empty text, for which Gson
            // returns null without throwing.
            return new Gson().fromJson(json, TmxTransferDetailsResponseBody.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * One transfer: its id, who it went to and its tickets.
     */
    public static class TmxTransferDetailItem {
        @SerializedName("transferId")
        String mTransferId;
        @SerializedName("recipient")
        TmxInitiateTransferPostBody.TransferRecipient mRecipient;
        @SerializedName("tickets")
        List<Ticket> mTickets;

        public String getTransferId() {
            return mTransferId;
        }

        /**
         * @return "first last (e-mail)"
         */
        public String getRecipientName() {
            // First name "A", last name "B" and e-mail "c" give "A B (c)". A null field prints as
            // "null", and no recipient at all gives "".
            return mRecipient == null ? "" : mRecipient.firstName + " " + mRecipient.lastName + " (" + mRecipient.email + ")";
        }

        public List<Ticket> getTickets() {
            // This is the parsed list itself, which is null when the answer had no "tickets".
            return mTickets;
        }

        /**
         * A transferred seat.
         */
        public static class Ticket {
            @SerializedName("sectionLabel")
            String mSectionLabel;
            @SerializedName("rowLabel")
            String mRowLabel;
            @SerializedName("seatLabel")
            String mSeatLabel;

            public String getSectionLabel() {
                return mSectionLabel;
            }

            public String getRowLabel() {
                return mRowLabel;
            }

            public String getSeatLabel() {
                return mSeatLabel;
            }
        }
    }
}
