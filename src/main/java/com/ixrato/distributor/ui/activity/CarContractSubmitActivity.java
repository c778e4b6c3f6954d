/*
 * Shows the order-submission screen. ButterKnife fills the annotated view fields from the
 * activity_car_contract_submit layout, and onCreate then sets the title bar and the multi-line
 * remarks field. The back icon finishes the activity.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;

import myandroid.liuhe.com.library.utils.StatusBarUtil;

public class CarContractSubmitActivity extends AppCompatActivity {

  @BindView(R.id.iv_common_top_left_back)
  ImageView ivCommonTopLeftBack;
  @BindView(R.id.tv_center_title)
  TextView tvCenterTitle;
  @BindView(R.id.iv_common_other)
  ImageView ivCommonOther;
  @BindView(R.id.tv_common_other)
  TextView tvCommonOther;
  @BindView(R.id.tv_gongsi_mai)
  TextView tvGongsiMai;
  @BindView(R.id.tv_name_mai)
  TextView tvNameMai;
  @BindView(R.id.tv_phone_mai)
  TextView tvPhoneMai;
  @BindView(R.id.lin_maiFangXinXi)
  LinearLayout linMaiFangXinXi;
  @BindView(R.id.tv_countCar)
  TextView tvCountCar;
  @BindView(R.id.tv_zhidao_price)
  TextView tvZhidaoPrice;
  @BindView(R.id.tv_carcolor)
  TextView tvCarcolor;
  /**
   * Bound as an EditText, so the layout's tv_yixiang_price must be editable; tvCarSum and
   * tvCarDanjia below carry the same rule.
   */
  @BindView(R.id.tv_yixiang_price)
  EditText tvYixiangPrice;
  @BindView(R.id.tv_car_shouxu)
  TextView tvCarShouxu;
  @BindView(R.id.tv_chengjiao_price)
  TextView tvChengjiaoPrice;
  @BindView(R.id.tv_car_sum)
  EditText tvCarSum;
  @BindView(R.id.tv_car_danjia)
  EditText tvCarDanjia;
  @BindView(R.id.tv_shengchan_time)
  TextView tvShengchanTime;
  @BindView(R.id.tv_tiche_yaoqiu)
  TextView tvTicheYaoqiu;
  @BindView(R.id.tv_dainche_yaoqiu)
  TextView tvDaincheYaoqiu;
  @BindView(R.id.tv_fapiao_type)
  TextView tvFapiaoType;

  @BindView(R.id.img_phone)
  ImageView imgPhone;
  @BindView(R.id.edit_beizhu)
  EditText editBeizhu;
  @BindView(R.id.checkbox)
  CheckBox checkbox;
  @BindView(R.id.tv_xieyi)
  TextView tvXieyi;
  @BindView(R.id.but_submit)
  Button butSubmit;
  @BindView(R.id.tv_left_title)
  TextView tvLeftTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_car_contract_submit);
    // Must run after setContentView so the ids can be found, and before any use of the bound
    // fields below.
    ButterKnife.bind(this);
    StatusBarUtil.setStatusBarLayoutStyle(this, true);
    ivCommonTopLeftBack.setVisibility(View.VISIBLE);
    tvCenterTitle.setText("提交订单");
    // Shows the right-side title text next to the centre title.
    tvCommonOther.setText("说明");
    tvCommonOther.setVisibility(View.VISIBLE);
    ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    //备注，多行输入。
    editBeizhu.setVerticalScrollBarEnabled(true);
    // With top gravity, multi-line remarks start at the top of the box instead of being vertically
    // centred.
    editBeizhu.setGravity(Gravity.TOP);

  }
}
