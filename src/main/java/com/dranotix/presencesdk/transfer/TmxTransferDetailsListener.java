package com.dranotix.presencesdk.transfer;

import java.util.List;

/**
 * Gets the transfers asked of a {@link TmxTransferDetailsPresenter}, or why they could not be had.
 */
public interface TmxTransferDetailsListener {

    /**
     * A statusCode of 0 means an answer came but could not be read; error then holds its raw text.
     */
    void onDetailsError(int statusCode, String error);

    void onDetailsResponse(List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> tmxTransferDetailItems);
}
