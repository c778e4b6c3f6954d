/*
 * Drives an editable picture grid: each entity's image is loaded from Constant.BASEIMGURL plus its
 * image path, and a final extra cell shows the add_image drawable. A close button is shown only
 * for entities whose canClose flag is set. Tapping it removes that entity from the list shared
 * with the caller and posts a sticky FragEventBus(3), so a subscriber registered later still
 * receives it.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.OrderInfoFee_PicCallbackEntity;

import de.greenrobot.event.EventBus;

import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;

public class GridViewUpdateCallbackAdapter extends BaseAdapter {
    Context context;
    List<OrderInfoFee_PicCallbackEntity> imagelist;
    private final LayoutInflater inflater; // 装载器
    private ImageView imageView,img_close;//展示图片
    public GridViewUpdateCallbackAdapter(Context context, List<OrderInfoFee_PicCallbackEntity> imagelist){
        this.context = context;
        this.imagelist = imagelist;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // One more than the list size to make room for the add cell; an empty list still yields
        // one cell, the add cell at position 0.
        return imagelist.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return imagelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are inflated fresh for every position, and the imageView and img_close fields end
        // up referring to the most recently built row only.
        View itemView = inflater.inflate(R.layout.item_grid,null);
        imageView = itemView.findViewById(R.id.imageView);
        img_close = itemView.findViewById(R.id.img_close);
        if (position<imagelist.size()){
            Glide.with(context).load(Constant.BASEIMGURL+imagelist.get(position).getImgurl()).into(imageView);
            if (imagelist.get(position).isCanClose()) {
                img_close.setVisibility(View.VISIBLE);
            }else
                img_close.setVisibility(View.GONE);
        }else {
            imageView.setBackgroundResource(R.drawable.add_image);
        }
        // The handler removes by the position captured at bind time and leaves refreshing to
        // whoever handles the sticky event, since no notify call is made here.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagelist!=null||imagelist.size()>0){
                    imagelist.remove(position);
                }
                EventBus.getDefault().postSticky(new FragEventBus(3));
            }
        });

        return itemView;
    }

}
