/*
 * Converts dp and sp sizes to whole pixels from the display metrics; adding 0.5 before the int
 * cast rounds a positive result to the nearest pixel.
 */
package myandroid.liuhe.com.library.utils;

import android.content.Context;

/**
 * dp / sp to pixels.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity also includes the user's font-size setting, so sp sizes grow with it.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
