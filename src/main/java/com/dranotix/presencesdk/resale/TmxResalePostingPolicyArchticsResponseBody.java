package com.dranotix.presencesdk.resale;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The posting policy of a team (ARCHTICS) event: the member's bank account, and the ways the team
 * pays sales out ("bank_account", "check", "account_credit").
 */
class TmxResalePostingPolicyArchticsResponseBody {

    /**
     * Null when the answer has no "policies".
     */
    @SerializedName("policies")
    List<ArchticsPostingPolicy> mPolicies;

    @Nullable
    static TmxResalePostingPolicyArchticsResponseBody fromJson(String json) {
        try {
            return new Gson().fromJson(json, TmxResalePostingPolicyArchticsResponseBody.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    static class ArchticsPostingPolicy {
        @SerializedName("depositAccount")
        DepositAccount mDepositAccount;
        @SerializedName("allowedPaymentMethods")
        List<String> mAllowedPaymentMethods;
    }

    static class DepositAccount {
        @SerializedName("lastDigits")
        String mLastDigits;
    }
}
