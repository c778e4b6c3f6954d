/*
 * Does nothing below Android 5.0; otherwise it makes the status bar transparent and sets system UI
 * flags that let the layout extend beneath it.
 */
package myandroid.liuhe.com.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the screen's layout fill the top under a transparent status bar, with dark status bar
 * icons when isDark is set (for light title bars) and light ones otherwise.
 */
public class StatusBarUtil {

    public static void setStatusBarLayoutStyle(Activity activity, boolean isDark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag must be off and the bar-background flag on, or setStatusBarColor
        // has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark icons need Android 6.0; on 5.x isDark is ignored and the icons stay light.
        if (isDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces all earlier system UI flags of the decor view instead of adding to them.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
