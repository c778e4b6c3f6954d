/*
 * Lists vehicle search results, one row per InfoListBean. Each row shows the import origin,
 * series, model name, brand and guidance price. Tapping anywhere on a row passes its position to
 * the listener registered through setOnItemClickListener. The adapter keeps a reference to the
 * caller's list and never changes it. While no listener is set, taps are ignored.
 */
package com.ixrato.distributor.ui.adapter.kucun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CheYuanSouSuoBean;

import java.util.List;

public class CarSouSuoAdapter extends RecyclerView.Adapter<CarSouSuoAdapter.ViewHolder> {

    Context context;

    List<CheYuanSouSuoBean.DataBean.InfoListBean> entities;

    /**
     * The entities list is kept by reference, so the caller must call a notify method after
     * changing it for rows to refresh.
     */
    public CarSouSuoAdapter(Context context, List<CheYuanSouSuoBean.DataBean.InfoListBean> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public CarSouSuoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sousuo_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Five text fields are filled straight from the bean with no null or empty checks.
        // Whatever each getter returns is passed to setText unchanged.
        holder.tvCarGui.setText(entities.get(position).getImportLand());
        holder.tvCarXi.setText(entities.get(position).getSeries());
        holder.tvCatXin.setText(entities.get(position).getModelName());
        holder.tvpingpai.setText(entities.get(position).getBrand());
        holder.tvPrice.setText(entities.get(position).getGuidancePrice());
        // The whole row view is clickable, and the listener is looked up at click time, so one
        // registered after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCarGui;
        private final TextView tvCarXi;
        private final TextView tvCatXin;
        private final TextView tvPrice;
        private final TextView tvpingpai;

        /**
         * Each child view is found once when the holder is created and reused for every row bound
         * to it.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tvpingpai = (TextView) itemView.findViewById(R.id.tv_pingpai);
            tvCarGui = (TextView) itemView.findViewById(R.id.tv_cargui);
            tvCarXi = (TextView) itemView.findViewById(R.id.tv_carxi);
            tvCatXin = (TextView) itemView.findViewById(R.id.tv_carxin);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

    /**
     * Callers map the reported position back into their own list to find the chosen result.
     */
    public interface OnItemClickListener {
        public void onClick(int position);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
