/*
 * One decoration object is filled in by the Builder and handed out by build. getItemOffsets leaves
 * groupHeight of space above each group's first row and divideHeight above its other rows; a row
 * with a null group name gets no space. onDraw paints the divider into those smaller gaps.
 * onDrawOver draws each visible group's header over its first visible row; when that row is also
 * the group's last, the row's bottom caps the header. It also records where each header was drawn.
 * A touch listener, added once per RecyclerView and only when a click listener is set, reports a
 * tap whose down and up both fall inside a recorded header, with the group index counted from row
 * 0.
 */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.gavin.com.library.listener.GroupListener;
import com.gavin.com.library.listener.OnGroupClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for gavin's StickyDecoration: draws a header with the group's name above the first row of
 * each group of a vertical RecyclerView, keeps the header of the top group stuck to the top until
 * the next group pushes it up, draws a divider between the rows of a group, and tells the click
 * listener when a header is tapped.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener groupListener;
    private final Paint groupPaint = new Paint();
    private final Paint dividePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int groupHeight = 120;
    private int divideHeight;
    private int textSideMargin = 10;
    private OnGroupClickListener clickListener;
    /** Headers drawn last: adapter position, top, bottom. */
    private final List<int[]> headers = new ArrayList<>();
    private RecyclerView listening;

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        groupPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(0xFF000000);
        textPaint.setTextSize(40);
    }

    public static class Builder {

        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            decoration.groupPaint.setColor(color);
            return this;
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.dividePaint.setColor(color);
            return this;
        }

        public Builder setDivideHeight(int height) {
            decoration.divideHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int size) {
            decoration.textPaint.setTextSize(size);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            decoration.clickListener = listener;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }

    private boolean sameGroup(int a, int b) {
        String name = groupListener.getGroupName(a);
        return name != null && name.equals(groupListener.getGroupName(b));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || groupListener.getGroupName(position) == null) {
            return;
        }
        outRect.top = position == 0 || !sameGroup(position - 1, position) ? groupHeight : divideHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > 0 && sameGroup(position - 1, position)) {
                c.drawRect(parent.getPaddingLeft(), child.getTop() - divideHeight,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop(), dividePaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        listenForClicks(parent);
        headers.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String previous = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String group = position == RecyclerView.NO_POSITION ? null : groupListener.getGroupName(position);
            if (group == null || group.equals(previous)) {
                continue;
            }
            previous = group;
            // The top group's header stays at the top, and the last row of a group pushes it up.
            int bottom = Math.max(groupHeight, child.getTop());
            if (!sameGroup(position, position + 1) && child.getBottom() < bottom) {
                bottom = child.getBottom();
            }
            c.drawRect(left, bottom - groupHeight, right, bottom, groupPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            c.drawText(group, left + textSideMargin,
                    bottom - groupHeight / 2f - (fm.ascent + fm.descent) / 2, textPaint);
            headers.add(new int[]{position, bottom - groupHeight, bottom});
        }
    }

    private void listenForClicks(RecyclerView parent) {
        if (clickListener == null || listening == parent) {
            return;
        }
        listening = parent;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float downY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downY = e.getY();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    for (int[] header : headers) {
                        if (downY >= header[1] && downY < header[2] && e.getY() >= header[1] && e.getY() < header[2]) {
                            clickListener.onClick(header[0], groupIndex(header[0]));
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private int groupIndex(int position) {
        int index = 0;
        for (int i = 1; i <= position; i++) {
            if (!sameGroup(i - 1, i)) {
                index++;
            }
        }
        return index;
    }
}
