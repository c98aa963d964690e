package com.zenritor.android.utils;

import android.content.Context;
import android.os.Build;

/**
 * EXPappSDK - Utility class for various helper methods
 *
 */
public class ExpUtils {

    /**
     * Gets the int id of a given resource based on the passed in parameters
     *
     * @param context      to get resources from
     * @param resourceName to find
     * @param type         of resource
     * @return resource ID if found, otherwise 0 if not found
     */
    public static int getResourceId(Context context, String resourceName, String type) {
        // getIdentifier returns 0 when no resource matches; callers treat 0 as not found.
        return context.getResources().getIdentifier(
                resourceName,
                type,
                context.getPackageName());
    }

    /**
     * Resolves the color value based on the string name of the color resource
     *
     * @param context      environment to perform this in
     * @param resourceName name of the color resource to find
     * @return color value of the resource
     */
    public static int getColorResource(Context context, String resourceName) {
        // No check for 0 here, so a missing color name makes getColor throw
        // Resources.NotFoundException.
        int colorNum = getResourceId(
                context,
                resourceName,
                "color"
        );

        // The two-argument getColor with a theme exists only from API 23; older versions use the
        // deprecated overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colorNum = context.getResources().getColor(colorNum, null);
        } else {
            colorNum = context.getResources().getColor(colorNum);
        }

        return colorNum;
    }

    /**
     * Gets the resource's id based on the input string for the resource
     *
     * @param context      - activity context to get the resource from
     * @param resourceName - name of the resource string
     * @return resource id if it exists, or 0 if it doesn't
     */
    public static int getIdResource(Context context, String resourceName) {
        return getResourceId(
                context,
                resourceName,
                "id"
        );
    }

    /**
     * Gets the resource's id based on the input string for the resource
     *
     * @param context         - activity context to get the resource from
     * @param drawableResName - name of the resource string
     * @return resource id if it exists, or 0 if it doesn't
     */
    public static int getDrawableResource(Context context, String drawableResName) {
        return getResourceId(
                context,
                drawableResName,
                "drawable"
        );
    }

    /**
     * Check for a string resource based on a passed in key and returns the defined value,
     * or a fallback if not defined
     *
     * @param context  to get resources from
     * @param key      to check for string
     * @param fallback value to return if not defined in resources
     * @return the fallback value if not defined, otherwise the resource
     */
    public static String getResource(Context context, String key, String fallback) {
        int id = getResourceId(context, key, "string");

        String returnValue = fallback;
        // Valid resource ids are positive, so 0 means the key is not defined and the fallback is
        // used.
        if (id > 0) {
            returnValue = context.getResources().getString(id);
        }

        return returnValue;
    }

    /**
     * Check for a bool resource based on a passed in key and returns the defined value,
     * or a fallback if not defined
     *
     * @param context  to get resources from
     * @param key      to check for bool
     * @param fallback value to return if not defined in resources
     * @return the fallback value if not defined, otherwise the resource
     */
    public static boolean getResource(Context context, String key, boolean fallback) {
        int id = getResourceId(context, key, "bool");

        boolean returnValue = fallback;
        if (id > 0) {
            returnValue = context.getResources().getBoolean(id);
        }

        return returnValue;
    }

    /**
     * Simple check to see if a string has a defined value, that isn't null or empty
     *
     * @param str to check
     * @return true if the value is valid, false if not
     */
    public static boolean hasValue(String str) {
        // A whitespace-only string still counts as having a value.
        return str != null && !str.equals("");
    }
}
