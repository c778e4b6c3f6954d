package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Stand-in for TwinklingRefreshLayout's ProgressLayout header, the material refresh spinner. The
 * spinner drawn is the one of the layout it is set on (a SwipeRefreshLayout); this keeps its colours.
 */
public class ProgressLayout {

    private SwipeRefreshLayout spinner;
    private int[] colorResIds;

    /**
     * The context is ignored and no view is made here; the library's ProgressLayout is itself a
     * FrameLayout that builds and draws its own spinner.
     */
    public ProgressLayout(Context context) {
    }

    public void setColorSchemeResources(int... colorResIds) {
        this.colorResIds = colorResIds;
        apply();
    }

    /** Called by the layout this header is set on: the colours go to its spinner. */
    public void showIn(SwipeRefreshLayout layout) {
        spinner = layout;
        apply();
    }

    private void apply() {
        if (spinner != null && colorResIds != null) {
            spinner.setColorSchemeResources(colorResIds);
        }
    }
}
