/*
 * Adapter base that hands onCreateViewHolder and onBindViewHolder to the abstract
 * onCreateMyViewHolder and onBindMyViewHolder and counts items from mList.
 */
package myandroid.liuhe.com.library.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list; subclasses create and bind the (data-binding) holders.
 */
public abstract class BaseBindRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference and public, so changes to it show only after the matching notify call.
     */
    public List<T> mList;
    /**
     * Built from the constructor's context for subclasses to inflate item layouts.
     */
    public LayoutInflater inflater;

    public BaseBindRecyclerViewAdapter(Context context, List<T> mList) {
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindMyViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are created or bound.
        return mList == null ? 0 : mList.size();
    }
}
