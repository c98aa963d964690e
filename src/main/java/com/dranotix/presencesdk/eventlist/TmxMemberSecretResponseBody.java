/*
 * Holds the secret_key value of a JSON response, parsed by fromJson with a Gson instance built on
 * each call.
 */
package com.dranotix.presencesdk.eventlist;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

class TmxMemberSecretResponseBody {
    @SerializedName("secret_key")
    String mSecretKey;

    static TmxMemberSecretResponseBody fromJson(final String jSonString) {
        final Gson gson = new Gson();
        return gson.fromJson(jSonString, TmxMemberSecretResponseBody.class);
    }
}
