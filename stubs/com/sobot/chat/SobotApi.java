package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

/**
 * Stand-in for Sobot's SobotApi (customer-service chat, which is not rebuilt here): it keeps what
 * the app hands over, in the public fields below, and opens no chat.
 */
public class SobotApi {

    /** The app key and user of the last initSobotSDK; cleared by exitSobotChat. */
    public static String appkey;
    public static String uid;
    /** The last setNotificationFlag. */
    public static boolean notificationFlag;
    public static int smallIcon;
    public static int largeIcon;
    /** The chat last started; null before any and after exitSobotChat. */
    public static Information chat;

    /**
     * Only keeps the two values; no SDK setup or connection happens, where the Sobot SDK's
     * initSobotSDK initialises the service.
     */
    public static void initSobotSDK(Context context, String appkey, String uid) {
        SobotApi.appkey = appkey;
        SobotApi.uid = uid;
    }

    public static void setNotificationFlag(Context context, boolean flag, int smallIcon, int largeIcon) {
        notificationFlag = flag;
        SobotApi.smallIcon = smallIcon;
        SobotApi.largeIcon = largeIcon;
    }

    public static void startSobotChat(Context context, Information info) {
        chat = info;
    }

    public static void exitSobotChat(Context context) {
        appkey = null;
        uid = null;
        chat = null;
    }
}
