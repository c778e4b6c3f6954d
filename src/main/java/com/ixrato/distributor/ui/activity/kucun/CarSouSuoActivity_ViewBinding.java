/*
 * Generated ButterKnife binder for the car search screen. It resolves eight required views by
 * resource id and writes them into the activity's fields, then nulls those fields again on unbind.
 * It must be constructed after the activity's layout is set, and unbind may run only once.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarSouSuoActivity_ViewBinding implements Unbinder {
  private CarSouSuoActivity target;

  @UiThread
  public CarSouSuoActivity_ViewBinding(CarSouSuoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSouSuoActivity_ViewBinding(CarSouSuoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, so a
    // layout change fails at bind time rather than at first use.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.edtInputSearchCon = Utils.findRequiredViewAsType(source, R.id.edt_input_search_con, "field 'edtInputSearchCon'", EditText.class);
    target.butSouso = Utils.findRequiredViewAsType(source, R.id.but_souso, "field 'butSouso'", Button.class);
    target.recyCarList = Utils.findRequiredViewAsType(source, R.id.recy_car_list, "field 'recyCarList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSouSuoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binder no longer
    // holds the activity.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.edtInputSearchCon = null;
    target.butSouso = null;
    target.recyCarList = null;
    target.refreshLayout = null;
  }
}
