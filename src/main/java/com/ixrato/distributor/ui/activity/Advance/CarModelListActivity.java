/*
 * Lists the car models for a brand, land and series passed in the "bundle" intent extra. It sets
 * the title bar and a divider, then asks CarModelViewModel to load the models and gives it the
 * action value.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityCarmodelListBinding;
import com.ixrato.distributor.ui.vm.CarModelViewModel;

import myandroid.liuhe.com.library.base.BaseActivity;

public class CarModelListActivity extends BaseActivity<ActivityCarmodelListBinding, CarModelViewModel> {

    String brandName = "";
    String landname = "";
    String series = "";
    int action = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.commTitleCarmodel.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleCarmodel.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        TextView textView = binding.commTitleCarmodel.findViewById(R.id.tv_center_title);
        textView.setText(R.string.str_car_model);
        binding.recyCarModel.addItemDecoration(new AdvanceListActivity.DividerItemDecoration(this));
        // Passes the brandName, landname and series fields, which are only ever filled in initData
        // below. Any that are not set are still "" here.
        viewModel.getCarModel(brandName, landname, series);
        viewModel.setAction(action);
    }

    @Override
    public CarModelViewModel initViewModel() {
        return new CarModelViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The "bundle" extra is looked up again on each line below. A key missing from it yields
        // null for the strings and 0 for action.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            landname = getIntent().getBundleExtra("bundle").getString("land");
            series = getIntent().getBundleExtra("bundle").getString("series");
            brandName = getIntent().getBundleExtra("bundle").getString("brand");
            action = getIntent().getBundleExtra("bundle").getInt("action");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_carmodel_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
