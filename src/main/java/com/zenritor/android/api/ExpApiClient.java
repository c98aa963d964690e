/*
 * Fetches event information from the remote API and turns the JSON reply into response model
 * objects. Each of the three public event methods builds an EventInfoRequest from the caller's
 * ids, ticket system and user, the shared SDK configuration and one route, then hands it to
 * getInfos. getInfos runs a RestCallTask, blocks for its result and passes the text to
 * parseResultsJson, which walks a JSON array and gives the optional userInfo and productInfo
 * objects to smaller parsers. getNonce follows the same blocking pattern with a SecurityCallTask
 * and a shorter wait, but returns null instead of throwing.
 */
package com.zenritor.android.api;

import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.core.utils.RestCallTask;
import com.zenritor.android.exception.ExperienceException;
import com.zenritor.android.model.ExpConstant;
import com.zenritor.android.model.Product;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.model.api.EventInfoRequest;
import com.zenritor.android.model.api.EventInfoResponse;
import com.zenritor.android.model.api.ProductInfoResponse;
import com.zenritor.android.model.api.ProductInfosResponse;
import com.zenritor.android.model.api.UserInfoResponse;
import com.zenritor.android.requests.security.NonceRequest;
import com.zenritor.android.requests.security.SecurityCallTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpApiClient {
    /**
     * Created eagerly; the private constructor below keeps this the only instance.
     */
    public static ExpApiClient sharedInstance = new ExpApiClient();

    private ExpApiClient() {}

    public List<EventInfoResponse> getEventProductInfos(List<String> eventIds, TicketSystem ticketSystem, UserInfo user) throws ExperienceException {
        EventInfoRequest req = new EventInfoRequest(eventIds, ticketSystem, user, ExperienceSDK.sharedExperienceSDK().getExpappConfig(), ExpConstant.EVENT_PRODUCT_INFO_ROUTE);
        return getInfos(req);
    }

    public List<EventInfoResponse> getEventUserInfos(List<String> eventIds, TicketSystem ticketSystem, UserInfo user) throws ExperienceException {
        EventInfoRequest req = new EventInfoRequest(eventIds, ticketSystem, user, ExperienceSDK.sharedExperienceSDK().getExpappConfig(), ExpConstant.EVENT_USER_INFO_ROUTE);
        return getInfos(req);
    }

    public List<EventInfoResponse> getEventInfos(List<String> eventIds, TicketSystem ticketSystem, UserInfo user) throws ExperienceException {
        EventInfoRequest req = new EventInfoRequest(eventIds, ticketSystem, user, ExperienceSDK.sharedExperienceSDK().getExpappConfig(), ExpConstant.EVENT_ALL_INFO_ROUTE);
        return getInfos(req);
    }

    /**
     * Blocks the calling thread up to 10 seconds for the background call. Any failure, including a
     * timeout, an interruption or a runtime error in parsing, is rethrown as ExperienceException,
     * and a null parse result becomes an empty list, so callers get a list or an exception but
     * never null.
     */
    private List<EventInfoResponse> getInfos(EventInfoRequest req) throws ExperienceException {
        List<EventInfoResponse> infos = null;
        try {
            String json = new RestCallTask().execute(req).get(10, TimeUnit.SECONDS);
            infos = parseResultsJson(json);
            if (infos == null) {
                infos = new ArrayList<>(0);
            }
        } catch (Exception e) {
            throw new ExperienceException("Experience Api call failed", e);
        }
        return infos;
    }

    /**
     * Waits at most 3 seconds. A timeout, a task error or an unparsable reply all end in a null
     * return rather than an exception, so callers must check for null.
     */
    public String getNonce(NonceRequest req){
        String nonce = null;
        try {
            String json = new SecurityCallTask().execute(req).get(3, TimeUnit.SECONDS);
            nonce = parseSecurityResultJson(json);
        } catch (Exception e) {
            // Fail quietly
        }
        return nonce;
    }

    /**
     * Returns null for null or empty input, for invalid JSON, or for an object without a nonce
     * key.
     */
    protected String parseSecurityResultJson(String str){
        String nonce = null;
        if (str != null && !str.isEmpty()) {
            try {
                JSONObject json = new JSONObject(str);
                nonce = json.getString(ExpConstant.NONCE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return nonce;
    }

    /**
     * Returns null when the input is null, empty or not a JSON array. An element missing eventId
     * or gameId, or a nested parser throwing, stops the loop, and the elements parsed so far are
     * still returned because the list exists before the loop starts. For example, a three-element
     * array whose second element lacks gameId yields a one-element list.
     */
    protected List<EventInfoResponse> parseResultsJson(String infosJsonString){
        List<EventInfoResponse> eventInfosResponses = null;
        if (infosJsonString != null && !infosJsonString.isEmpty()) {
            try {
                // Response will always be array (even if it only includes one element).
                JSONArray jsonEventInfos = new JSONArray(infosJsonString);

                int size = jsonEventInfos.length();
                eventInfosResponses = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    JSONObject eventInfo = jsonEventInfos.getJSONObject(i);
                    String eventId = eventInfo.getString(ExpConstant.EVENT_ID);
                    String gameId = eventInfo.getString(ExpConstant.GAME_ID);

                    JSONObject userInfo = eventInfo.optJSONObject(ExpConstant.USER_INFO);
                    UserInfoResponse userInfoResponse = parseUserInfoResponse(userInfo);

                    JSONObject productInfo = eventInfo.optJSONObject(ExpConstant.PRODUCT_INFO);
                    ProductInfosResponse productInfosResponse = parseProductInfosResponse(productInfo);

                    // Because i always equals the current size, inserting at i appends in array
                    // order.
                    eventInfosResponses.add(i, new EventInfoResponse(eventId, gameId, userInfoResponse, productInfosResponse));
                }
            } catch (JSONException e) {
                // Fail quietly
                e.printStackTrace();
            }
        }
        return eventInfosResponses;
    }

    /**
     * A date field that is missing or can't be read as a number falls back to -1 and becomes a
     * null Date, while 1000 becomes a Date one second after the epoch. A real timestamp of -1
     * would also read as absent.
     */
    private ProductInfoResponse parseProductInfoResponse(JSONObject productInfo){
        Long openLong = productInfo.optLong(ExpConstant.OPEN_DATE, -1);
        Long closeLong = productInfo.optLong(ExpConstant.CLOSE_DATE, -1);

        Date openDate = openLong != -1 ? new Date(openLong.longValue()) : null;
        Date closeDate = closeLong != -1 ? new Date(closeLong.longValue()) : null;
        return new ProductInfoResponse(openDate, closeDate);
    }

    /**
     * A null object gives a null response, but an object that is present must carry a productsUsed
     * array, or the JSONException aborts the whole array parse. Ids go through Product.withValue,
     * so an unknown id adds null to the set and repeated ids collapse: [0, 4, 4, 42] gives
     * {UPGRADE, SWF, null}.
     */
    private UserInfoResponse parseUserInfoResponse(JSONObject userInfo) throws JSONException {
        UserInfoResponse userInfoResponse = null;

        if (userInfo != null) {
            JSONArray productsJsonInts = userInfo.getJSONArray(ExpConstant.PRODUCTS_USED);

            Set<Product> products = new HashSet<>();
            for (int j = 0; j < productsJsonInts.length(); j++) {
                int val = productsJsonInts.getInt(j);
                products.add(Product.withValue(val));
            }

            userInfoResponse = new UserInfoResponse(products);
        }
        return userInfoResponse;
    }

    /**
     * When productInfo is present, upgrades, sitWithFriends and notGoing must all be objects; if
     * any one is missing, the method throws and ends the enclosing array parse.
     */
    private ProductInfosResponse parseProductInfosResponse(JSONObject productInfos) throws JSONException {
        ProductInfosResponse productInfosResponse = null;
        if (productInfos != null) {
            JSONObject upgrades = productInfos.getJSONObject(ExpConstant.UPGRADES);
            JSONObject sitWithFriends = productInfos.getJSONObject(ExpConstant.SIT_WITH_FRIENDS);
            JSONObject notGoing = productInfos.getJSONObject(ExpConstant.NOT_GOING);

            productInfosResponse = new ProductInfosResponse(
                    parseProductInfoResponse(upgrades),
                    parseProductInfoResponse(sitWithFriends),
                    parseProductInfoResponse(notGoing));
        }
        return productInfosResponse;
    }
}
