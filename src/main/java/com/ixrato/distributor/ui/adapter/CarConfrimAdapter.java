/*
 * Backs an order-confirmation list in which each row is one car model with a quantity stepper, an
 * editable unit price and a nested list of per-vehicle entries. onBind wires every control of a
 * row to its CarConfrimEntity. Price edits set the unit price and total, and stepper changes grow
 * or shrink the entity's CarChejiaEntity list one entry at a time. The nested PeiZhiAdapter writes
 * configuration and frame-number edits back into that list. Price and quantity changes are
 * reported through onPriceChanged and deletions through OnDeleteClickListener with the row index,
 * while the entities hold the state that the rows edit.
 */
package com.ixrato.distributor.ui.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.CarChejiaEntity;
import com.ixrato.distributor.entity.Advance.CarConfrimEntity;
import com.ixrato.distributor.widget.AmountView;
import com.ixrato.distributor.widget.SpacesItemDecoration;
import com.ixrato.distributor.widget.fulllistView.NestFullListViewAdapter;
import com.ixrato.distributor.widget.fulllistView.NestFullViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class CarConfrimAdapter extends NestFullListViewAdapter<CarConfrimEntity> {
    /**
     * The same list handed to the superclass, kept so that remove can change it.
     */
    List<CarConfrimEntity> mData;
    Activity acivity;
    private DividerItemDecoration divider;
    /**
     * Reassigned on every bind, so it refers to the nested adapter of the row bound most recently.
     */
    public PeiZhiAdapter adapter;

    OnDeleteClickListener OnDeleteClickListener;

    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.OnDeleteClickListener = deleteClickListener;
    }

    onPriceChanged listener;


    public interface OnDeleteClickListener {
        void onClick(int post);
    }

    public CarConfrimAdapter(Activity acivity, int layoutId, List data, onPriceChanged listener) {
        super(layoutId, data);
        this.mData = data;
        this.acivity = acivity;
        this.listener = listener;
    }

    /**
     * Changes only the list; it does not refresh any view itself.
     */
    public void remove(int position) {
        mData.remove(position);
    }

    @Override
    public void onBind(final int pos, final CarConfrimEntity carentity, final NestFullViewHolder holder) {
        holder.setText(R.id.tvSeries, carentity.getBrand() + " " + carentity.getImport_land() + " " + carentity.getSeries() + " " + carentity.getModelName());
        holder.setText(R.id.tvPrice_zhidao, carentity.getPrice());
        ((AmountView) holder.getView(R.id.amount_num)).setGoods_storage(100);
        ((AmountView) holder.getView(R.id.amount_num)).setDefaultValue(carentity.getNum());
        ((AmountView) holder.getView(R.id.amount_num)).getEtAmount().setEnabled(false);
        // With typing disabled on the stepper above, its buttons are the only quantity input; this
        // field holds the unit price.
        final EditText edt = (EditText) holder.getView(R.id.tvTotalPrice);
        // A stored unit price of "0" is shown as an empty field rather than as "0".
        if (!TextUtils.isEmpty(carentity.getDanjia().toString()) && !carentity.getDanjia().toString().equals("0")) {
            ((EditText) holder.getView(R.id.tvTotalPrice)).setText(carentity.getDanjia() + "");
        } else {
            edt.setText("");
        }
        // Puts the cursor after the existing text.
        edt.setSelection(edt.getText().length());
        ((ImageView) holder.getView(R.id.img_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnDeleteClickListener != null) {
                    // Reports the position captured at this bind.
                    OnDeleteClickListener.onClick(pos);
                }
            }
        });

        ((EditText) holder.getView(R.id.tvTotalPrice)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the unit price and the total to zero and reports "0".
                if (TextUtils.isEmpty(s)) {
                    carentity.setDanjia(new BigDecimal(BigDecimal.ZERO.toString()));
                    carentity.setTotal(new BigDecimal(BigDecimal.ZERO.toString()));
                    listener.onPriceCallBack(carentity.getNum(), "0");
                } else {
                    BigDecimal b;
                    try {
                        // Text that is not a number, such as a lone ".", is ignored and leaves the
                        // entity's values unchanged.
                        b = new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    carentity.setDanjia(b);
                    // Example: unit price "12.5" with quantity 2 stores a total of 25.0; the
                    // callback gets the typed unit-price string, not the total.
                    carentity.setTotal(b.multiply(new BigDecimal(carentity.getNum())));
                    listener.onPriceCallBack(carentity.getNum(), s.toString());
                }
            }
        });


        // Each bind builds a fresh nested adapter over the entity's own entry list, so its edits
        // land directly in that entity.
        final PeiZhiAdapter rowAdapter = new PeiZhiAdapter(acivity, carentity.getCarchejiaEntity(), pos);
        adapter = rowAdapter;
        ((RecyclerView) holder.getView(R.id.item_carlist_view)).setLayoutManager(new LinearLayoutManager(acivity));
        ((RecyclerView) holder.getView(R.id.item_carlist_view)).setAdapter(adapter);
        adapter.setOnTextChangeListener(new PeiZhiAdapter.onTextChangeListener() {
            @Override
            public void onTextChanged(int post, String str) {
                // The index comes from the nested adapter and selects an entry in this row's list.
                carentity.getCarchejiaEntity().get(post).setChePeiZhi(str);
            }
        });
        adapter.setOnTextCarJiaHaoListener(new PeiZhiAdapter.onTextCarJiaHaoListener() {
            @Override
            public void onTextChanged(int post, String str) {
                carentity.getCarchejiaEntity().get(post).setChejiaID(str);
            }
        });
        divider = new DividerItemDecoration(acivity, DividerItemDecoration.VERTICAL);
        if (divider == null) {
            divider.setDrawable(ContextCompat.getDrawable(acivity, R.drawable.shape_custom_divider));
            ((RecyclerView) holder.getView(R.id.item_carlist_view)).addItemDecoration(divider);
        }
        SpacesItemDecoration decoration = new SpacesItemDecoration(30);
        ((AmountView) holder.getView(R.id.amount_num)).setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount, boolean bl) {
                // Acts only when the flag is false; a true flag leaves the entries, quantity and
                // total untouched.
                if (!bl) {
                    // Each callback adds or removes at most one entry, so the list tracks the
                    // quantity only while it moves by one per step.
                    if (carentity.getCarchejiaEntity().size() > amount) {
                        carentity.getCarchejiaEntity().remove(carentity.getCarchejiaEntity().size() - 1);
                        carentity.setNum(amount);
                        rowAdapter.notifyDataSetChanged();
                    } else if (carentity.getCarchejiaEntity().size() < amount) {
                        CarChejiaEntity entity = new CarChejiaEntity();
                        // The first entry takes its colour list and the list's first colour from
                        // the existing first entry, and its configuration from the edt_carpeizhi
                        // field.
                        if (amount == 1) {
                            entity.setChejiaName("车架号" + amount);
                            entity.setColorList(carentity.getCarchejiaEntity().get(0).getColorList());
                            entity.setColor(carentity.getCarchejiaEntity().get(0).getColorList().get(0));
                            entity.setChePeiZhi(((EditText) holder.getView(R.id.edt_carpeizhi)).getText().toString());
                            carentity.getCarchejiaEntity().add(entity);
                            carentity.setNum(amount);
                            rowAdapter.notifyDataSetChanged();
                        } else {
                            // A later entry copies colour and configuration from index amount - 2,
                            // the previous last entry: going from 2 to 3 copies from index 1 and
                            // names the new entry "车架号3".
                            entity.setChejiaName("车架号" + amount);
                            entity.setColorList(carentity.getCarchejiaEntity().get(0).getColorList());
                            entity.setColor(carentity.getCarchejiaEntity().get(amount - 2).getColor());
                            entity.setChePeiZhi(carentity.getCarchejiaEntity().get(amount - 2).getChePeiZhi());
                            carentity.getCarchejiaEntity().add(entity);
                            carentity.setNum(amount);
                            rowAdapter.notifyDataSetChanged();
                        }
                    }
                    carentity.setNum(amount);
                    // Example: unit price 12.5 and new quantity 3 give a total of 37.5, reported
                    // as (3, "37.5"); unlike the price watcher, this call passes the total.
                    carentity.setTotal(carentity.getDanjia().multiply(new BigDecimal(amount)));
                    listener.onPriceCallBack(amount, carentity.getTotal().toString());
                }

            }
        });

    }


    /**
     * Receives the quantity and a price string after each price or quantity change.
     */
    public interface onPriceChanged {
        void onPriceCallBack(int num, String str);
    }

}
