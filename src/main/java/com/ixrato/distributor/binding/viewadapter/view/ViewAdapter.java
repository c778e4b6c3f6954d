/*
 * Generic view binding adapters: a click command with optional throttling, focus changes forwarded
 * as booleans, the enabled state and visibility. Each command adapter installs a new listener,
 * replacing any earlier one, and skips a null command.
 */
package com.ixrato.distributor.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

import myandroid.liuhe.com.library.command.BindingCommand;

/**
 * Binding adapters for any view: click and focus commands, enabled state and visibility.
 */
public class ViewAdapter {
    /** Clicks closer together than this are dropped when isThrottleFirst is set. */
    public static final long CLICK_INTERVAL = 1000;

    /** Runs the command on each click; with isThrottleFirst only the first click of a burst. */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Time of the last accepted click, kept per listener; 0 means there has been none yet,
            // so the first click always passes.
            private long lastClick;

            @Override
            public void onClick(View v) {
                // elapsedRealtime only moves forward, so changing the wall clock can neither block
                // clicks nor let them through.
                long now = SystemClock.elapsedRealtime();
                // Example with throttling on: clicks at 5000, 5600 and 6100 ms run at 5000 and
                // 6100. The click at 5600 is dropped because 600 < 1000, and it does not move
                // lastClick.
                if (isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                // Set before the command runs, so the window is measured from the accepted click.
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /** Passes each focus change (true when the view gains focus) to the command. */
    @BindingAdapter("onFocusChangeCommand")
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeCommand != null) {
                    onFocusChangeCommand.execute(hasFocus);
                }
            }
        });
    }

    /** A view that may not be clicked is disabled. */
    @BindingAdapter("clickEnable")
    public static void clickEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }

    @BindingAdapter("viewShow")
    public static void setviewShow(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
