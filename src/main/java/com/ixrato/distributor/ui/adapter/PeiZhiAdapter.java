/*
 * Edits a list of CarChejiaEntity rows, one per car, through two text fields and a colour field.
 * Edits to the text fields go out through two separate listeners as (row, text) pairs, and a tap
 * on the colour field starts CarConfrimColorActivity. The adapter never writes typed text back
 * into the entities; it only reads them when binding, so the listeners must store the edits. The
 * holder's binding flag brackets the setText calls in onBindViewHolder, so filling a row from its
 * entity never echoes back as an edit.
 */
package com.ixrato.distributor.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarChejiaEntity;
import com.ixrato.distributor.ui.activity.userNew.CarConfrimColorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per car of an order entry: frame number, configuration and colour. Typed text is reported
 * to the listeners by row; a tap on the colour opens the colour picker, which answers with a
 * ColorEvent carrying this row (neiPos) and the entry's position (waiPos).
 */
public class PeiZhiAdapter extends RecyclerView.Adapter<PeiZhiAdapter.ViewHolder> {

    /**
     * Serves both as the inflation context and as the starter of the colour picker.
     */
    Activity activity;
    List<CarChejiaEntity> list;
    /**
     * Position of the order entry that owns these rows.
     */
    int waiPos;
    /**
     * Both listeners are optional; while one is null, edits to its field are dropped.
     */
    onTextChangeListener onTextChangeListener;
    onTextCarJiaHaoListener onTextCarJiaHaoListener;

    public PeiZhiAdapter(Activity activity, List<CarChejiaEntity> list, int waiPos) {
        this.activity = activity;
        this.list = list;
        this.waiPos = waiPos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_car_jiahao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CarChejiaEntity entity = list.get(position);
        // The watchers stay quiet while the row is filled, so binding reports nothing.
        holder.binding = true;
        holder.tvChejiaName.setText(entity.getChejiaName());
        holder.edtChejiaId.setText(entity.getChejiaID());
        holder.edtPeiZhi.setText(entity.getChePeiZhi());
        holder.binding = false;
        // The colour goes in after binding is cleared, which needs no guard because tvColor is a
        // TextView with no watcher.
        holder.tvColor.setText(entity.getColor());
        holder.tvColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CarConfrimColorActivity.class);
                // The entity's colours are copied into a new ArrayList, since
                // putStringArrayListExtra takes an ArrayList, so the picker gets a snapshot of the
                // list.
                intent.putStringArrayListExtra("colorList", new ArrayList<>(entity.getColorList()));
                // Both indexes travel as strings, so the receiver must read them with
                // getStringExtra and parse them. For example, entry 2, row 0 sends waiPos "2" and
                // neiPos "0".
                intent.putExtra("waiPos", String.valueOf(waiPos));
                // Uses the bind-time position, unlike the text watchers, which ask for the current
                // adapter position when an edit happens.
                intent.putExtra("neiPos", String.valueOf(position));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvChejiaName;
        private final EditText edtChejiaId;
        private final EditText edtPeiZhi;
        private final TextView tvColor;
        /**
         * True only between the first and last setText in onBindViewHolder. setText fires
         * afterTextChanged synchronously on the same thread, so watchers triggered by those calls
         * see the flag set.
         */
        private boolean binding;

        /**
         * The watchers are added once per holder here rather than in onBindViewHolder, so
         * rebinding a recycled row never stacks extra watchers on the same EditText.
         */
        ViewHolder(View view) {
            super(view);
            tvChejiaName = (TextView) view.findViewById(R.id.tv_chejiahao);
            edtChejiaId = (EditText) view.findViewById(R.id.edt_chejiahao);
            edtPeiZhi = (EditText) view.findViewById(R.id.edt_chepeizhi);
            tvColor = (TextView) view.findViewById(R.id.tv_color);
            // A recycled row reports under the position it shows now.
            edtChejiaId.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Skips an edit while the row is being bound, when no listener is set, and
                    // when the holder has no adapter position, for instance while it is being
                    // removed.
                    if (!binding && onTextCarJiaHaoListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onTextCarJiaHaoListener.onTextChanged(getAdapterPosition(), s.toString());
                    }
                }
            });
            edtPeiZhi.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!binding && onTextChangeListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onTextChangeListener.onTextChanged(getAdapterPosition(), s.toString());
                    }
                }
            });
        }
    }

    /**
     * Empty before-change and on-change hooks, so each watcher only has to implement
     * afterTextChanged.
     */
    abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Configuration text of a row.
     */
    public interface onTextChangeListener {
        /**
         * post is the row's current adapter position and str is the whole field text after the
         * edit, not just the changed part.
         */
        void onTextChanged(int post, String str);
    }

    /**
     * Frame number of a row.
     */
    public interface onTextCarJiaHaoListener {
        void onTextChanged(int post, String str);
    }

    public void setOnTextChangeListener(onTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnTextCarJiaHaoListener(onTextCarJiaHaoListener onTextCarJiaHaoListener) {
        this.onTextCarJiaHaoListener = onTextCarJiaHaoListener;
    }
}
