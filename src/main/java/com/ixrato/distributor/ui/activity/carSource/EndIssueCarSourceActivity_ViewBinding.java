/*
 * Binds the view fields of EndIssueCarSourceActivity to views in its layout by resource id, and
 * later clears them. The constructor looks up each id under a root view and stores the cast result
 * directly in the activity's package-visible fields. unbind() then nulls the same fields and drops
 * the activity. The two steps must run in that order, and unbind() may run only once, because a
 * second call throws. Lookups happen in the constructor, so the layout must already be set on the
 * activity before a binding is made.
 */
package com.ixrato.distributor.ui.activity.carSource;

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

/**
 * Implements Butter Knife's Unbinder, so the object returned from binding is what callers keep in
 * order to release the views later.
 */
public class EndIssueCarSourceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind() has run, which is how a repeated unbind is
   * detected.
   */
  private EndIssueCarSourceActivity target;

  @UiThread
  public EndIssueCarSourceActivity_ViewBinding(EndIssueCarSourceActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the content must already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndIssueCarSourceActivity_ViewBinding(EndIssueCarSourceActivity target, View source) {
    // Kept so that unbind() can reach the same fields that are set below.
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view is not of
    // the given class; the quoted text names the field in that error message.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    // From here on, most values come as a TextView plus a LinearLayout whose id shares the same
    // suffix, e.g. tv_xianCar and lin_xianCar; a few, such as tvPrice and tvBeizhu, have no
    // matching row bound.
    target.tvCarXin = Utils.findRequiredViewAsType(source, R.id.tv_carXin, "field 'tvCarXin'", TextView.class);
    target.tvZhiDaoJia = Utils.findRequiredViewAsType(source, R.id.tv_zhiDaoJia, "field 'tvZhiDaoJia'", TextView.class);
    target.linCarXin = Utils.findRequiredViewAsType(source, R.id.lin_carXin, "field 'linCarXin'", LinearLayout.class);
    target.tvXianCar = Utils.findRequiredViewAsType(source, R.id.tv_xianCar, "field 'tvXianCar'", TextView.class);
    target.linXianCar = Utils.findRequiredViewAsType(source, R.id.lin_xianCar, "field 'linXianCar'", LinearLayout.class);
    target.tvDaoDianTime = Utils.findRequiredViewAsType(source, R.id.tv_daoDianTime, "field 'tvDaoDianTime'", TextView.class);
    target.linDaoDianTime = Utils.findRequiredViewAsType(source, R.id.lin_daoDianTime, "field 'linDaoDianTime'", LinearLayout.class);
    target.tvShouxui = Utils.findRequiredViewAsType(source, R.id.tv_shouxui, "field 'tvShouxui'", TextView.class);
    target.linShouxui = Utils.findRequiredViewAsType(source, R.id.lin_shouxui, "field 'linShouxui'", LinearLayout.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.linColor = Utils.findRequiredViewAsType(source, R.id.lin_color, "field 'linColor'", LinearLayout.class);
    target.imgAddColor = Utils.findRequiredViewAsType(source, R.id.img_addColor, "field 'imgAddColor'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCarAdress = Utils.findRequiredViewAsType(source, R.id.tv_carAdress, "field 'tvCarAdress'", TextView.class);
    target.linCarAdress = Utils.findRequiredViewAsType(source, R.id.lin_carAdress, "field 'linCarAdress'", LinearLayout.class);
    target.tvXiaoShouAdress = Utils.findRequiredViewAsType(source, R.id.tv_xiaoShouAdress, "field 'tvXiaoShouAdress'", TextView.class);
    target.tvYeWuYuan = Utils.findRequiredViewAsType(source, R.id.tv_yeWuYuan, "field 'tvYeWuYuan'", TextView.class);
    target.linYeWuYuan = Utils.findRequiredViewAsType(source, R.id.lin_yeWuYuan, "field 'linYeWuYuan'", LinearLayout.class);
    target.tvCarYouXiaoQi = Utils.findRequiredViewAsType(source, R.id.tv_carYouXiaoQi, "field 'tvCarYouXiaoQi'", TextView.class);
    target.linCarYouXiaoQi = Utils.findRequiredViewAsType(source, R.id.lin_carYouXiaoQi, "field 'linCarYouXiaoQi'", LinearLayout.class);
    target.tvCarPhoto = Utils.findRequiredViewAsType(source, R.id.tv_carPhoto, "field 'tvCarPhoto'", TextView.class);
    target.linCarPhoto = Utils.findRequiredViewAsType(source, R.id.lin_carPhoto, "field 'linCarPhoto'", LinearLayout.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // The two buttons are bound as Button, so the layout must declare those ids with a Button or a
    // subclass of it.
    target.butSubmitBianJi = Utils.findRequiredViewAsType(source, R.id.but_submit_bianJi, "field 'butSubmitBianJi'", Button.class);
    target.butSubmitXiaJia = Utils.findRequiredViewAsType(source, R.id.but_submit_xiaJia, "field 'butSubmitXiaJia'", Button.class);
    target.tvPeiZhi = Utils.findRequiredViewAsType(source, R.id.tv_peiZhi, "field 'tvPeiZhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndIssueCarSourceActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, working from the local copy, so the binding holds
    // no activity reference afterward.
    this.target = null;

    // Nulling each field removes the activity's references to the views found in the constructor;
    // every field set there is cleared here, so adding a binding means adding its null line too.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvCarXin = null;
    target.tvZhiDaoJia = null;
    target.linCarXin = null;
    target.tvXianCar = null;
    target.linXianCar = null;
    target.tvDaoDianTime = null;
    target.linDaoDianTime = null;
    target.tvShouxui = null;
    target.linShouxui = null;
    target.tvColor = null;
    target.linColor = null;
    target.imgAddColor = null;
    target.tvPrice = null;
    target.tvCarAdress = null;
    target.linCarAdress = null;
    target.tvXiaoShouAdress = null;
    target.tvYeWuYuan = null;
    target.linYeWuYuan = null;
    target.tvCarYouXiaoQi = null;
    target.linCarYouXiaoQi = null;
    target.tvCarPhoto = null;
    target.linCarPhoto = null;
    target.tvBeizhu = null;
    target.butSubmitBianJi = null;
    target.butSubmitXiaJia = null;
    target.tvPeiZhi = null;
  }
}
