/*
 * Row view model for one car model. It shows the model name and its guide price, with a
 * placeholder when the price is empty. On click it sends the model's details to one of two
 * screens, chosen by action. action and importLand are set through setters after construction and
 * are read only when the row is clicked.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrato.distributor.entity.Advance.CarModelEntity;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.car.IssueCarSourceActivity;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;

public class CarModelItemViewModel extends BaseViewModel {


    /**
     * When the entity has no price, this holds the placeholder text, and the click forwards that
     * text as "zhidao_price".
     */
    public ObservableField<String> guidance_price = new ObservableField<>("");
    public ObservableField<String> model_name = new ObservableField<>("");


    CarModelEntity entity;

    public BindingCommand onItemclick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // An action of 1 opens IssueCarSourceActivity. Any other value, including the default
            // 0, opens CarConfrimActivity. Both bundles carry the same six keys.
            if (action==1){
                Bundle bundle = new Bundle();
                bundle.putString("zhidao_price", guidance_price.get());
                bundle.putString("model_name", model_name.get());
                bundle.putString("model_id", entity.getModel_id());
                bundle.putString("brand", entity.getBrand());
                bundle.putString("series", entity.getSeries());
                // importLand stays null unless setImportLand was called before the click, and a
                // null value is placed in the bundle as is.
                bundle.putString("import_land", importLand);
                startActivity(IssueCarSourceActivity.class, bundle);
            }  else {
                Bundle bundle = new Bundle();
                bundle.putString("zhidao_price", guidance_price.get());
                bundle.putString("model_name", model_name.get());
                bundle.putString("model_id", entity.getModel_id());
                bundle.putString("brand", entity.getBrand());
                bundle.putString("series", entity.getSeries());
                bundle.putString("import_land", importLand);
                startActivity(CarConfrimActivity.class, bundle);
            }
        }
    });

    public CarModelItemViewModel(Context context,  CarModelEntity entity) {
        super(context);
        this.entity = entity;

        // A null or empty guide price shows the placeholder; any other value is shown unchanged.
        if (TextUtils.isEmpty(entity.getGuidance_price())) {
            guidance_price.set("暂无指导价");
        } else {
            guidance_price.set(entity.getGuidance_price());

        }

        model_name.set(entity.getModel_name());
    }


    String importLand;
    /**
     * Defaults to 0, which sends clicks to CarConfrimActivity until setAction(1) is called.
     */
    int action=0;



    public void setAction(int action) {
        this.action = action;
    }



    public void setImportLand(String importLand) {
        this.importLand = importLand;
    }


}
