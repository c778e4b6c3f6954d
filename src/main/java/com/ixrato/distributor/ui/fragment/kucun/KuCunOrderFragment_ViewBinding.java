/*
 * Connects KuCunOrderFragment's thirteen annotated view fields to the views in its inflated layout
 * and clears them again. The constructor looks up each id under source and casts it to the field's
 * type. If a view is missing or has another type, it throws, and the quoted field description
 * names the field in the error. unbind sets the same fields to null and can run only once.
 */
package com.ixrato.distributor.ui.fragment.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunOrderFragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind; null marks the bindings as cleared.
   */
  private KuCunOrderFragment target;

  @UiThread
  public KuCunOrderFragment_ViewBinding(KuCunOrderFragment target, View source) {
    this.target = target;

    target.dianziBianhao = Utils.findRequiredViewAsType(source, R.id.dianziBianhao, "field 'dianziBianhao'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tvShijiPrice = Utils.findRequiredViewAsType(source, R.id.tv_shijiPrice, "field 'tvShijiPrice'", TextView.class);
    target.tvFangkuanTime = Utils.findRequiredViewAsType(source, R.id.tv_fangkuanTime, "field 'tvFangkuanTime'", TextView.class);
    target.tvHetongPrice = Utils.findRequiredViewAsType(source, R.id.tv_hetongPrice, "field 'tvHetongPrice'", TextView.class);
    target.imgDakuan = Utils.findRequiredViewAsType(source, R.id.img_dakuan, "field 'imgDakuan'", ImageView.class);
    target.tvDakuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_dakuanPrice, "field 'tvDakuanPrice'", TextView.class);
    target.tvDakuanTime = Utils.findRequiredViewAsType(source, R.id.tv_dakuanTime, "field 'tvDakuanTime'", TextView.class);
    // The generic ids btn_left and btn_right are bound to the repayment and settlement button
    // fields.
    target.butHuankuan = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'butHuankuan'", Button.class);
    target.butJiesuandan = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'butJiesuandan'", Button.class);
    target.linearHetong = Utils.findRequiredViewAsType(source, R.id.linear_hetong, "field 'linearHetong'", LinearLayout.class);
    target.linearDakuan = Utils.findRequiredViewAsType(source, R.id.linear_dakuan, "field 'linearDakuan'", LinearLayout.class);
    target.lookhetong = Utils.findRequiredViewAsType(source, R.id.lookhetong, "field 'lookhetong'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunOrderFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be collected while the fragment itself lives on after
    // onDestroyView.
    target.dianziBianhao = null;
    target.timeTv = null;
    target.tvShijiPrice = null;
    target.tvFangkuanTime = null;
    target.tvHetongPrice = null;
    target.imgDakuan = null;
    target.tvDakuanPrice = null;
    target.tvDakuanTime = null;
    target.butHuankuan = null;
    target.butJiesuandan = null;
    target.linearHetong = null;
    target.linearDakuan = null;
    target.lookhetong = null;
  }
}
