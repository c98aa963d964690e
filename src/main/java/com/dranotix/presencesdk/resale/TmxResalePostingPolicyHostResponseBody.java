package com.dranotix.presencesdk.resale;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The posting policy of a HOST event: the accounts the member's sales are paid to (a debit card
 * or a bank account) and charged from if a sale is refunded.
 */
class TmxResalePostingPolicyHostResponseBody {

    /**
     * Null when the answer has no "policies"; each account of a policy may be null too.
     */
    @SerializedName("policies")
    List<HostPostingPolicy> mPolicies;

    @Nullable
    static TmxResalePostingPolicyHostResponseBody fromJson(String json) {
        try {
            return new Gson().fromJson(json, TmxResalePostingPolicyHostResponseBody.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    static class HostPostingPolicy {
        @SerializedName("depositDebitCardAccount")
        DebitCardAccount mDepositDebitCardAccount;
        @SerializedName("depositBankAccount")
        BankAccount mDepositBankAccount;
        @SerializedName("refundAccount")
        RefundAccount mRefundAccount;
    }

    static class DebitCardAccount {
        @SerializedName("lastFour")
        String mLastFour;
        /** The card's type, such as "Card Debit". */
        @SerializedName("description")
        String mDescription;
    }

    static class BankAccount {
        @SerializedName("lastFour")
        String mLastFour;
    }

    static class RefundAccount {
        @SerializedName("lastFour")
        String mLastFour;
        /** The card's type, such as "Card". */
        @SerializedName("type")
        String mType;
    }
}
