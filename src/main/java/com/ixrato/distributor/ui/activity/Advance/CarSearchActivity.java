/*
 * Searches car models by the typed text, loading the results page by page into
 * CarSearchViewModel's observableList. A search button click, a pull-to-refresh or a load-more all
 * call getCarModelByPrice1 with the current input, page and action. Refresh and search reset page
 * to 1 and clear the list first, while load-more increments page and keeps what is already listed.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityCarsearchBinding;
import com.ixrato.distributor.ui.vm.CarSearchViewModel;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import myandroid.liuhe.com.library.base.BaseActivity;

public class CarSearchActivity extends BaseActivity<ActivityCarsearchBinding, CarSearchViewModel> {
    /**
     * Static, so it is shared by every instance and overwritten by each onCreate.
     */
    public static int action = 0;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a "bundle" extra, a missing "action" key gives 0. Without one, a plain "action"
        // extra is read, and 1 is the default.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            action = bundle.getInt("action");
        } else {
            action = getIntent().getIntExtra("action", 1);
        }
        binding.recyCarList.addItemDecoration(new MySpacesItemDecoration(20));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                viewModel.observableList.clear();
                viewModel.getCarModelByPrice1(binding.edtInputSearchCon.getText().toString(), page, action);
                // The refresh indicator is closed after 2000 ms, however long the request takes.
                refreshLayout.finishRefresh(2000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page goes up before the request, so the first load-more after a reset asks for
                // page 2.
                page++;
                viewModel.getCarModelByPrice1(binding.edtInputSearchCon.getText().toString(), page, action);
                refreshLayout.finishLoadMore(2000);
            }
        });

        binding.commTitleCarPriceSearch.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        binding.commTitleCarPriceSearch.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        TextView textView = binding.commTitleCarPriceSearch.findViewById(R.id.tv_center_title);
        textView.setText("搜索");

        binding.butSouso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input is ignored here, but the request gets the
                // untrimmed text. Refresh and load-more skip this check.
                if (!TextUtils.isEmpty(binding.edtInputSearchCon.getText().toString().trim())) {
                    page = 1;
                    viewModel.observableList.clear();
                    viewModel.getCarModelByPrice1(binding.edtInputSearchCon.getText().toString(), page, action);
                }
            }
        });
    }

    @Override
    public CarSearchViewModel initViewModel() {
        return new CarSearchViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_carsearch;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
