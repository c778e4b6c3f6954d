/*
 * Splits its height into equal bands, one per entry of b, and draws each label centred in its
 * band. dispatchTouchEvent maps the touch's y to a band index. When the index changes, it tells
 * the listener, shows the label in the text view and stores the index in choose, which onDraw uses
 * for the highlight. An up or cancel resets choose to -1 and hides the text view.
 */
package com.ixrato.distributor.widget.sortRecycleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A to Z index bar with "#" last. Touching or sliding over a letter reports it to the listener and
 * shows it in the text view set by setTextView; lifting the finger hides that view again.
 */
public class SideBar extends View {

    /**
     * Labels in drawing and hit-test order; index i is the i-th band from the top.
     */
    private static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index into b of the band under the finger, or -1 while nothing is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view that shows the touched letter in large type.
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // A view 540 px high gives 540 / 27 = 20 px per label.
        float singleHeight = (float) height / b.length;
        // Text takes 80% of a band but is capped at 13 sp, so a short bar shrinks the letters
        // while a tall one doesn't enlarge them.
        paint.setTextSize(Math.min(singleHeight * 0.8f, 13 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3F8CF6") : Color.parseColor("#666666"));
            paint.setTypeface(i == choose ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float x = width / 2f - paint.measureText(b[i]) / 2;
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the glyphs sit centred on the band's middle.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(b[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // In a 540 px bar, y = 95 gives 95 / 540 * 27 = 4.75, which becomes 4, the label "E". The
        // cast truncates toward zero, so a y up to one band above the top still gives 0.
        int c = (int) (event.getY() / getHeight() * b.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // INVISIBLE hides the letter view but keeps its place in the layout.
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Each letter is reported once per pass over it.
                if (c != choose && c >= 0 && c < b.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(b[c]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    // Stored after reporting, so further moves within the same band report
                    // nothing.
                    choose = c;
                    invalidate();
                }
                break;
        }
        // Always true, so the view keeps receiving the moves and the final up of every gesture
        // that starts on it.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
