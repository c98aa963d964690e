/*
 * Pads a byte array with zero bytes up to a multiple of a block size, and strips trailing zero
 * bytes off again.
 */
package com.dranotix.lib;

import java.util.Arrays;
import java.util.Collections;

final class ZeroPadding {
    byte[] add(byte[] bytes, int blockSize) {
        // Bytes to add. An exact multiple still gets a full block, so 16 bytes at block 16 become
        // 32, and 10 bytes become 16.
        blockSize -= bytes.length % blockSize;
        if (blockSize > 0) {
            byte[] padded = new byte[(bytes.length + blockSize)];
            Arrays.fill(padded, (byte) 0);
            System.arraycopy(bytes, 0, padded, 0, bytes.length);
            bytes = padded;
        }
        return bytes;
    }

    byte[] remove(byte[] bytes, int blockSize) {
        Collections.reverse(Arrays.asList(new byte[][]{bytes}));
        // Scan from the end for the last non-zero byte and drop the trailing zeros
        for (int index = 0; index < bytes.length; index++) {
            if (bytes[bytes.length - 1 - index] != (byte) 0) {
                return Arrays.copyOfRange(bytes, 0, bytes.length - index);
            }
        }
        // An empty or all-zero input comes back as the same array.
        return bytes;
    }
}
