package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for TwinklingRefreshLayout's BallPulseView footer: three grey dots across the middle,
 * shown at the bottom of the layout while more is loading.
 */
public class BallPulseView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BallPulseView(Context context) {
        super(context);
        paint.setColor(0xFF9E9E9E);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    /**
     * Draws the three dots standing still, where the library's BallPulseView animates them pulsing
     * while loading.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(getWidth() / 2f + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
