/*
 * Lists car sources for one series in a paged RecyclerView with model and region drop-down
 * filters. onCreate reads the land, series, brand and action values from either a nested "bundle"
 * extra or plain extras, then asks the view model for the series' models and for page 1 of
 * sources. The view-model callbacks feed results back: source pages are merged into SourceDataList
 * and pushed to the adapter, and the model list triggers initView, which builds the two filter
 * menus around the list. Filter picks and scroll-to-bottom loads all re-request through
 * getCarBrandList with the shared pageNum, carType and saleArea fields.
 */
package com.ixrato.distributor.ui.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityCarBrandSourceBinding;
import com.ixrato.distributor.entity.GetCarXinEntity;
import com.ixrato.distributor.entity.JsonCityBean;
import com.ixrato.distributor.ui.activity.carSource.VehicleDetailsActivity;
import com.ixrato.distributor.ui.adapter.CarBrandSourceAdapter;
import com.ixrato.distributor.ui.adapter.ListDropDownAdapter;
import com.ixrato.distributor.ui.adapter.ListDropDownAdapter2;
import com.ixrato.distributor.ui.vm.CarBrandSourceViewModel;
import com.ixrato.distributor.widget.sortRecycleView.PinyinComparator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.http.responseBean.ResCarSourceListBean;

import org.json.JSONArray;

public class CarBrandSourceActivity extends BaseActivity<ActivityCarBrandSourceBinding, CarBrandSourceViewModel> {
    /**
     * Backing list shared with the adapter; it collects pages and is emptied when a page-1 result
     * arrives.
     */
    private List<ResCarSourceListBean.CarSourceBean> SourceDataList = new ArrayList<>();
    private CarBrandSourceAdapter adapter;
    private PinyinComparator pinyinComparator;
    /**
     * Default tab titles: index 0 labels the model menu and index 1 the region menu, and each
     * title comes back when the first entry of its menu is picked.
     */
    private String[] headers = {"车型", "地区"};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter typeAdapter;
    private ListDropDownAdapter areaAdapter;
    private ListDropDownAdapter2 brandAdapter;
    /**
     * Region choices; index 0 is the "不限" entry added in onCreate before the regions, so picking
     * it clears saleArea.
     */
    private List<String> cityList = new ArrayList<>();
    private List<GetCarXinEntity.DataBean.InfoListBean> modelList = new ArrayList<>();
    String brandName="";
    LinearLayoutManager manager;
    String landname = "";
    String series = "";
    int action = 0;
    String carType = "";
    String color = "";
    String saleArea = "";
    /**
     * Page last requested; reset to 1 whenever a filter changes so the next result replaces the
     * list instead of appending to it.
     */
    int pageNum=1;
    /**
     * Page limit reported with the latest result, compared against pageNum in onLoadMore.
     */
    int total;


