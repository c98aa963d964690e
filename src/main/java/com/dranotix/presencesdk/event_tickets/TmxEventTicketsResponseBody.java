package com.dranotix.presencesdk.event_tickets;

import android.support.annotation.Nullable;

import com.dranotix.presencesdk.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The member's tickets for one event.
 */
public class TmxEventTicketsResponseBody {

    @SerializedName("tickets")
    List<EventTicket> mTickets;

    @Nullable
    static TmxEventTicketsResponseBody fromJson(String jsonString) {
        // Malformed JSON gives null instead of throwing; empty input gives null too.
        try {
            return new Gson().fromJson(jsonString, TmxEventTicketsResponseBody.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Serializable along with the BreakdownPrice and Delivery it holds, so a whole ticket can be
     * serialized.
     */
    public static class EventTicket implements Serializable {
        /** The order, such as "cop-order-5001"; HOST tickets are handled by order. */
        @SerializedName("orderId")
        public String mOrderId;
        @SerializedName("eventId")
        public String mEventId;
        @SerializedName("ticketId")
        public String mTicketId;
        @SerializedName("seatTransferId")
        public String mSeatTransferId;
        @SerializedName("transferId")
        public String mTransferId;
        @SerializedName("sectionLabel")
        public String mSectionLabel;
        @SerializedName("rowLabel")
        public String mRowLabel;
        @SerializedName("seatLabel")
        public String mSeatLabel;
        /** "AVAILABLE" while the ticket can be sent or sold; "TRANSFER_PENDING", "LISTED", "SOLD". */
        @SerializedName("transferStatus")
        public String mTransferStatus;
        /** The listing of a LISTED ticket, and its price. */
        @SerializedName("postingId")
        public String mPostingId;
        @SerializedName("postingPrice")
        public double mPostingPrice;
        @SerializedName("ticketType")
        public String mTicketType;
        @SerializedName("terms")
        public String mTerms;
        /** How the ticket reaches the member, such as "CREDITCARD" (entry with the card paid with). */
        @SerializedName("deliveryServiceType")
        public String mDeliveryServiceType;
        @SerializedName("isHostTicket")
        public boolean mIsHostTicket;
        @SerializedName("ticketPrice")
        public double mTicketPrice;
        @SerializedName("ticketPriceBreakdown")
        public List<BreakdownPrice> mTicketPriceBreakdown;
        @SerializedName("delivery")
        public Delivery mDelivery;
        /**
         * Package-private field, read from outside through getBarcode.
         */
        @SerializedName("barcode")
        String mBarcode;

        /**
         * @return milliseconds until the ticket is delivered; 0 or less once it has been, or
         * without a delivery date
         */
        public long getDurationToDeliveryDate() {
            // No delivery, or a date DateUtil cannot read, gives 0, the same as a ticket already
            // delivered.
            Date deliveryDate = mDelivery == null ? null : DateUtil.getStartDate(mDelivery.mDeliveryDate);
            // With a delivery date one hour ahead, this is about 3,600,000; it turns negative once
            // the date has passed.
            return deliveryDate == null ? 0 : deliveryDate.getTime() - System.currentTimeMillis();
        }

        public String getBarcode() {
            return mBarcode;
        }
    }

    public static class BreakdownPrice implements Serializable {
        @SerializedName("amount")
        public double amount;
        @SerializedName("description")
        public String description;

        /**
         * Lets a breakdown line be built in code as well as read from JSON.
         */
        public BreakdownPrice(double amount, String description) {
            this.amount = amount;
            this.description = description;
        }
    }

    public static class Delivery implements Serializable {
        /** When the ticket is delivered, as a UTC timestamp (DateUtil). */
        @SerializedName("deliveryDate")
        public String mDeliveryDate;
        /** How its entry code is shown, such as "BARCODE". */
        @SerializedName("segmentType")
        public String segmentType;
    }
}
