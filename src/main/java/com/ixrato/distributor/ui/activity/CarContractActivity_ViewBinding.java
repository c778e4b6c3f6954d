/*
 * Connects CarContractActivity's fields to views in its layout. The constructor looks up each view
 * by id in a source view and stores it in the matching field of the target; unbind later sets
 * those fields back to null. Lookups use findRequiredViewAsType, so a missing view or a view of
 * the wrong class fails at bind time rather than later. The third argument of each lookup names
 * the field, which is used in that failure's message.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.MyGridView;

public class CarContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private CarContractActivity target;

  @UiThread
  public CarContractActivity_ViewBinding(CarContractActivity target) {
    // By default it searches the window's decor view, so views anywhere in the activity's content
    // can be found, including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarContractActivity_ViewBinding(CarContractActivity target, View source) {
    this.target = target;

    // Title-bar ids are searched directly in source, so they must be unique within the whole decor
    // view tree.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGongsiMai = Utils.findRequiredViewAsType(source, R.id.tv_gongsi_mai, "field 'tvGongsiMai'", TextView.class);
    target.tvNameMai = Utils.findRequiredViewAsType(source, R.id.tv_name_mai, "field 'tvNameMai'", TextView.class);
    target.tvPhoneMai = Utils.findRequiredViewAsType(source, R.id.tv_phone_mai, "field 'tvPhoneMai'", TextView.class);
    target.linMaiFangXinXi = Utils.findRequiredViewAsType(source, R.id.lin_maiFangXinXi, "field 'linMaiFangXinXi'", LinearLayout.class);
    target.tvCountCar = Utils.findRequiredViewAsType(source, R.id.tv_countCar, "field 'tvCountCar'", TextView.class);
    target.tvZhidaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_zhidao_price, "field 'tvZhidaoPrice'", TextView.class);
    target.tvXianCar = Utils.findRequiredViewAsType(source, R.id.tv_xianCar, "field 'tvXianCar'", TextView.class);
    target.tvCarShouxu = Utils.findRequiredViewAsType(source, R.id.tv_car_shouxu, "field 'tvCarShouxu'", TextView.class);
    target.recyclerColor = Utils.findRequiredViewAsType(source, R.id.recycler_color, "field 'recyclerColor'", RecyclerView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sumPrice, "field 'tvSumPrice'", TextView.class);
    // tvBaozhengPrice is looked up as an EditText, so the layout's view with this id must be an
    // EditText or a subclass of it.
    target.tvBaozhengPrice = Utils.findRequiredViewAsType(source, R.id.tv_baozheng_price, "field 'tvBaozhengPrice'", EditText.class);
    target.tvShengchanTime = Utils.findRequiredViewAsType(source, R.id.tv_shengchan_time, "field 'tvShengchanTime'", TextView.class);
    target.tvTicheYaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_tiche_yaoqiu, "field 'tvTicheYaoqiu'", TextView.class);
    target.tvDaincheYaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_dainche_yaoqiu, "field 'tvDaincheYaoqiu'", TextView.class);
    target.tvFapiaoType = Utils.findRequiredViewAsType(source, R.id.tv_fapiao_type, "field 'tvFapiaoType'", TextView.class);
    // Like tvBaozhengPrice, tvFaPiaoPrice must be an editable field in the layout.
    target.tvFaPiaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_faPiao_price, "field 'tvFaPiaoPrice'", EditText.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.but_submit, "field 'butSubmit'", Button.class);
    // The grid must be the custom MyGridView class, not a plain GridView, or the lookup fails.
    target.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_test, "field 'gvTest'", MyGridView.class);
    target.linFaPiaoPrice = Utils.findRequiredViewAsType(source, R.id.lin_faPiaoPrice, "field 'linFaPiaoPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarContractActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views once bindings are released;
    // the fields must not be used after this.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvGongsi = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvGongsiMai = null;
    target.tvNameMai = null;
    target.tvPhoneMai = null;
    target.linMaiFangXinXi = null;
    target.tvCountCar = null;
    target.tvZhidaoPrice = null;
    target.tvXianCar = null;
    target.tvCarShouxu = null;
    target.recyclerColor = null;
    target.tvSumPrice = null;
    target.tvBaozhengPrice = null;
    target.tvShengchanTime = null;
    target.tvTicheYaoqiu = null;
    target.tvDaincheYaoqiu = null;
    target.tvFapiaoType = null;
    target.tvFaPiaoPrice = null;
    target.imgPhone = null;
    target.editBeizhu = null;
    target.checkbox = null;
    target.tvXieyi = null;
    target.butSubmit = null;
    target.gvTest = null;
    target.linFaPiaoPrice = null;
  }
}
