package com.dranotix.lib.sanetime;

import java.util.HashMap;
import java.util.Map;

//*****************************************************************//

/**
 * A snapshot of clock readings taken together (for example the network time and the device's
 * clocks at a sync), each in milliseconds under its own name. An {@link IStorage} stores it by
 * these names and builds it again out of them.
 */

public final class TimeFreeze {

    //*****************************************************************//
    // region Members

    private final Map<String, Long> values;

    // endregion

    //*****************************************************************//
    // region Constructor

    /**
     * @param dictionary the readings by name, as {@link #toDictionary()} gives them
     */
    public TimeFreeze(Map<String, Long> dictionary) {
        // Copied, so later changes to the caller's map leave the snapshot as it was; a null map
        // throws.
        values = new HashMap<String, Long>(dictionary);
    }

    // endregion

    //*****************************************************************//
    // region Dictionary

    /**
     * @return the readings by name, a copy that the caller may change
     */
    public Map<String, Long> toDictionary() {
        // A fresh copy on every call, so edits by one caller never reach the snapshot or another
        // caller's copy.
        return new HashMap<String, Long>(values);
    }

    // endregion

}

//*****************************************************************//
