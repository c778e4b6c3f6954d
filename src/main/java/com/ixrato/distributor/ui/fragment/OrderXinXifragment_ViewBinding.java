/*
 * ButterKnife binding for OrderXinXifragment. The constructor looks up the two buttons and
 * img_layout in the inflated view and assigns them to the fragment's fields. unbind sets those
 * fields back to null.
 */
package com.ixrato.distributor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class OrderXinXifragment_ViewBinding implements Unbinder {
  private OrderXinXifragment target;

  @UiThread
  public OrderXinXifragment_ViewBinding(OrderXinXifragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the layout lacks this id
    // or the view has another type.
    target.zhanqiWiejieqin = Utils.findRequiredViewAsType(source, R.id.zhanqi_wiejieqin, "field 'zhanqiWiejieqin'", Button.class);
    target.zhanqiShenqin = Utils.findRequiredViewAsType(source, R.id.zhanqi_shenqin, "field 'zhanqiShenqin'", Button.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderXinXifragment target = this.target;
    // Clearing target before nulling the fields makes the binding single-use, so a second unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhanqiWiejieqin = null;
    target.zhanqiShenqin = null;
    target.imgLayout = null;
  }
}
