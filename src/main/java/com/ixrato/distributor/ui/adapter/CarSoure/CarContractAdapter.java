/*
 * Shows one row per colour entry of a contract, each with a label, an editable unit price and a
 * count, and reports a running total as prices are edited. Every price edit writes the text back
 * into the shared colors list and then sums price times count over all entries. The total is sent
 * to the callback set through getEditTextCarPrice, together with the edited row's position and the
 * price bounds taken at bind time. On each bind the holder's old watcher is removed before the
 * price text is set and a new one is added after, so setting text during binding never reports a
 * total.
 */
package com.ixrato.distributor.ui.adapter.CarSoure;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarSoure.TempColorBean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CarContractAdapter extends RecyclerView.Adapter<CarContractAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference from the constructor, so setDanjia on an edit changes the caller's own
     * beans, and the size of this list gives the row count.
     */
    ArrayList<TempColorBean> colors;

    /**
     * Null until getEditTextCarPrice is called; while it is null, edits still update the beans but
     * no total is reported.
     */
    EditTextCarPrice editTextCarPrice;

    public CarContractAdapter(Context context, ArrayList<TempColorBean> colors) {
        this.colors = colors;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_carcontract_recy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvColor.setText(colors.get(position).getColorWai() + "-" + colors.get(position).getColorNei());
        // The watcher is null only on a holder's first bind. Removing the previous row's watcher
        // first matters because otherwise the setText below would fire it, writing this row's
        // price into the bean of the row the holder showed before.
        if (holder.priceWatcher != null) {
            holder.editprice.removeTextChangedListener(holder.priceWatcher);
        }
        // No watcher is attached at this point, so this setText reports no total.
        holder.editprice.setText(colors.get(position).getDanjia());
        holder.tvcarSum.setText("x" + colors.get(position).getColorSum());
        // Original unit price and its bounds of plus/minus 5 percent
        final BigDecimal danJia = toPrice(colors.get(position).getDanjia());
        // Empty or non-numeric text in getDanjia is taken as a price of zero. Example: a price of
        // 20 gives bounds of about 21 and 19.
        BigDecimal fivePercent = danJia.multiply(new BigDecimal(0.05));
        // The bounds are fixed when the row is bound, so later edits are reported against the
        // price the row had at binding and not against the text being typed.
        final BigDecimal addDanJia = danJia.add(fivePercent);
        final BigDecimal subDanJia = danJia.subtract(fivePercent);
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bean is updated before the loop so the new text is part of the sum.
                colors.get(position).setDanjia(holder.editprice.getText().toString());
                BigDecimal bigDecimal = new BigDecimal(0);
                // The total is the sum of unit price times count over all colours, and rows with
                // an empty price are skipped. Example: 20 x 2 plus 15 x 3 gives 85. Text that is
                // not a number counts as zero.
                for (TempColorBean colorBean : colors) {
                    if (!TextUtils.isEmpty(colorBean.getDanjia()))
                        bigDecimal = bigDecimal.add(toPrice(colorBean.getDanjia()).multiply(new BigDecimal(colorBean.getColorSum())));
                }
                if (editTextCarPrice != null) {
                    // The total goes out as BigDecimal.toString, whose scale follows the digits
                    // typed; for example "20.5" times 2 gives "41.0".
                    editTextCarPrice.onClick(position, bigDecimal.toString(), danJia, addDanJia, subDanJia);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached only after setText, so this row's watcher fires only for later changes to the
        // field.
        holder.editprice.addTextChangedListener(holder.priceWatcher);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Converts price text without throwing, so partial input such as a lone "-" typed mid-edit
     * counts as zero instead of stopping the sum.
     */
    private static BigDecimal toPrice(String text) {
        if (TextUtils.isEmpty(text)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvColor;
        private final EditText editprice;
        private final TextView tvcarSum;
        /**
         * The listener currently on editprice, kept so the next bind can detach exactly this
         * instance.
         */
        private TextWatcher priceWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tvColor = (TextView) itemView.findViewById(R.id.tv_color);
            tvcarSum = (TextView) itemView.findViewById(R.id.tv_carSum);
            editprice = (EditText) itemView.findViewById(R.id.edit_price);

        }
    }

    public interface EditTextCarPrice {
        /**
         * Receives the edited row's position, the total over all rows as text, and that row's
         * bound price with its upper and lower bounds.
         */
        void onClick(int position, String totalPrice, BigDecimal danJia, BigDecimal addDanJia, BigDecimal subDanJia);
    }

    /**
     * Stores the callback and replaces any earlier one; it takes effect on the next edit without
     * needing a rebind.
     */
    public void getEditTextCarPrice(EditTextCarPrice textCarPrice) {
        this.editTextCarPrice = textCarPrice;
    }
}
