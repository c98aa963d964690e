/*
 * Product kinds with the integer ids found in productsUsed arrays.
 */
package com.zenritor.android.model;

public enum Product {
    UPGRADE(0),
    EXPERIENTIAL(1),
    MERCHANDISE(2),
    PASS(3),
    SWF(4),
    BAF(5),
    GENIE(6),
    AUCTION(7),
    NOT_GOING(8),
    MEMORY(9);

    private final int id;

    Product(int id) { this.id = id; }
    public int getValue() { return id; }

    /**
     * Linear search over values() that returns null for an id with no constant, such as 10 or -1.
     */
    public static Product withValue(int val){
        Product ret = null;
        for (Product product : values()) {
            if (product.getValue() == val) {
                ret = product;
                break;
            }
        }
        return ret;
    }
}
