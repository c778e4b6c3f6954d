/*
 * Resolves a color resource id to an ARGB int through ContextCompat, which works across platform
 * versions.
 */
package myandroid.liuhe.com.library.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Resource look-ups.
 */
public class ResourceUtil {

    public static int resToColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
