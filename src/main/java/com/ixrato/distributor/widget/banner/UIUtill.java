/*
 * Converts dp to whole pixels by multiplying by screen density, truncating fractions.
 */
package com.ixrato.distributor.widget.banner;

import android.content.Context;

public class UIUtill {



    public static int dp2px(Context con, int dpValue) {  //在公用方法类中
        float scale = con.getResources().getDisplayMetrics().density;
        return (int) (scale * dpValue);
    }

}
