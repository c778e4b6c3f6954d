/*
 * Shows an announcement dialog whose title and message are stored by the setters and copied into
 * the layout only when onCreate runs, so they must be set before the dialog is first shown; later
 * calls only change the stored strings. onCreate inflates the layout, finds the views, then fills
 * them, and the close icon dismisses the dialog.
 */
package com.ixrato.distributor.widget.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;

/**
 * 公告自定义Dialog
 */
public class AnnouncementDialog extends Dialog {

    private TextView titleTv, messageTv, messageTv1;
    /**
     * Null keeps whatever text the layout defines, because initData skips null values.
     */
    private String titleStr, messageStr;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    private ImageView iv_close;

    public AnnouncementDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    private String yesStr, noStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announcement);
        // Touches outside the window no longer dismiss it; the back key still can, since
        // cancelability itself is left unchanged.
        setCanceledOnTouchOutside(false);
        // initView must run first: initData writes into the views it looks up.
        initView();
        initData();
        initEvent();

    }


    private void initData() {

        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
    }

    private void initEvent() {

    }

    private void initView() {
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        messageTv1 = (TextView) findViewById(R.id.message1);


        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnnouncementDialog.this.dismiss();
            }
        });
    }

    /**
     * 设置dialog标题
     */
    public void setTitle(String str) {
        // Takes a String, so for String arguments it is picked over Dialog's CharSequence overload
        // and only stores the text instead of setting the window title.
        titleStr = str;
    }

    /**
     * 设置dialog消息主体内容
     */
    public void setMessage(String str) {
        messageStr = str;
    }


    /**
     * 取消按钮的回调
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * 确定按钮的回调
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }

    /**
     * 设置取消按钮的显示内容和监听
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null label keeps the previous one; the listener is replaced either way, even by null.
        if (str != null) {
            noStr = str;

        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     */

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

}
