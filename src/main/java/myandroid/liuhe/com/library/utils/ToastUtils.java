/*
 * Shows toasts on the context kept by Utils, so Utils.init must run first; Toast.makeText needs a
 * thread with a Looper, normally the main thread.
 */
package myandroid.liuhe.com.library.utils;

import android.widget.Toast;

/**
 * Shows toasts on the application context.
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
