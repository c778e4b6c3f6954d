/*
 * Fills the shared header with a title and a visible back arrow that finishes the activity, then
 * places a TwoFragment into the buy_car_order_content container.
 */
package com.ixrato.distributor.ui.activity.buycarorder;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;

import myandroid.liuhe.com.library.utils.StatusBarUtil;

/**
 * 买车订单: hosts TwoFragment, the H5 list of the user's buy-car orders.
 */
public class BuyCarOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_buy_car_order);
        ((TextView) findViewById(R.id.tv_center_title)).setText("买车订单");
        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it only on a fresh start avoids two stacked copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.buy_car_order_content, new TwoFragment())
                    .commit();
        }
    }
}
