/*
 * Connects each view field of LookProceduresActivity to its view in the layout and releases them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id in source with Utils.findRequiredViewAsType, which fails when a
 * view is missing or has the wrong type, and assigns the matching field directly. unbind drops the
 * stored target first and then nulls every field, so a second call throws IllegalStateException.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.MyGridView;

public class LookProceduresActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards; the null is how a repeated unbind is
   * detected.
   */
  private LookProceduresActivity target;

  @UiThread
  public LookProceduresActivity_ViewBinding(LookProceduresActivity target) {
    // Searches the decor view, so it must run after setContentView has filled the window, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookProceduresActivity_ViewBinding(LookProceduresActivity target, View source) {
    // The description string in each lookup names the field in the error raised for a missing or
    // mismatched view.
    this.target = target;

    // Each line pairs one layout id with one BindView field, in declaration order; a field added
    // to the activity needs a line here and a matching null in unbind.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvYiCarCode = Utils.findRequiredViewAsType(source, R.id.tv_yiCarCode, "field 'tvYiCarCode'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvLookCarTime = Utils.findRequiredViewAsType(source, R.id.tv_lookCarTime, "field 'tvLookCarTime'", TextView.class);
    target.tvShouJianName = Utils.findRequiredViewAsType(source, R.id.tv_shouJianName, "field 'tvShouJianName'", TextView.class);
    target.tvShouJianPhone = Utils.findRequiredViewAsType(source, R.id.tv_shouJianPhone, "field 'tvShouJianPhone'", TextView.class);
    target.tvShouJianAdress = Utils.findRequiredViewAsType(source, R.id.tv_shouJianAdress, "field 'tvShouJianAdress'", TextView.class);
    target.linearShouJianXinXi = Utils.findRequiredViewAsType(source, R.id.linear_shouJianXinXi, "field 'linearShouJianXinXi'", LinearLayout.class);
    target.tvKuaiDiGongSi = Utils.findRequiredViewAsType(source, R.id.tv_kuaiDiGongSi, "field 'tvKuaiDiGongSi'", TextView.class);
    target.tvKuaiDiCode = Utils.findRequiredViewAsType(source, R.id.tv_kuaiDiCode, "field 'tvKuaiDiCode'", TextView.class);
    target.linearKuaiDiXinXi = Utils.findRequiredViewAsType(source, R.id.linear_kuaiDiXinXi, "field 'linearKuaiDiXinXi'", LinearLayout.class);
    target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIDCode = Utils.findRequiredViewAsType(source, R.id.tv_IDCode, "field 'tvIDCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.linearLookCarXinXi = Utils.findRequiredViewAsType(source, R.id.linear_lookCarXinXi, "field 'linearLookCarXinXi'", LinearLayout.class);
    target.tvQianShouTime = Utils.findRequiredViewAsType(source, R.id.tv_qianShouTime, "field 'tvQianShouTime'", TextView.class);
    // The layout's view must really be a MyGridView, since the lookup casts to this custom class
    // and fails on any other type.
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", MyGridView.class);
    target.linearQianShouXinXi = Utils.findRequiredViewAsType(source, R.id.linear_qianShouXinXi, "field 'linearQianShouXinXi'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.procedStatus = Utils.findRequiredViewAsType(source, R.id.proced_status, "field 'procedStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookProceduresActivity target = this.target;
    // Throwing instead of returning makes a double unbind visible at once rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    // After this point every bound field is null, and any code in the activity that still touches
    // a view will throw a NullPointerException.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvYiCarCode = null;
    target.tvCode = null;
    target.tvLookCarTime = null;
    target.tvShouJianName = null;
    target.tvShouJianPhone = null;
    target.tvShouJianAdress = null;
    target.linearShouJianXinXi = null;
    target.tvKuaiDiGongSi = null;
    target.tvKuaiDiCode = null;
    target.linearKuaiDiXinXi = null;
    target.imgZhen = null;
    target.imgFan = null;
    target.tvName = null;
    target.tvIDCode = null;
    target.tvPhone = null;
    target.linearLookCarXinXi = null;
    target.tvQianShouTime = null;
    target.myGridView = null;
    target.linearQianShouXinXi = null;
    target.recycler = null;
    target.btn = null;
    target.procedStatus = null;
  }
}
