package com.dranotix.presencesdk.transfer;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to the initiate-transfer POST: the link with which the recipient claims the tickets.
 * The recipient, the way they are told and the note are the sender's own, set after parsing.
 */
public class TmxInitiateTransferResponseBody {

    @SerializedName("claimLink")
    String mClaimLink;

    /**
     * Transient, so Gson neither reads nor writes these and the server cannot set them; the caller
     * fills them in after fromJson.
     */
    transient TmxInitiateTransferPostBody.TransferRecipient recipient;
    transient TransferRecipientType transferType;
    transient String note;

    /**
     * @return the answer, or null when the text is no transfer answer
     */
    @Nullable
    static TmxInitiateTransferResponseBody fromJson(String json) {
        try {
            TmxInitiateTransferResponseBody body = new Gson().fromJson(json, TmxInitiateTransferResponseBody.class);
            // An answer without a claim link counts as no answer.
            return body == null || body.mClaimLink == null ? null : body;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
