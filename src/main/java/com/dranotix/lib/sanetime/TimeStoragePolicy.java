/*
 * Chooses between the app's default preferences and a library-private preferences file.
 */
package com.dranotix.lib.sanetime;

enum TimeStoragePolicy {
    DEFAULT,
    LIB_PREFERENCES
}
