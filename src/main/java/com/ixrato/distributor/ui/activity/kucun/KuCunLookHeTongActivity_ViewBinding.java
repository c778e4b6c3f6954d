/*
 * Links each view of the contract-viewing layout to a field of KuCunLookHeTongActivity, and later
 * clears those fields. The two-argument constructor finds each view by id under a root view and
 * casts it to the field's type. unbind sets the same nine fields to null and drops its own target
 * reference, so it can succeed only once per binding.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunLookHeTongActivity_ViewBinding implements Unbinder {
  private KuCunLookHeTongActivity target;

  @UiThread
  public KuCunLookHeTongActivity_ViewBinding(KuCunLookHeTongActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's
    // inflated layout; this only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunLookHeTongActivity_ViewBinding(KuCunLookHeTongActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.masCodeNo = Utils.findRequiredViewAsType(source, R.id.masCodeNo, "field 'masCodeNo'", EditText.class);
    target.sendYzmYes = Utils.findRequiredViewAsType(source, R.id.send_yzm_yes, "field 'sendYzmYes'", Button.class);
    target.linCodeYes = Utils.findRequiredViewAsType(source, R.id.lin_code_yes, "field 'linCodeYes'", LinearLayout.class);
    target.qiansuHetong = Utils.findRequiredViewAsType(source, R.id.qiansu_hetong, "field 'qiansuHetong'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunLookHeTongActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of these fields in the activity gets null, for example
    // from a callback that arrives after unbind.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.recyclerView = null;
    target.masCodeNo = null;
    target.sendYzmYes = null;
    target.linCodeYes = null;
    target.qiansuHetong = null;
  }
}
