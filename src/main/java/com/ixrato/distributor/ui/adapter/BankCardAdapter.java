/*
 * Lists bank cards, filling each row from the entity's deposit bank, account name and account
 * number. Two listeners of one interface are kept apart: onItemClickListener fires for a tap on
 * the row and onDeleteClickListener for a tap on the delete text, each with the row position.
 * Either may be left unset, in which case that tap does nothing. The list is held by reference, so
 * the owner changes it and notifies the adapter.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.BankCardEntity;

import java.util.List;

/**
 * The user's bank cards: bank, holder and number. A tap on the row picks the card, a tap on
 * "删除" asks to delete it; both report the position.
 */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {

    Context context;
    List<BankCardEntity> list;
    OnItemClickListener onItemClickListener;
    /**
     * Same interface as the row listener, so the two events are told apart only by which setter
     * registered the listener.
     */
    OnItemClickListener onDeleteClickListener;

    public BankCardAdapter(Context context, List<BankCardEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bankcard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BankCardEntity entity = list.get(position);
        holder.tvBank.setText(entity.getAccount_deposit());
        holder.tvName.setText(entity.getAccount_name());
        holder.tvNumber.setText(entity.getAccount_number());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
        // The delete text sits inside the row but takes its own clicks, so a tap on it does not
        // also fire the row listener.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvBank;
        private final TextView tvName;
        private final TextView tvNumber;
        private final TextView tvDelete;

        public ViewHolder(View view) {
            super(view);
            tvBank = (TextView) view.findViewById(R.id.tv_bank);
            tvName = (TextView) view.findViewById(R.id.tv_account_name);
            tvNumber = (TextView) view.findViewById(R.id.tv_account_number);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnItemClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Also the row listener of the home-page adapters.
     */
    public interface OnItemClickListener {
        /**
         * n is the adapter position of the tapped row, as captured when the row was bound.
         */
        void onClick(int n);
    }
}
