/*
 * Draws count circles in a row centred in the view, filling the one at index current with the
 * highlight paint. setViewPager reads the page count and current page once. It then adds a
 * page-change listener that moves current and redraws. count is set only there, so the number of
 * dots follows the adapter as it was at that call.
 */
package com.ixrato.distributor.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots, one per page of a ViewPager; the dot of the current page is highlighted.
 */
public class DotIndicator extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel sizes fixed in the constructor; both onMeasure and onDraw use them.
     */
    private final int radius;
    private final int gap;
    private int count;
    private int current;

    public DotIndicator(Context context) {
        this(context, null);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = UIUtill.dp2px(context, 3);
        gap = UIUtill.dp2px(context, 6);
        normalPaint.setColor(Color.parseColor("#CCCCCC"));
        selectedPaint.setColor(Color.parseColor("#3F8CF6"));
    }

    /**
     * Takes the page count from the pager's adapter, so set the adapter first. The highlight then
     * follows page changes.
     */
    public void setViewPager(ViewPager viewPager) {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        // Width depends on count, so the view is measured again as well as redrawn.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five dots with radius 3 px and gap 6 px need 5 * 6 + 4 * 6 = 54 px plus padding; with no
        // dots only the padding is left.
        int width = getPaddingLeft() + getPaddingRight() + (count > 0 ? count * 2 * radius + (count - 1) * gap : 0);
        int height = getPaddingTop() + getPaddingBottom() + 2 * radius;
        // resolveSize lets an exact or smaller size from the parent win over the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        // The row is centred in the view.
        int rowWidth = count * 2 * radius + (count - 1) * gap;
        // x starts at the first dot's centre. With 100 px of content width and a 54 px row, that
        // is the left padding plus 23 plus the 3 px radius, which is 26.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == current ? selectedPaint : normalPaint);
            // Centres are 2 * radius + gap apart, which matches the row width used in measuring.
            x += 2 * radius + gap;
        }
    }
}
