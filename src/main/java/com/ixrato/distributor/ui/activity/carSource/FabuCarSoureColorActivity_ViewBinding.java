/*
 * Binds the eleven view fields of FabuCarSoureColorActivity to its layout by resource id and
 * clears them again in unbind(). The constructor stores each found view, cast to its field's type,
 * directly on the activity. unbind() nulls the same fields and drops the activity, and it may run
 * only once.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FabuCarSoureColorActivity_ViewBinding implements Unbinder {
  private FabuCarSoureColorActivity target;

  @UiThread
  public FabuCarSoureColorActivity_ViewBinding(FabuCarSoureColorActivity target) {
    // Searches from the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuCarSoureColorActivity_ViewBinding(FabuCarSoureColorActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    // In the layout, the two tag rows must be TagFlowLayout or a subclass of it, or the typed
    // lookup fails with an exception naming the field.
    target.idFlowlayoutWai = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_wai, "field 'idFlowlayoutWai'", TagFlowLayout.class);
    target.idFlowlayoutNei = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_nei, "field 'idFlowlayoutNei'", TagFlowLayout.class);
    target.tvXdyColorWai = Utils.findRequiredViewAsType(source, R.id.tv_xdyColor_wai, "field 'tvXdyColorWai'", TextView.class);
    target.editZdyColorWai = Utils.findRequiredViewAsType(source, R.id.edit_zdyColor_wai, "field 'editZdyColorWai'", EditText.class);
    target.tvXdyColorNei = Utils.findRequiredViewAsType(source, R.id.tv_xdyColor_nei, "field 'tvXdyColorNei'", TextView.class);
    target.editZdyColorNei = Utils.findRequiredViewAsType(source, R.id.edit_zdyColor_nei, "field 'editZdyColorNei'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FabuCarSoureColorActivity target = this.target;
    // target is null only after a previous unbind, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, which releases the activity's
    // references to those views.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.idFlowlayoutWai = null;
    target.idFlowlayoutNei = null;
    target.tvXdyColorWai = null;
    target.editZdyColorWai = null;
    target.tvXdyColorNei = null;
    target.editZdyColorNei = null;
  }
}
