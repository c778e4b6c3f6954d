/*
 * A CountDownTimer that drives a button's label: each tick disables it and shows the remaining
 * seconds, and finishing re-enables it with retry text. Callers must still call start() to begin
 * the countdown.
 */
package myandroid.liuhe.com.library.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

public class CountDownButtonUtils extends CountDownTimer {

    private Button mButton;


    /**
     * @param button
     * @param millisInFuture 倒计时总计时时间
     * @param countDownInterval 渐变时间
     */
    public CountDownButtonUtils(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mButton = button;
    }


    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        // Integer division floors the value, so 59500 ms shows "59秒" and a tick under one second
        // shows "0秒".
        mButton.setText(millisUntilFinished / 1000 + "秒");
        mButton.setTextSize(12);
        SpannableString spanString = new SpannableString(mButton.getText().toString());
        //INCLUSIVE_EXCLUSIVE: 包括起点，不包括终点
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // Colours characters 0 to 2 red, which covers the two digits in "59秒" but both the digit
        // and 秒 in "9秒".
        spanString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mButton.setText(spanString);

    }

    //计时完毕执行
    @Override
    public void onFinish() {
        mButton.setText("重新获取");
        mButton.setTextSize(12);
        mButton.setEnabled(true);
    }
}
