/*
 * Lists the vehicles of a waybill. Each row shows brand, model, a storage-status label, VIN, body
 * color and warehouse. Each row also has a button that opens YanChePhotoActivity for that
 * vehicle's id. The row count follows the size of the list given to the constructor.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.YunDanNoBean;
import com.ixrato.distributor.ui.activity.YanChePhotoActivity;

import java.util.List;

public class YunDanNoAdapter extends RecyclerView.Adapter<YunDanNoAdapter.ViewHolder> {

    Context context;
    List<YunDanNoBean.DataBean.AutolistBean> autolist;

    public YunDanNoAdapter(Context context, List<YunDanNoBean.DataBean.AutolistBean> autolist) {
        this.context = context;
        this.autolist = autolist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the item root's layout_ attributes from XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_yundan_no_recycler, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.car_name.setText(autolist.get(position).getBrand());
        holder.car_code.setText(autolist.get(position).getModel_name());

        // Maps the numeric storage status to a label: 1 awaiting inbound, 2 stored, 3 awaiting
        // outbound, 4 shipped out, 5 held temporarily in the warehouse.
        if (autolist.get(position).getStorage_status() == 1) {

            holder.car_zhuangtai.setText("待入库");
        } else if (autolist.get(position).getStorage_status() == 2) {

            holder.car_zhuangtai.setText("已入库");
        } else if (autolist.get(position).getStorage_status() == 3) {

            holder.car_zhuangtai.setText("待出库");
        } else if (autolist.get(position).getStorage_status() == 4) {

            holder.car_zhuangtai.setText("已出库");
        } else if (autolist.get(position).getStorage_status() == 5) {

            holder.car_zhuangtai.setText("暂存仓库");
        }
        holder.chejia_code.setText(autolist.get(position).getVIN());
        holder.car_color.setText(autolist.get(position).getBody_color());
        holder.stop_cangku.setText(autolist.get(position).getWarehouse_name());

        holder.but_photo_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, YanChePhotoActivity.class);
                // Sent under the key "autoid" as text, since the empty-string concatenation turns
                // the id into a String, so the receiving activity must read it as a string extra.
                intent.putExtra("autoid", "" + autolist.get(position).getAutoid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list held by reference.
        return autolist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView car_name;
        private final TextView car_code;
        private final TextView car_zhuangtai;
        private final TextView chejia_code;
        private final TextView car_color;
        private final TextView stop_cangku;
        private final Button but_photo_car;

        public ViewHolder(View view) {
            super(view);

            car_name = (TextView) view.findViewById(R.id.car_name);
            car_code = (TextView) view.findViewById(R.id.car_code);
            car_zhuangtai = (TextView) view.findViewById(R.id.car_zhuangtai);
            chejia_code = (TextView) view.findViewById(R.id.chejia_code);
            car_color = (TextView) view.findViewById(R.id.car_color);
            stop_cangku = (TextView) view.findViewById(R.id.stop_cangku);
            but_photo_car = (Button) view.findViewById(R.id.but_photo_car);
        }
    }

}
