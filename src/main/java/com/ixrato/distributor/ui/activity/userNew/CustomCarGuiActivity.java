/*
 * Offers six fixed vehicle-spec choices and returns the chosen label to the screen that started
 * it. Each of the six text views writes its own label into the "carGui" extra of one shared
 * Intent, sets result code 1002 and finishes. The caller reads that extra in its result handler.
 * Leaving by system back returns a cancelled result with no data.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;

public class CustomCarGuiActivity extends AppCompatActivity {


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
    @BindView(R.id.tv_carGui1)
    TextView tvCarGui1;
    @BindView(R.id.tv_carGui2)
    TextView tvCarGui2;
    @BindView(R.id.tv_carGui3)
    TextView tvCarGui3;
    @BindView(R.id.tv_carGui4)
    TextView tvCarGui4;
    @BindView(R.id.tv_carGui5)
    TextView tvCarGui5;
    @BindView(R.id.tv_carGui6)
    TextView tvCarGui6;

    /**
     * Built once in onCreate and shared by all six listeners. Every listener writes the same key,
     * so a later write replaces an earlier one.
     */
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_car_gui);
        ButterKnife.bind(this);

        // The class named here plays no part in delivery, because setResult only hands the extras
        // and result code back to whichever activity asked for the result.
        intent = new Intent(CustomCarGuiActivity.this, CustomCarXinActivity.class);

        tvCarGui1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("carGui", "美版");
                // 1002 is the code CustomCarXinActivity checks before it copies the label into its
                // spec field.
                setResult(1002, intent);
                finish();
            }
        });
        tvCarGui2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("carGui", "加规");
                setResult(1002, intent);
                finish();
            }
        });
        tvCarGui3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("carGui", "中东");
                setResult(1002, intent);
                finish();
            }
        });
        tvCarGui4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("carGui", "欧版");
                setResult(1002, intent);
                finish();
            }
        });
        tvCarGui5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("carGui", "德版");
                setResult(1002, intent);
                finish();
            }
        });
        tvCarGui6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("carGui", "墨版");
                setResult(1002, intent);
                finish();
            }
        });




    }


}
