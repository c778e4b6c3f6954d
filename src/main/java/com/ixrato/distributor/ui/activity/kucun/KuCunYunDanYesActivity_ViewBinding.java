/*
 * Binding class that ButterKnife.bind(this) uses in onCreate. It looks up each annotated view of
 * KuCunYunDanYesActivity by id in the activity's decor view and assigns it to the matching field,
 * and unbind sets those fields back to null.
 */
package com.ixrato.distributor.ui.activity.kucun;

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

public class KuCunYunDanYesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private KuCunYunDanYesActivity target;

  @UiThread
  public KuCunYunDanYesActivity_ViewBinding(KuCunYunDanYesActivity target) {
    // Searches the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunYunDanYesActivity_ViewBinding(KuCunYunDanYesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.kaihuBank = Utils.findRequiredViewAsType(source, R.id.kaihuBank, "field 'kaihuBank'", TextView.class);
    target.kaihuName = Utils.findRequiredViewAsType(source, R.id.kaihuName, "field 'kaihuName'", TextView.class);
    target.bankCode = Utils.findRequiredViewAsType(source, R.id.bankCode, "field 'bankCode'", TextView.class);
    target.sumYunFei = Utils.findRequiredViewAsType(source, R.id.sumYunFei, "field 'sumYunFei'", TextView.class);
    target.yiHeXiaoYunFei = Utils.findRequiredViewAsType(source, R.id.yiHeXiaoYunFei, "field 'yiHeXiaoYunFei'", TextView.class);
    target.daiFuYunFei = Utils.findRequiredViewAsType(source, R.id.daiFuYunFei, "field 'daiFuYunFei'", TextView.class);
    target.tvPinz = Utils.findRequiredViewAsType(source, R.id.tv_pinz, "field 'tvPinz'", TextView.class);
    target.tvUpCode = Utils.findRequiredViewAsType(source, R.id.tv_upCode, "field 'tvUpCode'", TextView.class);
    target.linearZhuanzhen = Utils.findRequiredViewAsType(source, R.id.linear_zhuanzhen, "field 'linearZhuanzhen'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.outboundNotice = Utils.findRequiredViewAsType(source, R.id.outboundNotice, "field 'outboundNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException.
    KuCunYunDanYesActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so this binding cannot act on the activity again.
    this.target = null;

    // Each view field is set to null so the activity no longer holds its views after unbinding.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.recyclerView = null;
    target.kaihuBank = null;
    target.kaihuName = null;
    target.bankCode = null;
    target.sumYunFei = null;
    target.yiHeXiaoYunFei = null;
    target.daiFuYunFei = null;
    target.tvPinz = null;
    target.tvUpCode = null;
    target.linearZhuanzhen = null;
    target.submit = null;
    target.outboundNotice = null;
  }
}
