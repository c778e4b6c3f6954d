/*
 * Draws a fixed rim and, while spinning, a 90-degree bar whose angle comes from the time since
 * spin() was called rather than from a frame count. spin and stopSpinning only set the flag and
 * request a redraw; onDraw keeps the animation going by invalidating itself each frame.
 */
package com.ixrato.distributor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round loading indicator: a grey rim with an arc that turns while spinning.
 */
public class CircleProgressView extends View {

    /**
     * Degrees the arc turns per second.
     */
    private static final int SPEED = 270;
    /**
     * Sweep of the turning bar in degrees.
     */
    private static final int ARC = 90;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean spinning;
    private long startTime;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 3 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(Color.parseColor("#DDDDDD"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#3F8CF6"));
    }

    /**
     * Starts turning the arc.
     */
    public void spin() {
        spinning = true;
        // Resetting the start time makes each call start the bar again at the top.
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    /**
     * Stops the arc where it is.
     */
    public void stopSpinning() {
        spinning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = rimPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // The largest square inside the padding, centered, inset by half the stroke so the stroke
        // is not cut at the edges.
        bounds.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        if (spinning) {
            // Minus 90 starts the bar at twelve o'clock, since canvas angle 0 points right; after
            // 1 second the angle is 270 - 90 = 180, pointing left.
            float angle = (SystemClock.uptimeMillis() - startTime) * SPEED / 1000f % 360 - 90;
            canvas.drawArc(bounds, angle, ARC, false, barPaint);
            // Requesting the next frame from onDraw loops until spinning is false; after
            // stopSpinning only the rim is drawn.
            invalidate();
        }
    }
}
