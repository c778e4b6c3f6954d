/*
 * Binds CarSourceActivity's thirteen view fields, including the two lists and the rows that toggle
 * the stop list, to views found by id, and clears them on unbind. The constructor and unbind name
 * the same fields in the same order, so a field added to the activity needs a line in each.
 */
package com.ixrato.distributor.ui.activity.userNew;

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

public class CarSourceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private CarSourceActivity target;

  @UiThread
  public CarSourceActivity_ViewBinding(CarSourceActivity target) {
    // The one-argument form searches the activity's window decor view, so all thirteen ids must be
    // present in the content set by setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSourceActivity_ViewBinding(CarSourceActivity target, View source) {
    this.target = target;

    // Each call throws with the quoted field name if the id is absent or the view is not the given
    // class, so every field is non-null once the constructor returns.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.recyCarLand = Utils.findRequiredViewAsType(source, R.id.recy_car_land, "field 'recyCarLand'", RecyclerView.class);
    target.tvShowStopCarland = Utils.findRequiredViewAsType(source, R.id.tv_showStopCarland, "field 'tvShowStopCarland'", TextView.class);
    target.linShowStopCarland = Utils.findRequiredViewAsType(source, R.id.lin_showStopCarland, "field 'linShowStopCarland'", LinearLayout.class);
    target.tvTitleStopland = Utils.findRequiredViewAsType(source, R.id.tv_title_stopland, "field 'tvTitleStopland'", TextView.class);
    target.recyStopCarland = Utils.findRequiredViewAsType(source, R.id.recy_stop_carland, "field 'recyStopCarland'", RecyclerView.class);
    target.linStopCarLand = Utils.findRequiredViewAsType(source, R.id.lin_stopCarLand, "field 'linStopCarLand'", LinearLayout.class);
    target.tvHintStopCarland = Utils.findRequiredViewAsType(source, R.id.tv_hintStopCarland, "field 'tvHintStopCarland'", TextView.class);
    target.linHintStopCarland = Utils.findRequiredViewAsType(source, R.id.lin_hintStopCarland, "field 'linHintStopCarland'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSourceActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every view field of the activity is null.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.recyCarLand = null;
    target.tvShowStopCarland = null;
    target.linShowStopCarland = null;
    target.tvTitleStopland = null;
    target.recyStopCarland = null;
    target.linStopCarLand = null;
    target.tvHintStopCarland = null;
    target.linHintStopCarland = null;
  }
}
