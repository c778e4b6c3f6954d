/*
 * Binds the car-list activity's views by finding each required view id in a source view and
 * storing it, cast to its expected type, in the activity's fields. unbind later sets those fields
 * back to null. The one-argument constructor searches the window's decor view, so the activity's
 * layout must already be set when it runs. The stored target reference connects the two steps, and
 * clearing it on unbind means a second unbind is refused.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;

public class KuCunCarListActivity_ViewBinding implements Unbinder {
  private KuCunCarListActivity target;

  @UiThread
  public KuCunCarListActivity_ViewBinding(KuCunCarListActivity target) {
    // Delegates to the two-argument constructor with the decor view, so every lookup searches the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunCarListActivity_ViewBinding(KuCunCarListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the field. A layout missing any of these eight views therefore fails here at bind time.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.linearSousuo = Utils.findRequiredViewAsType(source, R.id.linear_sousuo, "field 'linearSousuo'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this runs only once and any repeat call fails at
    // the check above.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.linearSousuo = null;
    target.recyclerView = null;
    target.dialog = null;
    target.sideBar = null;
  }
}
