/*
 * Process-wide singleton that lists live activities in the order they were added. addActivity,
 * called from BaseActivity.onCreate, registers the manager for the lifecycle callbacks of that
 * activity's application the first time it sees that application. From then on, onActivityCreated
 * adds every new activity and onActivityDestroyed removes it. finishActivity and finishAllActivity
 * take activities off the list first and then finish them.
 */
package myandroid.liuhe.com.library.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open activities so screens can close others by class or all at once. The first
 * BaseActivity hooks it to the application, so every activity opened later is tracked as well.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Created on the first getAppManager call and kept for the life of the process.
     */
    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();
    private Application application;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The first caller registers the callbacks; later activities of the same application skip
        // this. The calling activity was created before registration, so it is added directly
        // below.
        if (application != activity.getApplication()) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
        }
        // Once callbacks are registered, the activity's super.onCreate has already added it
        // through onActivityCreated, so the contains check keeps it from being listed twice.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        // Removing through the iterator avoids a ConcurrentModificationException while the list is
        // still being walked.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Exact class match, so instances of subclasses are left open.
            if (activity.getClass().equals(cls)) {
                it.remove();
                // Already off the list, so the later onActivityDestroyed finds nothing to remove.
                activity.finish();
            }
        }
    }

    public void killActivity(Class<?> cls) {
        // Same effect as finishActivity.
        finishActivity(cls);
    }

    public void finishAllActivity() {
        // Finishes a snapshot after clearing the list, so every listed activity is finished even
        // though the list no longer holds them.
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the activity if listed and does nothing if finishActivity or finishAllActivity
        // already took it out.
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
