/*
 * Passes tag and message straight to android.util.Log at debug, info, warn or error level, so
 * output follows Log's own filtering.
 */
package myandroid.liuhe.com.library.utils;

import android.util.Log;

/**
 * Log lines under a tag.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
