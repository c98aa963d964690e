/*
 * Gson model of the listed-price response, made of four price objects that each hold an amount and
 * a currency string. Only the listing price has a getter; total, tax and buyer fees are
 * package-visible fields. fromJson returns null rather than throwing when the JSON is malformed or
 * does not fit the model.
 */
package com.dranotix.presencesdk.resale;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.dranotix.presencesdk.util.Log;

public class TmxPostingGetListedPriceResponseBody {
    private static final String TAG = TmxPostingGetListedPriceResponseBody.class.getSimpleName();

    /**
     * Amount and currency are kept as the strings received; no numeric parsing is done.
     */
    static final class Price {
        @SerializedName("amount")
        @Nullable
        String mAmount;
        @SerializedName("currency")
        @Nullable
        String mCurrency;
    }

    @SerializedName("listing_price")
    @Nullable private Price mListingPrice;

    @SerializedName("total")
    @Nullable Price mTotal;

    @SerializedName("tax")
    @Nullable Price mTax;

    @SerializedName("buyer_fees")
    @Nullable Price mBuyerFees;

    Price getListedPrice() {
        return mListingPrice;
    }


    /**
     * Exposes Gson decoding network response body functionality.
     * @param jsonResponseBody Network response body as a json string.
     * @return Decoded TmxPostingGetListedPriceResponseBody object, or null if parsing fails.
     */
    @Nullable public static TmxPostingGetListedPriceResponseBody fromJson(final String jsonResponseBody) {
        Gson gson = new GsonBuilder().create();
        TmxPostingGetListedPriceResponseBody res = null;
        try {
            res = gson.fromJson(jsonResponseBody, TmxPostingGetListedPriceResponseBody.class);
        }
        catch (JsonSyntaxException | IllegalStateException e) {
            Log.e(TAG, "GetListedPriceResponseBody: JSON parsing exception:" + e.getMessage() + "  (" + jsonResponseBody + ")");
        }
        return res;
    }
}
