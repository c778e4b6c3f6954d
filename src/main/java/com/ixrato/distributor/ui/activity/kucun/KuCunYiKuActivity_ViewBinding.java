/*
 * Wires KuCunYiKuActivity's views to its fields with ButterKnife and routes clicks on R.id.btn to
 * the activity's onViewClicked; unbind nulls the fields and removes that listener. The btn view is
 * kept in submitHuiView so the listener can be detached after target is cleared.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunYiKuActivity_ViewBinding implements Unbinder {
  private KuCunYiKuActivity target;

  /**
   * Kept separately because unbind nulls target.submitHui before it removes the click listener.
   */
  private View submitHuiView;

  @UiThread
  public KuCunYiKuActivity_ViewBinding(KuCunYiKuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunYiKuActivity_ViewBinding(final KuCunYiKuActivity target, View source) {
    this.target = target;

    View view;
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.editSelect = Utils.findRequiredViewAsType(source, R.id.edit_select, "field 'editSelect'", EditText.class);
    target.butSousuo = Utils.findRequiredViewAsType(source, R.id.but_sousuo, "field 'butSousuo'", Button.class);
    target.recyclerCar = Utils.findRequiredViewAsType(source, R.id.recycler_car, "field 'recyclerCar'", RecyclerView.class);
    // Looked up once and used both for the submitHui field and for the click handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.btn, "field 'submitHui' and method 'onViewClicked'");
    target.submitHui = Utils.castView(view, R.id.btn, "field 'submitHui'", Button.class);
    submitHuiView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClicked only once.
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
    KuCunYiKuActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.editSelect = null;
    target.butSousuo = null;
    target.recyclerCar = null;
    target.submitHui = null;

    // Detaching the listener stops later clicks from reaching the activity after its fields are
    // gone.
    submitHuiView.setOnClickListener(null);
    submitHuiView = null;
  }
}
