/*
 * Declares one call per member action the SDK reports, each taking that action's details as
 * arguments. Among the code here, only the ticket view calls it, through PresenceSDK's
 * getAnalyticsApi, and only trackTransferCancel.
 */
package com.dranotix.presencesdk.eventanalytic;

import com.dranotix.presencesdk.login.TMLoginApi;

/**
 * The analytics service the SDK reports what members do to; {@link SampleAnalyticsApi} reports
 * nothing.
 */
public interface AnalyticsApi {

    void trackDevice();

    void trackLogin(TMLoginApi.BackendName type, String email, String teamClientId, boolean success);

    void trackAccountDetails(AnalyticsConstants.AccountDetails accountDetails);

    void trackTransferInit(int ticketsNumber);

    /**
     * Called after a transfer's DELETE succeeds, with the number of tickets in that transfer.
     */
    void trackTransferCancel(int ticketsNumber);

    void trackPostingInitiated(AnalyticsConstants.PostingDetails postingDetails);

    void trackPostingEdit(AnalyticsConstants.PostingDetails postingDetails);

    void trackPostingCancelled(int ticketsNumber, String postingId);

    void trackEventDetails(AnalyticsConstants.EventDetails eventDetails);

    void trackWallet(String eventId);

    void trackEntryMethod(String eventId, AnalyticsConstants.EntryType entryType);

    void trackTicketDetails(String eventId);

    void trackLogout(String email, TMLoginApi.BackendName backendName);
}
