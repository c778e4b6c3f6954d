/*
 * Combines the static WaitDialog and TipDialog calls with a per-instance dismiss listener:
 * showLoading opens the loading box, dismiss closes it and calls the listener, setOnlyDismiss
 * closes it without the listener, and showInfos shows a tip.
 */
package myandroid.liuhe.com.library.view;

import android.content.Context;

import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

/**
 * The app's loading box and tip boxes, shown with the kongzue dialogs.
 */
public class TipDialogUtils {

    public interface onDismissListener {
        void onDismiss();
    }

    private onDismissListener dismissListener;

    public void showLoading(Context context, String msg) {
        WaitDialog.show(context, msg);
    }

    /**
     * Closes the loading box, then tells the dismiss listener if one is set.
     */
    public void dismiss() {
        WaitDialog.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Closes the loading box without telling the dismiss listener.
     */
    public void setOnlyDismiss() {
        WaitDialog.dismiss();
    }

    public void setOnDismissListener(onDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Shows a short tip: type 2 with the done icon, 3 with the error icon, any other (4) with the
     * warning icon.
     */
    public static void showInfos(Context context, String msg, int type) {
        // Maps type to TipDialog's last argument: 2 stays 2, 3 becomes 1, and anything else, such
        // as 4, becomes 0.
        TipDialog.show(context, msg, 0, type == 2 ? 2 : type == 3 ? 1 : 0);
    }
}
