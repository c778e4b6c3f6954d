/*
 * ButterKnife binder for SettlementActivity that copies views from a source view into the
 * activity's annotated fields. The constructor looks up each id in the source and casts it to the
 * field's type, with the decor view as the default source. unbind clears the target reference and
 * then every bound field; a second call throws. Binding must happen after the activity's content
 * view is set, or the required lookups fail.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity between construction and unbind; null means the bindings were already
   * cleared.
   */
  private SettlementActivity target;

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent from the
    // source or its view has the wrong type.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.rela_comm_titlebar, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.settleCode = Utils.findRequiredViewAsType(source, R.id.settle_code, "field 'settleCode'", TextView.class);
    target.settleTime = Utils.findRequiredViewAsType(source, R.id.settle_time, "field 'settleTime'", TextView.class);
    target.settleYingPrice = Utils.findRequiredViewAsType(source, R.id.settle_yingPrice, "field 'settleYingPrice'", TextView.class);
    target.settleYiPrice = Utils.findRequiredViewAsType(source, R.id.settle_yiPrice, "field 'settleYiPrice'", TextView.class);
    target.settleBenjin = Utils.findRequiredViewAsType(source, R.id.settle_benjin, "field 'settleBenjin'", TextView.class);
    target.settleLixi = Utils.findRequiredViewAsType(source, R.id.settle_lixi, "field 'settleLixi'", TextView.class);
    target.settleCangchufei = Utils.findRequiredViewAsType(source, R.id.settle_cangchufei, "field 'settleCangchufei'", TextView.class);
    target.settleJianguanfei = Utils.findRequiredViewAsType(source, R.id.settle_jianguanfei, "field 'settleJianguanfei'", TextView.class);
    target.settleZhinajin = Utils.findRequiredViewAsType(source, R.id.settle_zhinajin, "field 'settleZhinajin'", TextView.class);
    target.settleFangkongfei = Utils.findRequiredViewAsType(source, R.id.settle_fangkongfei, "field 'settleFangkongfei'", TextView.class);
    target.settleFeiyongtime = Utils.findRequiredViewAsType(source, R.id.settle_feiyongtime, "field 'settleFeiyongtime'", TextView.class);
    target.settleFeiyongjiesuantime = Utils.findRequiredViewAsType(source, R.id.settle_feiyongjiesuantime, "field 'settleFeiyongjiesuantime'", TextView.class);
    target.settleSumtime = Utils.findRequiredViewAsType(source, R.id.settle_sumtime, "field 'settleSumtime'", TextView.class);
    target.settleSumprice = Utils.findRequiredViewAsType(source, R.id.settle_sumprice, "field 'settleSumprice'", TextView.class);
    target.settleDaifu = Utils.findRequiredViewAsType(source, R.id.settle_daifu, "field 'settleDaifu'", TextView.class);
    target.linearDaifu = Utils.findRequiredViewAsType(source, R.id.linear_daifu, "field 'linearDaifu'", LinearLayout.class);
    // The submit button is bound from the generic id R.id.btn.
    target.submitDaifu = Utils.findRequiredViewAsType(source, R.id.btn, "field 'submitDaifu'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binder no longer references the activity.
    this.target = null;

    // Nulling every field drops the activity's references to the views; any view access after
    // unbind then sees null.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.settleCode = null;
    target.settleTime = null;
    target.settleYingPrice = null;
    target.settleYiPrice = null;
    target.settleBenjin = null;
    target.settleLixi = null;
    target.settleCangchufei = null;
    target.settleJianguanfei = null;
    target.settleZhinajin = null;
    target.settleFangkongfei = null;
    target.settleFeiyongtime = null;
    target.settleFeiyongjiesuantime = null;
    target.settleSumtime = null;
    target.settleSumprice = null;
    target.settleDaifu = null;
    target.linearDaifu = null;
    target.submitDaifu = null;
  }
}
