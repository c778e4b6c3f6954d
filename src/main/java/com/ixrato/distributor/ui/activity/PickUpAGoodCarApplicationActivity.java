/*
 * Collects two choices for a picked-car application and passes them to AdvanceApplyActivity: the
 * car model from the first group, and its formalities from whichever of two sub-groups is shown
 * for that model. Choosing a model shows its sub-group, clears both sub-groups and resets the
 * formalities choice, so formalities must be picked again after every model change. Next refuses
 * to continue until both are set. It then maps the pair to a type code, closes this screen and
 * opens the application form with the type and both raw values as string extras.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.Advance.AdvanceApplyActivity;

import myandroid.liuhe.com.library.utils.StatusBarUtil;

public class PickUpAGoodCarApplicationActivity extends AppCompatActivity {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radiogroup1)
    RadioGroup radiogroup1;
    @BindView(R.id.radiogroup2)
    RadioGroup radiogroup2;
    @BindView(R.id.but_next)
    Button butNext;
    private int carModelPosition = 0;//1现车看车2订单看车
    private int carformalitiesPosition = 0;//1不过户，2过户单 3已过户
    private String type = "0";  //1 现车看车，不过户   2 现车看车 ，过户单  3现车看车 ，已过户 4订单看车，不过户

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);;
        StatusBarUtil.setStatusBarLayoutStyle(this, true);//顶部充满;
        setContentView(R.layout.activity_pick_up_agood_car_application);
        ButterKnife.bind(this);
        TextView tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        ImageView iv_common_top_left_back = (ImageView) findViewById(R.id.iv_common_top_left_back);
        TextView tv_left_title = (TextView) findViewById(R.id.tv_left_title);
        // The back arrow and the left title both close the screen.
        iv_common_top_left_back.setVisibility(View.VISIBLE);
        tv_left_title.setVisibility(View.VISIBLE);
        tv_center_title.setText("采好车申请");
        iv_common_top_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_left_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck on the sub-groups reports a cleared selection to their listeners,
                // which match no button and leave the formalities value unchanged; the reset after
                // this branch then sets it to 0.
                if (checkedId == R.id.radioGroup_rb1) {
                    radiogroup1.setVisibility(View.VISIBLE);
                    radiogroup2.setVisibility(View.GONE);
                    radiogroup1.clearCheck();
                    radiogroup2.clearCheck();
                    carModelPosition = 1;
                } else if (checkedId == R.id.radioGroup_rb2) {
                    radiogroup1.setVisibility(View.GONE);
                    radiogroup2.setVisibility(View.VISIBLE);
                    radiogroup1.clearCheck();
                    radiogroup2.clearCheck();
                    carModelPosition = 2;
                }
                // Runs on every model change, even for an id that matches neither button, so a
                // formalities choice made under the other model cannot be submitted.
                carformalitiesPosition = 0;
            }
        });
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioGroup1_rb1) {
                    carformalitiesPosition = 1;
                } else if (checkedId == R.id.radioGroup1_rb2) {
                    carformalitiesPosition = 2;
                } else if (checkedId == R.id.radioGroup1_rb3) {
                    carformalitiesPosition = 3;
                }
            }
        });
        // The order-based model offers a single formalities option, so this group can only produce
        // the value 1.
        radiogroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioGroup2_rb1) {
                    carformalitiesPosition = 1;
                }
            }
        });
        butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values start at 0 and formalities returns to 0 on each model change, so 0
                // in either means that choice is still missing.
                if (carModelPosition == 0 || carformalitiesPosition == 0) {

                    Toast.makeText(PickUpAGoodCarApplicationActivity.this, "车型或手续不能为空!", Toast.LENGTH_SHORT).show();
                } else {
                    // finish only schedules this screen to close, so the launch below still
                    // happens and this screen is not left behind it.
                    finish();
                    // Model 1 with formalities 1, 2 or 3 gives "1", "2" or "3", and model 2 with
                    // formalities 1 gives "4". For example, model 1 with formalities 2 sends type
                    // "2", car_type "1" and car_formalities_status "2".
                    if (carModelPosition == 1 && carformalitiesPosition == 1) {
                        type = "1";
                    } else if (carModelPosition == 1 && carformalitiesPosition == 2) {
                        type = "2";
                    } else if (carModelPosition == 1 && carformalitiesPosition == 3) {
                        type = "3";
                    } else if (carModelPosition == 2 && carformalitiesPosition == 1) {
                        type = "4";
                    }

                    Intent intent = new Intent(getApplicationContext(), AdvanceApplyActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("car_type", carModelPosition + "");
                    intent.putExtra("car_formalities_status", carformalitiesPosition + "");
                    startActivity(intent);
                }
            }
        });

    }
}
