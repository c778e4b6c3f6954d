/*
 * Backs a picture grid that shows one image per entity, loaded from Constant.BASEIMGURL plus the
 * entity's image path, followed by one extra tile showing the add_image drawable. Entities flagged
 * canClose get a visible close button; tapping it removes that entity from the list given to the
 * constructor and posts a sticky FragEventBus(3) for other components to react to. The list is
 * held by reference, so the caller and the adapter share its contents.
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

public class GridViewCallbackAdapter extends BaseAdapter {
    Context context;
    List<OrderInfoFee_PicCallbackEntity> imagelist;
    private final LayoutInflater inflater; // 装载器
    private ImageView imageView,img_close;//展示图片
    public GridViewCallbackAdapter(Context context, List<OrderInfoFee_PicCallbackEntity> imagelist){
        this.context = context;
        this.imagelist = imagelist;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // The extra slot is the add tile: a list of 2 gives a count of 3, with positions 0 and 1
        // as images and position 2 as the tile.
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
        // A new row is inflated on every call and convertView is not reused; the imageView and
        // img_close fields are overwritten each time, so they only point at the last row built.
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
        // Removal uses the position captured when this row was built, and the adapter does not
        // notify itself; the grid redraws only if a handler of the sticky event refreshes it.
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
