package com.andyhu.andytools.utils;

import android.content.Context;

/**
 * Stand-in for the andytools preferences helper.
 */
public class SharePreferenceUtils {

    public static boolean readBoolean(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
