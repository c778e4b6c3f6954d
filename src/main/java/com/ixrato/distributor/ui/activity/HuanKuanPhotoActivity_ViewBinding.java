/*
 * Connects HuanKuanPhotoActivity's @BindView fields to their views by resource id, and clears them
 * again in unbind. Each field is found with Utils.findRequiredViewAsType, which fails with a
 * message that names the field when the view is missing or has another type.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.MyGridView;

public class HuanKuanPhotoActivity_ViewBinding implements Unbinder {
  private HuanKuanPhotoActivity target;

  @UiThread
  public HuanKuanPhotoActivity_ViewBinding(HuanKuanPhotoActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuanKuanPhotoActivity_ViewBinding(HuanKuanPhotoActivity target, View source) {
    this.target = target;

    // The field-name string appears only in the error raised when the lookup fails.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", MyGridView.class);
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'butSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuanKuanPhotoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first keeps the binding from holding the activity once the fields are
    // released.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.relaCommTitlebar = null;
    target.myGridView = null;
    target.butSubmit = null;
  }
}
