/*
 * Binds the vehicles of one logistics record into rows of item_yundan_no_recycler, the same row
 * layout and fields as the pending-waybill vehicle list: brand, model, storage-status label, VIN,
 * body color and warehouse name. A button in each row opens KuCunYanCarActivity for that vehicle.
 * Its list is the nested getLogisticsAutolist of a LogisticsListBean, passed in through the
 * constructor and only read here.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.YunDanYesBean;
import com.ixrato.distributor.ui.activity.kucun.KuCunYanCarActivity;

import java.util.List;

public class KuCunYunDanYesShowAdapter extends RecyclerView.Adapter<KuCunYunDanYesShowAdapter.ViewHolder> {

    Context context;
    List<YunDanYesBean.DataBean.LogisticsListBean.LogisticsAutolistBean> logisticsAutolist;

    public KuCunYunDanYesShowAdapter(Context context, List<YunDanYesBean.DataBean.LogisticsListBean.LogisticsAutolistBean> logisticsAutolist) {
        this.context = context;
        this.logisticsAutolist = logisticsAutolist;
    }

    @Override
    public KuCunYunDanYesShowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null parent returns the row without parent-derived layout params,
        // and RecyclerView supplies params when it attaches it.
        return new ViewHolder(View.inflate(context, R.layout.item_yundan_no_recycler, null));
    }

    @Override
    public void onBindViewHolder(KuCunYunDanYesShowAdapter.ViewHolder holder, final int position) {
        holder.car_name.setText(logisticsAutolist.get(position).getBrand());
        holder.car_code.setText(logisticsAutolist.get(position).getModel_name());
        // Codes 1 to 5 pick fixed labels (awaiting storage, stored, awaiting dispatch, dispatched,
        // held in warehouse). Any other code leaves the label as it was, which on a reused holder
        // is the previous row's text.
        if (logisticsAutolist.get(position).getStorage_status() == 1) {
            holder.car_zhuangtai.setText("待入库");
        } else if (logisticsAutolist.get(position).getStorage_status() == 2) {
            holder.car_zhuangtai.setText("已入库");
        } else if (logisticsAutolist.get(position).getStorage_status() == 3) {
            holder.car_zhuangtai.setText("待出库");
        } else if (logisticsAutolist.get(position).getStorage_status() == 4) {
            holder.car_zhuangtai.setText("已出库");
        } else if (logisticsAutolist.get(position).getStorage_status() == 5) {
            holder.car_zhuangtai.setText("暂存仓库");
        }
        // Appending an empty string turns the VIN into a String whatever its declared type, so a
        // null VIN shows as the text "null".
        holder.chejia_code.setText(logisticsAutolist.get(position).getVIN() + "");
        holder.car_color.setText(logisticsAutolist.get(position).getBody_color());
        holder.stop_cangku.setText(logisticsAutolist.get(position).getWarehouse_name());

        holder.but_photo_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the record at the position captured at bind time. Autoid is sent
                // as a String extra, so 7 arrives as "7".
                Intent intent = new Intent(context, KuCunYanCarActivity.class);
                intent.putExtra("autoid", logisticsAutolist.get(position).getAutoid() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of this record's vehicle list, so an empty list shows no rows.
        return logisticsAutolist.size();
    }

    /**
     * The holder keeps the row's child views so each bind only sets text and the click listener.
     */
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
