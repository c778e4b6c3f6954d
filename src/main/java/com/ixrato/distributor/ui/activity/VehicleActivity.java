/*
 * Shows the provinces of one region so the user can choose where a vehicle is located. The region
 * name and a serializable list of RegionBean come from the intent. The matching region's
 * provinces, after its first entry, become rows below a first row that stands for the whole
 * region. A tap stores the region as the address and either all provinces or the chosen one as the
 * province, in both myApplicationApp's static fields and UserUtils, then opens
 * IssueVehicleSourceActivity.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.RegionBean;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.adapter.VehicleAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VehicleActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Provinces of the matching region joined with full-width commas; it stays null if no region
     * matches "name", and the split in onCreate needs it set.
     */
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle);
        ButterKnife.bind(this);
        final String name = getIntent().getStringExtra("name");
        // A raw list; each element is cast to RegionBean while scanning.
        ArrayList regionList = (ArrayList) getIntent().getSerializableExtra("regionList");
        // Every match overwrites city, so the last region with this name wins.
        for (Object region : regionList) {
            if (((RegionBean) region).getRegion().equals(name)) {
                // The region's provinces after its "不限" entry, joined as the split below expects.
                List<String> provinces = ((RegionBean) region).getCity();
                // E.g. entries ["X","A","B"] give "A，B"; a region with only its first entry gives
                // "", which the split turns into one empty row.
                city = TextUtils.join("，", provinces.subList(1, provinces.size()));
            }
        }
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCenterTitle.setText("选择车辆所在地");
        final ArrayList<String> cityList = new ArrayList<>();
        // split always yields at least one element, so cityList has at least two rows.
        String[] split = city.split("，");
        // Row 0 is the whole-region choice; rows 1 and up are provinces in the same order as in
        // the RegionBean.
        cityList.add(name+"(不选择省份)");
        for (String s : split) {
            cityList.add(s);
        }
        recyclerView.addItemDecoration(new SpacesItemDecoration(20, false, false));
        VehicleAdapter vehicleAdapter = new VehicleAdapter(this, cityList);
        vehicleAdapter.setArea(name);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(vehicleAdapter);
        vehicleAdapter.setOnItemClickListener(new VehicleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Whole region: the province becomes every listed province joined with ASCII
                // commas, e.g. rows for A and B give "A,B". The last comma is trimmed, and since
                // there is at least one province row, str is never empty here.
                if (position == 0){
                    myApplicationApp.address = name;
                    UserUtils.getInstance().setAddress(name);
                    String str = "";
                    for (int i = 1; i < cityList.size(); i++) {
                        str += cityList.get(i) +",";
                    }
                    str =  str.substring(0,str.length()-1);
                    myApplicationApp.province = str;
                    UserUtils.getInstance().setProvince(str);
                    Intent intent = new Intent(VehicleActivity.this,IssueVehicleSourceActivity.class);
                    startActivity(intent);
                }else {
                    myApplicationApp.address = name;
                    UserUtils.getInstance().setAddress(name);
                    myApplicationApp.province = cityList.get(position);
                    UserUtils.getInstance().setProvince(cityList.get(position));
                    Intent intent = new Intent(VehicleActivity.this,IssueVehicleSourceActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
