package com.zenritor.android.integration.zxing.integrator;

import java.util.ArrayList;

/**
 * The codes that one scan read, in the order found.
 */
public class IntentResult {

    private final ArrayList<String> barcodes;

    /**
     * Built only by parseActivityResult. The list is kept and returned as given, so changes by a
     * caller show in later reads.
     */
    IntentResult(ArrayList<String> barcodes) {
        this.barcodes = barcodes;
    }

    public ArrayList<String> getBarcodes() {
        return barcodes;
    }
}
