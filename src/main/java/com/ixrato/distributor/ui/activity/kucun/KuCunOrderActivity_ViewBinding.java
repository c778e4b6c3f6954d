/*
 * Links the views of the order-detail layout to fields of KuCunOrderActivity, and later clears
 * them. The constructor finds each of the six views by id and casts it to its field's type. unbind
 * clears those fields and its own target reference, so only one unbind call per binding succeeds.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunOrderActivity_ViewBinding implements Unbinder {
  private KuCunOrderActivity target;

  @UiThread
  public KuCunOrderActivity_ViewBinding(KuCunOrderActivity target) {
    // Uses the decor view as the search root, so binding must happen after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunOrderActivity_ViewBinding(KuCunOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's class does not match, naming the field
    // in the message.
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpgOrder = Utils.findRequiredViewAsType(source, R.id.vpg_order, "field 'vpgOrder'", ViewPager.class);
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    // Cast to TextView to match the activity's field type, so the view with this id must be a
    // TextView or a subclass of it.
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunOrderActivity target = this.target;
    // Guards against a second unbind call: once target is null, any further call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrder = null;
    target.vpgOrder = null;
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
  }
}
