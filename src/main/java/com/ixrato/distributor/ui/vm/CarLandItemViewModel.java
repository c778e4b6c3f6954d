/*
 * Row view model for one car origin. It shows the origin and its group, using a placeholder when
 * either is empty, and on click opens CarSeriesListActivity for that origin.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrato.distributor.entity.Advance.CarLandEntity;
import com.ixrato.distributor.ui.activity.Advance.CarSeriesListActivity;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;

public class CarLandItemViewModel extends BaseViewModel {


    public ObservableField<String> carLandGroup = new ObservableField<>("");
    public ObservableField<String> carLand = new ObservableField<>("");


    /**
     * A click does nothing when the origin is empty; otherwise the origin is passed under the key
     * "land". The click reads entity, which only the two-argument constructor sets.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty(entity.getImport_land())) {
                Bundle bundle = new Bundle();
                bundle.putString("land", entity.getImport_land());
                startActivity(CarSeriesListActivity.class, bundle);
            }
        }
    });

    CarLandEntity entity;

    public CarLandItemViewModel() {
    }

    public CarLandItemViewModel(Context context, CarLandEntity result) {
        super(context);
        this.entity = result;
        // Null and empty values both fall back to the placeholder, so the bound fields are never
        // empty strings.
        carLand.set(TextUtils.isEmpty(result.getImport_land()) ? "暂无数据" : result.getImport_land());
        carLandGroup.set(TextUtils.isEmpty(result.getGroup()) ? "暂无数据" : result.getGroup());
    }
}
