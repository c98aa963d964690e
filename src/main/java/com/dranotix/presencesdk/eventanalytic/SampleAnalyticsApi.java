/*
 * Implements AnalyticsApi with no effect: each overridden tracking method has an empty body and
 * returns at once, and the constructor ignores both its context and its token. It can be passed
 * wherever an AnalyticsApi is required, so callers make the same tracking calls and nothing is
 * recorded or sent.
 */
package com.dranotix.presencesdk.eventanalytic;

import android.content.Context;

import com.dranotix.presencesdk.login.TMLoginApi;

/**
 * This class is a Sample Analytics class which logs nothing.
 */
public class SampleAnalyticsApi implements AnalyticsApi{
    /**
     * Public constructor of this class
     *
     * @param context        context of the caller
     * @param ProjectTokenTm project token, not used
     */
    public SampleAnalyticsApi(final Context context, final String ProjectTokenTm) {

    }

    /**
     * Returns without touching the device or any state; each method below behaves the same way,
     * whatever its arguments.
     */
    @Override
    public void trackDevice() {

    }

    /**
     * The email, client id and success flag are discarded here, so this class keeps no login data.
     */
    @Override
    public void trackLogin(TMLoginApi.BackendName type, String email, String teamClientId, boolean success) {

    }

    @Override
    public void trackAccountDetails(AnalyticsConstants.AccountDetails accountDetails) {

    }

    @Override
    public void trackTransferInit(int ticketsNumber) {

    }

    @Override
    public void trackTransferCancel(int ticketsNumber) {

    }

    @Override
    public void trackPostingInitiated(AnalyticsConstants.PostingDetails postingDetails) {

    }

    @Override
    public void trackPostingEdit(AnalyticsConstants.PostingDetails postingDetails) {

    }

    @Override
    public void trackPostingCancelled(int ticketsNumber,String postingId) {

    }

    @Override
    public void trackEventDetails(AnalyticsConstants.EventDetails eventDetails) {

    }

    @Override
    public void trackWallet(String eventId) {

    }

    @Override
    public void trackEntryMethod(String eventId, AnalyticsConstants.EntryType entryType) {

    }

    @Override
    public void trackTicketDetails(String eventId) {

    }

    @Override
    public void trackLogout(String email, TMLoginApi.BackendName backendName) {

    }
}
