/*
 * Shows a list of vehicles as RecyclerView rows, filling each row from one AutolistBean and
 * opening YanChePhotoActivity for that vehicle when its button is tapped. The adapter keeps the
 * caller's list by reference and reads the row count from its size, so whoever changes that list
 * must call the usual RecyclerView notify methods afterwards.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarVehicleBean;
import com.ixrato.distributor.ui.activity.YanChePhotoActivity;

import java.util.List;

public class CarVehicleAdapter extends RecyclerView.Adapter<CarVehicleAdapter.ViewHolder> {
    /**
     * These fields are set only by the constructor, and autolist is assigned directly, so the
     * adapter reads the caller's own list object.
     */
    Context context;
    List<CarVehicleBean.AutolistBean> autolist;
    String orderid;

    public CarVehicleAdapter(Context context, List<CarVehicleBean.AutolistBean> autolist, String orderid){
        this.context=context;
        this.autolist=autolist;
        this.orderid=orderid;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Runs once per new holder; the holder looks up every row view here so that binding only
        // has to set values.
        View root = LayoutInflater.from(context).inflate(R.layout.item_recycler_car, null);
        return new ViewHolder(root);
    }

    /**
     * Fills a possibly recycled row from the entry at position. Model name and brand are skipped
     * when TextUtils.isEmpty is true, covering null and empty strings, while VIN, colour,
     * warehouse and procedures address are skipped only when null, so an empty string is still
     * written to those views.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        if(!TextUtils.isEmpty(autolist.get(position).getModel_name())) {
            viewHolder.carName.setText(autolist.get(position).getModel_name());
        }
        if(!TextUtils.isEmpty(autolist.get(position).getBrand())) {
            viewHolder.carNamePai.setText(autolist.get(position).getBrand());
        }


        // storage_status is mapped to a fixed label for codes 1 through 5; for example 3 selects
        // the third label in the chain, and any code outside 1 to 5 sets no text.
        if(autolist.get(position).getStorage_status()==1){
            viewHolder.biaojiCar.setText("待入库");
        }else if(autolist.get(position).getStorage_status()==2){
            viewHolder.biaojiCar.setText("已入库");
        }else if(autolist.get(position).getStorage_status()==3){
            viewHolder.biaojiCar.setText("待出库");
        }else if(autolist.get(position).getStorage_status()==4){
            viewHolder.biaojiCar.setText("已出库");
        }else if(autolist.get(position).getStorage_status()==5){
            viewHolder.biaojiCar.setText("暂存仓库");
        }

        if(autolist.get(position).getVIN()!=null){
            viewHolder.carCodeCar.setText(autolist.get(position).getVIN());
        }
        if(autolist.get(position).getBody_color()!=null){
            viewHolder.carcolorCar.setText(autolist.get(position).getBody_color());
        }
        if(autolist.get(position).getWarehouse_name()!=null){
            viewHolder.changkuCar.setText(autolist.get(position).getWarehouse_name());
        }
        if(autolist.get(position).getProcedures_add()!=null){
            viewHolder.procedure_address.setText(autolist.get(position).getProcedures_add());
        }

        // The listener reads autolist at the captured position when tapped rather than when bound,
        // and turns the vehicle's autoid into a String through concatenation so it travels as a
        // String extra named autoid.
        viewHolder.yancheBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,YanChePhotoActivity.class);
                intent.putExtra("autoid",""+autolist.get(position).getAutoid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return autolist.size();
    }

    /**
     * Caches the seven text views and the inspection button of one row, found by id once per
     * inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView carNamePai;
        private final TextView carName;
        private final TextView biaojiCar;
        private final TextView carCodeCar;
        private final TextView carcolorCar;
        private final TextView changkuCar;
        private final Button yancheBut;
        private final TextView procedure_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            carNamePai= (TextView) itemView.findViewById(R.id.car_name_pai);
            carName= (TextView) itemView.findViewById(R.id.car_name);

            biaojiCar= (TextView) itemView.findViewById(R.id.biaoji_car);
            carCodeCar= (TextView) itemView.findViewById(R.id.carCode_car);
            carcolorCar= (TextView) itemView.findViewById(R.id.carcolor_car);
            changkuCar= (TextView) itemView.findViewById(R.id.changku_car);
            yancheBut= (Button) itemView.findViewById(R.id.yanche_but);
            procedure_address= (TextView) itemView.findViewById(R.id.procedure_address);
        }
    }
}
