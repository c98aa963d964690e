/*
 * Static checks for the build flavor: each public method passes a fixed name to isFlavor, which
 * returns true only when its argument equals "prod", ignoring case.
 */
package com.dranotix.presencesdk.util;

public class PsdkFlavorHelper {
    public static boolean isMockFlavor() { return isFlavor("mock"); }

    public static boolean isQaFlavor() {
        return isFlavor("qa");
    }

    public static boolean isPreProdFlavor() {
        return isFlavor("preprod");
    }

    public static boolean isProdFlavor() {
        return isFlavor("prod");
    }

    private static boolean isFlavor(String flavor) {
        return "prod".equalsIgnoreCase(flavor);
    }
}
