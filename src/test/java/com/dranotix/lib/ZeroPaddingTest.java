/*
 * Checks ZeroPadding: add fills 10 bytes with zeros up to a 16-byte block, and remove strips the
 * trailing zeros again.
 */
package com.dranotix.lib;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class ZeroPaddingTest {

    private final ZeroPadding padding = new ZeroPadding();

    @Test
    public void padsToTheBlockSizeAndRemovesThePaddingAgain() {
        byte[] data = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

        byte[] padded = padding.add(data, 16);

        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0, 0, 0, 0, 0, 0}, padded);
        assertArrayEquals(data, padding.remove(padded, 16));
    }

    @Test
    public void removeDropsTrailingZerosOfTheDataButLeavesAllZeroInput() {
        // Zeros that end the data are stripped as well, but input that is all zero comes back
        // unchanged.
        assertArrayEquals(new byte[] {7}, padding.remove(new byte[] {7, 0, 0, 0}, 4));
        assertArrayEquals(new byte[] {0, 0, 0, 0}, padding.remove(new byte[] {0, 0, 0, 0}, 4));
    }
}
