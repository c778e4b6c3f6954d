/*
 * Shows the vehicles in a stock order, one row per AutolistBean. Each row shows the model, brand,
 * a storage status label, VIN, body colour, warehouse and the address of its paperwork. Each row
 * has a button that opens YanChePhotoActivity for that vehicle's autoid. The constructor also
 * stores an order id string alongside the vehicle list. Fields are written only when their value
 * is present. A recycled row whose new vehicle lacks a value therefore keeps whatever text the
 * view held before.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.KuCunCarXinXiBean;
import com.ixrato.distributor.ui.activity.YanChePhotoActivity;

import java.util.List;

public class KuCunCarXinXiAdapter extends RecyclerView.Adapter<KuCunCarXinXiAdapter.ViewHolder> {
    Context context;


    List<KuCunCarXinXiBean.DataBean.AutolistBean> autolist;
   String orderid;
    /**
     * The vehicle list is kept by reference, not copied.
     */
    public KuCunCarXinXiAdapter(Context context, List<KuCunCarXinXiBean.DataBean.AutolistBean> autolist,String orderid) {
        this.context = context;
        this.autolist = autolist;
        this.orderid=orderid;

    }

    @Override
    public KuCunCarXinXiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_car, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Model name and brand are written only when TextUtils.isEmpty reports text, so both null
        // and "" leave the view unchanged.
        if (!TextUtils.isEmpty(autolist.get(position).getModel_name())) {
            holder.carName.setText(autolist.get(position).getModel_name());
        }
        if (!TextUtils.isEmpty(autolist.get(position).getBrand())) {
            holder.carNamePai.setText(autolist.get(position).getBrand());
        }
        // Status codes map to labels: 1 is awaiting inbound, 2 is in stock, 3 is awaiting outbound
        // and 4 is temporarily stored. Any other code leaves the label as it was.
        if (autolist.get(position).getStorage_status() == 1) {
            holder.biaojiCar.setText("待入库");
        } else if (autolist.get(position).getStorage_status() == 2) {
            holder.biaojiCar.setText("已入库");
        } else if (autolist.get(position).getStorage_status() == 3) {
            holder.biaojiCar.setText("待出库");
        } else if (autolist.get(position).getStorage_status() == 4) {
            holder.biaojiCar.setText("暂存仓库");
        }


        // These four fields are checked only for null, so an empty string is still written and
        // clears the view.
        if (autolist.get(position).getVIN() != null) {
            holder.carCodeCar.setText(autolist.get(position).getVIN());
        }
        if (autolist.get(position).getBody_color() != null) {
            holder.carcolorCar.setText(autolist.get(position).getBody_color());
        }
        if (autolist.get(position).getWarehouse_name() != null) {
            holder.changkuCar.setText(autolist.get(position).getWarehouse_name());
        }
        if (autolist.get(position).getProcedures_add() != null) {
            holder.procedure_address.setText(autolist.get(position).getProcedures_add());
        }
        // This button does not use a callback; it builds the Intent here and starts the activity
        // from the adapter's context.
        holder.yancheBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, YanChePhotoActivity.class);
                // The autoid is passed as a String extra under the key "autoid", made by
                // concatenation so a numeric id arrives as text.
                intent.putExtra("autoid",""+autolist.get(position).getAutoid());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return autolist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView carNamePai;
        private final TextView carName;
        private final TextView biaojiCar;
        private final TextView carCodeCar;
        private final TextView carcolorCar;
        private final TextView changkuCar;
        private final TextView procedure_address;
        private final Button yancheBut;

        /**
         * All eight views, including the photo button, are looked up once per holder and reused
         * for every row bound to it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            carNamePai = (TextView) itemView.findViewById(R.id.car_name_pai);
            carName = (TextView) itemView.findViewById(R.id.car_name);
            biaojiCar = (TextView) itemView.findViewById(R.id.biaoji_car);
            carCodeCar = (TextView) itemView.findViewById(R.id.carCode_car);
            carcolorCar = (TextView) itemView.findViewById(R.id.carcolor_car);
            changkuCar = (TextView) itemView.findViewById(R.id.changku_car);
            procedure_address = (TextView) itemView.findViewById(R.id.procedure_address);
            yancheBut = (Button) itemView.findViewById(R.id.yanche_but);


        }
    }
}
