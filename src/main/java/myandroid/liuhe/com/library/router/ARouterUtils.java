/*
 * Static helpers that navigate between pages through the ARouter singleton by building a postcard
 * from a route path such as those in RouterHub. One overload navigates with no context, one passes
 * a context and logs each callback stage, and one starts the target for a result from an Activity.
 */
package myandroid.liuhe.com.library.router;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterUtils {

    private ARouterUtils() {
        // Throwing here keeps the class static-only, even if the private constructor is reached by
        // reflection.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 页面间的跳转
     *
     * @param ROUTER_PATH
     */
    public static void navigation(String ROUTER_PATH) {
        ARouter.getInstance().build(ROUTER_PATH).navigation();
    }

    public static void navigation(Context context, String ROUTER_PATH) {
        // The callback only logs: onFound and onArrival when the route resolves and completes,
        // onLost when no route matches, and onInterrupt when an interceptor stops it.
        ARouter.getInstance().build(ROUTER_PATH).navigation(context, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
                Log.e("xxx", "onFound" + postcard.toString());
            }

            @Override
            public void onLost(Postcard postcard) {
                Log.e("xxx", "onLost" + postcard.toString());
            }

            @Override
            public void onArrival(Postcard postcard) {
                Log.e("xxx", "onArrival" + postcard.toString());
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                Log.e("xxx", "onInterrupt" + postcard.toString());
            }
        });
    }

    /**
     * 页面间的跳转并寻找跳转回来的数据
     *
     * @param context                activity
     * @param requestCodeActivityPath
     * @param requestCode      value使用startActivityForResult的value即可 比如1
     */
    public static void navigation(Context context, String requestCodeActivityPath, int requestCode) {
        // The context must be an Activity, or the cast throws ClassCastException; the result
        // returns to that Activity's onActivityResult with this requestCode.
        ARouter.getInstance().build(requestCodeActivityPath).navigation((Activity) context, requestCode);
    }
}
