/*
 * Shows intention cars from the home-page data in a RecyclerView, limited to the first two
 * entries. Each row inflates item_car_intentional and loads the cover image from the entry's
 * picture address as given, with a placeholder. It shows the car type name and end time, and
 * passes taps by position to a listener set through the OnItemClickListener method.
 */
package com.ixrato.distributor.ui.activity.homeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.HomeHotEntity;
import com.ixrato.distributor.ui.adapter.BankCardAdapter;

import java.util.ArrayList;
import java.util.List;

//意向车RecycleView适配器
public class IntentionalAdapter extends RecyclerView.Adapter<IntentionalAdapter.ViewHolder> {

    Context context;
    /**
     * Holds the caller's list by reference once the constructor runs. Rows read it on every bind.
     */
    private List<HomeHotEntity.RetBean.IntentionCarsBean> intentionCars = new ArrayList<>();

    public IntentionalAdapter(Context context, List<HomeHotEntity.RetBean.IntentionCarsBean> intentionCars) {
        this.context = context;

        this.intentionCars = intentionCars;
    }

    @Override
    //创建ViewHolder
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建View，引入Item布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_car_intentional, parent, false);

        IntentionalAdapter.ViewHolder viewHolder = new IntentionalAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IntentionalAdapter.ViewHolder holder, final int position) {
        //赋值操作
        Glide.with(context).load(intentionCars.get(position).getCoverPic()).apply(new RequestOptions().placeholder(R.mipmap.zhanwei)).into(holder.carImg);
        // Shows the car type name from getCartTypeName.
        holder.CarName.setText(intentionCars.get(position).getCartTypeName());
        // The end time is shown as the string the entity already holds, without parsing or
        // formatting.
        holder
                .activityTime.setText(intentionCars.get(position).getEndTimeStr());
        //点击View回调接口
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing. Otherwise the bind-time position is
                // reported.
                if (OnItemClickListener != null) {
                    OnItemClickListener.onClick(position);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {    //内部类，获取控件

        private TextView CarName;     // 车名
        private ImageView carImg;   // 车辆图片
        private TextView activityTime; //结束时间


        public ViewHolder(View view) {

            super(view);
            // Ids looked up in item_car_intentional. activityTime holds the end time here.
            CarName = view.findViewById(R.id.car_name);
            carImg = view.findViewById(R.id.car_img);
            activityTime = view.findViewById(R.id.activity_time);
        }
    }

    @Override
    public int getItemCount() {
        // At most two rows: three entries show the first two, and an empty list shows none.
        return Math.min(2, intentionCars.size());
    }

    /**
     * Uses BankCardAdapter's listener type. It stays null until the setter is called.
     */
    BankCardAdapter.OnItemClickListener OnItemClickListener;

    // 点击Item事件的回调接口
    public interface OnButtonClickListener {
        void onClick(int position);
    }

    // 点击Item事件的setOnClick方法
    public void OnItemClickListener(BankCardAdapter.OnItemClickListener OnItemClickListener) {
        // Overwrites any earlier listener. Passing null disables callbacks.
        this.OnItemClickListener = OnItemClickListener;
    }


}
