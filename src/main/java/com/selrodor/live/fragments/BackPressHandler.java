package com.selrodor.live.fragments;

/**
 * Base interface for processing back press.
 */
public interface BackPressHandler {

    /**
     * Process back press pressing.
     *
     * @return <b>true</b> to disable default system back-press handling behavior, false otherwise.
     */
    boolean onBackPressed();
}
