package com.kongzue.dialog.v2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.listener.DialogLifeCycleListener;

/**
 * Stand-in for the kongzue dialog library's v2 TipDialog: a dark box with an icon and a message that
 * closes by itself, after about 1.5 s (howLong 0) or 3 s (howLong 1). type 0 shows a warning icon,
 * 1 an error icon, 2 a done icon. The lifecycle listener is told when the box closes.
 */
public class TipDialog {

    private final AlertDialog dialog;
    private DialogLifeCycleListener lifeCycleListener;

    private TipDialog(Context context, String tip, int howLong, int type) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding((int) (20 * dp), (int) (16 * dp), (int) (20 * dp), (int) (16 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * dp);
        box.setBackground(background);

        ImageView icon = new ImageView(context);
        // The icons are Android's built-in drawables, while the kongzue library draws its own
        // warning, error and finish images.
        icon.setImageResource(type == 2 ? android.R.drawable.checkbox_on_background
                : type == 1 ? android.R.drawable.ic_delete : android.R.drawable.ic_dialog_alert);
        icon.setContentDescription(type == 2 ? "finish" : type == 1 ? "error" : "warning");
        box.addView(icon, new LinearLayout.LayoutParams((int) (36 * dp), (int) (36 * dp)));

        TextView message = new TextView(context);
        message.setText(tip);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, (int) (8 * dp), 0, 0);
        box.addView(message);

        dialog = new AlertDialog.Builder(context,
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setView(box)
                .create();
        // Only onDismiss ever reaches the listener here; onCreate and onShow are never called,
        // whereas the kongzue library calls all three.
        dialog.setOnDismissListener(d -> {
            if (lifeCycleListener != null) {
                lifeCycleListener.onDismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, howLong == 1 ? 3000 : 1500);
    }

    public static TipDialog show(Context context, String tip, int howLong, int type) {
        return new TipDialog(context, tip, howLong, type);
    }

    public void setDialogLifeCycleListener(DialogLifeCycleListener listener) {
        lifeCycleListener = listener;
    }
}
