package com.zenritor.android.model.api;

import java.util.Date;

/**
 * When a product opens and closes for sale; either date is null when the server gives none.
 */
public class ProductInfoResponse {

    private Date openDate;
    private Date closeDate;

    public ProductInfoResponse(Date openDate, Date closeDate) {
        this.openDate = openDate;
        this.closeDate = closeDate;
    }

    @Override
    public String toString() {
        // Date.toString prints in the device's default time zone.
        return "Open: " + openDate + " - Close: " + closeDate;
    }
}
