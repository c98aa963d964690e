/*
 * Holds the sale windows of an event's upgrades, sit-with-friends and not-going products, and
 * prints them as one line within EventInfoResponse's text.
 */
package com.zenritor.android.model.api;

/**
 * The sale windows of an event's three products.
 */
public class ProductInfosResponse {

    private ProductInfoResponse upgrades;
    private ProductInfoResponse sitWithFriends;
    private ProductInfoResponse notGoing;

    public ProductInfosResponse(ProductInfoResponse upgrades, ProductInfoResponse sitWithFriends, ProductInfoResponse notGoing) {
        this.upgrades = upgrades;
        this.sitWithFriends = sitWithFriends;
        this.notGoing = notGoing;
    }

    @Override
    public String toString() {
        // A null window prints as "null", since string concatenation turns a null reference into
        // that text.
        return "Upgrades: " + upgrades + " - Sit With Friends: " + sitWithFriends + " - Not Going: " + notGoing;
    }
}
