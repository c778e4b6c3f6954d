/*
 * Compound quantity picker made of a minus button, an editable number and a plus button. Button
 * clicks step amount within minvalue and goods_storage and write it into the EditText. That write
 * triggers afterTextChanged, which parses the text, rewrites out-of-range input and notifies the
 * listener. Text the user types takes the same path, so every change reaches the listener through
 * afterTextChanged. isDefault marks changes caused by setDefaultValue until the next button click.
 */
package com.ixrato.distributor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixrato.distributor.R;

/**
 * 用于加减数量的控制View
 */
public class AmountView extends LinearLayout implements View.OnClickListener ,TextWatcher {
    private static final String TAG ="AmountView";
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;
    //当前数量
    private int amount = 1;
    /**
     * Upper bound enforced by the plus button and by afterTextChanged.
     */
    private int goods_storage =50;
    /**
     * Lower bound for the minus button, and the value that replaces text with a leading zero.
     */
    private int minvalue = 1;
    private boolean isDefault = false;

    public AmountView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated into this LinearLayout itself, and the styleable attributes are read
     * by index: 0 is button text size, 1 is button width (default 120 px), 2 is input text size,
     * and 3 is input width (default 140 px).
     */
    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // 控件属性自定制
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = typedArray.getDimensionPixelSize(1, 120);
        int etWidth = typedArray.getDimensionPixelSize(3, 140);
        int textSize = typedArray.getDimensionPixelSize(2, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(0,0);//px
        typedArray.recycle();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        // A single LayoutParams object with 18 px side margins is shared by both buttons.
        params.setMargins(18,0,18,0);
        btnDecrease.setLayoutParams(params);
        btnIncrease.setLayoutParams(params);
        etAmount.setMaxEms(3);
        // A zero or absent button size falls back to 14sp.
        if (btnTextSize!=0){

            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }else {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        etAmount.setLayoutParams(new LayoutParams(etWidth, LayoutParams.MATCH_PARENT));
        if (textSize != 0){
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }else {
            // Without a size attribute, the input uses 16 in setTextSize's default sp unit.
            etAmount.setTextSize(16);
        }
    }

    private OnAmountChangeListener mListener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount,boolean isDef);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener mListener) {
        this.mListener = mListener;
    }
    /**
     * 设置当前库存
     */
    public void setGoods_storage(int goods_storage) {
        // Only later clicks and edits are checked against the new limit; the value already shown
        // is not clamped.
        this.goods_storage = goods_storage;

    }
    /**
     * 方法说明：设置输入框文字大小
     * 返回类型：void
     */
    public void setEtAmountTextSize(float size) {
        // Zero is ignored; the size is in sp.
        if (size!=0){
            etAmount.setTextSize(size);
        }

    }

    /**
     * 方法说明：设置按钮文字大小
     * 返回类型：void
     */
    public void setBtnTextSize(float size) {
        if (size!=0){
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        }
    }

    /**
     * 方法说明：如果设置了默认值，将会有回调
     * 返回类型：void
     */
    public void setDefaultValue(int value) {
        // The flag is set before setText so that the resulting afterTextChanged callback reports
        // isDef as true.
        isDefault = true;
        etAmount.setText(String.valueOf(value));
    }
    /**
     * 方法说明：设置最小可选值
     * 返回类型：void
     */
    public void setMinValue(int value) {
        // Only affects later decrease clicks and leading-zero resets; the current amount is kept.
        minvalue = value;
    }


    /**
     * 方法说明：如果要自定义外观，获得输入框EditText对象即可，相关属性的设置
     * 返回类型：EditText
     */
    public EditText getEtAmount() {
        return etAmount;
    }



    @Override
    public void onClick(View view) {
        // Any button click ends the default state, so later callbacks report isDef as false.
        isDefault = false;
        switch (view.getId()) {
            case R.id.btnDecrease:
                // At the minimum nothing happens; for example, with minvalue 1 and amount 1 the
                // text stays "1" and no callback fires.
                if(amount > minvalue){
                    amount=amount-1;
                    etAmount.setText(amount+"");
                    etAmount.setSelection(String.valueOf(amount).length());

                 }

                break;

            case R.id.btnIncrease:
                // With storage 50 and amount 50 the click is ignored; otherwise setText re-enters
                // afterTextChanged, which notifies the listener.
                if(amount < goods_storage){
                    amount=amount+1;
                    etAmount.setText(""+amount);
                    etAmount.setSelection(String.valueOf(amount).length());
               }

                break;


        }
        etAmount.clearFocus();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cleared text leaves amount at its last value and sends no callback.
        if (s.toString().isEmpty()){
            return;
        }

        amount =  Integer.valueOf(s.toString());
        // For example, "05" first sets amount to 5 and is then replaced with minvalue, whose own
        // callback reports minvalue; a lone "0" passes on and is reported as 0.
        if (s.toString().startsWith("0") && s.length()>=2){
            etAmount.setText(""+ minvalue);
            return;
        }

        // For example, typing 80 with storage 50 rewrites the text to "50"; the re-entry reports
        // 50, so 80 never reaches the listener.
        if (amount  > goods_storage){
            etAmount.setText(""+goods_storage);
            return;
        }
        // The listener is optional and is told the parsed amount.
        if (mListener!=null) {
            mListener.onAmountChange(this, amount,isDefault);
        }
    }


}
