package com.andyhu.andytools.utils;

import android.app.Activity;

/**
 * Stand-in for the andytools status bar helper.
 */
public class StatusBarUtils {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
