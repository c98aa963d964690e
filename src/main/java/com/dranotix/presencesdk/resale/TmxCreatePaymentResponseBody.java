/*
 * Gson model of a create-payment response; it keeps only the wallet_item_id value, which is read
 * through getWalletItemId and may be null.
 */
package com.dranotix.presencesdk.resale;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

class TmxCreatePaymentResponseBody {

    @SerializedName("wallet_item_id") @Nullable private String mWalletItemId;

    @Nullable static TmxCreatePaymentResponseBody fromJson(String jsonResponseBody) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(jsonResponseBody, TmxCreatePaymentResponseBody.class);
    }

    String getWalletItemId() {
        return mWalletItemId;
    }
}
