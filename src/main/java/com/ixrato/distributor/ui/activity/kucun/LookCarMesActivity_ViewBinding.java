/*
 * Binds the views of the LookCarMesActivity layout to that activity's fields, looking each one up
 * by id under a root view and checking its type, and sets every one of those fields back to null
 * on unbind.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class LookCarMesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on this so that a second unbind fails
   * instead of clearing twice.
   */
  private LookCarMesActivity target;

  @UiThread
  public LookCarMesActivity_ViewBinding(LookCarMesActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookCarMesActivity_ViewBinding(LookCarMesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under the root or the view has another type; the
    // quoted text names the field in that error.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvYiCarCode = Utils.findRequiredViewAsType(source, R.id.tv_yiCarCode, "field 'tvYiCarCode'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvLookCarTime = Utils.findRequiredViewAsType(source, R.id.tv_lookCarTime, "field 'tvLookCarTime'", TextView.class);
    target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIDCode = Utils.findRequiredViewAsType(source, R.id.tv_IDCode, "field 'tvIDCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The list view is bound as a RecyclerView, so the layout's recycler id must be that type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookCarMesActivity target = this.target;
    // A second unbind ends here with IllegalStateException, because the first one already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so it no longer holds them
    // after unbind.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvYiCarCode = null;
    target.tvCode = null;
    target.tvLookCarTime = null;
    target.imgZhen = null;
    target.imgFan = null;
    target.tvName = null;
    target.tvIDCode = null;
    target.tvPhone = null;
    target.recycler = null;
    target.btn = null;
  }
}
