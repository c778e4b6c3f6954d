/*
 * Collects two choices, a vehicle kind and a paperwork kind, and opens DianZiShenQinActivity with
 * them. radioGroup picks the kind and decides whether radiogroup1 or radiogroup2 is visible,
 * clearing both and resetting the paperwork choice. The visible group then sets
 * carformalitiesPosition. The next button refuses to go on until both values are nonzero, sends
 * them as string extras together with a tag, and finishes this screen.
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
import com.ixrato.distributor.ui.activity.kucun.DianZiShenQinActivity;

import myandroid.liuhe.com.library.utils.StatusBarUtil;

/*
* 存好车申请
* */
public class MeltTheCarActivity extends AppCompatActivity {
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radiogroup1)
    RadioGroup radiogroup1;
    @BindView(R.id.radiogroup2)
    RadioGroup radiogroup2;
    @BindView(R.id.but_next)
    Button butNext;
    /**
     * 0 means no kind chosen yet, 1 means radioGroup_rb1 and 2 means radioGroup_rb2.
     */
    private int carModelPosition =0;
    /**
     * 0 means no paperwork chosen yet and 1 means the first option in either group; 2 can only
     * come from radioGroup1_rb2.
     */
    private int carformalitiesPosition =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_melt_the_car);
        ButterKnife.bind(this);
        // These title bar views are looked up by hand rather than bound, which works because
        // setContentView has already inflated them.
        TextView tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        ImageView iv_common_top_left_back = (ImageView) findViewById(R.id.iv_common_top_left_back);
        TextView tv_left_title = (TextView) findViewById(R.id.tv_left_title);
        iv_common_top_left_back.setVisibility(View.VISIBLE);
        tv_left_title.setVisibility(View.VISIBLE);
        tv_center_title.setText("存好车申请");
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
        //先选类型
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radioGroup_rb1){
                    radiogroup1.setVisibility(View.VISIBLE);
                    radiogroup2.setVisibility(View.GONE);
                    // Both groups are cleared on every kind change so that a choice from the other
                    // group cannot carry over. clearCheck may call their listeners with -1, which
                    // matches no id and leaves the value as it is.
                    radiogroup1.clearCheck();
                    radiogroup2.clearCheck();
                    carModelPosition=1;
                }else if(checkedId==R.id.radioGroup_rb2){
                    radiogroup1.setVisibility(View.GONE);
                    radiogroup2.setVisibility(View.VISIBLE);
                    radiogroup1.clearCheck();
                    radiogroup2.clearCheck();
                    carModelPosition=2;
                }
                // Runs for any checked id, so changing the kind always forces the paperwork to be
                // picked again.
                carformalitiesPosition=0;
            }

        });
        //再选手续
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.radioGroup1_rb1){
                    carformalitiesPosition=1;
                }else if (checkedId==R.id.radioGroup1_rb2){
                    //电子申请
                    carformalitiesPosition=2;
                }
            }
        });
        // radiogroup2 offers only one choice, so the second kind can only ever be sent with
        // paperwork 1.
        radiogroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.radioGroup2_rb1){
                    carformalitiesPosition=1;
                }
            }
        });
        //下一步
        butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values must be set; e.g. choosing kind 1 without any paperwork shows the
                // toast and stays on this screen.
                if (carModelPosition == 0 || carformalitiesPosition == 0){
                    Toast.makeText(MeltTheCarActivity.this, "车型或手续不能为空!", Toast.LENGTH_SHORT).show();
                } else {
                    // Only kind 1 with paperwork 2 sends tag "2"; every other valid pair, such as
                    // kind 2 with paperwork 1, sends tag "1". car_type and car_formalities_status
                    // carry the raw numbers as strings.
                    if (carModelPosition==1&&carformalitiesPosition==2){
                        Intent intent = new Intent(getApplicationContext(), DianZiShenQinActivity.class);
                        intent.putExtra("tag","2");
                        intent.putExtra("car_type",carModelPosition+"");
                        intent.putExtra("car_formalities_status",carformalitiesPosition+"");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getApplicationContext(), DianZiShenQinActivity.class);
                        intent.putExtra("tag","1");
                        intent.putExtra("car_type",carModelPosition+"");
                        intent.putExtra("car_formalities_status",carformalitiesPosition+"");
                        startActivity(intent);
                    }
                    // Finishing after the launch means that pressing back on the next screen skips
                    // this one.
                    finish();
                }
            }
        });
    }
}
