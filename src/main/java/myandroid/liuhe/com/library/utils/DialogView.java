/*
 * Builds a one-button message dialog in code. The setters only store strings and the listener, and
 * onCreate, run by the first show(), turns them into a rounded white panel with a title, a message
 * and a button row. addButton appends equal-width buttons to that row, so it and any subclass may
 * add buttons only after onCreate has created the row.
 */
package myandroid.liuhe.com.library.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with a title, a message and one button. Title, message and button text are
 * copied into the views when the dialog is created, so set them before show(). Touching outside
 * does not close it.
 */
public class DialogView extends Dialog {
    /**
     * Read only in onCreate; a null string gives an empty text view or button.
     */
    protected String titleStr, messageStr, noStr;
    protected onNoOnclickListener noOnclickListener;
    protected LinearLayout buttons;

    public DialogView(Context context) {
        super(context);
    }

    /**
     * Overloads Dialog's setTitle for String arguments and only stores the text; onCreate turns
     * off the window's own title, so the text appears in the dialog's title view instead.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * A null str keeps the previous button text, but the listener is always replaced, and a null
     * listener leaves the button doing nothing.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android only accepts window features before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        Context context = getContext();
        int pad = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(12));
        root.setMinimumWidth(dp(280));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText(titleStr);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText(messageStr);
        message.setTextSize(15);
        message.setTextColor(Color.DKGRAY);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, dp(12), 0, dp(12));
        root.addView(message);

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons);
        // The click only forwards to the listener and does not dismiss the dialog, so the listener
        // must close it.
        addButton(noStr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

        setContentView(root);
        // A transparent window background lets root's rounded corners show in place of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Adds a button of equal width to the button row. */
    protected void addButton(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 splits the row evenly, so two buttons each get half.
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    protected int dp(int value) {
        // Rounds the same way as DensityUtil.dip2px: 8 dp at density 2.75 gives 22 + 0.5, which
        // becomes 22 px.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
