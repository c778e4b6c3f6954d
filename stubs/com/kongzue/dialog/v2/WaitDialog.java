/*
 * The one open dialog lives in a static field, so show first dismisses any earlier dialog. After
 * show, the window background is made transparent, so only the rounded box appears.
 */
package com.kongzue.dialog.v2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the kongzue dialog library's v2 WaitDialog: one loading box (spinner and message) at a
 * time, which the back key does not close; dismiss() closes it.
 */
public class WaitDialog {

    private static AlertDialog showing;

    public static void show(Context context, String tip) {
        dismiss();
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding((int) (24 * dp), (int) (16 * dp), (int) (24 * dp), (int) (16 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * dp);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(tip);
        message.setTextColor(Color.WHITE);
        box.addView(message);

        showing = new AlertDialog.Builder(context,
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setView(box)
                .setCancelable(false)
                .create();
        showing.show();
        showing.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void dismiss() {
        if (showing != null) {
            if (showing.isShowing()) {
                showing.dismiss();
            }
            showing = null;
        }
    }
}
