package com.dranotix.presencesdk;

/**
 * The Experience app's identity as the Presence SDK keeps it (subdomain, app id, app name,
 * source and the API key that goes only to Presence). Made with its {@link Builder}.
 */
public class ExperienceConfiguration {

    private final String subdomain;
    private final String appId;
    private final String appName;
    private final String appSource;
    private final String apiKey;

    /**
     * Values are copied out of the builder, so the configuration does not change once it is built.
     */
    private ExperienceConfiguration(Builder builder) {
        subdomain = builder.subdomain;
        appId = builder.appId;
        appName = builder.appName;
        appSource = builder.appSource;
        apiKey = builder.apiKey;
    }

    public static class Builder {
        private final String subdomain;
        private final String appId;
        private final String appName;
        private final String appSource;
        /**
         * Not final and not taken by the constructor: the key is optional and stays null unless
         * setApiKey is called.
         */
        private String apiKey;

        public Builder(String subdomain, String appId, String appName, String appSource) {
            this.subdomain = subdomain;
            this.appId = appId;
            this.appName = appName;
            this.appSource = appSource;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        /**
         * Each build takes the builder's current values, so a later setApiKey leaves
         * configurations already built unchanged.
         */
        public ExperienceConfiguration build() {
            return new ExperienceConfiguration(this);
        }
    }
}
