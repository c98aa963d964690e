package com.dranotix.presencesdk.resale;

import android.support.annotation.Nullable;

import java.util.Locale;

/**
 * Helpers of the resale screens.
 */
final class TmxResaleUtil {

    private TmxResaleUtil() {
    }

    /**
     * @return the card's brand, the first word of its type, in capitals: "Card Debit" gives "CARD"
     */
    @Nullable
    static String shortenCardTypeName(@Nullable String cardType) {
        if (cardType == null || cardType.trim().isEmpty()) {
            // Null or blank input is returned as given.
            return cardType;
        }
        // Locale.US keeps the upper-casing independent of the device language.
        return cardType.trim().split("\\s+")[0].toUpperCase(Locale.US);
    }
}
