/*
 * Binds SupplierActivity's title bar, its two MyGridView grids, the submit button and two edit
 * icons from a root view, then clears them on unbind. The constructor must finish before unbind is
 * called. unbind may run only once, because it nulls the stored target before clearing the fields.
 */
package com.ixrato.distributor.ui.activity.userNew;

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

public class SupplierActivity_ViewBinding implements Unbinder {
  private SupplierActivity target;

  @UiThread
  public SupplierActivity_ViewBinding(SupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierActivity_ViewBinding(SupplierActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    // Among these four binding classes, only this one also binds the title bar container itself,
    // as a RelativeLayout; another class under this id fails the cast check.
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    // Both grids are cast to MyGridView, so each must be declared as that class in the layout or
    // the lookup throws.
    target.gvTest1 = Utils.findRequiredViewAsType(source, R.id.gv_test1, "field 'gvTest1'", MyGridView.class);
    target.gvTest2 = Utils.findRequiredViewAsType(source, R.id.gv_test2, "field 'gvTest2'", MyGridView.class);
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.but_submit, "field 'butSubmit'", Button.class);
    target.imgEPZXEdit = Utils.findRequiredViewAsType(source, R.id.img_ePZX_edit, "field 'imgEPZXEdit'", ImageView.class);
    target.imgKZRZXEdit = Utils.findRequiredViewAsType(source, R.id.img_kZRZX_edit, "field 'imgKZRZXEdit'", ImageView.class);
  }

  /**
   * Nulls the target and then each of the 11 fields bound above; a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.relaCommTitlebar = null;
    target.gvTest1 = null;
    target.gvTest2 = null;
    target.butSubmit = null;
    target.imgEPZXEdit = null;
    target.imgKZRZXEdit = null;
  }
}
