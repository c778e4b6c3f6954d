package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for zyyoona7's EasyPopup: an Android PopupWindow built from a layout, shown next to an
 * anchor view, optionally dimming the activity behind it while it is open.
 * Vertical gravity: 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned.
 * Horizontal gravity: 0 centre, 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned.
 */
public class EasyPopup {

    private Context context;
    private View contentView;
    private PopupWindow popup;
    private boolean dimEnable;
    private float dimValue = 0.7f;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popup = new PopupWindow(contentView, width, height);
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        popup.setAnimationStyle(animationStyle);
        return this;
    }

    /** Focusable, and a touch outside closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        popup.setFocusable(enable);
        popup.setOutsideTouchable(enable);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    /**
     * apply only returns this in this stub: the PopupWindow already exists after setContentView
     * and each setter acts on it at once, so calling setAnimationStyle or setFocusAndOutsideEnable
     * before setContentView throws here, whereas EasyPopup itself keeps the settings and builds
     * the window in apply.
     */
    public EasyPopup apply() {
        return this;
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int[] xOff = {(anchor.getWidth() - w) / 2, -w, anchor.getWidth(), 0, anchor.getWidth() - w};
        int[] yOff = {-(anchor.getHeight() + h) / 2, -(anchor.getHeight() + h), 0, -anchor.getHeight(), -h};
        if (dimEnable && context instanceof Activity) {
            final ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            final ColorDrawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, root.getWidth(), root.getHeight());
            dim.setAlpha((int) (255 * dimValue));
            root.getOverlay().add(dim);
            popup.setOnDismissListener(() -> root.getOverlay().remove(dim));
        }
        popup.showAsDropDown(anchor, xOff[horizGravity] + x, yOff[vertGravity] + y);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
