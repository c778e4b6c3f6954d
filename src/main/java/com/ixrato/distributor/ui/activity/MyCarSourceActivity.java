/*
 * Shows the user's car listings on two swipeable pages, published first and taken down second,
 * under a tab header whose colors follow the current page. Tab clicks, page swipes and status
 * strings from onNewIntent all go through setCurrentItem. The filter button opens
 * ScreeningActivity for a result, and the returned criteria are kept in screeningList and pushed
 * to both page fragments through refreshData. refreshData also runs whenever the activity restarts
 * for any reason other than returning from that filter screen.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.fragment.MyCarBrandSourceFragment;
import com.ixrato.distributor.ui.fragment.ScreeningRightFragment;

import java.util.ArrayList;

import myandroid.liuhe.com.library.http.requestBean.Detail;

public class MyCarSourceActivity extends AppCompatActivity implements ScreeningRightFragment.OnFragmentInteractionListener {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.tv_published)
    TextView tvPublished;//已发
    @BindView(R.id.line_published)
    View linePublished;
    @BindView(R.id.tv_out_stock)
    TextView tvOutStock;//已下架
    @BindView(R.id.line_out_stock)
    View lineOutStock;
    @BindView(R.id.vp)
    ViewPager vp;
    Context context;
    /**
     * Set when the filter screen opens and cleared in onResume. This lets onRestart tell a return
     * from the filter screen, which onActivityResult handles, apart from any other return.
     */
    private boolean isScreening = false;// 进入筛选
    /**
     * Read from the "bundle" extra when it is present, otherwise 1, and passed unchanged to both
     * page fragments.
     */
    private int action = 1;
    private String status = ""; //0：已下架， 1：已发布
    ArrayList<Detail> screeningList = new ArrayList<>();
    MyCarBrandSourceFragment fragment1;
    MyCarBrandSourceFragment fragment2;
    private static final int SCREENING_CODE = 100;//筛选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_source);
        ButterKnife.bind(this);
        context = this;
        if (getIntent().getBundleExtra("bundle") != null){
            // getInt returns 0 when the bundle has no "action" key, so such a bundle replaces the
            // default of 1 with 0.
            action = getIntent().getBundleExtra("bundle").getInt("action");
        }
        tvCenterTitle.setText("我的车源");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCommonOther.setText("筛选");
        tvCommonOther.setVisibility(View.VISIBLE);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab colors in step after a swipe; the nested vp.setCurrentItem call
                // targets the page already shown.
                setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // getItem runs only when a page's fragment has not been created yet. fragment1 and fragment2
        // stay null until instantiateItem has run for their page.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    // Page 0 gets status "1" (published) and page 1 gets status "0" (taken down),
                    // matching the codes noted on the status field.
                    fragment1 = MyCarBrandSourceFragment.newInstance("1", action);
                    return fragment1;
                } else {
                    fragment2 = MyCarBrandSourceFragment.newInstance("0", action);
                    return fragment2;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation, super returns the fragment the manager already holds for this
                // page, so recording it here keeps fragment1 and fragment2 pointing at the live
                // pages even when getItem is skipped.
                MyCarBrandSourceFragment fragment = (MyCarBrandSourceFragment) super.instantiateItem(container, position);
                if (position == 0) {
                    fragment1 = fragment;
                } else {
                    fragment2 = fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra("status") != null) {
            status = intent.getStringExtra("status");
            // Any status other than "1", including "0", selects the taken-down page; an intent
            // without the extra leaves the page unchanged.
            if (status.equals("1")) {
                setCurrentItem(0);
            } else {
                setCurrentItem(1);
            }
        }
    }

    @OnClick(R.id.iv_common_top_left_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_common_other)
    void screening() {
        Intent intent = new Intent(context, ScreeningActivity.class);
        intent.putExtra("screeningList", screeningList);
        startActivityForResult(intent, SCREENING_CODE);
        isScreening = true;
    }

    @OnClick(R.id.tv_published)
    void published() {
        setCurrentItem(0);
    }

    @OnClick(R.id.tv_out_stock)
    void outStock() {
        setCurrentItem(1);
    }

    /**
     * Any nonzero position is treated as the taken-down page. The chosen tab and its underline
     * turn orange, the other tab turns gray, and the pager scrolls with animation.
     */
    private void setCurrentItem(int position) {
        if (position == 0) {
            tvPublished.setTextColor(getResources().getColor(R.color.global_orange));
            linePublished.setBackgroundColor(getResources().getColor(R.color.global_orange));
            tvOutStock.setTextColor(getResources().getColor(R.color.gray_3));
            lineOutStock.setBackgroundColor(getResources().getColor(R.color.gray_f5));
            vp.setCurrentItem(0, true);
        } else {
            tvOutStock.setTextColor(getResources().getColor(R.color.global_orange));
            lineOutStock.setBackgroundColor(getResources().getColor(R.color.global_orange));
            tvPublished.setTextColor(getResources().getColor(R.color.gray_3));
            linePublished.setBackgroundColor(getResources().getColor(R.color.gray_f5));
            vp.setCurrentItem(1, true);
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("xxx", "onRestart  isScreening:" + isScreening);
        if (!isScreening) {//不是从筛选页过来
            refreshData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isScreening = false;
    }

    /**
     * Each page fragment that exists either gets the current filter criteria or, when there are
     * none, a plain reload; a page not yet created is skipped.
     */
    private void refreshData() {
        if (fragment1 != null) {
            if (screeningList != null && screeningList.size() > 0) {
                fragment1.screeningData(screeningList);
            } else {
                fragment1.refreshData();
            }
        }
        if (fragment2 != null) {
            if (screeningList != null && screeningList.size() > 0) {
                fragment2.screeningData(screeningList);
            } else {
                fragment2.refreshData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter request is used; a cancelled filter keeps the earlier
        // criteria and triggers no reload.
        if (resultCode == RESULT_OK && requestCode == SCREENING_CODE) {
            // The returned list replaces the old criteria outright, so an empty list from the
            // filter screen makes the next refresh a plain reload.
            screeningList = (ArrayList<Detail>) data.getSerializableExtra("data");
            refreshData();
        }
    }
}
