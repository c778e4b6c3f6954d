/*
 * Shows two buttons, and each opens a Sobot customer-service chat for the current user. Each
 * handler builds an Information object from the name, mobile and icon values stored through
 * SPUtils under Constant.SP_USER, then passes it to SobotApi.startSobotChat. The two handlers set
 * the same fields, except that only the first one also sets a receptionist id. Both set the
 * transfer flag to 1.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;

public class KefuZhuanshuActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.kefu_dingdan_action)
    Button kefuDingdanAction;
    @BindView(R.id.kefu_jiesuan_action)
    Button kefuJiesuanAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_zhuanshu_kefu);
        ButterKnife.bind(this);


        // A new Information is built on each click, so the latest stored user values are read each
        // time.
        kefuDingdanAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Information info = new Information();
//        sobot的appkey
                info.setAppkey("YOUR_SOBOT_APP_KEY");
//        设置用户唯一标识
                info.setUid("habh"+SPUtils.getInstance(Constant.SP_USER).getString("mobile"));

                // The stored name fills both the display name and the real name.
                info.setUname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
                info.setRealname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
                info.setTel(SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
                info.setFace(SPUtils.getInstance(Constant.SP_USER).getString("iconImage"));
//进入客服聊天页面标题
                info.setVisitTitle("聊天界面");

                info.setTranReceptionistFlag(1);

                // Only this handler names a receptionist; the second button's chat is started
                // without one.
                info.setReceptionistId("YOUR_SOBOT_RECEPTIONIST_ID");
// 进入客服聊天界面
                SobotApi.startSobotChat(KefuZhuanshuActivity.this, info);

            }
        });



        // The fields are the same as in the first handler apart from the missing receptionist id.
        kefuJiesuanAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Information info = new Information();
//        sobot的appkey
                info.setAppkey("YOUR_SOBOT_APP_KEY");
//        设置用户唯一标识
                info.setUid("habh"+SPUtils.getInstance(Constant.SP_USER).getString("mobile"));

                info.setUname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
                info.setRealname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
                info.setTel(SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
                info.setFace(SPUtils.getInstance(Constant.SP_USER).getString("iconImage"));
//进入客服聊天页面标题
                info.setVisitTitle("聊天界面");

                info.setTranReceptionistFlag(1);

// 进入客服聊天界面
                SobotApi.startSobotChat(KefuZhuanshuActivity.this, info);

            }
        });



    }


    /**
     * Only calls the superclass; nothing is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
