/*
 * Lists region names. Tapping a row stores an address and a province, then opens
 * IssueVehicleSourceActivity. Row 0 stands for all the other rows: its tap stores every later
 * entry joined with commas, while any other row stores just its own entry. Each value is written
 * both to a static field on myApplicationApp and through UserUtils. The address stored is whatever
 * was last passed to setArea.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.utils.UserUtils;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewHolder> {

    Context context;
    List<String> cityList;
    OnItemClickListener onItemClickListener;
    /**
     * Set from outside through setArea and stored as the address on every tap.
     */
    private String area;

    public VehicleAdapter(Context context, List<String> cityList) {
        this.context = context;
        this.cityList = cityList;

    }

    /**
     * Should be called before any row is tapped; until then both branches store null as the
     * address.
     */
    public void setArea(String area) {
        this.area = area;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vehicle_re, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvCity.setText(cityList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row aggregates all the rows after it instead of naming one province.
                if (position == 0) {

                    myApplicationApp.address = area;
                    UserUtils.getInstance().setAddress(area);


                    String province2 = "";
                    // Starts at 1 to skip row 0's own label; e.g. entries [first, "A", "B", "C"]
                    // build "A,B,C," and the substring below drops the trailing comma to give
                    // "A,B,C".
                    for (int i = 1; i < cityList.size(); i++) {
                        province2 = province2 + cityList.get(i) + ",";
                    }
                    String province1 = province2.substring(0, province2.length() - 1);
                    myApplicationApp.province = province1;
                    UserUtils.getInstance().setProvince(province1);

                    // Started from the adapter's context with no extra flags, so the context given
                    // to the constructor should be an Activity.
                    Intent intent = new Intent(context, IssueVehicleSourceActivity.class);
                    context.startActivity(intent);

                } else {

                    myApplicationApp.address = area;
                    UserUtils.getInstance().setAddress(area);
                    // Any other row stores only its own entry as the province.
                    myApplicationApp.province = cityList.get(position);//省
                    UserUtils.getInstance().setProvince(cityList.get(position));

                    Intent intent = new Intent(context, IssueVehicleSourceActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCity;

        public ViewHolder(View view) {
            super(view);

            tvCity = (TextView) view.findViewById(R.id.tv_city);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
