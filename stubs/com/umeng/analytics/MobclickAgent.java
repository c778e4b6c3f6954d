package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's MobclickAgent (usage statistics, not rebuilt here): keeps which page is open.
 */
public class MobclickAgent {

    /** The class name of the context last resumed; null after its onPause. */
    public static String resumed;

    public static void onResume(Context context) {
        resumed = context.getClass().getName();
    }

    public static void onPause(Context context) {
        resumed = null;
    }
}
