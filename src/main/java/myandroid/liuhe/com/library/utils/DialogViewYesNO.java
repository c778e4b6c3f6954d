/*
 * Adds a second, "yes" button to DialogView. Its onCreate first lets the parent build the panel
 * and the "no" button, then appends the yes button to the same row, so the two buttons share its
 * width equally.
 */
package myandroid.liuhe.com.library.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * DialogView with a second button: "no" on the left, "yes" on the right.
 */
public class DialogViewYesNO extends DialogView {
    private String yesStr;
    private onYesOnclickListener yesOnclickListener;

    public DialogViewYesNO(Context context) {
        super(context);
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates the button row; the click forwards to the
        // listener without dismissing the dialog.
        addButton(yesStr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
