/*
 * Butter Knife binding that finds the five header and grid views by id in the activity's window
 * and stores them in the activity's fields; unbind nulls them again.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class UpPinZhenActivity_ViewBinding implements Unbinder {
    private UpPinZhenActivity target;

    @UiThread
    public UpPinZhenActivity_ViewBinding(UpPinZhenActivity target) {
        // Defaults the search root to the window's decor view, which holds the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpPinZhenActivity_ViewBinding(UpPinZhenActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
        target.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_test, "field 'gvTest'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpPinZhenActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTopLeftBack = null;
        target.tvLeftTitle = null;
        target.tvCenterTitle = null;
        target.ivCommonOther = null;
        target.gvTest = null;
    }
}
