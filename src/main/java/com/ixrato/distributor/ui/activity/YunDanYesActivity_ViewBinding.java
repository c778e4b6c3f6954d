/*
 * Connects YunDanYesActivity's bound view fields to the views in its layout and releases them
 * again. The one-argument constructor uses the window's decor view as the root, so the activity's
 * content must already be set. The two-argument constructor fills each field by id with
 * findRequiredViewAsType, which fails when a view is missing or has another type. unbind nulls
 * every field and may run only once.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class YunDanYesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which doubles as the already-unbound marker.
   */
  private YunDanYesActivity target;

  @UiThread
  public YunDanYesActivity_ViewBinding(YunDanYesActivity target) {
    // Searches the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunDanYesActivity_ViewBinding(YunDanYesActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.kaihuBank = Utils.findRequiredViewAsType(source, R.id.kaihuBank, "field 'kaihuBank'", TextView.class);
    target.kaihuName = Utils.findRequiredViewAsType(source, R.id.kaihuName, "field 'kaihuName'", TextView.class);
    target.bankCode = Utils.findRequiredViewAsType(source, R.id.bankCode, "field 'bankCode'", TextView.class);
    target.sumYunFei = Utils.findRequiredViewAsType(source, R.id.sumYunFei, "field 'sumYunFei'", TextView.class);
    target.yiHeXiaoYunFei = Utils.findRequiredViewAsType(source, R.id.yiHeXiaoYunFei, "field 'yiHeXiaoYunFei'", TextView.class);
    target.daiFuYunFei = Utils.findRequiredViewAsType(source, R.id.daiFuYunFei, "field 'daiFuYunFei'", TextView.class);
    // The field named submit is bound to the view with id btn.
    target.submit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'submit'", Button.class);
    target.linearZhuanzhen = Utils.findRequiredViewAsType(source, R.id.linear_zhuanzhen, "field 'linearZhuanzhen'", LinearLayout.class);
    target.tvPinz = Utils.findRequiredViewAsType(source, R.id.tv_pinz, "field 'tvPinz'", TextView.class);
    target.tvUpCode = Utils.findRequiredViewAsType(source, R.id.tv_upCode, "field 'tvUpCode'", TextView.class);
    target.outboundNotice = Utils.findRequiredViewAsType(source, R.id.outboundNotice, "field 'outboundNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunDanYesActivity target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views once unbinding is done.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.recyclerView = null;
    target.kaihuBank = null;
    target.kaihuName = null;
    target.bankCode = null;
    target.sumYunFei = null;
    target.yiHeXiaoYunFei = null;
    target.daiFuYunFei = null;
    target.submit = null;
    target.linearZhuanzhen = null;
    target.tvPinz = null;
    target.tvUpCode = null;
    target.outboundNotice = null;
  }
}
