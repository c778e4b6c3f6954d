/*
 * Bottom-anchored, dialog-style screen that turns a guide price and one typed number into an
 * expected price. onCreate parses the "guidePrice" extra into gPrice after removing any 万. A text
 * watcher on editPrice normalizes each edit, then calls the getTapN that matches currentTap to
 * update tvExpandPrice and resultPrice. The four taps choose to subtract an amount, subtract
 * points, add an amount or set a fixed price; switching taps resets resultPrice and clears the
 * input. Commit returns the result only while resultPrice is positive, and closing any other way
 * sets no result.
 */
package com.ixrato.distributor.ui.activity.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrato.distributor.R;

import java.math.BigDecimal;

import myandroid.liuhe.com.library.utils.StringUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarPriceDialogActivity extends Activity {

    @BindView(R.id.tv_status_left)
    TextView tvStatusLeft;
    @BindView(R.id.tv_status_right)
    TextView tvStatusRight;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;
    @BindView(R.id.tv_expand_price)
    TextView tvExpandPrice;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_tap1)
    TextView tvTap1;
    @BindView(R.id.tv_tap2)
    TextView tvTap2;
    @BindView(R.id.tv_tap3)
    TextView tvTap3;
    @BindView(R.id.tv_tap4)
    TextView tvTap4;
    @BindView(R.id.edit_price)
    EditText editPrice;
    //指导价
    private float gPrice = 0;

    //当前选中Tap
    private int currentTap = 1;

    //小数点前位数,为-1不限制,否则限制位数
    private int beforeDot = 6;
    //小数点后位数,为-1不限制,否则限制位数
    private int afterDot = 2;

    //返回结果
    private float resultPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside the dialog closes the screen without setting a result, the same as the
        // cancel button.
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_car_price_dialog);
        ButterKnife.bind(this);

        String priceStr = getIntent().getStringExtra("guidePrice");
        if (!TextUtils.isEmpty(priceStr)) {
            // For example, "25.98万" becomes "25.98". If parsing still fails, or the extra is
            // empty, gPrice stays 0.
            if (priceStr.contains("万")) {
                priceStr = StringUtils.deleteCharString(priceStr, '万');
            }
            try {
                gPrice = Float.parseFloat(priceStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Pins the window to the bottom of the screen at full width and content height.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        editPrice.setFocusable(true);
        editPrice.requestFocus();

        //如果软键盘没有弹出，则开启输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // Shows the parsed float, so "20万" displays as 20.0.
        tvGuidePrice.setText(gPrice + "");
        editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // text is a snapshot from before the edits below, and the index checks read
                    // it. Each edit on s fires afterTextChanged again, which reapplies
                    // the rules to the new text.
                    String text = s.toString();
                    //第一位为.
                    int index = text.indexOf(".");
                    // For example, typing "." gives "0."; the insert re-enters this method with
                    // "0.", where index 1 keeps the leading zero.
                    if (index == 0) {
                        s.insert(0, "0");
                    }
                    //输入为00
                    if (text.equals("00")) {
                        s.delete(1, 2);
                    }
                    //不能以0开头
                    if (text.startsWith("0") && text.length() > 1) {
                        // A leading zero is dropped unless the dot follows it, so "05" becomes "5"
                        // while "0.5" is kept.
                        if (index == -1 || index > 1) {
                            s.delete(0, 1);
                        }
                    }
                    //无小数点时限制小数点前位数
                    if (index >= 0 || beforeDot == -1) {

                    } else {
                        // Without a dot, a seventh digit is removed, so "1234567" becomes
                        // "123456".
                        if (beforeDot != -1) {
                            if (s.length() > beforeDot) {
                                s.delete(beforeDot, beforeDot + 1);
                            }
                        }

                    }
                    //小数点后位数
                    if (index > 0) {
                        // Decimals are counted from the snapshot. For example, "12.345" has index
                        // 2 and three decimals, so the char at position 5 is deleted, giving
                        // "12.34".
                        if (text.length() - index - 1 > afterDot && afterDot != -1) {
                            s.delete(afterDot + index + 1, index + afterDot + 2);
                        }
                    }


                    //加载结果text。
                    switch (currentTap) {
                        // Each getTapN returns the label text and also sets resultPrice, so the
                        // last edit decides what commit sends.
                        case 1:
                            tvExpandPrice.setText(getTap1(s.toString()));
                            break;
                        case 2:
                            tvExpandPrice.setText(getTap2(s.toString()));
                            break;
                        case 3:
                            tvExpandPrice.setText(getTap3(s.toString()));
                            break;
                        case 4:
                            tvExpandPrice.setText(getTap4(s.toString()));
                            break;
                    }
                }

            }
        });
    }

    /**
     * Calling overridePendingTransition(0, 0) after super.finish() closes the screen without an
     * exit animation, on every close path including cancel and commit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.tv_cancle)
    void setTvCancle() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    void setTvCommit() {
        // resultPrice must be positive, which rules out -1 from a rejected input and a zero fixed
        // price.
        if (resultPrice > 0) {
            //传结果
            Intent data = new Intent();
            //传出结果
            data.putExtra("result", resultPrice + "");
            // sellpolicy is the tap number 1 to 4 as text, and sellpolicynum is the raw typed
            // input, such as "5" for 5 points, not the computed price.
            data.putExtra("sellpolicy", currentTap + "");
            data.putExtra("sellpolicynum", editPrice.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        } else {
            ToastUtils.showLong("数据有误，请检查数据");
        }

    }

    @OnClick({R.id.tv_tap1, R.id.tv_tap2, R.id.tv_tap3, R.id.tv_tap4})
    void setTvTap(TextView textView) {
        // resultPrice is reset before the input is cleared, because clearing reaches getTapN with
        // empty text, which returns the placeholder without touching resultPrice.
        resultPrice = -1;
        switch (textView.getId()) {
            case R.id.tv_tap1:
                setTapsStatus(R.id.tv_tap1);
                //下 元 / 下 点 / 加 元 / 固定价
                tvStatusLeft.setText("下");
                tvStatusRight.setText("万元");
                currentTap = 1;
                editPrice.setText("");
                editPrice.setHint("请输入优惠金额");
                break;
            case R.id.tv_tap2:
                tvStatusLeft.setText("下");
                tvStatusRight.setText("点");
                setTapsStatus(R.id.tv_tap2);
                editPrice.setText("");
                editPrice.setHint("请输入优惠点数");
                currentTap = 2;
                break;
            case R.id.tv_tap3:
                tvStatusLeft.setText("下");
                tvStatusRight.setText("万元");
                setTapsStatus(R.id.tv_tap3);
                editPrice.setText("");
                editPrice.setHint("请输入加价钱数");
                currentTap = 3;
                break;
            case R.id.tv_tap4:
                // There is no "下" prefix here, because the typed number is the price itself.
                tvStatusLeft.setText("");
                tvStatusRight.setText("万元");
                setTapsStatus(R.id.tv_tap4);
                editPrice.setText("");
                editPrice.setHint("请直接输入价格");
                currentTap = 4;
                break;
        }
    }

    /**
     * Marks the chosen tap by first resetting all four to gray_f5 and then giving the chosen one a
     * white background; id must be one of the four tap views.
     */
    private void setTapsStatus(int id) {
        tvTap1.setBackgroundColor(getResources().getColor(R.color.gray_f5));
        tvTap2.setBackgroundColor(getResources().getColor(R.color.gray_f5));
        tvTap3.setBackgroundColor(getResources().getColor(R.color.gray_f5));
        tvTap4.setBackgroundColor(getResources().getColor(R.color.gray_f5));
        findViewById(id).setBackgroundColor(getResources().getColor(R.color.white));

    }


    //下 元
    private String getTap1(String price) {
        if (TextUtils.isEmpty(price)) {
            return "期望成交价";
        }
        // For example, gPrice 20 and input 1.5 give 18.5, shown as "期望价：18.5万元". An input of 20 or
        // more gives a result of 0 or less and is rejected.
        float pText = Float.parseFloat(price);
        float result = gPrice - pText;

        // new BigDecimal(float) takes the float's exact binary value; it is then rounded half-up
        // to two decimals and turned back into a float.
        BigDecimal bigDecimal = new BigDecimal(result);
        BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        String resultText = "";
        // A result of exactly 0, such as an input equal to the guide price, is rejected along with
        // negatives; with gPrice 0, every non-negative input is rejected.
        if (result > 0) {
            resultText = "期望价：" + scale.floatValue() + "万元";
            resultPrice = scale.floatValue();
        } else {
            resultText = "输入金额不得大于指导价";
            resultPrice = -1;
        }
        return resultText;
    }

    //下 点
    private String getTap2(String price) {
        String resultText = "";
        if (TextUtils.isEmpty(price)) {
            return "期望成交价";
        }
        float pText = Float.parseFloat(price);
        // Points are percent off the guide price: gPrice 20 and 5 points give 20 × 95 / 100 =
        // 19.0, and 100 points give 0, which the result check below rejects.
        if (pText > 100) {
            resultText = "优惠点数不得大于100";
            resultPrice = -1;
        } else {
            float result = gPrice * (100f - pText) / 100f;
            BigDecimal bigDecimal = new BigDecimal(result);
            BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            if (result > 0) {
                resultText = "期望价：" + scale.floatValue() + "万元";
                resultPrice = scale.floatValue();
            } else {
                resultText = "输入金额不得大于指导价";
                resultPrice = -1;
            }
        }
        return resultText;

    }

    //加 元
    private String getTap3(String price) {
        if (TextUtils.isEmpty(price)) {
            return "期望成交价";
        }
        float pText = Float.parseFloat(price);

        // This mode has no upper or lower bound; gPrice 20 and input 0.8 give 20.8.
        float result = gPrice + pText;
        BigDecimal bigDecimal = new BigDecimal(result);
        BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        String value = "期望价：" + scale.floatValue() + "万元";
        resultPrice = scale.floatValue();
        return value;
    }

    //固定价
    private String getTap4(String price) {
        if (TextUtils.isEmpty(price)) {
            return "期望成交价";
        }
        // The typed number is the price itself, rounded to two decimals; an input of 0 yields
        // resultPrice 0, which commit then refuses.
        float pText = Float.parseFloat(price);
        String result = "";
        BigDecimal bigDecimal = new BigDecimal(pText);
        BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        result = "期望价：" + scale.floatValue() + "万元";
        resultPrice = scale.floatValue();
        return result;
    }
}
