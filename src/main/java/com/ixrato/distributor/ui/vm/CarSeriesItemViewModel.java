/*
 * Holds one series row. The constructor fills in the series name, a price range and a model count
 * from a CarSeriesEntity. onItemClick opens the screen chosen by action, with the series, brand
 * and origin in a Bundle.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrato.distributor.entity.Advance.CarSeriesEntity;
import com.ixrato.distributor.ui.activity.Advance.CarModelListActivity;
import com.ixrato.distributor.ui.activity.car.CarBrandSourceActivity;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;

public class CarSeriesItemViewModel extends BaseViewModel {
    public ObservableField<String> series = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableBoolean showPrice = new ObservableBoolean(true);
    public CarSeriesEntity entity;
    /**
     * Set by CarSeriesViewModel right after construction, and read only when the row is tapped.
     */
    int action=0;
    public void setAction(int action) {
        this.action = action;
    }

    public CarSeriesItemViewModel(Context context, CarSeriesEntity entity) {
        super(context);
        this.entity = entity;
        series.set(entity.getSeries());
        // Both bounds must be non-empty. For example, min 10 and max 20 give 10-20. If either
        // bound is missing, price stays empty and showPrice becomes false.
        if(!TextUtils.isEmpty(entity.getMin_guidance_price())&&!TextUtils.isEmpty(entity.getMax_guidance_price())) {
            price.set(entity.getMin_guidance_price() + "-" + entity.getMax_guidance_price() );
        }else {
            showPrice.set(false);
        }
        // The count is placed inside a fixed sentence, so a count of 5 gives 共5款车型符合条件.
        count.set("共" + entity.getCount() + "款车型符合条件");

    }



    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("series", entity.getSeries());
            // The brand comes from getBrandName.
            bundle.putString("brand", entity.getBrandName());
            bundle.putString("land", entity.getImport_land());
            // Action 2 opens CarBrandSourceActivity. Action 1 and every other value open
            // CarModelListActivity. The action itself always goes into the bundle.
            if (action == 1) {
                bundle.putInt("action",action);
                startActivity(CarModelListActivity.class, bundle);
            } else if(action==2){
                bundle.putInt("action",action);
                startActivity(CarBrandSourceActivity.class, bundle);
            }else {
                bundle.putInt("action",action);
                startActivity(CarModelListActivity.class, bundle);
            }
        }
    });
}
