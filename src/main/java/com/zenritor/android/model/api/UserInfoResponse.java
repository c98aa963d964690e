/*
 * Answers yes-or-no questions about which products a user has used. Each check builds a small
 * array of Product values and asks whether the stored set holds any of them. The set comes from
 * the constructor or from setProductsUsed, and every check reads it directly, so it must not be
 * null when a check runs.
 */
package com.zenritor.android.model.api;

import com.zenritor.android.model.Product;

import java.util.Set;

public class UserInfoResponse {

    private Set<Product> productsUsed;

    public UserInfoResponse(Set<Product> productsUsed) {
        this.productsUsed = productsUsed;
    }

    public boolean hasSeatUpgrades() {
        Product[] validProducts = { Product.UPGRADE };
        return this.containsAny(validProducts);
    }

    /**
     * True as soon as any one of the four listed products was used, not only when all were.
     */
    public boolean hasNonSeatUpgrades() {
        Product[] validProducts = { Product.EXPERIENTIAL, Product.MERCHANDISE, Product.AUCTION, Product.MEMORY };
        return this.containsAny(validProducts);
    }

    public boolean hasReturned() {
        Product[] validProducts = { Product.NOT_GOING };
        return this.containsAny(validProducts);
    }

    public boolean hasModified() {
        Product[] validProducts = { Product.SWF };
        return this.containsAny(validProducts);
    }

    public void setProductsUsed(Set<Product> productsUsed) {
        this.productsUsed = productsUsed;
    }

    public boolean hasPass() {
        Product[] validProducts = { Product.PASS };
        return this.containsAny(validProducts);
    }

    /**
     * Stops at the first match; an empty array or an empty set gives false.
     */
    private boolean containsAny(Product[] validProducts) {
        boolean response = false;
        for (Product product : validProducts) {
            if (productsUsed.contains(product)) {
                response = true;
                break;
            }
        }
        return response;
    }

    @Override
    public String toString() {
        return "Products Used: " + this.productsUsed;
    }

}