    @Override
    public int initContentView() {
        return R.layout.activity_car_brand_source;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CarBrandSourceViewModel initViewModel() {

        return new CarBrandSourceViewModel(this, new CarBrandSourceViewModel.onLoadCarBrand() {
            @Override
            public void getCarSourceList(List<ResCarSourceListBean.CarSourceBean> list, int total) {
                // A page-1 result comes from the first load or a filter change, so earlier rows
                // are dropped; later pages append.
                if (pageNum==1){
                    SourceDataList.clear();
                }
                SourceDataList.addAll(list);
                binding.xrefreshview.stopLoadMore();
                // Re-arms load-more, since an earlier run may have marked loading complete and a
                // new filter must be able to page again.
                binding.xrefreshview.setLoadComplete(false);
                CarBrandSourceActivity.this.total=total;
                adapter.updateList(SourceDataList);
                for (ResCarSourceListBean.CarSourceBean bean : SourceDataList) {
                    Log.e("xxxx","bean"+bean.toString());

                }
            }

            @Override
            public void getCarModel(List<GetCarXinEntity.DataBean.InfoListBean> list) {
                // A null model list keeps the previous one, which starts empty, so the menus are
                // still built.
                if (list!=null){
                  CarBrandSourceActivity.this.modelList=list;
                }
                initView();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Callers may pack the values in a "bundle" extra or pass them directly; both paths fill
        // the same four fields, and action is 0 when absent either way.
        if (getIntent().getBundleExtra("bundle") != null) {
            landname = this.getIntent().getBundleExtra("bundle").getString("land");
            series = this.getIntent().getBundleExtra("bundle").getString("series");
            brandName = this.getIntent().getBundleExtra("bundle").getString("brand");
            action = this.getIntent().getBundleExtra("bundle").getInt("action");
        } else {
            landname = this.getIntent().getStringExtra("land");
            series = this.getIntent().getStringExtra("series");
            brandName = this.getIntent().getStringExtra("brand");
            action = this.getIntent().getIntExtra("action", 0);
        }
        // Added first so it sits at index 0 ahead of the regions added further down, which the
        // region click handler relies on.
        cityList.add("不限");
        viewModel.getCarModel(series);
        binding.commTitleCarBrand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleCarBrand.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        ((TextView)binding.commTitleCarBrand.findViewById(R.id.tv_center_title)).setText(series);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new CarBrandSourceAdapter(this, SourceDataList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.line_gray));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CarBrandSourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the id of the tapped row, read from the same list
                // the adapter displays.
                Intent intent = new Intent(CarBrandSourceActivity.this, VehicleDetailsActivity.class);
                intent.putExtra("id",SourceDataList.get(position).getId());
                startActivity(intent);
            }
        });

        viewModel.getCarBrandList(pageNum,landname,series,carType,color,saleArea);
        cityList.add("全国");
        cityList.add("东区");
        cityList.add("西区");
        cityList.add("南区");
        cityList.add("北区");
        cityList.add("中区");



        // Pull-down refresh is off; only pull-up and automatic load-more drive paging.
        binding.xrefreshview.setPullRefreshEnable(false);
        binding.xrefreshview.setMoveHeadWhenDisablePullRefresh(false);
        binding.xrefreshview.setPullLoadEnable(true);
        binding.xrefreshview.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        binding.xrefreshview.enableReleaseToLoadMore(true);
        binding.xrefreshview.enableRecyclerViewPullUp(true);
        binding.xrefreshview.enablePullUpWhenLoadCompleted(true);
        binding.xrefreshview.setSilenceLoadMore(true);

        binding.xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                Log.e("xxx","pageNum:"+pageNum+",total:"+total);
                // Example: with total 3, successive loads request pages 2 and 3; on the next
                // trigger pageNum equals total and the footer is marked complete.
                if (pageNum<total){
                    pageNum++;
                    viewModel.getCarBrandList(pageNum,landname,series,carType,color,saleArea);
                }else {
                    binding.xrefreshview.setLoadComplete(true);
                }


            }
        });



    }



    private void initView() {
        // Model menu: groups come from modelList, each holding child model entries.
        ListView brandView = new ListView(this);
        brandAdapter = new ListDropDownAdapter2(this, modelList);
        brandView.setDividerHeight(0);
        brandView.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new ListDropDownAdapter2.OnItemClickListener() {
            @Override
            public void onClick( int childPosition,int groupPosition  ) {
                // Group 0 acts as the reset entry: the tab returns to its header and carType is
                // cleared; otherwise the chosen child's cartype becomes both tab text and filter.
                binding.dropDownMenu.setTabText(groupPosition==0?headers[0]:modelList.get(groupPosition).getValues().get(childPosition).getCartype());
                binding.dropDownMenu.closeMenu();
                if (groupPosition == 0) {
                    carType="";
                } else {
                    carType=modelList.get(groupPosition).getValues().get(childPosition).getCartype();
                }
                // Restarting at page 1 makes the callback clear the old rows before showing the
                // filtered set.
                pageNum=1;
                viewModel.getCarBrandList(pageNum,landname,series,carType,color,saleArea);
            }
        });


        ListView areaView = new ListView(this);
        areaView.setDividerHeight(0);
        areaAdapter = new ListDropDownAdapter(this, cityList);
        areaView.setAdapter(areaAdapter);
        // Order must match headers: the model view first, then the region view.
        popupViews.add(brandView);
        popupViews.add(areaView);

        areaView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaAdapter.setCheckItem(position);
                binding.dropDownMenu.setTabText(position == 0 ? headers[1] : cityList.get(position));
                binding.dropDownMenu.closeMenu();
                // Position 0 clears the region filter; any other position filters by that region's
                // text.
                saleArea=position == 0 ? "" : cityList.get(position);
                pageNum=1;
                viewModel.getCarBrandList(pageNum,landname,series,carType,color,saleArea);
            }
        });

        // Detach the list from its layout parent so the drop-down menu can host it
        ViewGroup parent = (ViewGroup)binding.recyclerView.getParent();
        if (parent != null){
            parent.removeAllViews();
        }

        // The menu takes the tab titles, the popup views in matching order, and the list as its
        // content view.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, binding.recyclerView);

    }




    /**
     * Turns JSON array text into JsonCityBean objects via Gson, one per element; any parse error
     * is caught and the items read so far are returned, so bad input gives an empty or partial
     * list rather than an exception.
     */
    public ArrayList<JsonCityBean> parseData(String result) {
        ArrayList<JsonCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

}
