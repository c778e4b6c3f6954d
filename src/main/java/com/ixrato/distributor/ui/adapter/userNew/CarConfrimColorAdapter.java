/*
 * Shows a list of color strings, one per item_color_carconfrim row. It reports the clicked row's
 * position to an optional listener.
 */
package com.ixrato.distributor.ui.adapter.userNew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;

import java.util.ArrayList;

public class CarConfrimColorAdapter extends RecyclerView.Adapter<CarConfrimColorAdapter.ViewHolder> {

    Context context;
    ArrayList<String> colorList;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_color_carconfrim,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvColor.setText(colorList.get(position));
        // Only the position is passed, so the caller resolves the color against the same colorList
        // it handed to the constructor.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the caller's list as held by reference, so appended colors appear
        // after a notify call.
        return colorList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvColor;

        public ViewHolder(View view) {
            super(view);
            tvColor = (TextView) view.findViewById(R.id.tv_color);

        }
    }

    public CarConfrimColorAdapter(Context context, ArrayList<String> colorList) {
        this.colorList = colorList;
        this.context = context;
    }

    /**
     * Optional; clicks are ignored while it is null, and it is read at click time.
     */
    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onClick(int position);
    }

}
