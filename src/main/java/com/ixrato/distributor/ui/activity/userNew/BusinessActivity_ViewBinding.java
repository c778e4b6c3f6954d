/*
 * Connects BusinessActivity's view fields to the views in its layout and later detaches them. The
 * constructor looks up each id under a root view and writes the matching field, and unbind clears
 * the same fields, so the two lists must stay in step whenever a field is added or removed.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which also marks the binding as
   * spent.
   */
  private BusinessActivity target;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not the stated
    // class; the quoted text only feeds that message.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.recyclerLeibian = Utils.findRequiredViewAsType(source, R.id.recycler_leibian, "field 'recyclerLeibian'", RecyclerView.class);
    target.recyclerGuanli = Utils.findRequiredViewAsType(source, R.id.recycler_guanli, "field 'recyclerGuanli'", RecyclerView.class);
    target.tvShenqing = Utils.findRequiredViewAsType(source, R.id.tv_shenqing, "field 'tvShenqing'", TextView.class);
    target.tvRenBusiness = Utils.findRequiredViewAsType(source, R.id.tv_renBusiness, "field 'tvRenBusiness'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    // A second call throws here, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.recyclerLeibian = null;
    target.recyclerGuanli = null;
    target.tvShenqing = null;
    target.tvRenBusiness = null;
  }
}
