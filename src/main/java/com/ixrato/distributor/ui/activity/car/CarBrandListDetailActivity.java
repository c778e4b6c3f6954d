/*
 * Lists car brands sorted by the first letter of their pinyin and opens a brand's source list on
 * tap. onCreate sets the title from the launching intent, attaches the adapter to an empty list
 * and asks the view model for brands. The view model's callback tags each brand with a letter,
 * sorts the list and pushes it to the adapter. A click stores the chosen brand name before
 * starting CarBrandSourceActivity.
 */
package com.ixrato.distributor.ui.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityCarBrandListDetailBinding;
import com.ixrato.distributor.entity.UserInfoNew.BrandsEntity;
import com.ixrato.distributor.ui.vm.CarBrandViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.sortRecycleView.PinyinComparatorNew;
import com.ixrato.distributor.widget.sortRecycleView.SortAdapterNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.utils.PinyinUtils;

public class CarBrandListDetailActivity extends BaseActivity<ActivityCarBrandListDetailBinding, CarBrandViewModel> {
    private PinyinComparatorNew pinyinComparator = new PinyinComparatorNew();
    LinearLayoutManager manager ;
    private SortAdapterNew adapter;
    /**
     * Replaced wholesale when brands arrive. The click handler reads this field, so positions line
     * up with the list last given to the adapter.
     */
    private List<BrandsEntity.DataBean> SourceDataList = new ArrayList<BrandsEntity.DataBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding and viewModel are read right after this call, so it must come first. The title
        // needs a Bundle extra named "bundle"; without one getBundleExtra returns null and the
        // title line throws.
        super.onCreate(savedInstanceState);
        ((ActivityCarBrandListDetailBinding) binding).commTitleCarBrand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        ((ActivityCarBrandListDetailBinding) binding).commTitleCarBrand.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        ((TextView) ((ActivityCarBrandListDetailBinding) binding).commTitleCarBrand.findViewById(R.id.tv_center_title)).setText(getIntent().getBundleExtra("bundle").getString("brandName"));
        // 根据a-z进行排序源数据
        Collections.sort(SourceDataList, pinyinComparator);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecyclerView管理器
        ((ActivityCarBrandListDetailBinding) binding).recyclerView.setLayoutManager(manager);
        adapter = new SortAdapterNew(this, SourceDataList,"kurong");
        ((ActivityCarBrandListDetailBinding) binding).recyclerView.setAdapter(adapter);
        //获取品牌列表
        viewModel.getCarBrandList();
        adapter.setOnItemClickListener(new SortAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转 带着品牌
                BrandsEntity.DataBean dates = SourceDataList.get(position);
                // The brand travels three ways: as the brandName extra, in the static
                // myApplicationApp.carbrand and in UserUtils, so the next screen can read any of
                // them.
                Intent carSourceIntent = new Intent(CarBrandListDetailActivity.this, CarBrandSourceActivity.class);
                Bundle carBrands =new Bundle();
                carBrands.putString("brandName",dates.getBrand_name());
                myApplicationApp.carbrand = dates.getBrand_name();
                UserUtils.getInstance().setCarbrand(dates.getBrand_name());
                carSourceIntent.putExtras(carBrands);
                startActivity(carSourceIntent);
            }
        });
    }

    /**
     * 创建ViewModel，加载到品牌列表后刷新adapter
     */
    @Override
    public CarBrandViewModel initViewModel() {
        // The callback uses adapter, which onCreate creates before requesting the brand list, and
        // re-sorts on every delivery.
        return new CarBrandViewModel(this, new CarBrandViewModel.onLoadCarBrand() {
            @Override
            public void getCarBrandList(List<BrandsEntity.DataBean> list) {
                SourceDataList = filledData(list);
                // 根据a-z进行排序源数据
                Collections.sort(SourceDataList, pinyinComparator);
                adapter.updateList(SourceDataList);
            }
        });
    }


    /**
     * 为列表数据设置拼音首字母
     */
    private List<BrandsEntity.DataBean> filledData(List<BrandsEntity.DataBean> data) {
        // Tags each brand in place, changing the input beans, and copies the references into a new
        // list in the same order. A pinyin starting with b gives "B". An empty pinyin, a failed
        // conversion or a first character outside A-Z, such as a digit, gives "#".
        List<BrandsEntity.DataBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BrandsEntity.DataBean sortModel = data.get(i);
            //汉字转换成拼音
            String pinyin = "";
            try {
                pinyin = PinyinUtils.getPingYin(data.get(i).getBrand_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //转成拼音后，获取首字母
            if (!TextUtils.isEmpty(pinyin)) {
                // Only the first character is kept, upper-cased, before the A-Z check.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setLetters(sortString.toUpperCase());
                } else {
                    //如果首字母不是A-Z，设置为#
                    sortModel.setLetters("#");
                }
            } else {
                //没有拼音，设置为#
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_car_brand_list_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
