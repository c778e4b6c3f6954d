/*
 * Wraps PopupWindow so that showing and dismissing also change the alpha of the window of the
 * activity passed to the Builder. The Builder gathers layout, size, dim level and animation, and
 * create() applies them in one go together with the outside-touch settings. The dim level travels
 * from the Builder into the popup's own field, where showAtLocation reads it.
 */
package com.ixrato.distributor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout by its Builder. While it shows, the activity behind is dimmed to
 * the builder's background level; dismissing restores it.
 */
public class CommonPopupWindow extends PopupWindow {

    private Context context;
    /**
     * 1 means no dimming; only the Builder's create() sets it.
     */
    private float backGroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show method dims; other PopupWindow show calls leave the activity alpha as it
        // was.
        setWindowAlpha(backGroundLevel);
    }

    /**
     * Also runs when a touch outside closes the popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Always restores full opacity, whatever level was used when showing.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        // Popups made from a non-Activity context never change any alpha.
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // The changed attributes take effect only once they are passed back to setAttributes.
        window.setAttributes(lp);
    }

    public static class Builder {
        private Context context;
        private int layoutResId;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private float backGroundLevel = 1.0f;
        /**
         * -1 marks that no style was set, so create keeps the PopupWindow default animation.
         */
        private int animationStyle = -1;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Layout inflated as the popup content.
         */
        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /**
         * Sizes in pixels, or the LayoutParams constants (-1 match parent, -2 wrap content).
         */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Alpha of the activity while the popup shows, 0 to 1; 1 leaves it undimmed.
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * Needs setView first: layoutResId is otherwise 0, and inflating it fails.
         */
        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // Inflated without a parent, so the popup size comes from setWidth and setHeight
            // below.
            popupWindow.setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.backGroundLevel = backGroundLevel;
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A background lets a touch outside close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            // Focus lets the popup take key events such as back before the activity does.
            popupWindow.setFocusable(true);
            return popupWindow;
        }
    }
}
