/*
 * Keeps one centred title view that setTitle reuses; each addLeftBackImageButton call adds another
 * back button, square and as tall as the bar's minimum height.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for QMUI's QMUITopBar: a 56 dp title bar with the title in the middle and, once added, a
 * back button on the left.
 */
public class QMUITopBar extends RelativeLayout {

    private final TextView title;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(title, lp);
    }

    public ImageButton addLeftBackImageButton() {
        ImageButton back = new ImageButton(getContext());
        back.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setBackground(null);
        back.setContentDescription("back");
        LayoutParams lp = new LayoutParams(getMinimumHeight(), getMinimumHeight());
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(back, lp);
        return back;
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }
}
