/*
 * Returns the first argument that is neither null nor empty, or null when none is, including for
 * no arguments.
 */
package com.selrodor.live.utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;

public class StringUtils {


    @Nullable
    public static String firstNonEmpty(String... strings) {
        for(String s : strings){
            if(!TextUtils.isEmpty(s)){
                return s;
            }
        }

        return null;
    }

}
