/*
 * Connects the price dialog activity's views to its fields and routes their clicks to the
 * activity's handler methods. The constructor looks up each required view by id under the source
 * view and stores it on the target. It also keeps the six clickable views in private fields.
 * Later, unbind clears the target's fields and uses those private references to detach the
 * listeners. A binding can be unbound only once, and the target's layout must already be inflated
 * when the constructor runs.
 */
package com.ixrato.distributor.ui.activity.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CarPriceDialogActivity_ViewBinding implements Unbinder {
  private CarPriceDialogActivity target;

  /**
   * These private copies of each clickable view exist because unbind nulls the target's own fields
   * first and still needs these references to remove the listeners.
   */
  private View tvCancleView;

  private View tvCommitView;

  private View tvTap1View;

  private View tvTap2View;

  private View tvTap3View;

  private View tvTap4View;

  @UiThread
  public CarPriceDialogActivity_ViewBinding(CarPriceDialogActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPriceDialogActivity_ViewBinding(final CarPriceDialogActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source or the view is not the requested
    // type. A layout change that drops one of these ids therefore fails here at bind time, not
    // later with a null field.
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'setTvCancle'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls setTvCancle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvCancle();
      }
    });
    target.tvExpandPrice = Utils.findRequiredViewAsType(source, R.id.tv_expand_price, "field 'tvExpandPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'setTvCommit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvCommit();
      }
    });
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    // The four tap views share setTvTap. Each listener passes the clicked view itself, cast to
    // TextView, so the handler can tell which of the four was tapped.
    view = Utils.findRequiredView(source, R.id.tv_tap1, "field 'tvTap1' and method 'setTvTap'");
    target.tvTap1 = Utils.castView(view, R.id.tv_tap1, "field 'tvTap1'", TextView.class);
    tvTap1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvTap(Utils.castParam(p0, "doClick", 0, "setTvTap", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tap2, "field 'tvTap2' and method 'setTvTap'");
    target.tvTap2 = Utils.castView(view, R.id.tv_tap2, "field 'tvTap2'", TextView.class);
    tvTap2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvTap(Utils.castParam(p0, "doClick", 0, "setTvTap", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tap3, "field 'tvTap3' and method 'setTvTap'");
    target.tvTap3 = Utils.castView(view, R.id.tv_tap3, "field 'tvTap3'", TextView.class);
    tvTap3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvTap(Utils.castParam(p0, "doClick", 0, "setTvTap", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tap4, "field 'tvTap4' and method 'setTvTap'");
    target.tvTap4 = Utils.castView(view, R.id.tv_tap4, "field 'tvTap4'", TextView.class);
    tvTap4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvTap(Utils.castParam(p0, "doClick", 0, "setTvTap", 0, TextView.class));
      }
    });
    target.tvStatusLeft = Utils.findRequiredViewAsType(source, R.id.tv_status_left, "field 'tvStatusLeft'", TextView.class);
    target.tvStatusRight = Utils.findRequiredViewAsType(source, R.id.tv_status_right, "field 'tvStatusRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPriceDialogActivity target = this.target;
    // A second call finds target already null and throws, which makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPrice = null;
    target.tvCancle = null;
    target.tvExpandPrice = null;
    target.tvCommit = null;
    target.tvGuidePrice = null;
    target.tvTap1 = null;
    target.tvTap2 = null;
    target.tvTap3 = null;
    target.tvTap4 = null;
    target.tvStatusLeft = null;
    target.tvStatusRight = null;

    // Listeners are detached so the views no longer hold references back to the target through the
    // anonymous click classes.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvTap1View.setOnClickListener(null);
    tvTap1View = null;
    tvTap2View.setOnClickListener(null);
    tvTap2View = null;
    tvTap3View.setOnClickListener(null);
    tvTap3View = null;
    tvTap4View.setOnClickListener(null);
    tvTap4View = null;
  }
}
