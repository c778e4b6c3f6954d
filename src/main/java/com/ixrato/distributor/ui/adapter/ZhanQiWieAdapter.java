/*
 * Lists AutolistBean vehicles with text fields, a selection image that is toggled per row, and a
 * button that opens YanChePhotoActivity with the row's autoid. Selection is kept as a set of
 * deselected positions outside the holders, so all rows start selected and a reused holder takes
 * its image from the set on each bind. Toggling changes only the set and the tapped row's image;
 * no other row is affected.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.ZhanQiWieBean;
import com.ixrato.distributor.ui.activity.YanChePhotoActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ZhanQiWieAdapter extends RecyclerView.Adapter<ZhanQiWieAdapter.ViewHolder> {
    Context context;
    List<ZhanQiWieBean.DataBean.AutolistBean> autolist;
    /**
     * Positions whose selection has been turned off; an empty set means every row is selected. The
     * entries are positions, not items.
     */
    private final Set<Integer> deselected = new HashSet<>();

    public ZhanQiWieAdapter(Context context, List<ZhanQiWieBean.DataBean.AutolistBean> autolist) {
        this.context = context;
        this.autolist = autolist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhanqiwie, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each value is concatenated with an empty string, so a null field shows the text "null"
        // rather than failing.
        holder.chexi.setText(autolist.get(position).getModel_name() + "");
        holder.tv_pingpai.setText(autolist.get(position).getBrand() + "");
        holder.tv_chexi.setText(autolist.get(position).getSeries() + "");
        holder.tv_chejiahao.setText(autolist.get(position).getVIN() + "");
        holder.tv_carcolor.setText(autolist.get(position).getBody_color() + "");
        holder.tv_cangkunmae.setText(autolist.get(position).getWarehouse_name() + "");

        // Binding reads the set, so the image matches the row's state even when the holder last
        // showed another row.
        holder.img_select.setImageResource(deselected.contains(position) ? R.drawable.select_no : R.drawable.select_yes);
        holder.img_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is kept per row position, so each tap toggles only this row. Rows
                // start selected, so the first tap on a row shows select_no.
                boolean rowFlag = deselected.contains(position);
                // rowFlag is the state before the tap; true means the row was deselected, so it is
                // removed from the set and becomes selected again.
                if (rowFlag) {
                    deselected.remove(position);
                } else {
                    deselected.add(position);
                }
                // The image follows the state after the tap: a row that was deselected now shows
                // select_yes, and any other row shows select_no.
                if (rowFlag == true) {
                    holder.img_select.setImageResource(R.drawable.select_yes);
                } else {
                    holder.img_select.setImageResource(R.drawable.select_no);
                }
            }
        });

        holder.but_yancarPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YanChePhotoActivity.class);
                // The key and string form of autoid match those used in YunDanYesShowAdapter when
                // starting the same activity.
                intent.putExtra("autoid", autolist.get(position).getAutoid() + "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return autolist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView chexi;

        private final ImageView img_select;
        private final TextView tv_pingpai;
        private final TextView tv_chexi;
        private final TextView tv_chejiahao;
        private final TextView tv_carcolor;
        private final TextView tv_cangkunmae;
        private final Button but_yancarPhoto;

        public ViewHolder(View itemView) {
            super(itemView);

            chexi = (TextView) itemView.findViewById(R.id.car_xi);

            img_select = (ImageView) itemView.findViewById(R.id.img_select);

            tv_pingpai = (TextView) itemView.findViewById(R.id.tv_pingpai);

            tv_chexi = (TextView) itemView.findViewById(R.id.tv_chexi);

            tv_chejiahao = (TextView) itemView.findViewById(R.id.tv_chejiahao);

            tv_carcolor = (TextView) itemView.findViewById(R.id.tv_carcolor);

            tv_cangkunmae = (TextView) itemView.findViewById(R.id.tv_cangkunmae);

            but_yancarPhoto = (Button) itemView.findViewById(R.id.but_yancarPhoto);
        }


    }

    /**
     * Static, so a single value is shared by every instance of this adapter in the process.
     */
    public static boolean flag = true;
}
