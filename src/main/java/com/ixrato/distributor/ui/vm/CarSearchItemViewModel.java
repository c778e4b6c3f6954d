/*
 * Holds one search result row. The constructor copies the entity's price, model, origin, series
 * and brand into observable fields for the layout. onItemclick picks where a tap goes by reading
 * the static CarSearchActivity.action. Action 1 stores the chosen model in
 * myApplicationApp.carSoureXin and opens IssueVehicleSourceActivity. Action 2 opens
 * CarBrandSourceActivity for the series. Any other value opens CarConfrimActivity with the model
 * details in a Bundle.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.Advance.SearchCarEntity;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureXinBean;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.Advance.CarSearchActivity;
import com.ixrato.distributor.ui.activity.car.CarBrandSourceActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;

/**
 * 车型搜索
 */
public class CarSearchItemViewModel extends BaseViewModel {
    public ObservableField<String> guidance_price = new ObservableField<>("");//指导价
    public ObservableField<String> model_name = new ObservableField<>("");//车型
    public ObservableField<String> series = new ObservableField<>("");//车系
    public ObservableField<String> import_land = new ObservableField<>("");//进口、国产、平行进口
    public ObservableField<String> brand = new ObservableField<>("");//品牌
    /**
     * Kept for model_id, series and brand, which the click handler reads from the entity instead
     * of from the observable fields.
     */
    SearchCarEntity entity;

    public CarSearchItemViewModel(Context context, SearchCarEntity entity) {
        super(context);

        this.entity = entity;
        // A null or empty price shows 暂无指导价. The click handler later passes on that placeholder as
        // zhidao_price, not an empty string.
        if(TextUtils.isEmpty(entity.getGuidance_price())){
            guidance_price.set("暂无指导价");

        }else {
            guidance_price.set(entity.getGuidance_price());
        }
        model_name.set(entity.getModel_name());
        import_land.set(entity.getImport_land());
        series.set(entity.getSeries());
        brand.set(entity.getBrand());
    }

    public BindingCommand onItemclick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The mode comes from a static on CarSearchActivity, so every row follows whatever
            // value was last set there.
            if (CarSearchActivity.action==1) {

                Intent intent = new Intent(context, IssueVehicleSourceActivity.class);
                context.startActivity(intent);

                CarSoureXinBean mean=new CarSoureXinBean();
                mean.setZhidao_price(guidance_price.get());
                mean.setModel_name(model_name.get());
                mean.setModel_id(entity.getModel_id());
                mean.setImport_land(import_land.get());
                mean.setBrand(entity.getBrand());
                mean.setSeries(entity.getSeries());
                myApplicationApp.carSoureXin=mean;

            }else if (CarSearchActivity.action==2){
                // Any origin containing 平行进口 is sent as land 平行进口. Every other value, such as 国产
                // or 进口, is sent as 中规.
                if(import_land.get().contains("平行进口")){
                    Intent intent=new Intent(context,CarBrandSourceActivity.class);
                    intent.putExtra("land","平行进口");
                    intent.putExtra("series",entity.getSeries());
                    intent.putExtra("brand",entity.getBrand());
                    context.startActivity(intent);
                }else {
                    Intent intent=new Intent(context,CarBrandSourceActivity.class);
                    intent.putExtra("land","中规");
                    intent.putExtra("series",entity.getSeries());
                    intent.putExtra("brand",entity.getBrand());
                    context.startActivity(intent);
                }

            } else {
                // These keys carry the same values that the action 1 branch puts on
                // CarSoureXinBean, with the price under zhidao_price.
                Bundle bundle = new Bundle();
                bundle.putString("zhidao_price", guidance_price.get());
                bundle.putString("model_name", model_name.get());
                bundle.putString("model_id", entity.getModel_id());
                bundle.putString("import_land", import_land.get());
                bundle.putString("brand", entity.getBrand());
                bundle.putString("series", entity.getSeries());
               startActivity(CarConfrimActivity.class, bundle);
            }
        }
    });

}
