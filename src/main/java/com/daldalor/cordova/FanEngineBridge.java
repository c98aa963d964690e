/*
 * Relays JavaScript commands from a Cordova web view to the FanEngine SDK. The "set" and
 * "setImage" actions only store values in fields and in a FanEngineImages object.
 * "startupFanEngine" later builds a FanEngineConfig from those values, so it has to run after
 * them. "show", "getValue" and "authenticate" act on the engine singleton taken in initialize.
 * "registerForLoginCallback" keeps a callback context that the engine's login listener fires each
 * time a login is requested.
 */
package com.daldalor.cordova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.util.Pair;

import com.daldalor.fan_engine.FanEngine;
import com.daldalor.fan_engine.api.models.Account;
import com.daldalor.fan_engine.config.FanEngineConfig;
import com.daldalor.fan_engine.config.FanEngineImages;
import com.daldalor.fan_engine.config.FanEngineListener;
import com.daldalor.fan_engine.config.FanEngineStrings;
import com.daldalor.fan_engine.managers.AccountManager;

import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FanEngineBridge extends CordovaPlugin {
    private static String TAG = "FanEngineBridge";
    
    private String eventId = null;
    private String appName;
    /**
     * Filled by the appName config property, not by teamName. It is used as both the short and the
     * full team name.
     */
    private String teamName = "";
    private String teamCoins = "";
    private String coinsLetters = "";
    private String primaryColor;
    private String sendBirdId;
    private String smallLogoImageName = "";
    private String largeLogoImageName = "";
    private String gamedayBackgroundName = "";
    private String twitterShareEnabled = "";
    private FanEngine fanEngine;
    /**
     * Stays null until registerForLoginCallback runs. Until then, login requests from the engine
     * are only logged.
     */
    private CallbackContext cordovaLoginCallback = null;
    private FanEngineConfig fanEngineConfig;
    /**
     * Created up front so setImage calls made before startup accumulate here. setupFanEngine adds
     * the notification icon and hands this same object to the config.
     */
    private FanEngineImages fanEngineImages = new FanEngineImages();
    private Boolean useFacebook = false;
    private Boolean useTwitter = false;
    private String accountId;
    private String rewardsLabel = "Rewards Points";
    /**
     * While this list is empty, setupFanEngine does not call the rewards detail setter.
     */
    private ArrayList<Pair<String, String>> rewardsDetailText = new ArrayList<>();

    /**
     * Constant names must match the string sent from JavaScript exactly, including case, because
     * they are resolved with valueOf. The same applies to the other enums below.
     */
    private enum FanEngineScreen {
        fanstream,
        messaging,
        profile,
        transactions,
        balance,
        rewardsStore
    }

    private enum FanEngineConfigProperty {
        accountId,
        sendBirdId,
        appName,
        primaryColor,
        facebookEnabled,
        twitterEnabled,
        rewardsLabel,
        rewardsDetail,
        loginCallback

    }

    private enum FanEngineImage {
        teamLogoDefault,
        teamLogoLandscape,
        inStadiumTransitionLogo,
        inStadiumTransitionBackground
    }

    private enum FanEngineProperty {
        rewardsBalance,
        fanName,
        fanAvatar,
        hasUnreadMessages,
        inEvent,
        signedIn
    }

    /**
     * Only takes the engine singleton here. Configuration waits until the startupFanEngine action.
     */
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        Log.d(TAG, "Initializing FanEngine Cordova Plugin...");
        fanEngine = FanEngine.getInstance();

    }

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        boolean retVal = false;

        if (action != null) {

            if (action.equals("set")) {
                executeSetConfig(action, args, callbackContext);
            } else if (action.equals("show")) {

                executeShow(action, args, callbackContext);
            } else if (action.equals("setImage")) {
                executeSetImage(action, args, callbackContext);
            } else if (action.equals("startupFanEngine")) {
                // Reads the stored fields at this moment. Set calls made afterwards do not reach
                // the config built here.
                setupFanEngine();
            } else if (action.equals("registerForLoginCallback")) {
                Log.d(TAG, "registerForLogin: {}");
                // No result is sent now, so the JavaScript callback stays pending until
                // getLoginIntent sends one.
                cordovaLoginCallback = callbackContext;
            } else if (action.equals("authenticate")) {
                // getString throws JSONException when the token argument is missing, and the
                // exception propagates out of execute.
                String token = args.getString(0);
                Log.d(TAG, "FanEngine authenticate");
                fanEngine.authenticate(token);
                callbackContext.success();
            } else if (action.equals("getValue")) {
                executeGetProperty(action, args, callbackContext);
            }

            retVal = true;

        }

        return retVal;
    }

    private void executeShow(String action, JSONArray args, CallbackContext callbackContext) {
        // A missing argument becomes "", which valueOf rejects with IllegalArgumentException. The
        // exception propagates out of execute. The other execute helpers behave the same way.
        String screenString = args.optString(0, "");
        FanEngineScreen screen = FanEngineScreen.valueOf(screenString);
        showScreen(screen);

    }

    private void showScreen(FanEngineScreen screen) {
        Activity activity = cordova.getActivity();

        switch (screen) {
            case fanstream:
                // A request for the fan stream falls back to the rewards screen when the account
                // disables the fan stream.
                if (canNavigateToFanStream()) {
                    fanEngine.showScreen(activity, FanEngine.DaldalorScreen.SCREEN_IN_STADIUM);
                } else {
                    fanEngine.showScreen(activity, FanEngine.DaldalorScreen.SCREEN_REWARDS);
                }
                break;
            case transactions:
                fanEngine.showScreen(activity, FanEngine.DaldalorScreen.SCREEN_TRANSACTIONS);
                break;
            case balance:
                fanEngine.showScreen(activity, FanEngine.DaldalorScreen.SCREEN_BALANCE);
                break;
            case profile:
                fanEngine.showScreen(activity, FanEngine.DaldalorScreen.SCREEN_PROFILE);
                break;
            case messaging:
                fanEngine.showScreen(activity, FanEngine.DaldalorScreen.SCREEN_MESSAGING);
                break;
            case rewardsStore:
                fanEngine.showScreen(activity, FanEngine.DaldalorScreen.SCREEN_REWARDS);
                break;
            // Every constant has its own case and valueOf never returns null, so this branch is
            // not reached with the current enum.
            default:
                fanEngine.showScreen(activity, FanEngine.DaldalorScreen.SCREEN_IN_STADIUM);
                Log.e(TAG, "Error with showScreen: " + screen.name());
                break;
        }
    }

    /**
     * Returns true when there is no account, no screens map, or no "fan_stream" entry. Otherwise
     * it returns that entry cast to Boolean. For example, screens {"fan_stream": false} gives
     * false, so the rewards screen opens. A null entry throws NullPointerException when unboxed,
     * and a non-Boolean entry throws ClassCastException.
     */
    private boolean canNavigateToFanStream() {
        boolean retVal = true;
        Account account = AccountManager.getInstance().getAccount();
        if (account != null && account.screens != null && account.screens.containsKey("fan_stream")) {
            retVal = (Boolean) account.screens.get("fan_stream");
        }
        return retVal;
    }

    private void executeSetConfig(String action, JSONArray args, CallbackContext callbackContext) {
        String propertyString = args.optString(0, "");
        FanEngineConfigProperty config = FanEngineConfigProperty.valueOf(propertyString);
        String value = args.optString(1, "");

        setConfig(config, value);

    }

    private void setConfig(FanEngineConfigProperty property, String value) {
        switch (property) {
            // appName is stored in teamName. The appName field is not touched.
            case appName:
                this.teamName = value;
                break;
            case accountId:
                this.accountId = value;
                break;
            case sendBirdId:
                this.sendBirdId = value;
                break;
            // primaryColor and loginCallback are accepted, so valueOf succeeds, but their values
            // are discarded.
            case primaryColor:
                break;
            case loginCallback:
                break;
            case rewardsDetail:
                // On malformed JSON the list is replaced by an empty one, which also clears any
                // details set earlier.
                this.rewardsDetailText = getArrayListFromString(value,property);
                break;
            case rewardsLabel:
                this.rewardsLabel = value;
                break;
            case twitterEnabled:
                // Only "true", in any case, gives true. Values such as "1", "yes" or "" give
                // false.
                this.useTwitter = getBoolFromString(value);
                break;
            case facebookEnabled:
                this.useFacebook = getBoolFromString(value);
                break;

            default:
                Log.e(TAG, "Error with setConfig: " + value);
                break;
        }

    }

    private void executeSetImage(String action, JSONArray args, CallbackContext callbackContext) {
        String imageString = args.optString(0, "");
        FanEngineImage image = FanEngineImage.valueOf(imageString);
        String value = args.optString(1, "");

        setImage(image, value);

    }

    private void setImage(FanEngineImage image, String value) {

        switch (image) {
            // The default team logo sets both the small and the large logo URL to the same value.
            case teamLogoDefault:
                fanEngineImages.setSmallLogoUrl(value);
                fanEngineImages.setLargeLogoUrl(value);
                break;
            case teamLogoLandscape:
                fanEngineImages.setLoginLogoUrl(value);
                break;
            case inStadiumTransitionLogo:
                fanEngineImages.setLightLogoUrl(value);
                break;
            case inStadiumTransitionBackground:
                fanEngineImages.setGamedayBackground(value);
                break;
            default:
                Log.e(TAG, "Error with setImage: " + value);
                break;

        }

    }

    private void executeGetProperty(String action, JSONArray args, CallbackContext callbackContext) {
        // Fails with IllegalArgumentException in the same way as executeShow when the name is
        // missing or unknown.
        FanEngineProperty property = FanEngineProperty.valueOf(args.optString(0, ""));
        getProperty(property, callbackContext);
    }

    private void getProperty(FanEngineProperty property, CallbackContext callbackContext) {
        switch (property) {
            case fanName:
                callbackContext.success(fanEngine.getFanName());
                break;
            case fanAvatar:
                callbackContext.success(fanEngine.getFanProfileImage());
                break;
            case hasUnreadMessages:
                // Boolean properties are returned to JavaScript as the numbers 1 or 0.
                callbackContext.success((fanEngine.isUnreadMessages() ? 1 : 0));
                break;
            case inEvent:
                callbackContext.success((fanEngine.isInEvent() ? 1 : 0));
                break;
            case rewardsBalance:
                callbackContext.success(fanEngine.getFanBalance());
                break;
            case signedIn:
                // Signed-in status comes only from whether the engine reports a non-null fan name,
                // not from any token.
                callbackContext.success((fanEngine.getFanName() != null ? 1: 0));
                break;
            default:
                Log.e(TAG, "Error with getProperty: " + property.name());
                break;
        }
    }

    /**
     * Builds the full engine configuration from the values gathered by the set and setImage
     * actions, then initializes the engine and reloads its data.
     */
    private void setupFanEngine() {
        Activity activity = cordova.getActivity();
        fanEngineConfig = new FanEngineConfig();
        fanEngineConfig.setAccountId(accountId);
        // The sport type and the rewards store window title below are fixed and cannot be set from
        // JavaScript.
        fanEngineConfig.setSportTypeEnum(FanEngineConfig.SportTypeEnum.SPORT_COLLEGE);
        fanEngineConfig.setFixedEventId(eventId);
        // Uses the value stored by setConfig for facebookEnabled, which is false unless set.
        fanEngineConfig.setShareFacebookEnabled(this.useFacebook);

        FanEngineStrings fanEngineStrings = new FanEngineStrings();
        fanEngineStrings.setTeamNameShort(teamName);
        fanEngineStrings.setTeamNameFull(teamName);
        fanEngineStrings.setCoinsFull(teamCoins);
        fanEngineStrings.setCoinsShort(coinsLetters);
        fanEngineStrings.setRewardsStoreWindow("Rewards Store");

        if (this.rewardsDetailText.size() > 0) {
            fanEngineStrings.setRewardsDetailTextArray(this.rewardsDetailText);
        }

        // getIdentifier returns 0 when the app package has no string resource named
        // sendbird_api_prod. In that case no key is set, and an empty key is skipped as well.
        int keyResId = getAppResource("sendbird_api_prod", "string", activity.getPackageName());
        if (keyResId != 0) {
            String sendbirdApiKey = activity.getString(keyResId);
            if(null != sendbirdApiKey && sendbirdApiKey.length() > 0) {
                fanEngineStrings.setSendbirdApiKey(sendbirdApiKey);
            }
        }
        fanEngineConfig.setFanEngineStrings(fanEngineStrings);

        // The drawable is looked up by name. If no drawable matches, getIdentifier returns 0 and
        // that 0 is passed on as the icon id.
        fanEngineImages.setNotificationIconId(getAppResource(smallLogoImageName, "drawable", activity.getPackageName()));
        fanEngineConfig.setFanEngineImages(fanEngineImages);

        fanEngineConfig.setFanEngineListener(new FanEngineListener() {
            @Override
            public Intent getLoginIntent(Context context) {
                Log.d(TAG, "onLoginRequest");

                if (cordovaLoginCallback != null) {
                    // The context is assumed to be an Activity, and any other context throws
                    // ClassCastException. That activity is finished before JavaScript is told a
                    // login is needed.
                    Activity activity = (Activity) context;
                    activity.finish();
                    Log.d(TAG, "Callback.succcess()");
                    PluginResult loginResult = new PluginResult(PluginResult.Status.OK);
                    // Keeping the callback lets the same JavaScript callback receive every later
                    // login request, not just the first.
                    loginResult.setKeepCallback(true);
                    cordovaLoginCallback.sendPluginResult(loginResult);
                } else {
                    Log.e(TAG, "Error! Need to call registerForSignin() to setup login callback function");
                }

                // Returning null gives the engine no intent to start, so the login itself is left
                // to the JavaScript side.
                return null;

            }

            @Override
            public void onLogout() {
                Log.d(TAG, "onLogoutRequest");
                // On logout only the auth token on the engine's config is cleared.
                fanEngine.getConfig().setAuthToken(null);

            }

        });
        // Facebook is initialized before init, and reloadData runs only after init has received
        // the finished config.
        fanEngine.initializeFacebook(cordova.getActivity().getApplication());

        fanEngine.init(cordova.getActivity().getApplication(), fanEngineConfig);
        fanEngine.reloadData(true);
    }

    /**
     * Returns 0 when no resource of the given name and type exists in the package.
     */
    private int getAppResource(String name, String type, String packageName) {
        // Bring in the application resources
        Resources resources = cordova.getActivity().getResources();
        return resources.getIdentifier(name, type, packageName);
    }

    private boolean getBoolFromString(String booleanString) {
        return booleanString.equalsIgnoreCase("true");
    }

    /**
     * Expects a JSON array of objects that each have string "heading" and "detail" keys. For
     * example, [{"heading":"A","detail":"B"}] gives one Pair("A","B"). Any parse error or missing
     * key logs and returns an empty list, which drops the pairs already read. A property other
     * than rewardsDetail also gets an empty list.
     */
    private ArrayList getArrayListFromString(String jsonString, FanEngineConfigProperty property) {
        try {
            JSONArray jsonArray = new JSONArray(jsonString);

            switch (property) {
                case rewardsDetail:
                    ArrayList<Pair<String, String>> rewardsDetaiArray = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject pair = jsonArray.getJSONObject(i);
                        Pair<String, String> pairObj = new Pair<>(pair.getString("heading"), pair.getString("detail"));
                        rewardsDetaiArray.add(pairObj);
                    }
                    return rewardsDetaiArray;
                default:
                    return new ArrayList();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error with getArrayListFromString: " + jsonString);
            return new ArrayList();
        }
    }

}
