/*
 * Fixed set of public NTP server host names, each constant returning its name from getHost.
 */
package com.dranotix.lib.sanetime;

/**
 * List of origins of NTP datagrams
 */
public enum NTPHost {
    APPLE("time.apple.com"),
    GOOGLE("time.google.com"),
    MICROSOFT("time.microsoft.com"),
    ;

    private String host;

    NTPHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }
}
