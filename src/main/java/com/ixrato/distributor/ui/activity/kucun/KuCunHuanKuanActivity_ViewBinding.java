/*
 * Generated ButterKnife binder that fills the activity's @BindView fields by view id when it is
 * built and clears them when unbind is called. Each lookup requires the view to exist with the
 * expected type.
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

public class KuCunHuanKuanActivity_ViewBinding implements Unbinder {
  private KuCunHuanKuanActivity target;

  @UiThread
  public KuCunHuanKuanActivity_ViewBinding(KuCunHuanKuanActivity target) {
    // Uses the window's decor view as the lookup root, so it only finds views after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunHuanKuanActivity_ViewBinding(KuCunHuanKuanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted field description is used in that error.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", TextView.class);
    target.carXinxi = Utils.findRequiredViewAsType(source, R.id.carXinxi, "field 'carXinxi'", LinearLayout.class);
    target.huankuanTime = Utils.findRequiredViewAsType(source, R.id.huankuan_time, "field 'huankuanTime'", TextView.class);
    target.yuyuetime = Utils.findRequiredViewAsType(source, R.id.yuyuetime, "field 'yuyuetime'", LinearLayout.class);
    // The layout's generic "btn" id is bound to the submit button field.
    target.submitHuankuanshenqin = Utils.findRequiredViewAsType(source, R.id.btn, "field 'submitHuankuanshenqin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunHuanKuanActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.select = null;
    target.carXinxi = null;
    target.huankuanTime = null;
    target.yuyuetime = null;
    target.submitHuankuanshenqin = null;
  }
}
