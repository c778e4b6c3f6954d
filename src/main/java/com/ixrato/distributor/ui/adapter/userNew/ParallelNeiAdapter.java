/*
 * Lists the cars of one import-land group, each row with model name and series, and on a tap opens
 * a screen chosen by code. For kuRong and advance, the car's guidance price, model name, model id,
 * import land and series, plus the brandName, go to the new Activity as Intent extras. For fabuCar
 * the same data goes into a CarSoureXinBean stored on the application class instead. Any other
 * code makes the tap do nothing.
 */
package com.ixrato.distributor.ui.adapter.userNew;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureXinBean;
import com.ixrato.distributor.entity.UserInfoNew.ParallelEntity;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.activity.kucun.OrderXinXiActivity;

import java.util.List;

public class ParallelNeiAdapter extends RecyclerView.Adapter<ParallelNeiAdapter.ViewHolder>{

    Context context;
    List<ParallelEntity.DataBean.CarListBean> carList;
    String code,brandName;

    public ParallelNeiAdapter(Context context, List<ParallelEntity.DataBean.CarListBean> carList, String brandName, String code) {
        this.context = context;
        this.carList = carList;
        this.code = code;
        this.brandName = brandName;
    }


    @Override
    public ParallelNeiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_parallel_nei,parent,false);
        return new ParallelNeiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParallelNeiAdapter.ViewHolder holder, final int position) {

        holder.tvModelName.setText(carList.get(position).getModel_name());
        holder.tvSeries.setText(carList.get(position).getSeries());

        // The handler uses the position captured at bind time, so the list must be rebound after
        // carList changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code must not be null, since equals is called on it. The two Intent branches
                // differ only in the target Activity and carry the same keys.
                if(code.equals("kuRong")){
                    Intent intent = new Intent(context, OrderXinXiActivity.class);
                    intent.putExtra("zhidao_price",carList.get(position).getGuidance_price());
                    intent.putExtra("model_name",carList.get(position).getModel_name());
                    // Concatenating with an empty string makes the id a String extra, so a model
                    // id of 1024 is sent as the text 1024 and must be read back as a String.
                    intent.putExtra("model_id",""+carList.get(position).getModel_id());
                    intent.putExtra("import_land",carList.get(position).getImport_land());
                    intent.putExtra("brandName",brandName);
                    intent.putExtra("series",carList.get(position).getSeries());
                    context.startActivity(intent);

                }else if (code.equals("advance")){
                    Intent intent = new Intent(context, CarConfrimActivity.class);
                    intent.putExtra("zhidao_price",carList.get(position).getGuidance_price());
                    intent.putExtra("model_name",carList.get(position).getModel_name());
                    intent.putExtra("model_id",""+carList.get(position).getModel_id());
                    intent.putExtra("import_land",carList.get(position).getImport_land());
                    intent.putExtra("brandName",brandName);
                    intent.putExtra("series",carList.get(position).getSeries());
                    context.startActivity(intent);
                } else if (code.equals("fabuCar")) {
                    // This branch puts no extras on the Intent. The selection is kept instead in
                    // the static field myApplicationApp.carSoureXin, replacing whatever bean was
                    // there before.
                    Intent intent = new Intent(context, IssueVehicleSourceActivity.class);
                    context.startActivity(intent);
                    CarSoureXinBean bean = new CarSoureXinBean();
                    bean.setZhidao_price(carList.get(position).getGuidance_price());
                    bean.setModel_name(carList.get(position).getModel_name());
                    bean.setModel_id(""+carList.get(position).getModel_id());
                    bean.setImport_land(carList.get(position).getImport_land());
                    bean.setBrand(brandName);
                    bean.setSeries(carList.get(position).getSeries());
                    // The bean is assigned after startActivity returns. That is still in time for
                    // the new Activity's creation, which Android runs later on the main thread
                    // once this click handler finishes.
                    myApplicationApp.carSoureXin = bean;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvModelName;
        private final TextView tvSeries;

        public ViewHolder(View view){
            super(view);

            tvModelName = (TextView) view.findViewById(R.id.tv_modelName);
            tvSeries = (TextView) view.findViewById(R.id.tv_series);
        }
    }
}
