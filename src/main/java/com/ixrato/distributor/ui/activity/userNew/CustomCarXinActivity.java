/*
 * Lets the user enter a car model that is not listed for a brand and pick its spec, then passes
 * both on to a follow-up screen. The spec comes from CustomCarGuiActivity, opened with request
 * code 1001, and onActivityResult writes it into the spec text view. Once both fields are filled,
 * the "code" extra picks the next screen: order info, confirmation, or vehicle-source publishing.
 * The first two receive the values as intent extras, and the third receives them through a bean in
 * a static application field. This screen stays open after moving on.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureXinBean;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.activity.kucun.OrderXinXiActivity;

import myandroid.liuhe.com.library.utils.ToastUtils;

public class CustomCarXinActivity extends AppCompatActivity {


    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.tv_carGui)
    TextView tvCarGui;
    @BindView(R.id.edit_carXin)
    EditText editCarXin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_car_xin);
        ButterKnife.bind(this);
        // Declared final because the done listener also reads it. It is shown as the page title
        // and passed on unchanged.
        final String brandName = getIntent().getStringExtra("brandName");

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText(brandName);
        tvCommonOther.setVisibility(View.VISIBLE);
        tvCommonOther.setText("完成");

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final String land = getIntent().getStringExtra("land");
        final String series = getIntent().getStringExtra("series");
        final String code = getIntent().getStringExtra("code");
        tvCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the typed model and the spec text must be non-empty. Otherwise only a toast
                // appears and no screen is started.
                if (!TextUtils.isEmpty(editCarXin.getText().toString()) && !TextUtils.isEmpty(tvCarGui.getText().toString())) {
                    if (code.equals("kuRong")) {   //code = kuRong
                        Intent intent = new Intent(CustomCarXinActivity.this, OrderXinXiActivity.class);
                        // A custom model has no guide price or id, so a fixed placeholder and an
                        // empty model id go in their place. The advance branch below sends the
                        // same values.
                        intent.putExtra("zhidao_price", "无");
                        intent.putExtra("model_name", editCarXin.getText().toString());
                        intent.putExtra("model_id", "");
                        intent.putExtra("import_land", tvCarGui.getText().toString());
                        intent.putExtra("series", series);
                        intent.putExtra("brandName", brandName);
                        startActivity(intent);
                    } else if (code.equals("advance")) {   //code = advance
                        Intent intent = new Intent(CustomCarXinActivity.this, CarConfrimActivity.class);
                        intent.putExtra("zhidao_price", "无");
                        intent.putExtra("model_name", editCarXin.getText().toString());
                        intent.putExtra("model_id", "");
                        intent.putExtra("import_land", tvCarGui.getText().toString());
                        intent.putExtra("series", series);
                        intent.putExtra("brandName", brandName);
                        startActivity(intent);
                    } else if (code.equals("fabuCar")) {
                        Intent intent = new Intent(CustomCarXinActivity.this, IssueVehicleSourceActivity.class);
                        startActivity(intent);
                        // This branch passes its data through myApplicationApp.carSoureXin instead
                        // of intent extras. It sets the brand from the "land" extra, whereas the
                        // other branches send "brandName".
                        CarSoureXinBean carSoureXinBean = new CarSoureXinBean();
                        carSoureXinBean.setZhidao_price("无");
                        carSoureXinBean.setModel_name(editCarXin.getText().toString());
                        carSoureXinBean.setModel_id("");
                        carSoureXinBean.setImport_land(tvCarGui.getText().toString());
                        carSoureXinBean.setBrand(land);
                        carSoureXinBean.setSeries(series);
                        myApplicationApp.carSoureXin = carSoureXinBean;

                    }
                } else {
                    ToastUtils.showShort("车规或车型不能为空");
                }

            }
        });

        tvCarGui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CustomCarXinActivity.this, CustomCarGuiActivity.class);
                // The request code is 1001, while CustomCarGuiActivity answers with result code
                // 1002.
                startActivityForResult(intent, 1001);
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, not the request code 1001. A back press from the picker
        // gives a cancelled result, so the spec text stays as it was.
        if (resultCode == 1002) {
            String carGui = data.getStringExtra("carGui");
            tvCarGui.setText(carGui);
        }
    }
}
