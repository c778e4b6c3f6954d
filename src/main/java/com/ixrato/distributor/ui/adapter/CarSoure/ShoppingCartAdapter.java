/*
 * Shows one row per colour combination with its count, and hands plus and minus clicks on each row
 * to the screen that owns the list. The adapter only reads sumColors and never changes a count
 * itself, so the click callbacks must update the data. Each click first calls notifyDataSetChanged
 * and then runs the callback. Because the rebind is only scheduled, changes the callback makes to
 * the list in the same click still show. Each button does nothing until its listener is registered
 * through the matching setter.
 */
package com.ixrato.distributor.ui.adapter.CarSoure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarSoure.TempColorBean;

import java.util.ArrayList;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {

    Context context;

    /**
     * The list is held by reference, not copied, so the caller's later changes to it appear here
     * once the adapter rebinds.
     */
    public ShoppingCartAdapter(Context context, ArrayList<TempColorBean> sumColors) {
        this.context = context;
        this.sumColors = sumColors;
    }

    ArrayList<TempColorBean> sumColors;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label joins the two colour values with a hyphen, so "red" and "black" display as
        // "red-black".
        holder.tvColorName.setText(sumColors.get(position).getColorWai() + "-" + sumColors.get(position).getColorNei());
        // Concatenating with "" always passes a String to setText; a bare int would pick
        // TextView's resource-id overload instead.
        holder.tvCarSum.setText("" + sumColors.get(position).getColorSum());
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click neither rebinds nor reports anything.
                if (onAddClickListener != null) {
                    notifyDataSetChanged();
                    // The position is the one captured when this row was bound.
                    onAddClickListener.onClick(position);
                }
            }
        });
        holder.imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onJianClickListener != null) {
                    notifyDataSetChanged();
                    onJianClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sumColors.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvColorName;
        private final ImageView imgJian;
        private final TextView tvCarSum;
        private final ImageView imgAdd;

        /**
         * The child views are looked up once per holder and reused each time the holder is rebound
         * to another row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvColorName = (TextView) itemView.findViewById(R.id.tv_colorName);
            imgJian = (ImageView) itemView.findViewById(R.id.img_jian);
            tvCarSum = (TextView) itemView.findViewById(R.id.tv_carSum);
            imgAdd = (ImageView) itemView.findViewById(R.id.img_add);
        }
    }

    /**
     * Receives the position of the row whose minus button was tapped.
     */
    public interface OnJianClickListener {
        void onClick(int position);
    }

    OnJianClickListener onJianClickListener;

    public void setOnJianClickListener(OnJianClickListener onJianClickListener) {
        this.onJianClickListener = onJianClickListener;
    }

    /**
     * Receives the position of the row whose plus button was tapped.
     */
    public interface OnAddClickListener {
        void onClick(int position);
    }

    OnAddClickListener onAddClickListener;

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }
}
