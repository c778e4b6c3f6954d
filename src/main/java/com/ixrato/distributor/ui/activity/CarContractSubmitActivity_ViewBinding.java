/*
 * Butter Knife view binding for CarContractSubmitActivity. The constructor looks up each widget in
 * a source view and stores it in the matching activity field. unbind() later clears those fields.
 * The single-argument constructor searches the window's decor view, so the activity's layout must
 * be set before binding. unbind() may succeed only once per binding object.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Each field the constructor writes must be accessible from this package and must be able to hold
 * the widget type requested for it.
 */
public class CarContractSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound. unbind() clears it, and it also serves as the flag that
   * rejects a second unbind().
   */
  private CarContractSubmitActivity target;

  @UiThread
  public CarContractSubmitActivity_ViewBinding(CarContractSubmitActivity target) {
    // Uses the whole window as the search root, so every id below must be somewhere in the layout
    // the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarContractSubmitActivity_ViewBinding(CarContractSubmitActivity target, View source) {
    // Stored so that unbind() can reach the same activity and clear exactly the fields set here.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or has a different
    // widget type. The quoted description names the field in that error.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvGongsiMai = Utils.findRequiredViewAsType(source, R.id.tv_gongsi_mai, "field 'tvGongsiMai'", TextView.class);
    target.tvNameMai = Utils.findRequiredViewAsType(source, R.id.tv_name_mai, "field 'tvNameMai'", TextView.class);
    target.tvPhoneMai = Utils.findRequiredViewAsType(source, R.id.tv_phone_mai, "field 'tvPhoneMai'", TextView.class);
    target.linMaiFangXinXi = Utils.findRequiredViewAsType(source, R.id.lin_maiFangXinXi, "field 'linMaiFangXinXi'", LinearLayout.class);
    target.tvCountCar = Utils.findRequiredViewAsType(source, R.id.tv_countCar, "field 'tvCountCar'", TextView.class);
    target.tvZhidaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_zhidao_price, "field 'tvZhidaoPrice'", TextView.class);
    target.tvCarcolor = Utils.findRequiredViewAsType(source, R.id.tv_carcolor, "field 'tvCarcolor'", TextView.class);
    target.tvCarShouxu = Utils.findRequiredViewAsType(source, R.id.tv_car_shouxu, "field 'tvCarShouxu'", TextView.class);
    target.tvShengchanTime = Utils.findRequiredViewAsType(source, R.id.tv_shengchan_time, "field 'tvShengchanTime'", TextView.class);
    target.tvTicheYaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_tiche_yaoqiu, "field 'tvTicheYaoqiu'", TextView.class);
    // This field and the two on the next lines have a tv prefix but are bound as EditText, so the
    // activity must declare them as EditText or a supertype.
    target.tvCarDanjia = Utils.findRequiredViewAsType(source, R.id.tv_car_danjia, "field 'tvCarDanjia'", EditText.class);
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_car_sum, "field 'tvCarSum'", EditText.class);
    target.tvChengjiaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_chengjiao_price, "field 'tvChengjiaoPrice'", TextView.class);
    target.tvYixiangPrice = Utils.findRequiredViewAsType(source, R.id.tv_yixiang_price, "field 'tvYixiangPrice'", EditText.class);
    target.tvDaincheYaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_dainche_yaoqiu, "field 'tvDaincheYaoqiu'", TextView.class);
    target.tvFapiaoType = Utils.findRequiredViewAsType(source, R.id.tv_fapiao_type, "field 'tvFapiaoType'", TextView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    // The box is bound only as a view here; what it gates during submission is decided in the
    // activity.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.but_submit, "field 'butSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarContractSubmitActivity target = this.target;
    // A second call finds the cleared target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the activity is already marked unbound while its
    // views are released.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after teardown. A
    // field left out here would keep its view reachable.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvGongsiMai = null;
    target.tvNameMai = null;
    target.tvPhoneMai = null;
    target.linMaiFangXinXi = null;
    target.tvCountCar = null;
    target.tvZhidaoPrice = null;
    target.tvCarcolor = null;
    target.tvCarShouxu = null;
    target.tvShengchanTime = null;
    target.tvTicheYaoqiu = null;
    target.tvCarDanjia = null;
    target.tvCarSum = null;
    target.tvChengjiaoPrice = null;
    target.tvYixiangPrice = null;
    target.tvDaincheYaoqiu = null;
    target.tvFapiaoType = null;
    target.imgPhone = null;
    target.editBeizhu = null;
    target.checkbox = null;
    target.tvXieyi = null;
    target.butSubmit = null;
  }
}
