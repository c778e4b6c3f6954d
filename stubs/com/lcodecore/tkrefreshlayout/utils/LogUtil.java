package com.lcodecore.tkrefreshlayout.utils;

import android.util.Log;

/**
 * Stand-in for TwinklingRefreshLayout's LogUtil: writes to the Android log.
 */
public class LogUtil {

    public static void i(String msg) {
        Log.i("TwinklingRefreshLayout", msg);
    }
}
