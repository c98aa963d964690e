package com.zenritor.android.model.api;

import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.exception.ExperienceException;
import com.zenritor.android.model.ExpappConfig;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for info on several events for one user; carries the API key and JSON content-type
 * headers from construction.
 */
public class EventInfoRequest {

    private List<String> eventIds;
    private TicketSystem ticketSystem;
    private UserInfo userInfo;
    private ExpappConfig config;
    private String route;
    private Map<String, String> headers;

    public EventInfoRequest(List<String> eventIds, TicketSystem ticketSystem, UserInfo userInfo, ExpappConfig config, String route) {
        this.eventIds = eventIds;
        this.ticketSystem = ticketSystem;
        this.userInfo = userInfo;
        this.config = config;
        this.route = route;
        // Headers must exist before the addHeader calls below, which read and write this map.
        this.headers = new HashMap<>();
        // Added without override, so a later addHeader for the same name without override is
        // ignored; a null or empty API key adds no header at all.
        addHeader("X-EXP-API-KEY", config.getApiKey());
        addHeader("Content-Type", "application/json");
    }

    public String getUrl() {
        // The base URL comes from the shared SDK config, not the config passed to this request, so
        // the two may differ.
        return ExperienceSDK.sharedExperienceSDK().getExpappConfig().getBaseApiUrl() + getRoute();
    }

    /**
     * Get the ids of the events to include in the request.
     *
     * @return the list of event ids.
     */
    public List<String> getEventIds() {
        return this.eventIds;
    }

    /**
     * Set the ids of the events to include in the request.
     *
     * @param eventIds the list of event ids.
     */
    public void setEventIds(List<String> eventIds) {
        this.eventIds = eventIds;
    }

    /**
     * Get the ticket system.
     *
     * @return the ticket system.
     */
    public TicketSystem getTicketSystem() {
        return this.ticketSystem;
    }

    /**
     * Set the ticket system.
     *
     * @param ticketSystem the ticket system.
     */
    public void setTicketSystem(TicketSystem ticketSystem) {
        this.ticketSystem = ticketSystem;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ExpappConfig getConfig() {
        return this.config;
    }

    public void setConfig(ExpappConfig config) {
        this.config = config;
    }

    public String getRoute() {
        return this.route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    /***
     * Sets a header in the request if the header is not empty and if the current headers does not
     * already have a value for the given name.
     *
     * @param name header name
     * @param value header value
     */
    public void addHeader(String name, String value) {
        addHeader(name, value, false);
    }

    /***
     * Sets a header in the request if the header is not empty and if the current headers does not
     * already have a value for the given name unless the override parameter is set to true.
     *
     * @param name header name
     * @param value header value
     * @param override set to true to overwrite the value in the request for the given name
     */
    public void addHeader(String name, String value, boolean override) {
        // Null or empty names or values are dropped silently, whatever the override flag.
        if (notEmpty(name) && notEmpty(value) && shouldUpdateHeader(name, override)) {
            this.headers.put(name, value);
        }
    }

    private boolean notEmpty(String field) {
        return field != null && !field.isEmpty();
    }

    private boolean shouldUpdateHeader(String name, boolean override) {
        return override || !this.headers.containsKey(name);
    }

    /**
     * Constructs the JSON string request body for requesting multiple event info for a user.
     *
     * @return the request body string.
     * @throws ExperienceException
     */
    public String getEntity() throws ExperienceException {
        // Reads through the getters, so values set after construction are the ones sent.
        List<String> eventIds = this.getEventIds();
        UserInfo userInfo = this.getUserInfo();
        ExpappConfig config = this.getConfig();
        JSONObject requestBody;
        try {
            // putOpt skips null values, so missing user or app fields are left out of the body,
            // while a null ticket system fails before any JSON is built.
            requestBody = new JSONObject().put("eventIds", new JSONArray(eventIds))
                    .put("ticketSystemId", this.getTicketSystem().getValue())
                    .putOpt("email", userInfo.getEmail())
                    .putOpt("accountId", userInfo.getUserAccountId())
                    .putOpt("orderId", userInfo.getOrderId())
                    .putOpt("appId", config.getAppId())
                    .putOpt("appName", config.getAppName())
                    .putOpt("expSdkVersion", ExperienceSDK.getSdkVersion())
                    .putOpt("appSource", config.getAppSource());

        } catch (JSONException e) {
            // The JSON error is reported only as a generic ExperienceException, so its cause is
            // kept only in the printed trace.
            e.printStackTrace();
            throw new ExperienceException("Could not create valid JSON for API call.");
        }
        return requestBody.toString();
    }
}
