package com.zenritor.android.model;

/**
 * The processor that takes the fan's payments; its value is sent in the
 * X-EXP-PAYMENT-PROCESSOR-ID header.
 */
public enum PaymentProcessor {
    /**
     * The string sent to the server; renaming the constant does not change it.
     */
    STRIPE("stripe");

    private final String id;

    PaymentProcessor(String id) { this.id = id; }
    public String getValue() { return id; }
}
