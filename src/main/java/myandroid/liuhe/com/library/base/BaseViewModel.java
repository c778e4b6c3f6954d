/*
 * Base of the view models. It keeps the screen context for opening activities, showing a progress
 * dialog and finishing the screen, and has empty lifecycle hooks that BaseActivity and
 * BaseFragment call.
 */
package myandroid.liuhe.com.library.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the view models: holds the screen's context, opens screens, shows a wait dialog, and
 * gets the lifecycle calls of its BaseActivity / BaseFragment.
 */
public class BaseViewModel {
    protected Context context;
    private ProgressDialog dialog;

    /**
     * Leaves context null, so the dialog, startActivity and finish methods need one of the other
     * constructors.
     */
    public BaseViewModel() {
    }

    public BaseViewModel(Context context) {
        this.context = context;
    }

    /**
     * The context is read once, here; in a BaseFragment view model that happens in onCreateView,
     * while the fragment is attached.
     */
    public BaseViewModel(Fragment fragment) {
        this(fragment.getContext());
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        // One dialog is made per view model and reused; each call only replaces its message.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            // Back can't close it, so every showDialog needs a matching dismissDialog.
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        context.startActivity(new Intent(context, clz));
    }

    /** The bundle travels as the "bundle" extra, where the screens read it. */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        context.startActivity(intent);
    }

    public void finish() {
        ((Activity) context).finish();
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }
}
