package com.umeng.socialize;

import android.content.Context;

/**
 * Plain stand-in for the share SDK's entry point: it holds nothing, so release has nothing to free.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }
}
