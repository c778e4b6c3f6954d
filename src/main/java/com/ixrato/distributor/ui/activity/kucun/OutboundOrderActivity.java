/*
 * Hosts three tabbed pages for one order: the outbound order, document collection and vehicle
 * viewing. onCreate reads orderid, vpID, flowid and order_type from the intent. It then builds a
 * pager adapter that gives each page its own argument bundle, links the tab strip to the pager and
 * opens the page chosen by vpID.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.fragment.kucun.LookCarMesFragment;
import com.ixrato.distributor.ui.fragment.kucun.OutboundOrderFragment;
import com.ixrato.distributor.ui.fragment.kucun.TakeFormalitiesFragment;

import java.util.ArrayList;

import myandroid.liuhe.com.library.utils.LogUtil;

/**
 * 出库单，取手续，看车信息
 */
public class OutboundOrderActivity extends AppCompatActivity {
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
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vpg_order)
    ViewPager vpgOrder;
    /**
     * Set from the intent before the adapter is created, so getItem sees the value whenever it
     * builds a page.
     */
    private String orderid;
    /**
     * Holds the three tab titles; its size is the page count, and its order matches the position
     * checks in getItem.
     */
    private ArrayList<String> tab_title_list;
    private String order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outbound_order);
        ButterKnife.bind(this);
        tvCenterTitle.setText("看车和出库单");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        String vpID = intent.getStringExtra("vpID");
        String flowid = intent.getStringExtra("flowid");
        order_type = intent.getStringExtra("order_type");
        LogUtil.e("xxxx", "OutboundOrderFragment&orderid:" + orderid + ",order_type:" + order_type + ",vpID:" + vpID + ",flowid:" + flowid);
        tab_title_list = new ArrayList<>();
        tab_title_list.add("出库单");
        tab_title_list.add("取手续");
        tab_title_list.add("看车信息");
        // Each call builds a new fragment: position 0 gets orderid and order_type, positions 1 and
        // 2 get orderid and flowid. flowid is a local that the adapter captures. getCount returns
        // 3, so positions stay within 0 to 2 and the null return is not reached.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    OutboundOrderFragment outboundOrderFragment = new OutboundOrderFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orderid", orderid);
                    bundle1.putString("order_type", order_type);
                    outboundOrderFragment.setArguments(bundle1);
                    return outboundOrderFragment;
                } else if (position == 1) {
                    TakeFormalitiesFragment takeFormalitiesFragment = new TakeFormalitiesFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("orderid", orderid);
                    bundle2.putString("flowid", flowid);
                    takeFormalitiesFragment.setArguments(bundle2);
                    return takeFormalitiesFragment;
                } else if (position == 2) {
                    LookCarMesFragment lookCarMesFragment = new LookCarMesFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("orderid", orderid);
                    bundle3.putString("flowid", flowid);
                    lookCarMesFragment.setArguments(bundle3);
                    return lookCarMesFragment;
                }
                return null;
            }

            @Override
            public int getCount() {
                return tab_title_list.size();
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tab_title_list.get(position);
            }
        };

        vpgOrder.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page loaded from any position; from page 0,
        // for example, pages 1 and 2 both stay alive.
        vpgOrder.setOffscreenPageLimit(2);

        // Called after setAdapter so the tabs are built from getPageTitle.
        tabOrder.setupWithViewPager(vpgOrder);
        // vpID must be a decimal string for a page index from 0 to 2; OutKuNoticeActivity passes
        // "0" to open the outbound order page.
        vpgOrder.setCurrentItem(Integer.parseInt(vpID));
    }
}
