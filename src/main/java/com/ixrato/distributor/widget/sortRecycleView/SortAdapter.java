/*
 * Feeds a RecyclerView of car brands. Position 0 inflates a header that holds a nested five-column
 * grid driven by HeaderAdapter, and every other position shows one CarBrandEntity with its name,
 * logo and an optional letter tag. Rows read mData at the same index as the adapter position, and
 * the item count equals the list size. The letter tag appears only on the first row of each letter
 * group, found by pairing getSectionForPosition with getPositionForSection. codeName and action
 * are kept only to configure the header's adapter when it binds.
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
import com.ixrato.distributor.entity.Advance.CarBrandEntity;
import com.ixrato.distributor.ui.adapter.HeaderAdapter;

import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;

public class SortAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {

	String codeName;
	private LayoutInflater mInflater;
	private Context mContext;
	private List<CarBrandEntity> mData;
	private OnItemClickListener mOnItemClickListener;
	/**
	 * Handed to HeaderAdapter each time the header binds, so a change made through setAction shows
	 * only after the header is rebound; it is -1 until set.
	 */
	private int action = -1;
	public SortAdapter(Context context, List<CarBrandEntity> datas,String codeName) {
		mInflater = LayoutInflater.from(context);
		mData = datas;
		mContext = context;
		this.codeName = codeName;

	}

	public void setAction(int action) {
		this.action = action;
	}


	/**
	 * Layout resource ids double as view types, so onCreateViewHolder can pick the layout to
	 * inflate from the type alone.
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
		// A row shows its tag only when it is the first index whose uppercased first letter equals
		// this row's first character; with letters "A","A","B" at indexes 0-2, index 2 gets tag
		// "B" and index 1 gets none, since 'A' first occurs at 0.
		if(holder instanceof ViewHolder){
			// 根据position区域获取分类的首字母的Char ascii值
			if (position == getPositionForSection(getSectionForPosition(position))) {
				((ViewHolder) holder).tvTag.setVisibility(View.VISIBLE);
				((ViewHolder) holder).tvTag
						.setText(mData.get(position).getLetters());
			} else {
				((ViewHolder) holder).tvTag.setVisibility(View.GONE);
			}
			// 判断是否设置了监听器
			if (null != mOnItemClickListener) {
				// The listener is attached only if one was set before this bind, and it reports
				// the position captured at bind time.
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mOnItemClickListener.onItemClick(holder.itemView,
								position);
					}
				});
			}
			((ViewHolder) holder).tvName.setText(mData.get(position)
					.getBrandName());
			// The logo path is appended to the base image URL; any exception from the load is
			// printed and the row keeps its text.
			try {
				Glide.with(mContext).load(Constant.BASEIMGURL+mData.get(position)
						.getLogo()).into(((ViewHolder) holder).ivBrandicon);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			((ViewHolder) holder).tvName//选择品牌监听事件
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
		}else if (holder instanceof ViewHeaderHolder){
			// A fresh grid manager and HeaderAdapter are built on every header bind, picking up
			// the current codeName and action.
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
		return mData.size();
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
	public void updateList(List<CarBrandEntity> newDatas) {
		// Replaces the list reference and redraws every row at once.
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
			// Returns the char code of the entry's first letter, so "A" gives 65; an empty letters
			// string throws.
			return (int) mData.get(sectionIndex).getLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int sectionIndex) {
		// Linear scan for the first index whose uppercased first letter matches; it returns -1
		// when none does, as happens for a lowercase code.
		for (int i = 0; i < getItemCount(); i++) {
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
