package com.dranotix.presencesdk.transfer;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of the initiate-transfer POST. HOST tickets are named by their seat transfer ids,
 * the others by their ticket ids; fields left null are not sent.
 */
public class TmxInitiateTransferPostBody {

    @SerializedName("eventId")
    String mEventId;
    @SerializedName("seatTransferIds")
    List<String> mSeatTransferIds;
    @SerializedName("ticketIds")
    List<String> mTicketIds;
    /**
     * Boolean rather than boolean so that a value left null is not sent at all.
     */
    @SerializedName("isDisplayPrice")
    Boolean mIsDisplayPrice;
    @SerializedName("recipient")
    TransferRecipient mRecipient;
    @SerializedName("note")
    String mNote;

    /**
     * Gson's default leaves out null fields, so unset id lists, the price flag and an absent email
     * never reach the server.
     */
    static String toJson(TmxInitiateTransferPostBody body) {
        return new Gson().toJson(body);
    }

    /**
     * Null for text that is not JSON of this shape; empty text also gives null.
     */
    @Nullable
    static TmxInitiateTransferPostBody fromJson(String json) {
        try {
            return new Gson().fromJson(json, TmxInitiateTransferPostBody.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Who the tickets go to.
     */
    public static class TransferRecipient {
        @SerializedName("firstName")
        final String firstName;
        @SerializedName("lastName")
        final String lastName;
        @SerializedName("email")
        final String email;

        /**
         * A null email is left out of the posted JSON, which is how a text-message recipient is
         * sent.
         */
        public TransferRecipient(String firstName, String lastName, String email) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
        }
    }
}
