/*
 * Shows a paged list of car sources for one status, loaded through MyCarBrandSourceViewModel.
 * onCreate reads status and action from the arguments. The view model callback in initViewModel
 * merges each page into SourceDataList and refreshes the adapter. onViewCreated sets up the list,
 * asks for page 1 and wires XRefreshView so that scrolling up requests later pages until pageNum
 * reaches total. screeningData and refreshData restart from page 1, and tapping a row opens
 * EndIssueCarSourceActivity.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.FragmentMyCarBrandSourceBinding;
import com.ixrato.distributor.entity.Advance.CarModelEntity;
import com.ixrato.distributor.ui.activity.carSource.EndIssueCarSourceActivity;
import com.ixrato.distributor.ui.adapter.CarBrandSourceAdapter;
import com.ixrato.distributor.ui.vm.MyCarBrandSourceViewModel;
import com.ixrato.distributor.widget.sortRecycleView.PinyinComparator;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseFragment;
import myandroid.liuhe.com.library.http.requestBean.Detail;
import myandroid.liuhe.com.library.http.responseBean.ResCarSourceListBean;

public class MyCarBrandSourceFragment extends BaseFragment<FragmentMyCarBrandSourceBinding, MyCarBrandSourceViewModel> {
    Context context;
    @Override
    public int initContentView() {
        return R.layout.fragment_my_car_brand_source;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 3;
    }

    @Override
    public MyCarBrandSourceViewModel initViewModel() {
        return new MyCarBrandSourceViewModel(context, new MyCarBrandSourceViewModel.onLoadCarBrand() {

            @Override
            public void getCarBrandList(List<String> list) {

            }

            @Override
            public void getCarSourceList(List<ResCarSourceListBean.CarSourceBean> list, int total) {
                // Page 1 replaces the rows and later pages append. A refresh or filter resets
                // pageNum to 1, so the old rows are dropped when its result arrives. total is kept
                // for onLoadMore, which compares it with pageNum.
                if (pageNum == 1) {
                    SourceDataList.clear();
                }
                SourceDataList.addAll(list);
                // A page has just arrived, so the spinner stops and loading is marked as not
                // complete, allowing further pulls.
                binding.xrefreshview.stopLoadMore();
                binding.xrefreshview.setLoadComplete(false);
                MyCarBrandSourceFragment.this.total = total;
                adapter.updateList(SourceDataList);
                for (ResCarSourceListBean.CarSourceBean bean : SourceDataList) {
                    Log.e("xxxx", "bean" + bean.toString());
                }
            }

            @Override
            public void getCarColorList(List<String> list) {

            }

            @Override
            public void getCarModel(List<CarModelEntity> list) {

            }
        });
    }


    /**
     * Argument key for the status string passed to every view model load and to the detail screen.
     */
    private static final String ARG_PARAM1 = "param1";
    private int action;
    private String status;

    LinearLayoutManager manager;
    private CarBrandSourceAdapter adapter;
    private List<ResCarSourceListBean.CarSourceBean> SourceDataList = new ArrayList<>();
    private PinyinComparator pinyinComparator;

    String brandName = "";
    String landname = "";
    String series = "";
    String carType = "";
    String color = "";
    String saleArea = "";

    public MyCarBrandSourceFragment() {

    }

    public static MyCarBrandSourceFragment newInstance(String param1, int action) {
        MyCarBrandSourceFragment fragment = new MyCarBrandSourceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // status and action come from newInstance. Without arguments both stay null and 0.
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            action = getArguments().getInt("action");
        }
        context = getActivity();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new CarBrandSourceAdapter(context, SourceDataList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.line_gray));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // Opens the detail screen for the tapped row, passing its id with the same status and
        // action.
        adapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent(context, EndIssueCarSourceActivity.class);
            intent.putExtra("id", SourceDataList.get(position).getId());
            intent.putExtra("status", status);
            intent.putExtra("action", action);
            startActivity(intent);


        });
        //初次获取列表
        viewModel.getCarBrandList(pageNum, status);
        //设置xrefreshview
        binding.xrefreshview.setPullRefreshEnable(false);//下拉头禁止
        // Pull-down refresh is off. Only pull-up loading is on, automatic and silent, with a
        // footer view supplied to the adapter.
        binding.xrefreshview.setMoveHeadWhenDisablePullRefresh(false);//下拉头是否跟着手指动
        binding.xrefreshview.setPullLoadEnable(true);//上拉尾可用
        binding.xrefreshview.setAutoLoadMore(true);//自动刷新更多
        XRefreshViewFooter xRefreshViewFooter = new XRefreshViewFooter(context);
        adapter.setCustomLoadMoreView(xRefreshViewFooter);
        binding.xrefreshview.enableReleaseToLoadMore(true);
        binding.xrefreshview.enableRecyclerViewPullUp(true);
        binding.xrefreshview.enablePullUpWhenLoadCompleted(true);
        binding.xrefreshview.setSilenceLoadMore(true);
        binding.xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                Log.e("xxx", "pageNum:" + pageNum + ",total:" + total);
                // Requests the next page while pageNum is below total. For example, with total 3,
                // pages 2 and 3 load, and the next pull marks loading complete.
                if (pageNum < total) {
                    pageNum += 1;
                    viewModel.getCarBrandList(pageNum, status);

                } else {
                    binding.xrefreshview.setLoadComplete(true);
                }
            }
        });
    }

    /**
     * pageNum is the last page requested and starts at 1. total is the value from the latest
     * callback and stays 0 until the first page arrives.
     */
    int total;
    int pageNum = 1;

    /**
     * 筛选数据请求
     *
     * @param mSelectItems 选中的筛选项
     */
    public void screeningData(List<Detail> mSelectItems) {
        // Restarts from page 1 with the chosen filter items, so the callback replaces the rows
        // instead of appending.
        pageNum = 1;
        viewModel.getCarBrandList(pageNum, status, mSelectItems);
    }

    public void refreshData() {
        // Reloads from page 1 without filters, so the callback clears the current rows.
        pageNum = 1;
        viewModel.getCarBrandList(pageNum, status);

    }
}
