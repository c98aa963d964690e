package com.dranotix.lib.sanetime;

//*****************************************************************//

/**
 * Protocol responsible for storing the TimeFreezes.
 * The objective of this protocol is to let the developer decide where or how the
 * dates will be stored and retrieved.
 */

public interface IStorage {

    //*****************************************************************//
    // region Store

    /**
     * Store the essential values of a TimeFreeze.
     * @param time TimeFreeze to be stored
     */
    void setStableTime(TimeFreeze time);

    // endregion

    //*****************************************************************//
    // region Retrieve

    /**
     * Retrieve a TimeFreeze instance built out of the stored dates.
     * @return instance of a TimeFreeze or null if there is no stored information.
     */
    TimeFreeze getStableTime();

    // endregion

    //*****************************************************************//
    // region Purge

    /**
     * Purge all the stored values.
     */
    void purgeStorage();

    // endregion

}

//*****************************************************************//
