/*
 * Feeds a flat RecyclerView of factory area entries with no header. Every position inflates the
 * same brand-row layout and shows the entry's cart name and image. A letter tag appears on the
 * first row and wherever the letters change from the previous entry. Clicks hand the listener both
 * the position and the whole backing list.
 */
package com.ixrato.distributor.widget.sortRecycleView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.FactoryAreaEntity;

import java.util.List;

public class SortAdapterNewActivity extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {

	String codeName;
	private LayoutInflater mInflater;
	private Context mContext;
	private List<FactoryAreaEntity.RetBean> mData;
	private OnItemClickListener mOnItemClickListener;
	private int action = -1;
	public SortAdapterNewActivity(Context context, List<FactoryAreaEntity.RetBean> datas, String codeName) {
		mInflater = LayoutInflater.from(context);
		mData = datas;
		mContext = context;
		this.codeName = codeName;

	}

	public void setAction(int action) {
		this.action = action;
	}


	/**
	 * There is a single view type, so onCreateViewHolder ignores viewType.
	 */
	@Override
	public int getItemViewType(int position) {
		return R.layout.item_car_brand;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = mInflater
				.inflate(R.layout.item_car_brand, viewGroup, false);
		RecyclerView.ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(
			final RecyclerView.ViewHolder holder, final int position) {
		// Logs each row's letters at error level on every bind.
		Log.e("字母",mData.get(position).getLetters());
		// The first row always shows its tag and gets 10 px of top padding on its name container.
		if(position==0){
			ViewHolder holder1 = ((ViewHolder) holder);
			holder1.name_item.setPadding(0,10,0,0);
			holder1.tvTag.setVisibility(View.VISIBLE);
			holder1.tvTag.setText(mData.get(position).getLetters());
		}else{
			// Exact string compare with the previous entry; letters "A","A","B" hide the tag at
			// index 1 and show "B" at index 2.
			if (mData.get(position).getLetters().equals(mData.get(position-1).getLetters())){
				((ViewHolder) holder).tvTag.setVisibility(View.GONE);
			}else {
				((ViewHolder) holder).tvTag.setVisibility(View.VISIBLE);
				((ViewHolder) holder).tvTag
						.setText(mData.get(position).getLetters());
			}
		}
		// Attached only when a listener was set before binding; it passes the bound position and
		// the current list.
		if (null != mOnItemClickListener) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(holder.itemView,
							position,mData);
				}
			});
		}
		((ViewHolder) holder).tvName.setText(mData.get(position)
				.getCart().getName());
		// Both the name and the image come from the entry's cart object.
		Glide.with(mContext).load(mData.get(position)
				.getCart().getImage()).into(((ViewHolder) holder).ivBrandicon);
	}

	// 获取数据的多少
	@Override
	public int getItemCount() {
		return mData.size();
	}

	// 点击事件的接口
	public interface OnItemClickListener {
		/**
		 * The list passed is the adapter's current backing list.
		 */
		void onItemClick(View view, int position,List<FactoryAreaEntity.RetBean> mData);
	}

	/**
	 * 设置条目点击监听
	 */
	public void setOnItemClickListener(
			OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	// 更新RecycleView的数据
	public void updateList(List<FactoryAreaEntity.RetBean> newDatas) {
		// Replaces the list reference and redraws every row.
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
		// Returns the char code of the entry's first letter, so "C" gives 67.
		return (int) mData.get(sectionIndex).getLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int sectionIndex) {
		// Returns the first index whose uppercased first letter equals the code, or -1 when none
		// does.
		for (int i = 0; i < getItemCount(); i++) {
			String sortStr = mData.get(i).getLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}
		return -1;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvTag;// 汉语拼音首字母，用于右侧的AZ排序
		TextView tvName;
		ImageView ivBrandicon;
		LinearLayout name_item;
		public ViewHolder(View view) {
			super(view);
			tvTag = (TextView) view.findViewById(R.id.tag);
			tvName = (TextView) view.findViewById(R.id.name);
			ivBrandicon = (ImageView) view.findViewById(R.id.iv_carbrand);
			name_item = (LinearLayout) view.findViewById(R.id.name_item);
		}
	}
}
