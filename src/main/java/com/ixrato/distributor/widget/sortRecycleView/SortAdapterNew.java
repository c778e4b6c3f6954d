/*
 * Feeds a RecyclerView of brands with one header row placed in front of the data. Position 0 is
 * the header, with a nested five-column grid driven by HeaderAdapter, and position p shows mData
 * entry p-1. Each row shows its brand name and logo, plus a letter tag when its letters differ
 * from the previous entry's. Clicks report the data index, not the adapter position, and getItem
 * and the section helpers also take data indexes.
 */
package com.ixrato.distributor.widget.sortRecycleView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.BrandsEntity;
import com.ixrato.distributor.ui.adapter.HeaderAdapter;

import java.util.List;

public class SortAdapterNew extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {

	String codeName;
	private LayoutInflater mInflater;
	private Context mContext;
	private List<BrandsEntity.DataBean> mData;
	private OnItemClickListener mOnItemClickListener;
	/**
	 * Handed to HeaderAdapter on each header bind; it is -1 until setAction is called.
	 */
	private int action = -1;
	public SortAdapterNew(Context context, List<BrandsEntity.DataBean> datas, String codeName) {
		mInflater = LayoutInflater.from(context);
		mData = datas;
		mContext = context;
		this.codeName = codeName;

	}

	public void setAction(int action) {
		this.action = action;
	}


	/**
	 * Layout ids serve as view types, so onCreateViewHolder inflates straight from the type.
	 */
	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return R.layout.car_brand_header;
		}else {
			return R.layout.item_car_brand;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup viewGroup, int viewType) {
		RecyclerView.ViewHolder holder = null;
		if (viewType == R.layout.item_car_brand) {
			View view = mInflater
					.inflate(R.layout.item_car_brand, viewGroup, false);
			holder = new ViewHolder(view);
		}else if (viewType == R.layout.car_brand_header){
			View view = mInflater
					.inflate(R.layout.car_brand_header, viewGroup, false);
			holder = new ViewHeaderHolder(view);
		}else {
			View view = mInflater
					.inflate(R.layout.item_car_brand, viewGroup, false);
			holder = new ViewHolder(view);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(
			final RecyclerView.ViewHolder holder, final int position) {
		// Position 1 is the first data row and always carries a tag; later rows compare exact
		// letters with the entry before, so letters "A","A","B" at positions 1-3 tag positions 1
		// and 3 only.
		if(holder instanceof ViewHolder){
			// 位置0为头部，数据下标为position-1；首字母变化时显示字母标签
			if (position == 1) {
				((ViewHolder) holder).tvTag.setVisibility(View.VISIBLE);
				((ViewHolder) holder).tvTag
						.setText(mData.get(position-1).getLetters());
			} else {
				if (mData.get(position-1).getLetters().equals(mData.get(position-2).getLetters())){
					((ViewHolder) holder).tvTag.setVisibility(View.GONE);
				}else {
					((ViewHolder) holder).tvTag.setVisibility(View.VISIBLE);
					((ViewHolder) holder).tvTag
							.setText(mData.get(position-1).getLetters());
				}

			}
			// 判断是否设置了监听器
			if (null != mOnItemClickListener) {
				// Subtracts one so the listener receives the mData index; a tap at position 3
				// reports 2.
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickListener.onItemClick(holder.itemView,
								position-1);
					}
				});
			}
			((ViewHolder) holder).tvName.setText(mData.get(position-1)
					.getBrand_name());
			// The logo value is loaded as given, with no base URL added.
			Glide.with(mContext).load(mData.get(position-1)
					.getLogo()).into(((ViewHolder) holder).ivBrandicon);
		}else if (holder instanceof ViewHeaderHolder){
			// The grid manager and HeaderAdapter are rebuilt on every header bind with the current
			// codeName and action.
			GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,
					5);
			((ViewHeaderHolder)holder).recyclerView.setLayoutManager(gridLayoutManager);
			HeaderAdapter headerAdapter = new HeaderAdapter(mContext,codeName);
			headerAdapter.setAction(action);
			((ViewHeaderHolder)holder).recyclerView.setAdapter(headerAdapter);
		}
	}

	// 获取数据的多少
	@Override
	public int getItemCount() {
		// One extra slot holds the header, so an empty list still shows the header alone.
		return mData.size() + 1;
	}

	// 点击事件的接口
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	/**
	 * 设置条目点击监听
	 */
	public void setOnItemClickListener(
			OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	// 更新RecycleView的数据
	public void updateList(List<BrandsEntity.DataBean> newDatas) {
		// Swaps the list reference and redraws all rows, including the header.
		mData = newDatas;
		notifyDataSetChanged();
	}

	// 获取该item数据
	public Object getItem(int position) {
		return mData.get(position);
	}

	/**
	 * 根据position获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int sectionIndex) {
			// Takes a data index and returns the char code of that entry's first letter, so "B"
			// gives 66.
			return (int) mData.get(sectionIndex).getLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int sectionIndex) {
		// Scans mData for the first entry whose uppercased first letter matches; the result is a
		// data index, or -1 when nothing matches.
		for (int i = 0; i < mData.size(); i++) {
			String sortStr = mData.get(i).getLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}
		return -1;
	}

	public static class ViewHeaderHolder  extends RecyclerView.ViewHolder{

		RecyclerView recyclerView;

		public ViewHeaderHolder(View view) {
			super(view);
			recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvTag;// 汉语拼音首字母，用于右侧的AZ排序
		TextView tvName;
		ImageView ivBrandicon;

		public ViewHolder(View view) {
			super(view);
			tvTag = (TextView) view.findViewById(R.id.tag);
			tvName = (TextView) view.findViewById(R.id.name);
			ivBrandicon = (ImageView) view.findViewById(R.id.iv_carbrand);
		}
	}

}
