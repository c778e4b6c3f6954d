/*
 * Connects KuCunSettlementActivity's @BindView fields to views. The constructor looks up each id
 * in the given root view and assigns the result, and unbind releases the activity and nulls every
 * field. The one-argument form searches the window's decor view, so it only finds the layout's
 * views after setContentView has run.
 */
package com.ixrato.distributor.ui.activity.kucun;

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

public class KuCunSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null value marks this binding as already cleared.
   */
  private KuCunSettlementActivity target;

  @UiThread
  public KuCunSettlementActivity_ViewBinding(KuCunSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunSettlementActivity_ViewBinding(KuCunSettlementActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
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
    // The field named submitDaifu is bound to the generic id btn, not to an id matching its own
    // name.
    target.submitDaifu = Utils.findRequiredViewAsType(source, R.id.btn, "field 'submitDaifu'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunSettlementActivity target = this.target;
    // A second call finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, the activity no longer references the views, and the binding no
    // longer references the activity.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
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
