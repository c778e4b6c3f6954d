/*
 * Binds five views of the order list activity into its fields by id and class, and nulls them
 * again on unbind. The stored target reference guards against unbinding twice. The one-argument
 * constructor searches the window's decor view, so the layout must be set before binding.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunChuKuDanActivity_ViewBinding implements Unbinder {
  private KuCunChuKuDanActivity target;

  @UiThread
  public KuCunChuKuDanActivity_ViewBinding(KuCunChuKuDanActivity target) {
    // Uses the decor view as the source, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunChuKuDanActivity_ViewBinding(KuCunChuKuDanActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view's class does not match; the message
    // names the field.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunChuKuDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.recyclerView = null;
  }
}
