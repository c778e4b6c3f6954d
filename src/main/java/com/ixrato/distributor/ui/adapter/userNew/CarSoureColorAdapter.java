/*
 * Edits a list of color entries. Each row shows a name and a combined color text. Tapping a row
 * reports its position to one listener, and tapping the row's delete view reports it to another.
 * The row at position 0 never shows its delete view, so only later rows offer delete.
 */
package com.ixrato.distributor.ui.adapter.userNew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureColorBean;

import java.util.ArrayList;

public class CarSoureColorAdapter extends RecyclerView.Adapter<CarSoureColorAdapter.ViewHolder>{

    Context context;
    ArrayList<CarSoureColorBean> colorBeans;
    OnItemClickListener onItemClickListener;
    OnDeleteClickListener onDeleteClickListener;

    public CarSoureColorAdapter(Context context, ArrayList<CarSoureColorBean> colorBeans) {
        this.context = context;
        this.colorBeans = colorBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.carsoure_color_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // TextUtils.isEmpty treats null and "" alike. The hint is shown only when both parts are
        // empty; otherwise the two are joined with a dash. So a ColorWai of red with an empty
        // ColorNei gives red-, and a null ColorNei gives red-null.
        if(TextUtils.isEmpty(colorBeans.get(position).getColorWai())&&TextUtils.isEmpty(colorBeans.get(position).getColorNei())){
            // Clearing the text matters on recycled rows: a hint only shows when the text is
            // empty, and the row may still hold a previous entry's colors.
            holder.tvColor.setText("");
            holder.tvColor.setHint("点击添加颜色");
        }else {
            holder.tvColor.setText(colorBeans.get(position).getColorWai()+"-"+colorBeans.get(position).getColorNei());
        }

        holder.tvColorName.setText(colorBeans.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }
        });
        // Both branches set visibility because holders are recycled; a holder hidden at row 0
        // could otherwise come back without a delete view at a later row.
        if(position==0){
            holder.tvDeleteColor.setVisibility(View.GONE);
        }else {
            holder.tvDeleteColor.setVisibility(View.VISIBLE);
        }
        // The delete callback gets the bind-time position, so after the caller removes an entry it
        // must notify the adapter to rebind later rows with their new index.
        holder.tvDeleteColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDeleteClickListener != null){
                    onDeleteClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colorBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvColorName;
        private final TextView tvColor;
        private final TextView tvDeleteColor;

        public ViewHolder(View view){
            super(view);

            tvColorName = (TextView) view.findViewById(R.id.tv_color_name);
            tvColor = (TextView) view.findViewById(R.id.tv_color);
            tvDeleteColor = (TextView) view.findViewById(R.id.tv_delete_color);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener){
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnDeleteClickListener {
        void onClick(int position);
    }
}
