/*
 * Decides on each move whether the scroll view may take the gesture, by comparing horizontal and
 * vertical distance from the touch-down point.
 */
package com.ixrato.distributor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that takes over only vertical drags, so horizontal swipes still reach the banner and
 * the horizontal lists inside it.
 */
public class CustomScrollView extends ScrollView {

    private float downX;
    private float downY;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture starts here, and the down event still reaches super so scrolling
                // can begin later.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, not from the last move: dx 30 and dy
                // 10 leave the child in charge, while a tie goes to ScrollView.
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
