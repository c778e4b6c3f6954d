/*
 * Shows the text of one pushed message. onCreate binds the views, reads the push id from the
 * "bundle" extra, sets up the back arrow and the title, then calls getMsg, which asks MsgService
 * for that message with the current user's staff id and token. The reply comes back through
 * RxUtils' scheduler transformer and fills tvMsg on success. A non-success status shows the
 * server's message in a tip dialog, and a transport error shows a short toast.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.MsgXXBean;
import com.ixrato.distributor.service.MsgService;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class MsgXiangQingActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_msg)
    TextView tvMsg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_msg_xiang_qing);
        // Binding must follow setContentView, because the fields are looked up in the inflated
        // layout and are used just below.
        ButterKnife.bind(this);

        // The caller must supply a Bundle extra named "bundle" that holds the push id string under
        // "pushid".
        String newStr = this.getIntent().getBundleExtra("bundle").getString("pushid");

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCenterTitle.setText("消息详情");
        getMsg(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), newStr);
    }

    private void getMsg(String staffId, String token, String pushId) {
        RetrofitClient.getInstance().create(MsgService.class)
                .getMsg(staffId, token, pushId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<MsgXXBean>>() {
                    @Override
                    public void accept(BaseResponse<MsgXXBean> response) throws Exception {
                        // A status of 1 counts as success; a successful reply with a null result
                        // leaves the text view unchanged.
                        if (response.getStatus() == 1) {
                            if (response.getResult() !=null){
                                tvMsg.setText(response.getResult().getContent());
                            }
                        } else {
                            TipDialogUtils.showInfos(MsgXiangQingActivity.this, response.getMessage(), 3);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The toast appends the throwable's message to a fixed failure text, so
                        // the user sees the raw cause.
                        ToastUtils.showShort("网络连接失败"+e.getMessage());
                        e.printStackTrace();
                    }
                });
    }
}
