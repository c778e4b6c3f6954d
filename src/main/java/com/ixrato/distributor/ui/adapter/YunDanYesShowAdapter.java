/*
 * Shows the vehicles of one logistics entry, one row per LogisticsAutolistBean, with text fields
 * and a storage status message chosen from a numeric code. Each row's button opens
 * YanChePhotoActivity and passes that row's autoid as a string extra. YunDanYesAdapter creates an
 * instance for each nested list when a row is bound.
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
import com.ixrato.distributor.entity.YunDanYesBean;
import com.ixrato.distributor.ui.activity.YanChePhotoActivity;

import java.util.List;

public class YunDanYesShowAdapter extends RecyclerView.Adapter<YunDanYesShowAdapter.ViewHolder> {

    Context context;
    List<YunDanYesBean.DataBean.LogisticsListBean.LogisticsAutolistBean> logisticsAutolist;

    public YunDanYesShowAdapter(Context context, List<YunDanYesBean.DataBean.LogisticsListBean.LogisticsAutolistBean> logisticsAutolist) {
        this.context = context;
        this.logisticsAutolist = logisticsAutolist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yundan_no_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.car_name.setText(logisticsAutolist.get(position).getBrand());

        holder.car_code.setText(logisticsAutolist.get(position).getModel_name());

        // Codes 1 to 5 each map to a message. Any other code leaves the text unchanged, which for
        // a reused holder is the message it last showed.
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

        // Concatenating with an empty string always passes a String to setText, and a null value
        // would appear as the text "null".
        holder.chejia_code.setText(logisticsAutolist.get(position).getVIN() + "");

        holder.car_color.setText(logisticsAutolist.get(position).getBody_color());

        holder.stop_cangku.setText(logisticsAutolist.get(position).getWarehouse_name());

        // The listener keeps the position from bind time, and getAutoid is read from the list only
        // when the button is tapped.
        holder.but_photo_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the context given to the constructor. With a context
                // that is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK, and that flag
                // is not set here.
                Intent intent = new Intent(context, YanChePhotoActivity.class);
                // autoid is sent as a string under the key "autoid", the same key and form that
                // ZhanQiWieAdapter uses to start this activity.
                intent.putExtra("autoid", logisticsAutolist.get(position).getAutoid() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return logisticsAutolist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView car_name;
        private final TextView car_code;
        private final TextView car_zhuangtai;
        private final TextView chejia_code;
        private final TextView car_color;
        private final TextView stop_cangku;
        private final Button but_photo_car;

        public ViewHolder(View itemView) {
            super(itemView);

            car_name = (TextView) itemView.findViewById(R.id.car_name);

            car_code = (TextView) itemView.findViewById(R.id.car_code);

            car_zhuangtai = (TextView) itemView.findViewById(R.id.car_zhuangtai);

            chejia_code = (TextView) itemView.findViewById(R.id.chejia_code);

            car_color = (TextView) itemView.findViewById(R.id.car_color);

            stop_cangku = (TextView) itemView.findViewById(R.id.stop_cangku);

            but_photo_car = (Button) itemView.findViewById(R.id.but_photo_car);

        }
    }
}
