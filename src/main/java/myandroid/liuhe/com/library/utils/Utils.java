/*
 * Keeps one static context for the library; init stores the application context, so no Activity is
 * held, and getContext returns null until init runs.
 */
package myandroid.liuhe.com.library.utils;

import android.content.Context;

/**
 * Holds the application context for the helpers that need one (toasts, preferences). The
 * Application calls init(this) in its onCreate.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
