/*
 * Shows five fixed region groups, each with a list of province names that begins with the entry
 * 不限, and opens VehicleActivity when a group is tapped. All data is built in memory in onCreate
 * and nothing is loaded from storage or the network. The tapped group's region name and the whole
 * list are sent as extras, so the next screen receives every group, not only the chosen one.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.RegionBean;
import com.ixrato.distributor.ui.adapter.RegionAdapter;
import com.ixrato.distributor.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RegionActivity extends AppCompatActivity {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region);
        ButterKnife.bind(this);

        // Only the back arrow is made visible and given a click handler; the other bound header
        // views keep their layout state.
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCenterTitle.setText("区域选择");

        // Final so the click listener can read it. Passing it as an ArrayList goes through
        // putExtra(String, Serializable), so its RegionBean elements have to be serializable when
        // the intent is sent.
        final ArrayList<RegionBean> regionList = new ArrayList<>();
        RegionBean northRegionBean = new RegionBean();//北方
        List<String> northRegionList = new ArrayList<>();
        northRegionList.add("不限");
        northRegionList.add("黑龙江省");
        northRegionList.add("吉林省");
        northRegionList.add("辽宁省");
        northRegionList.add("内蒙古");
        northRegionList.add("北京");
        northRegionList.add("天津");
        northRegionList.add("山西省");
        northRegionList.add("河北省");
        northRegionBean.setCity(northRegionList);
        northRegionBean.setRegion("北区");

        RegionBean middleRegionBean = new RegionBean();//中
        List<String> middleRegionList = new ArrayList<>();
        middleRegionList.add("不限");
        middleRegionList.add("山东省");
        middleRegionList.add("河南省");
        middleRegionList.add("安徽省");
        middleRegionList.add("湖北省");
        middleRegionList.add("湖南省");
        middleRegionList.add("江西省");
        middleRegionBean.setCity(middleRegionList);
        middleRegionBean.setRegion("中区");

        RegionBean westRegionBean = new RegionBean();//西
        List<String> westRegionList = new ArrayList<>();
        westRegionList.add("不限");
        westRegionList.add("新疆");
        westRegionList.add("西藏");
        westRegionList.add("青海省");
        westRegionList.add("四川省");
        westRegionList.add("甘肃省");
        westRegionList.add("宁夏");
        westRegionList.add("陕西省");
        westRegionList.add("重庆市");
        westRegionBean.setCity(westRegionList);
        westRegionBean.setRegion("西区");

        RegionBean southRegionBean= new RegionBean();//南
        List<String> southRegionList = new ArrayList<>();
        southRegionList.add("不限");
        southRegionList.add("广西省");
        southRegionList.add("广东省");
        southRegionList.add("海南省");
        southRegionList.add("云南省");
        southRegionList.add("贵州省");
        southRegionBean.setCity(southRegionList);
        southRegionBean.setRegion("南区");

        RegionBean eastRegionBean= new RegionBean();//东
        List<String> eastRegionList = new ArrayList<>();
        eastRegionList.add("不限");
        eastRegionList.add("上海");
        eastRegionList.add("浙江");
        eastRegionList.add("江苏");
        eastRegionList.add("福建省");
        eastRegionBean.setCity(eastRegionList);
        eastRegionBean.setRegion("东区");

        // The add order fixes the positions: 0 to 4 are the north, middle, west, south and east
        // beans, and the click position indexes this list directly.
        regionList.add(northRegionBean);
        regionList.add(middleRegionBean);
        regionList.add(westRegionBean);
        regionList.add(southRegionBean);
        regionList.add(eastRegionBean);

        final RegionAdapter regionAdapter = new RegionAdapter(this, regionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpacesItemDecoration(2, false, false));
        recyclerView.setAdapter(regionAdapter);
        regionAdapter.setOnItemClickListener(new RegionAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The name extra carries the region label of the tapped group, for example the
                // north group's label at position 0, next to the complete list.
                Intent intent = new Intent(RegionActivity.this, VehicleActivity.class);
                intent.putExtra("name", regionList.get(position).getRegion());
                intent.putExtra("regionList", regionList);
                startActivity(intent);
            }
        });
    }
}
