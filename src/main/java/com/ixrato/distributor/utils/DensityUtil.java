/*
 * Forces a measure pass on a view outside layout so the size it wants can be read.
 */
package com.ixrato.distributor.utils;

import android.view.View;

public class DensityUtil {

    /**
     * Measures the view at its natural size, so getMeasuredWidth/Height are set before it is shown.
     */
    public static void measureWidthAndHeight(View view) {
        // UNSPECIFIED sets no limit, so the 0 size is ignored.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }
}
