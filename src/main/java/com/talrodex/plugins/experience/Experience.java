/*
 * Passes JavaScript calls from Cordova to an experience SDK and a presence SDK. The init action
 * stores six settings from its arguments, configures both SDKs and reports success. openDoor later
 * rebuilds the experience configuration from those stored settings and launches the chosen door,
 * so init must run first. configure serves both paths, adding the API key, API subdomain and
 * resource-defined base URLs. Unmatched actions return false, which Cordova reports as an invalid
 * action.
 */
package com.talrodex.plugins.experience;

import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.requests.WebViewRequest;
import com.zenritor.android.requests.doors.LoginDoorRequest;
import com.zenritor.android.requests.doors.PassesDoorRequest;
import com.zenritor.android.requests.doors.PassesOfferFirstDoorRequest;
import com.zenritor.android.requests.doors.PassesSelectDoorRequest;
import com.zenritor.android.requests.doors.UpgradeDoorRequest;
import com.zenritor.android.utils.ExpUtils;
import com.dranotix.presencesdk.ExperienceConfiguration;
import com.dranotix.presencesdk.PresenceSDK;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Experience extends CordovaPlugin {
    /**
     * Set only by init and null before it runs. openDoor and configure read them.
     */
    private String subdomain;
    private String appId;
    private String appName;
    private String appSource;
    private String apiKey;
    private String apiSubdomain;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = false;

        if (action.equals("init")) {
            result = true;

            // Arguments are positional, 0 to 5. A missing one makes getString throw a
            // JSONException out of execute.
            String subdomain = args.getString(0);
            String appId = args.getString(1);
            String appName = args.getString(2);
            String source = args.getString(3);
            String apiKey = args.getString(4);
            String apiSubdomain = args.getString(5);

            this.init(subdomain, appId, appName, source, apiKey, apiSubdomain, callbackContext);
        } else if (action.equals("openDoor")) {
            result = true;

            String door = args.getString(0);
            // Index 1 must exist, but an explicit JSON null becomes a Java null, which the door
            // branches treat like an empty id.
            String id = args.get(1) == JSONObject.NULL ? null : args.getString(1);

            this.openDoor(door, id, callbackContext);
        } else if (action.equals("launchDeepLink")) {
            result = true;
        } else if (action.equals("handleLaunchWithDeepLink")) {
            result = true;
        }

        return result;
    }

    /**
     * Stores the settings for later door requests, then sets up both SDKs with the same four
     * identifying values. The API key also goes to Presence.
     */
    private void init(String subdomain, String appId, String appName, String source, String apiKey, String apiSubdomain, CallbackContext callbackContext) {
        this.subdomain = subdomain;
        this.appId = appId;
        this.appName = appName;
        this.appSource = source;
        this.apiKey = apiKey;
        this.apiSubdomain = apiSubdomain;

        ExpappConfig config = new ExpappConfig(subdomain, appId, appName, source);
        // The config gets the API key and base URLs before the shared SDK is set up with it.
        configure(config);
        ExperienceSDK.sharedExperienceSDK(config);

        // Presence
        ExperienceConfiguration wrapper = new ExperienceConfiguration.Builder(subdomain, appId, appName, source)
                .setApiKey(apiKey)
                .build();
        // The presence SDK is fetched with the application context.
        PresenceSDK presenceSDK = PresenceSDK.getPresenceSDK(cordova.getActivity().getApplicationContext());
        presenceSDK.setExperienceConfiguration(wrapper);

        callbackContext.success();
    }

    /**
     * Rebuilds the config from the stored settings on every call. An unknown door name sends the
     * error and launches nothing.
     */
    private void openDoor(String door, String id, CallbackContext callbackContext) {
        // Set developer info and init expapp SDK
        ExpappConfig config = new ExpappConfig(this.subdomain, this.appId, this.appName, this.appSource);
        configure(config);

        // Set door, a webview request object determines which door/url to open
        WebViewRequest request;
        // Door names are matched case-sensitively.
        if (door.equals("Upgrade")) {
            request = new UpgradeDoorRequest();
        } else if (door.equals("Passes")) {
            PassesDoorRequest passesRequest = new PassesDoorRequest();
            // A null or empty id leaves each request at its defaults. Otherwise Passes takes it as
            // programId, PassesSelect as a partner query parameter and PassesOfferFirst as
            // eventId.
            if (id != null && !id.equals("")) {
                passesRequest.programId = id;
            }
            request = passesRequest;
        } else if (door.equals("PassesSelect")) {
            PassesSelectDoorRequest passesRequest = new PassesSelectDoorRequest();
            if (id != null && !id.equals("")) {
                passesRequest.addQueryParam("partner", id);
            }
            request = passesRequest;
        } else if (door.equals("PassesOfferFirst")) {
            PassesOfferFirstDoorRequest passesRequest = new PassesOfferFirstDoorRequest();
            if (id != null && !id.equals("")) {
                passesRequest.eventId = id;
            }
            request = passesRequest;
        } else if (door.equals("Login")) {
            request = new LoginDoorRequest();
        } else {
            callbackContext.error("unknown door");
            return;
        }

        // Launch experience with user information and door request
        ExperienceSDK.sharedExperienceSDK(config).launchExperienceActivity(cordova.getActivity(), new UserInfo(), request);
        // Success is sent as soon as the launch call returns, with a fresh, empty UserInfo passed
        // on each launch.
        callbackContext.success();
    }

    /**
     * Gives the config the stored API key and API subdomain, then the servers that the app's
     * string resources experience_base_url and experience_base_api_url name, where it has them.
     */
    private void configure(ExpappConfig config) {
        config.initApi(this.apiKey, this.apiSubdomain);
        // The config's current URL is the fallback, so a missing resource leaves that URL
        // unchanged.
        config.setBaseUrl(ExpUtils.getResource(cordova.getActivity(), "experience_base_url", config.getBaseUrl()));
        config.setBaseApiUrl(ExpUtils.getResource(cordova.getActivity(), "experience_base_api_url", config.getBaseApiUrl()));
    }
}
