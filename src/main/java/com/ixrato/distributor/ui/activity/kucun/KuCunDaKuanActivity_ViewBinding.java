/*
 * Connects KuCunDaKuanActivity's annotated view fields to its layout. The constructor looks up
 * each id under the given root view, checks the view's type and stores it in the matching field.
 * It fails at once if a view is missing or of another type. The one-argument constructor uses the
 * window's decor view as the root, so it works only after setContentView. unbind clears the same
 * fields and can run only once.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class KuCunDaKuanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks bindings already cleared.
   */
  private KuCunDaKuanActivity target;

  @UiThread
  public KuCunDaKuanActivity_ViewBinding(KuCunDaKuanActivity target) {
    // The decor view contains the whole content layout, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuCunDaKuanActivity_ViewBinding(KuCunDaKuanActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is absent
    // under the root or the view cannot be cast to the given class.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.dakuanName = Utils.findRequiredViewAsType(source, R.id.dakuan_name, "field 'dakuanName'", TextView.class);
    target.dakuanCode = Utils.findRequiredViewAsType(source, R.id.dakuan_code, "field 'dakuanCode'", TextView.class);
    target.dakuanKaihuhang = Utils.findRequiredViewAsType(source, R.id.dakuan_kaihuhang, "field 'dakuanKaihuhang'", TextView.class);
    target.dakuanPrice = Utils.findRequiredViewAsType(source, R.id.dakuan_price, "field 'dakuanPrice'", TextView.class);
    target.yifuPrice = Utils.findRequiredViewAsType(source, R.id.yifu_price, "field 'yifuPrice'", TextView.class);
    target.daifuPrice = Utils.findRequiredViewAsType(source, R.id.daifu_price, "field 'daifuPrice'", TextView.class);
    target.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_test, "field 'gvTest'", GridView.class);
    target.gvTest2 = Utils.findRequiredViewAsType(source, R.id.gv_test2, "field 'gvTest2'", GridView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuCunDaKuanActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so the views are no longer reachable through the
    // activity after unbind.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.dakuanName = null;
    target.dakuanCode = null;
    target.dakuanKaihuhang = null;
    target.dakuanPrice = null;
    target.yifuPrice = null;
    target.daifuPrice = null;
    target.gvTest = null;
    target.gvTest2 = null;
    target.submit = null;
  }
}
