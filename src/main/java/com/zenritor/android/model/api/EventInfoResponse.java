package com.zenritor.android.model.api;

/**
 * One event's answer from the event-info API; userInfo or productInfo is null when the route
 * asked for gives none.
 */
public class EventInfoResponse {

    private String eventId;
    private String gameId;
    private UserInfoResponse userInfo;
    private ProductInfosResponse productInfo;

    public EventInfoResponse(String eventId, String gameId, UserInfoResponse userInfo, ProductInfosResponse productInfo) {
        this.eventId = eventId;
        this.gameId = gameId;
        this.userInfo = userInfo;
        this.productInfo = productInfo;
    }

    @Override
    public String toString() {
        // For logging; a missing userInfo or productInfo prints as "null".
        return "Event Id: " + eventId + " - Game Id: " + gameId + " - User Info: [" + userInfo + "] - Product Info: [" + productInfo + "]";
    }
}
