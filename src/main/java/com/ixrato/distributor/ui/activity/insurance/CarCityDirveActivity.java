/*
 * Shows a screen with a top bar whose center title is set to a fixed string, and binds a list, a
 * text view and a SideBar from its layout. Pressing the back icon puts a "result" string extra
 * with result code 32 and closes the screen.
 */
package com.ixrato.distributor.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;
import com.githang.statusbar.StatusBarCompat;

public class CarCityDirveActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_city_dirve);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorAccent));
        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result", "My name is Sample User");
                // The caller receives code 32 and the extra in onActivityResult only if it started
                // this screen for a result.
                setResult(32, intent);
                finish();

            }
        });
        findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        TextView tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        tv_center_title.setText("车辆行驶城市");
    }
}
