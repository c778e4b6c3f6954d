/*
 * Shows car brands sorted and grouped by the first letter of their pinyin, with a side letter bar
 * that scrolls to a letter, and opens the next screen for the brand the user taps. onCreate builds
 * the comparator, adapter and layout manager, and only then starts the load. The view model's
 * callback tags each brand with a letter through filledData, sorts the list and passes it to the
 * adapter. An "action" int taken from the extras goes to the adapter and is forwarded on a tap
 * when it is nonzero.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityCarBrandBinding;
import com.ixrato.distributor.entity.Advance.CarConfrimEntity;
import com.ixrato.distributor.entity.UserInfoNew.BrandsEntity;
import com.ixrato.distributor.ui.vm.CarBrandViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.sortRecycleView.PinyinComparatorNew;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;
import com.ixrato.distributor.widget.sortRecycleView.SortAdapterNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.utils.PinyinUtils;

public class CarBrandListActivity extends BaseActivity<ActivityCarBrandBinding, CarBrandViewModel> {


    /**
     * The item click listener reads brands from this field by position, so it must stay the same
     * list the adapter was last given.
     */
    private List<BrandsEntity.DataBean> SourceDataList = new ArrayList<>();
    private PinyinComparatorNew pinyinComparator;

    private SortAdapterNew adapter;
    ArrayList<CarConfrimEntity> carConfrimEntityArraryList;
    LinearLayoutManager manager;
    /**
     * Stays 0 when the launching intent has no extras.
     */
    int action = 0;

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_car_brand;
    }

    @Override
    public CarBrandViewModel initViewModel() {
        CarBrandViewModel viewModel = new CarBrandViewModel(this, new CarBrandViewModel.onLoadCarBrand() {
            @Override
            public void getCarBrandList(List<BrandsEntity.DataBean> brands) {
             // The field is replaced rather than appended to, so tap positions index the same list
             // that updateList receives.
             SourceDataList = filledData(brands);
                Collections.sort(SourceDataList, pinyinComparator);
                adapter.updateList(SourceDataList);
            }
        });
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            action=bundle.getInt("action");
        }
        ((ActivityCarBrandBinding) binding).commTitleCarBrand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        ((ActivityCarBrandBinding) binding).commTitleCarBrand.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        TextView textView = (TextView) ((ActivityCarBrandBinding) binding).commTitleCarBrand.findViewById(R.id.tv_center_title);
        textView.setText(R.string.chooseCarBrand);

        pinyinComparator = new PinyinComparatorNew();

        ((ActivityCarBrandBinding) binding).sideBar.setTextView(((ActivityCarBrandBinding) binding).dialog);


        ((ActivityCarBrandBinding) binding).search.setOnClickListener(v -> {
            Intent intent = new Intent(this, CarSearchActivity.class);
            intent.putExtra("action", 1);
            startActivity(intent);
        });

//设置右侧SideBar触摸监听
        ((ActivityCarBrandBinding) binding).sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // The adapter returns -1 when no brand has that letter, and then the list does not
                // move.
                if (position != -1) {
                    // An offset of 0 puts that letter's first brand at the top of the view.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        Collections.sort(SourceDataList, pinyinComparator);
        manager = new LinearLayoutManager(this);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityCarBrandBinding) binding).recyclerView.setLayoutManager(manager);
        adapter = new SortAdapterNew(this, SourceDataList, "fabuCar");
        adapter.setAction(action);
        ((ActivityCarBrandBinding) binding).recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        ((ActivityCarBrandBinding) binding).recyclerView.setAdapter(adapter);
        // Brands arrive later through the callback set up in initViewModel, which needs adapter
        // and pinyinComparator, both assigned above.
        viewModel.getCarBrandList();
        //注册监听时间
        adapter.setOnItemClickListener((view, position) -> {

            BrandsEntity.DataBean entity = SourceDataList.get(position);
            Intent intent = new Intent(this, CarLandListActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("brandName", entity.getBrand_name());
            // The brand id is turned into a string by appending an empty string.
            bundle1.putString("brandId", entity.getBrand_id() + "");
            // With the default action 0 the next screen gets no "action" key at all.
            if (action != 0) {
                bundle1.putInt("action", action);
            }
            // The chosen brand name is kept both in the app-wide static field and in UserUtils.
            myApplicationApp.carbrand = entity.getBrand_name();
            UserUtils.getInstance().setCarbrand(entity.getBrand_name());
            intent.putExtras(bundle1);
            startActivity(intent);

        });

    }


    public int getAction() {
        return action;
    }


    /**
     * Sets the section letter on each entity in place and returns a new list holding the same
     * objects in input order. The output has one entry per input item.
     */
    private List<BrandsEntity.DataBean> filledData(List<BrandsEntity.DataBean> date) {
        List<BrandsEntity.DataBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            BrandsEntity.DataBean entity = date.get(i);

            //汉字转换成拼音
            String brandName = entity.getBrand_name();
            String pinyin = "";
            try {
                pinyin = PinyinUtils.getPingYin(brandName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For example, a pinyin of "baoma" gives "B", and a pinyin starting with "7" gives
            // "#".
            if (!TextUtils.isEmpty(pinyin)) {
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    entity.setLetters(sortString.toUpperCase());
                } else {
                    entity.setLetters("#");
                }
            } else {
                //汉字转换成拼音
                String chinese = "";
                // An empty pinyin leads here. The same conversion is run again, and an empty
                // result falls back to "#".
                try {
                    chinese = PinyinUtils.getPingYin(entity.getBrand_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String sortString = TextUtils.isEmpty(chinese) ? "#" : chinese.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    entity.setLetters(sortString.toUpperCase());
                } else {
                    entity.setLetters("#");
                }
            }
            // Every entity is added whatever letter it got, so nothing is dropped.
            mSortList.add(entity);
        }
        return mSortList;

    }
}
