/*
 * Looks up OutboundOrderActivity's annotated views by id under a root view, casts each one and
 * stores it in the matching field, and sets them back to null on unbind. The tab strip and pager
 * fields must be filled before onCreate configures them, which is why ButterKnife.bind runs right
 * after setContentView there.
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

public class OutboundOrderActivity_ViewBinding implements Unbinder {
  private OutboundOrderActivity target;

  /**
   * Searches from the window's decor view, which covers all the content set by setContentView.
   */
  @UiThread
  public OutboundOrderActivity_ViewBinding(OutboundOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutboundOrderActivity_ViewBinding(OutboundOrderActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils
        .findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils
        .findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils
        .findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    // Each lookup fails with the quoted field name if the id is absent or the view is of another
    // class.
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpgOrder = Utils.findRequiredViewAsType(source, R.id.vpg_order, "field 'vpgOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutboundOrderActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tabOrder = null;
    target.vpgOrder = null;
  }
}
