/*
 * Stores title, message, button texts and listeners in fields through the setters, then copies
 * them into the layout views in onCreate through initView, initData and initEvent. These must run
 * in that order, since the later two use the views found by the first. Listeners are read when a
 * button is clicked, not when the dialog is built, so they can be changed while it shows. Neither
 * button closes the dialog by itself; a listener has to dismiss it.
 */
package com.ixrato.distributor.widget.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixrato.distributor.R;

/**
 * Prompt with a title, an optional message and yes/no buttons. Set texts and listeners before
 * show(); they are copied into the views when the dialog is created.
 */
public class SelfDialog extends Dialog {

    private TextView titleTv, messageTv;
    private Button yes, no;
    private String titleStr, messageStr;
    private String yesStr, noStr;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public SelfDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_self);
        // A tap outside does not close it; the back key is not blocked here.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
    }

    private void initData() {
        // A null title, like the null button texts below, keeps the text set in the layout.
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        // An empty message hides the line, so a title-only prompt has no blank gap.
        if (TextUtils.isEmpty(messageStr)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setText(messageStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the dialog stays open.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * 设置dialog标题
     */
    public void setTitle(String str) {
        // This overload takes a String and only stores it; calls with another CharSequence go to
        // Dialog.setTitle and set the window title instead.
        titleStr = str;
    }

    /**
     * 设置dialog消息主体内容
     */
    public void setMessage(String str) {
        messageStr = str;
    }

    /**
     * 设置确定按钮的显示内容和监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            // A null text keeps the earlier or layout text, while the listener is replaced even
            // when null.
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * 设置取消按钮的显示内容和监听
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
