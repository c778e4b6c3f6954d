/*
 * Connects YiKuActivity's nine view fields to views in its window and sends clicks on btn to
 * onViewClicked. The one-argument constructor uses the decor view as the lookup root. The
 * two-argument constructor finds each id, casts it to the field's class, and puts a
 * DebouncingOnClickListener on btn. The btn view is also kept in btnView, which unbind uses to
 * remove that listener after nulling the fields and the target.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class YiKuActivity_ViewBinding implements Unbinder {
  private YiKuActivity target;

  /**
   * Kept separately from target.btn so unbind can detach the listener after the target's fields
   * have been cleared.
   */
  private View btnView;

  @UiThread
  public YiKuActivity_ViewBinding(YiKuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiKuActivity_ViewBinding(final YiKuActivity target, View source) {
    this.target = target;

    View view;
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.editSelect = Utils.findRequiredViewAsType(source, R.id.edit_select, "field 'editSelect'", EditText.class);
    target.recyclerCar = Utils.findRequiredViewAsType(source, R.id.recycler_car, "field 'recyclerCar'", RecyclerView.class);
    target.butSousuo = Utils.findRequiredViewAsType(source, R.id.but_sousuo, "field 'butSousuo'", Button.class);
    // The btn view is looked up without a cast first because it is needed both for the field and
    // as the owner of the click listener; the description names both so a missing id reports each
    // use.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so one burst of taps
    // calls onViewClicked once and starts one shifei request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiKuActivity target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.editSelect = null;
    target.recyclerCar = null;
    target.butSousuo = null;
    target.btn = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // captured target after unbind.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
