/*
 * Shows uploaded images in a grid followed by one extra add-image cell, so the count is always one
 * more than the list size. Every getView inflates a fresh item_grid row without reuse. Tapping a
 * close button removes that image from the shared list and posts a sticky FragEventBus(2) on the
 * default EventBus, and the subscriber to that event refreshes the grid.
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;

public class GridViewAdapter extends BaseAdapter {
	// 填充数据的list
	ArrayList<String> imagelist;
	Context context;

	private  final LayoutInflater inflater;
	private ImageView imageView;
	private ImageView img_close;

	public GridViewAdapter(Context context, ArrayList<String> list) {
		this.context=context;
		this.imagelist=list;
		inflater = LayoutInflater.from(context);
	}

	// 多出的一格用于添加图片
	@Override
	public int getCount() {
		return imagelist.size()+1;

	}

	@Override
	public Object getItem(int item) {
		return imagelist.get(item);

	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	// 创建View方法
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = inflater.inflate(R.layout.item_grid, null);

		imageView = rowView.findViewById(R.id.imageView);
		img_close = rowView.findViewById(R.id.img_close);

		// Positions inside the list show the image at BASEIMGURL plus the stored path with a
		// visible close button; the last position, which equals the list size, shows the add-image
		// background instead.
		if(position<imagelist.size()) {
			Glide.with(context).load(Constant.BASEIMGURL + imagelist.get(position)).into(imageView);
			img_close.setVisibility(View.VISIBLE);
		}else {
			imageView.setBackgroundResource(R.drawable.add_image);
		}

		img_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The size check only guards against an empty list, and the event is posted in
				// either case.
				if(imagelist!=null&&imagelist.size()>0){
					imagelist.remove(position);
				}
				EventBus.getDefault().postSticky(new FragEventBus(2));
			}
		});


		return rowView;
	}
	


}
