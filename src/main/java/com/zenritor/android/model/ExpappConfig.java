/*
 * Holds an app's identity and derives the two base URLs the SDK talks to. baseUrl comes from the
 * subdomain at construction, while baseApiUrl and the API key are set only once an initApi
 * overload runs, so both stay null until then.
 */
package com.zenritor.android.model;

public class ExpappConfig {
    String subdomain;
    String appId;
    String appName;
    String appSource;
    String apiKey;
    String apiVersion = "v1";
    boolean canEditAccount = true;
    String baseUrl;
    String baseApiUrl;

    public ExpappConfig(String subdomain, String appId, String appName, String appSource) {
        this.subdomain = subdomain;
        this.appId = appId;
        this.appName = appName;
        this.appSource = appSource;

        baseUrl = "https://" + subdomain + ".eventhub.example/";
    }

    public void initApi(String apiKey) {
        initApi(apiKey, "toad");
    }

    public void initApi(String apiKey, String env) {
        initApi(apiKey, env, "v1");
    }

    public void initApi(String apiKey, String env, String version) {
        this.apiKey = apiKey;
        this.baseApiUrl = "https://" + env + ".eventhub.example/" + version + "/";
    }

    public String getSubdomain() { return subdomain; }
    public String getAppName() { return appName; }
    public String getAppId() { return appId; }
    public String getApiKey() { return apiKey; }
    public String getAppSource() { return appSource; }

    public boolean getCanEditAccount() { return canEditAccount; }
    public void setCanEditAccount(boolean canEditAccount) { this.canEditAccount = canEditAccount; }

    public String getBaseUrl() { return baseUrl; }
    public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }
    public String getBaseApiUrl() { return baseApiUrl; }
    public void setBaseApiUrl(String baseApiUrl) { this.baseApiUrl = baseApiUrl; }
}
