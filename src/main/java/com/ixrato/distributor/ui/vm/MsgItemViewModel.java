/*
 * Wraps one MsgEntity as a list row. The constructor copies title, push time and content into
 * bindable fields and maps status 1 to 已读 and any other status to 未读. Clicking the row marks it
 * read on screen and opens MsgXiangQingActivity with the push id.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.ixrato.distributor.entity.MsgEntity;
import com.ixrato.distributor.ui.activity.MsgXiangQingActivity;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;

public class MsgItemViewModel extends BaseViewModel {

    public ObservableField<String> msg_title = new ObservableField<>();
    /**
     * 暂无数据 shows only until the constructor runs. After that the field holds whatever push time
     * the entity has, including null.
     */
    public ObservableField<String> msg_rec_time = new ObservableField<>("暂无数据");
    public ObservableField<String> msg_content = new ObservableField<>();
    public ObservableField<String> msg_status = new ObservableField<>();
    public MsgEntity entity;


    public static class ViewStyle {
        public final ObservableInt msgStatusTextColor = new ObservableInt();
    }

    //消息状态文字颜色
    public ViewStyle viewStyle = new ViewStyle();

    public MsgItemViewModel( Context context,MsgEntity entity) {
        super(context);
        this.entity = entity;
        msg_title.set(entity.getTitle());
        msg_rec_time.set(entity.getPush_time());
        msg_content.set(entity.getContent());
        if(entity.getStatus()==1){
            msg_status.set("已读");
        }else {
            msg_status.set("未读");
        }

    }

    //点击第几条
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the bound label changes and the entity's status stays as it was. A list reload
            // therefore shows the status from the server again.
            msg_status.set("已读");

            Bundle bundle= new Bundle();
            // The push id is passed as text under the key pushid; for example, 57 becomes "57".
            bundle.putString("pushid", entity.getPushid()+"");
            startActivity(MsgXiangQingActivity.class,bundle);

        }
    });



}
