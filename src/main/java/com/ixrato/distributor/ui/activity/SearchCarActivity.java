/*
 * Shows a car-brand list under a drop-down filter menu with three tabs. onCreate sets up the title
 * bar and attaches SearchCarAdapter to the RecyclerView with an empty list. It then asks the view
 * model for brands and builds the menu in initView. The view model's callback runs the data
 * through filledData, which gives each brand an index letter, and hands the result to the adapter.
 * Each tab is a ListView over a fixed string array. Clicking a row marks it checked, relabels the
 * tab and closes the menu.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivitySearchCarBinding;
import com.ixrato.distributor.entity.Advance.CarBrandEntity;
import com.ixrato.distributor.ui.adapter.ListDropDownAdapter;
import com.ixrato.distributor.ui.adapter.SearchCarAdapter;
import com.ixrato.distributor.ui.vm.SearchCarViewModel;
import com.ixrato.distributor.widget.sortRecycleView.PinyinComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.utils.PinyinUtils;

public class SearchCarActivity extends BaseActivity<ActivitySearchCarBinding, SearchCarViewModel> {
    LinearLayoutManager manager;
    /**
     * 根据拼音来排列列表里面的数据类
     */
    private PinyinComparator pinyinComparator;
    private SearchCarAdapter adapter;
    /**
     * Starts empty so the adapter has a list when it is constructed. It is replaced by a new list,
     * not mutated, when brand data arrives.
     */
    private List<CarBrandEntity> SourceDataList = new ArrayList<>();
    /**
     * Tab labels, in the same order as popupViews. Picking row 0 in a tab restores that tab's
     * label from here.
     */
    private String[] headers = {"品牌", "类型", "地区"};
    /**
     * Option arrays for the three tabs. Index 0 in each is "不限", which the click handlers map back
     * to the tab's header text instead of showing it.
     */
    private String[] brand = {"不限", "武汉", "北京", "上海", "成都", "广州", "深圳", "重庆", "天津", "西安", "南京", "杭州"};
    private String[] type = {"不限", "18岁以下", "18-22岁", "23-26岁", "27-35岁", "35岁以上"};
    private String[] area = {"不限", "男", "女"};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter brandAdapter;
    private ListDropDownAdapter typeAdapter;
    private ListDropDownAdapter areaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivitySearchCarBinding)binding).commTitleCarBrand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        ((ActivitySearchCarBinding)binding).commTitleCarBrand.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        ((TextView)((ActivitySearchCarBinding)binding).commTitleCarBrand.findViewById(R.id.tv_center_title)).setText("寻车");
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivitySearchCarBinding)binding).recyclerView.setLayoutManager(manager);
        // The adapter starts with the empty list, so the screen is blank until the view model
        // callback delivers brands.
        adapter = new SearchCarAdapter(this, SourceDataList);

        ((ActivitySearchCarBinding)binding).recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加分割线

        ((ActivitySearchCarBinding)binding).recyclerView.setAdapter(adapter);
        //获取品牌字典
        viewModel.getCarBrandList();
        // initView must run after the RecyclerView is configured, because it moves that same
        // RecyclerView into the drop-down menu as the menu's content.
        initView();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_car;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SearchCarViewModel initViewModel() {
        return new SearchCarViewModel(this, new SearchCarViewModel.onLoadCarBrand() {
            @Override
            public void getCarBrandList(List<CarBrandEntity> dataList) {
                // Letters are assigned before the list reaches the adapter, so every item carries
                // its index letter when it is displayed.
                SourceDataList = filledData(dataList);
                adapter.updateList(SourceDataList);
            }
        });
    }
    private void initView() {
        final ListView brandView = new ListView(this);
        brandAdapter = new ListDropDownAdapter(this, Arrays.asList(brand));
        brandView.setDividerHeight(0);
        brandView.setAdapter(brandAdapter);

        final ListView typeView = new ListView(this);
        typeView.setDividerHeight(0);
        typeAdapter = new ListDropDownAdapter(this, Arrays.asList(type));
        typeView.setAdapter(typeAdapter);

        final ListView areaView = new ListView(this);
        areaView.setDividerHeight(0);
        areaAdapter = new ListDropDownAdapter(this, Arrays.asList(area));
        areaView.setAdapter(areaAdapter);

        popupViews.add(brandView);
        popupViews.add(typeView);
        popupViews.add(areaView);

        brandView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes brand directly because this ListView's adapter was built
                // from the same array in the same order.
                brandAdapter.setCheckItem(position);
                ((ActivitySearchCarBinding)binding).dropDownMenu.setTabText(position == 0 ? headers[0] : brand[position]);
                ((ActivitySearchCarBinding)binding).dropDownMenu.closeMenu();
            }
        });

        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                ((ActivitySearchCarBinding)binding).dropDownMenu.setTabText(position == 0 ? headers[1] : type[position]);
                ((ActivitySearchCarBinding)binding).dropDownMenu.closeMenu();
            }
        });

        areaView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaAdapter.setCheckItem(position);
                ((ActivitySearchCarBinding)binding).dropDownMenu.setTabText(position == 0 ? headers[2] : area[position]);
                ((ActivitySearchCarBinding)binding).dropDownMenu.closeMenu();
            }
        });

        //init dropdownview
        ViewGroup parent = (ViewGroup)(((ActivitySearchCarBinding)binding).recyclerView).getParent();

        // The RecyclerView is detached from its layout parent because setDropDownMenu takes it as
        // its content view, and a view can have only one parent. Note that removeAllViews empties
        // the whole parent, not just the RecyclerView.
        if (parent != null) {
            parent.removeAllViews();
        }

        ((ActivitySearchCarBinding)binding).dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, ((ActivitySearchCarBinding)binding).recyclerView);
    }

    /**
     * 为品牌数据设置首字母
     */
    private List<CarBrandEntity> filledData(List<CarBrandEntity> carBrands) {
        // Returns a new list holding the same entity objects, not copies, and sets each one's
        // letters in place. For example, brandPinyin "aodi" gives "A". A first character outside
        // A–Z, such as "1", gives "#". An empty input yields an empty list.
        List<CarBrandEntity> mSortList = new ArrayList<>();
        for (int i = 0; i < carBrands.size(); i++) {
            //汉字转换成拼音
            CarBrandEntity setting = carBrands.get(i);
            String pinyin = setting.getBrandPinyin();
            String sortString;
            // The stored brandPinyin is used when present. Only when it is null or empty is pinyin
            // computed from the brand name. In both branches substring(0, 1) requires a non-empty
            // string.
            if (!TextUtils.isEmpty(pinyin)) {
                sortString = pinyin.substring(0, 1).toUpperCase();
            } else {
                pinyin = PinyinUtils.getPingYin(setting.getBrandName());
                sortString = pinyin.substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                setting.setLetters(sortString.toUpperCase());
            } else {
                setting.setLetters("#");
            }
            mSortList.add(setting);
        }
        return mSortList;
    }
}
