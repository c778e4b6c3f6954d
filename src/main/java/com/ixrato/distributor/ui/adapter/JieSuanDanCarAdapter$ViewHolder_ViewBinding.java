/*
 * Fills a JieSuanDanCarAdapter.ViewHolder's four text fields from the row view by id. unbind nulls
 * them again, so the holder no longer references those views.
 */
package com.ixrato.distributor.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class JieSuanDanCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JieSuanDanCarAdapter.ViewHolder target;

  @UiThread
  public JieSuanDanCarAdapter$ViewHolder_ViewBinding(JieSuanDanCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or is not a
    // TextView.
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.carCode = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'carCode'", TextView.class);
    target.carJiahao = Utils.findRequiredViewAsType(source, R.id.car_jiahao, "field 'carJiahao'", TextView.class);
    target.carColor = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'carColor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieSuanDanCarAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds. Once target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carName = null;
    target.carCode = null;
    target.carJiahao = null;
    target.carColor = null;
  }
}
