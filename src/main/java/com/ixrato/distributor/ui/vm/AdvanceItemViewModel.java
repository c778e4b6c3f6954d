/*
 * Shows one row of an advance list and handles the row's two taps. The two-argument constructor
 * copies the list bean into display fields, putting fallback text in place of empty values.
 * itemClick opens OrderListActivity with the row's order id and index type. customServiceClick
 * starts a Sobot chat, filling the user's details from the SP_USER preferences.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrato.distributor.entity.AdvanceListEntity;
import com.ixrato.distributor.ui.activity.OrderListActivity;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

public class AdvanceItemViewModel extends BaseViewModel {
    public AdvanceListEntity.AdvanceListBean entity;
    public ObservableField<String> ordercode = new ObservableField<>("暂无数据");
    public ObservableField<String> ordertime = new ObservableField<>("暂无数据");
    public ObservableField<String> advance_money = new ObservableField<>("0元");
    public ObservableField<String> order_status = new ObservableField<>("待审核");
    public ObservableField<String> source_name = new ObservableField<>("");
    public ObservableField<String> info = new ObservableField<>("");
    public ObservableField<String> totalAutoNum = new ObservableField<>("共 0 辆");
    public ObservableField<String> indexType = new ObservableField<>("");

    /**
     * Leaves entity null, and every field keeps its initial text.
     */
    public AdvanceItemViewModel() {
    }

    public AdvanceItemViewModel(Context context, AdvanceListEntity.AdvanceListBean o) {
        super(context);
        entity = o;
        // Each text field falls back to a fixed placeholder when the bean value is null or empty.
        ordercode.set(TextUtils.isEmpty(entity.getOrdercode()) ? "暂无数据" : entity.getOrdercode());
        order_status.set(TextUtils.isEmpty(entity.getOrder_status()) ? "待审核" : entity.getOrder_status());
        ordertime.set(TextUtils.isEmpty(entity.getOrdertime()) ? "暂无数据" : entity.getOrdertime());
        // The fallback here is "0.00", not the initial "0元", and the unit is added after the
        // choice. For example "1500" becomes "1500元" and an empty value becomes "0.00元".
        advance_money.set((TextUtils.isEmpty(entity.getAdvance_money()) ? "0.00" : entity.getAdvance_money()) + "元");
        info.set(TextUtils.isEmpty(entity.getInfo()) ? "暂无数据" : entity.getInfo());
        source_name.set(TextUtils.isEmpty(entity.getSource_name()) ? "暂无数据" : entity.getSource_name());
        // The count is put in with no empty check, so 3 gives "共 3 辆".
        totalAutoNum.set("共 " + entity.getTotalAutoNum() + " 辆");
        indexType.set(entity.getIndexType());

    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Appending "" turns the id and index type into their string form whatever their
            // getter types are, because Bundle.putString needs String values.
            bundle.putString("orderid", entity.getOrderid() + "");
            bundle.putString("indexType", entity.getIndexType() + "");
            startActivity(OrderListActivity.class, bundle);
        }
    });

    public BindingCommand customServiceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user's details are read from preferences on every tap, so changes to the stored
            // user take effect at the next chat. The uid is the stored mobile number with a fixed
            // prefix.
            Information info = new Information();
            info.setAppkey("YOUR_SOBOT_APP_KEY");
            //用户ID
            info.setUid("habh" + SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
            //用户姓名
            info.setUname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
            //真实姓名
            info.setRealname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
            //用户电话
            info.setTel(SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
            //用户头像
            info.setFace(SPUtils.getInstance(Constant.SP_USER).getString("iconImage"));
            //对话标题
            String visitTitle = "聊天界面";
            info.setVisitTitle(visitTitle);
            // Flag 1 is set together with the receptionist id that follows, so the chat names a
            // particular receptionist.
            info.setTranReceptionistFlag(1);
            info.setReceptionistId("YOUR_SOBOT_RECEPTIONIST_ID");
            //启动客服窗口
            SobotApi.startSobotChat(context, info);

        }
    });
}
