/*
 * Shows uploaded images in a grid with one trailing add-image cell, like the plain image grid, but
 * a code passed to the constructor decides whether images can be removed. When code equals "3",
 * close buttons are hidden and no close listener is attached. Otherwise a close tap removes the
 * image from the shared list and posts a sticky FragEventBus(2) so the owner can rebuild the grid.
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

public class GridViewAdapter2 extends BaseAdapter {
	// 填充数据的list
	ArrayList<String> imagelist;
	Context context;

	private  final LayoutInflater inflater;
	private ImageView imageView;
	private ImageView img_close;

	/**
	 * Compared with equals in every getView call, so it must not be null.
	 */
	String code;

	public GridViewAdapter2(Context context, ArrayList<String> list, String code) {
		this.context=context;
		this.imagelist=list;
		this.code=code;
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

		// code 为 "3" 时图片不可删除
		if(code.equals("3")){
			// With code "3", image cells use GONE so their hidden close buttons take no space, and
			// the trailing add cell is made clickable.
			if(position<imagelist.size()) {
				Glide.with(context).load(Constant.BASEIMGURL + imagelist.get(position)).into(imageView);
				img_close.setVisibility(View.GONE);
			}else {
				imageView.setBackgroundResource(R.drawable.add_image);
				imageView.setClickable(true);
			}

		}else {

			if(position<imagelist.size()) {
				Glide.with(context).load(Constant.BASEIMGURL + imagelist.get(position)).into(imageView);
				img_close.setVisibility(View.VISIBLE);
			}else {
				imageView.setBackgroundResource(R.drawable.add_image);
			}

			img_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The image is removed by the position captured at bind time, and the event is
					// posted even when the list was empty.
					if(imagelist!=null&&imagelist.size()>0){
						imagelist.remove(position);
					}
					EventBus.getDefault().postSticky(new FragEventBus(2));
				}
			});

		}


		return rowView;
	}
	


}
