/*
 * Binds the views of ProceduresMesActivity: it looks up each required view by resource id under a
 * source view and stores it in the matching field of the activity, and unbind later sets those
 * same fields back to null. The constructor and unbind handle the same fields, so a field added to
 * one must be added to the other. The one-argument constructor searches the window's decor view,
 * so it only works after the activity has set its content view. A binding can be cleared once:
 * unbind drops its target first and throws on any later call.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

/**
 * 办理手续 Activity 的绑定类
 */
public class ProceduresMesActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Null means the bindings are already cleared.
     */
    private ProceduresMesActivity target;

    @UiThread
    public ProceduresMesActivity_ViewBinding(ProceduresMesActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found under it, but only once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProceduresMesActivity_ViewBinding(ProceduresMesActivity target, View source) {
        // Each findRequiredViewAsType call throws if the id is absent or the view is not of the
        // given class, naming the field in its message. A layout missing any of these ids
        // therefore fails here rather than leaving a null field.
        this.target = target;

        //返回键
        target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
        //标题
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
        target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);

        //车辆信息
        target.tvCarXinXi = Utils.findRequiredViewAsType(source, R.id.tv_carXinXi, "field 'tvCarXinXi'", TextView.class);

        target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radioBtn1, "field 'radioBtn1'", RadioButton.class);
        target.radioBtn2= Utils.findRequiredViewAsType(source, R.id.radioBtn2, "field 'radioBtn2'", RadioButton.class);
        target.radioGroup= Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);

        //手续时间
        target.tvShouXuiTime = Utils.findRequiredViewAsType(source, R.id.tv_shouXuiTime, "field 'tvShouXuiTime'", TextView.class);

        //证件正反面图片
        target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
        target.imgZhenClose = Utils.findRequiredViewAsType(source, R.id.img_zhen_close, "field 'imgZhenClose'", ImageView.class);
        target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
        target.imgFanClose = Utils.findRequiredViewAsType(source, R.id.img_fan_close, "field 'imgFanClose'", ImageView.class);

        //姓名、身份证号、手机号
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editIDCode = Utils.findRequiredViewAsType(source, R.id.edit_IDCode, "field 'editIDCode'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);

        //按钮提交
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);

        //直提相关内容
        target.linerZhiTi=Utils.findRequiredViewAsType(source, R.id.liner_zhiTi, "field 'linerZhiTi'", LinearLayout.class);
        //快递相关内容
        target.editShouJianName=Utils.findRequiredViewAsType(source, R.id.edit_shouJianName, "field 'editShouJianName'", EditText.class);
        target.editShouJianPhone=Utils.findRequiredViewAsType(source, R.id.edit_shouJianPhone, "field 'editShouJianPhone'", EditText.class);
        target.editShouJianAdress=Utils.findRequiredViewAsType(source, R.id.edit_shouJianAdress, "field 'editShouJianAdress'", EditText.class);
        target.linearKuaiDi=Utils.findRequiredViewAsType(source, R.id.linear_kuaiDi, "field 'linearKuaiDi'", LinearLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the target to a local first, so the field can be nulled before the views are
        // cleared. That makes a second unbind call hit the exception instead of repeating the
        // work.
        ProceduresMesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference so the activity no longer holds its views through these fields
        // once the binding is released.
        target.ivCommonTopLeftBack = null;

        target.tvLeftTitle = null;
        target.tvCenterTitle = null;
        target.ivCommonOther = null;
        target.tvCommonOther = null;

        target.tvCarXinXi = null;

        target.radioBtn1 = null;
        target.radioBtn2 = null;
        target.radioGroup=null;

        target.tvShouXuiTime = null;

        target.imgZhen = null;
        target.imgZhenClose = null;
        target.imgFan = null;
        target.imgFanClose = null;

        target.editName = null;
        target.editIDCode = null;
        target.editPhone = null;

        target.btn = null;

        target.linerZhiTi=null;
        target.editShouJianName=null;
        target.editShouJianPhone=null;
        target.editShouJianAdress=null;
        target.linearKuaiDi=null;



    }
}
