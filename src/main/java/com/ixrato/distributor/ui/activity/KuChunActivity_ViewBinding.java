/*
 * Connects KuChunActivity's @BindView fields to the views in its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches a given root. Each lookup requires the view to exist and have the expected type. unbind
 * nulls every field and may be called only once.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KuChunActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private KuChunActivity target;

  @UiThread
  public KuChunActivity_ViewBinding(KuChunActivity target) {
    // The decor view spans the whole window, so this form finds the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuChunActivity_ViewBinding(KuChunActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout mismatch fails at bind time rather than as a later null.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvAdvedu = Utils.findRequiredViewAsType(source, R.id.tv_advedu, "field 'tvAdvedu'", TextView.class);
    target.tvRunEdu = Utils.findRequiredViewAsType(source, R.id.tv_runEdu, "field 'tvRunEdu'", TextView.class);
    target.edtSearchbar = Utils.findRequiredViewAsType(source, R.id.edt_searchbar, "field 'edtSearchbar'", EditText.class);
    target.tvSearchOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_search_order_status, "field 'tvSearchOrderStatus'", TextView.class);
    target.recyAdvList = Utils.findRequiredViewAsType(source, R.id.recy_adv_list, "field 'recyAdvList'", RecyclerView.class);
    target.tkrAdvlist = Utils.findRequiredViewAsType(source, R.id.tkr_advlist, "field 'tkrAdvlist'", SmartRefreshLayout.class);
    // The layout id btn fills the field butDianzi, so renaming either side must keep this pairing.
    target.butDianzi = Utils.findRequiredViewAsType(source, R.id.btn, "field 'butDianzi'", Button.class);
    target.kefuAction = Utils.findRequiredViewAsType(source, R.id.kefu_action, "field 'kefuAction'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuChunActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected while the activity object still exists.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvAdvedu = null;
    target.tvRunEdu = null;
    target.edtSearchbar = null;
    target.tvSearchOrderStatus = null;
    target.recyAdvList = null;
    target.tkrAdvlist = null;
    target.butDianzi = null;
    target.kefuAction = null;
    target.llSearch = null;
  }
}
