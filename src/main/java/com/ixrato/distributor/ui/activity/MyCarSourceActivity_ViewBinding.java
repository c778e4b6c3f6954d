/*
 * Binds MyCarSourceActivity's eight view fields and routes clicks on four of them (the back arrow,
 * the filter text and the two tabs) to back, screening, published and outStock. Each clickable
 * view is looked up once, cast for its field and kept in a private view field so unbind can remove
 * its listener. The other views are looked up directly, with a type check where the field is
 * narrower than View. Every lookup is required and throws on a missing or mistyped id.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class MyCarSourceActivity_ViewBinding implements Unbinder {
  private MyCarSourceActivity target;

  /**
   * These four fields keep the clickable views so their listeners can still be cleared after the
   * activity's own fields have been nulled.
   */
  private View backView;

  private View screeningView;

  private View publishedView;

  private View outStockView;

  @UiThread
  public MyCarSourceActivity_ViewBinding(MyCarSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarSourceActivity_ViewBinding(final MyCarSourceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the click method, so a missing id reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack' and method 'back'");
    target.ivCommonTopLeftBack = Utils.castView(view, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener passes on only the first of several clicks that arrive close
    // together, so a double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_other, "field 'tvCommonOther' and method 'screening'");
    target.tvCommonOther = Utils.castView(view, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screening();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_published, "field 'tvPublished' and method 'published'");
    target.tvPublished = Utils.castView(view, R.id.tv_published, "field 'tvPublished'", TextView.class);
    publishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.published();
      }
    });
    // The underline fields are typed as plain View, so no cast is needed.
    target.linePublished = Utils.findRequiredView(source, R.id.line_published, "field 'linePublished'");
    view = Utils.findRequiredView(source, R.id.tv_out_stock, "field 'tvOutStock' and method 'outStock'");
    target.tvOutStock = Utils.castView(view, R.id.tv_out_stock, "field 'tvOutStock'", TextView.class);
    outStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outStock();
      }
    });
    target.lineOutStock = Utils.findRequiredView(source, R.id.line_out_stock, "field 'lineOutStock'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvCenterTitle = null;
    target.tvCommonOther = null;
    target.tvPublished = null;
    target.linePublished = null;
    target.tvOutStock = null;
    target.lineOutStock = null;
    target.vp = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls into the activity.
    backView.setOnClickListener(null);
    backView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;
    publishedView.setOnClickListener(null);
    publishedView = null;
    outStockView.setOnClickListener(null);
    outStockView = null;
  }
}
