package com.zenritor.android.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Model class containing the details of the fan on the specific device that the app is running
 * this SDK on.
 *
 */
public class FanDetails {

    // The user's unique Experience Id.
    public String experienceId;

    // The external account id of the user.
    public String externalAccountId;

    public FanDetails() {}

    /**
     * A null string, malformed JSON or a missing key leaves fields null; if "fanId" parses but
     * "externalAccountId" is missing, experienceId is still set.
     */
    public FanDetails(String fanDetailsJsonString){
        if (fanDetailsJsonString != null) {
            try {
                JSONObject fanDetailsJson = new JSONObject(fanDetailsJsonString);
                this.experienceId = fanDetailsJson.getString("fanId");
                this.externalAccountId = fanDetailsJson.getString("externalAccountId");
            } catch (JSONException e) {
                // Fail quietly
            }
        }
    }

    @Override
    public String toString(){
        return "Experience Id: "+experienceId+" - External Account Id: "+externalAccountId;
    }
}
