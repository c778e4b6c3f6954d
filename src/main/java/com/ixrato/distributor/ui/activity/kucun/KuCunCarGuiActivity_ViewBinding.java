/*
 * Connects KuCunCarGuiActivity's annotated view fields to the views in its layout and later clears
 * them. The constructors fill every field by its resource ID and fail if a view is missing or has
 * the wrong type. unbind sets the same fields back to null and may run only once for each binding.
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

public class KuCunCarGuiActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second call is detected.
   */
  private KuCunCarGuiActivity target;

  @UiThread
  public KuCunCarGuiActivity_ViewBinding(KuCunCarGuiActivity target) {
    // Searches the whole window from its decor view, so it only works after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunCarGuiActivity_ViewBinding(KuCunCarGuiActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error if the ID is absent or the
    // view is not of the requested class.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvShowStopCarland = Utils.findRequiredViewAsType(source, R.id.tv_showStopCarland, "field 'tvShowStopCarland'", TextView.class);
    target.linShowStopCarland = Utils.findRequiredViewAsType(source, R.id.lin_showStopCarland, "field 'linShowStopCarland'", LinearLayout.class);
    target.tvTitleStopland = Utils.findRequiredViewAsType(source, R.id.tv_title_stopland, "field 'tvTitleStopland'", TextView.class);
    target.recyStopCarland = Utils.findRequiredViewAsType(source, R.id.recy_stop_carland, "field 'recyStopCarland'", RecyclerView.class);
    target.linStopCarLand = Utils.findRequiredViewAsType(source, R.id.lin_stopCarLand, "field 'linStopCarLand'", LinearLayout.class);
    target.tvHintStopCarland = Utils.findRequiredViewAsType(source, R.id.tv_hintStopCarland, "field 'tvHintStopCarland'", TextView.class);
    target.linHintStopCarland = Utils.findRequiredViewAsType(source, R.id.lin_hintStopCarland, "field 'linHintStopCarland'", LinearLayout.class);
    target.recyCarLand = Utils.findRequiredViewAsType(source, R.id.recy_car_land, "field 'recyCarLand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunCarGuiActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of these fields
    // after unbind hits null.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvShowStopCarland = null;
    target.linShowStopCarland = null;
    target.tvTitleStopland = null;
    target.recyStopCarland = null;
    target.linStopCarLand = null;
    target.tvHintStopCarland = null;
    target.linHintStopCarland = null;
    target.recyCarLand = null;
  }
}
