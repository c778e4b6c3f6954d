/*
 * Forwards an Activity's resume and pause to Umeng's MobclickAgent, so calls belong in pairs from
 * the matching lifecycle callbacks.
 */
package myandroid.liuhe.com.library.sharelibrary;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class MyMobclickAgent {

    public static void onResumeMobclickAgent(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPauseMobclickAgent(Context context) {
        MobclickAgent.onPause(context);
    }
}
