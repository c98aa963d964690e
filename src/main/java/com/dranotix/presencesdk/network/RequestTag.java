package com.dranotix.presencesdk.network;

/**
 * Tags that name what a request is for.
 */
public enum RequestTag {
    /**
     * The constant itself is the tag, so renaming it changes every use.
     */
    START_TRANSFER
}
