package com.andyhu.andytools.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the andytools toast helper.
 */
public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
