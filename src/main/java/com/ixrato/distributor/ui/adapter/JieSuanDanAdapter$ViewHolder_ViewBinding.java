/*
 * Fills a JieSuanDanAdapter.ViewHolder's view fields by looking up each id in the row view. unbind
 * clears them again, so the holder no longer references those views.
 */
package com.ixrato.distributor.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class JieSuanDanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JieSuanDanAdapter.ViewHolder target;

  @UiThread
  public JieSuanDanAdapter$ViewHolder_ViewBinding(JieSuanDanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // row layout or belongs to a view of another type.
    target.jiesuanCode = Utils.findRequiredViewAsType(source, R.id.jiesuan_code, "field 'jiesuanCode'", TextView.class);
    target.jiesuanTime = Utils.findRequiredViewAsType(source, R.id.jiesuan_time, "field 'jiesuanTime'", TextView.class);
    target.jiesuanMoney = Utils.findRequiredViewAsType(source, R.id.jiesuan_money, "field 'jiesuanMoney'", TextView.class);
    target.jiesuanZhuangtai = Utils.findRequiredViewAsType(source, R.id.jiesuan_zhuangtai, "field 'jiesuanZhuangtai'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieSuanDanAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once. A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiesuanCode = null;
    target.jiesuanTime = null;
    target.jiesuanMoney = null;
    target.jiesuanZhuangtai = null;
    target.recyclerView = null;
  }
}
