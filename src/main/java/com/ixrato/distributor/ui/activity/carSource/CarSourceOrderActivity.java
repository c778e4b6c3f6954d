/*
 * Shows the user's car-source orders split over two swipeable pages, each a CarSourceOrderFragment
 * built from its page index. Two tab labels with underline views sit above the pager. Tab clicks
 * and page swipes both go through setCurrentItem, which repaints the tabs and moves the pager, so
 * the header and the pager stay in step. Views are bound right after the layout is set, and the
 * back arrow just finishes the activity.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.os.Bundle;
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
import com.ixrato.distributor.ui.fragment.CarSourceOrderFragment;

import myandroid.liuhe.com.library.utils.StatusBarUtil;

/**
 * 车源 - 我的订单
 */
public class CarSourceOrderActivity extends AppCompatActivity {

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
    @BindView(R.id.tv_maiCar0)
    TextView tvMaiCar0;
    @BindView(R.id.view_maiCar0)
    View viewMaiCar0;
    @BindView(R.id.tv_maiCar1)
    TextView tvMaiCar1;
    @BindView(R.id.view_maiCar1)
    View viewMaiCar1;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_coure_order);
        // Binding must follow setContentView, because the lookups search the layout inflated
        // there.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        tvCenterTitle.setText("我的订单");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Paints the first tab as selected when the screen opens, before any page-change event has
        // fired.
        setCurrentItem(0);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Both branches build the same fragment type; pages 0 and 1 differ only by the
                // index passed to newInstance.
                if (position == 0)
                    return CarSourceOrderFragment.newInstance(position);
                return CarSourceOrderFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                // Two pages, matching the two tabs; setCurrentItem treats any position other than
                // 0 as page 1.
                return 2;
            }
        });
        tvMaiCar0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(0);
            }
        });
        tvMaiCar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(1);
            }
        });
    }

    /**
     * Colours the chosen tab label and underline orange and the other tab grey, then
     * smooth-scrolls the pager. For example, position 1 turns tvMaiCar1 and viewMaiCar1 orange,
     * sets tvMaiCar0 to gray_3 and viewMaiCar0 to gray_f5, and shows page 1.
     */
    private void setCurrentItem(int position) {
        if (position == 0) {
            tvMaiCar0.setTextColor(getResources().getColor(R.color.global_orange));
            viewMaiCar0.setBackgroundColor(getResources().getColor(R.color.global_orange));
            tvMaiCar1.setTextColor(getResources().getColor(R.color.gray_3));
            viewMaiCar1.setBackgroundColor(getResources().getColor(R.color.gray_f5));
            vp.setCurrentItem(0, true);
        } else {
            tvMaiCar1.setTextColor(getResources().getColor(R.color.global_orange));
            viewMaiCar1.setBackgroundColor(getResources().getColor(R.color.global_orange));
            tvMaiCar0.setTextColor(getResources().getColor(R.color.gray_3));
            viewMaiCar0.setBackgroundColor(getResources().getColor(R.color.gray_f5));
            vp.setCurrentItem(1, true);
        }
    }
}
