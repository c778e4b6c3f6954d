/*
 * Reads the build model and this app's own package info. The version lookups fall back to 0 and ""
 * when the package manager cannot find the package, and getPhoneModelAndVersionCode joins model
 * and code with a comma.
 */
package myandroid.liuhe.com.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device model and app version, as sent along with requests.
 */
public class PhoneModelPUtils {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVerName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** "model,versionCode", e.g. "Pixel 5,12". */
    public static String getPhoneModelAndVersionCode(Context context) {
        return getSystemModel() + "," + getVersionCode(context);
    }

    /**
     * Flags 0 asks for no extra details; a lookup failure is printed and returns null, which both
     * version getters treat as missing info.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
