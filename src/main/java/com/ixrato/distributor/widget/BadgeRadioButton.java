/*
 * Reads an optional badge string once in the constructor and paints it after the normal button
 * drawing, so the badge lies on top of icon and text. Where it goes depends on whether a top
 * compound drawable is present.
 */
package com.ixrato.distributor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixrato.distributor.R;

/**
 * Bottom-tab radio button that can carry a red badge at the top right of its icon. The badge comes
 * from the badgeText attribute: an empty text shows a plain dot, no attribute shows nothing.
 */
public class BadgeRadioButton extends AppCompatRadioButton {

    private String badgeText;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeRadioButton(Context context) {
        this(context, null);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BadgeRadioButton);
        // Null when the attribute is absent, which turns the badge off in onDraw; the attribute is
        // read only here.
        badgeText = a.getString(R.styleable.BadgeRadioButton_badgeText);
        a.recycle();
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 scaled pixels, so the badge text follows the user's font size.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The badge sits on the top-right corner of the top icon, or of the button when it has none.
        Drawable icon = getCompoundDrawables()[1];
        // With an icon, half the width plus half the icon width is the right edge of a centered
        // icon: width 100 and icon 40 give 70. Without one, the badge sits 8dp in from the right.
        float cx = icon != null ? (getWidth() + icon.getBounds().width()) / 2f : getWidth() - 8 * density;
        float cy = getPaddingTop() + 4 * density;
        if (TextUtils.isEmpty(badgeText)) {
            canvas.drawCircle(cx, cy, 4 * density, badgePaint);
        } else {
            float radius = 8 * density;
            canvas.drawCircle(cx, cy + radius / 2, radius, badgePaint);
            // Shifting the baseline by minus half of descent plus ascent centers the glyphs
            // vertically in the larger circle, which itself is moved down by half its radius.
            canvas.drawText(badgeText, cx, cy + radius / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
