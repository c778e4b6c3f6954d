/*
 * Builds a vertical layout of a tab row 44 dp high, a one-pixel divider and a weighted frame that
 * stacks the content, a dimming mask and a frame of menu views. setDropDownMenu must be called
 * once after construction, because it creates the tabs, the mask and popupMenuViews, which
 * switchMenu and closeMenu then use. A tab click goes to switchMenu, which recolours every tab,
 * shows only the matching menu child and records currentTabPosition. closeMenu, which the mask's
 * click also calls, reverses that. Tab i and menu child i are paired only by index, so popupViews
 * needs at least as many views as there are tabs, in the same order.
 */
package com.ixrato.distributor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs over a content view. Tapping a tab drops its menu view down over the content, on a
 * dimmed mask; tapping the same tab or the mask closes it again.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int SELECTED_COLOR = Color.parseColor("#3F8CF6");
    /**
     * ARGB with an alpha of 0x88, so the content stays partly visible through the mask.
     */
    private static final int MASK_COLOR = 0x88888888;

    /**
     * Child i is the TextView of tab i; setTabState and setTabText cast children by that index.
     */
    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    /**
     * Child i is the menu of tab i. This and maskView stay null until setDropDownMenu, which is
     * also what creates the tabs that can call switchMenu.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Index of the open tab, -1 while every menu is closed.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        // Height 0 with weight 1, so the container takes whatever the tab row and divider leave.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * The menus drop over the content, so the view takes all the height it is offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content height in a 600 px parent arrives as AT_MOST 600 and is measured as
        // exactly 600, so the weighted container gets a definite height to fill.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * One tab per text, whose menu is the view at the same index of popupViews; contentView fills
     * the space below the tabs and must have no parent.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // Added first so it is lowest in the frame; the mask and menus added after it draw over
        // it.
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Added before popupMenuViews so the menu draws above the mask, and taps on the menu don't
        // reach the mask.
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        // WRAP_CONTENT height, so the frame only covers what the open menu needs and the mask
        // shows below it.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        for (View popupView : popupViews) {
            // Every menu starts hidden; switchMenu makes exactly one of them visible.
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setSingleLine(true);
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(dp(8), 0, dp(8), 0);
        tab.setCompoundDrawablePadding(dp(4));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        // Width 0 with weight 1, so all tabs share the row equally whatever their text length.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Starts in the closed look, with the normal colour and a downward arrow.
        setTabState(index, false);
    }

    private void setTabState(int index, boolean open) {
        TextView tab = (TextView) tabMenuView.getChildAt(index);
        int color = open ? SELECTED_COLOR : TEXT_COLOR;
        tab.setTextColor(color);
        // A new arrow drawable is built on every state change, in the matching colour.
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow(color, open), null);
    }

    /**
     * Opens the menu of the tab, or closes it when it is the one already open.
     */
    private void switchMenu(int index) {
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        // Going straight from one tab to another resets the old one here without closeMenu. For
        // example, with tab 0 open a tap on tab 2 greys tab 0, hides menu 0, highlights tab 2,
        // shows menu 2 and sets currentTabPosition to 2.
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            setTabState(i, i == index);
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = index;
    }

    /**
     * Sets the label of the open tab; call it before closeMenu.
     */
    public void setTabText(String text) {
        // Does nothing while every menu is closed, because closeMenu has already reset the
        // position to -1.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void closeMenu() {
        // Closing when nothing is open is a no-op, so an extra tap on the mask or a repeat call
        // changes nothing.
        if (currentTabPosition != -1) {
            setTabState(currentTabPosition, false);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    /**
     * Small triangle pointing down, or up while the menu is open.
     */
    private Drawable arrow(int color, boolean up) {
        // The arrow is an 8 by 5 dp triangle.
        int w = dp(8);
        int h = dp(5);
        Path path = new Path();
        if (up) {
            // Pointing up: the base runs along the bottom edge and the apex sits at the top
            // centre.
            path.moveTo(0, h);
            path.lineTo(w, h);
            path.lineTo(w / 2f, 0);
        } else {
            path.moveTo(0, 0);
            path.lineTo(w, 0);
            path.lineTo(w / 2f, h);
        }
        path.close();
        // The PathShape's standard size equals the intrinsic size, so the path is drawn 1:1 within
        // those bounds.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, w, h));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(w);
        drawable.setIntrinsicHeight(h);
        return drawable;
    }

    private int dp(int value) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; 5 dp at density
        // 1.5 is 7.5 + 0.5 = 8.0, which gives 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
