/*
 * Loads, edits and resubmits one financing verification record for the signed-in staff member,
 * exposing every field and button state as data-binding observables. LoadFinacingUserInfo fetches
 * the record and walks its info items by dataid, filling the text fields, the display image URLs
 * and the raw image paths in the img* strings. The same pass sets the edit, pen, delete and click
 * flags from each item's miss_status and modify_status and the caller's adopt value. getOCR can
 * later overwrite the name and ID number from an uploaded ID photo. UpdateFinacingInfo validates
 * the values, packs them into two JSON maps and posts them together with the orderid and shopId
 * kept by the load, so it relies on that load having finished first.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.OCREntity;
import com.ixrato.distributor.entity.CreditInfoEntity;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class FinancingVerifyViewModel extends BaseViewModel {
    public ObservableField<String> farenName =new ObservableField<>("");//法人姓名
    public ObservableField<String> farenIdcard=new ObservableField<>("");//法人身份证
    public ObservableField<String> farenPhone=new ObservableField<>("");//法人电话
    /**
     * The *CanEdit flags are what UpdateFinacingInfo reads to decide whether an empty name, ID
     * number or phone blocks submission. The load pass sets them together with the matching
     * *PenCanEdit flags below.
     */
    public ObservableBoolean farenNameCanEdit=new  ObservableBoolean(true);//法人名称是否可编辑
    public ObservableBoolean farenIdcardCanEdit=new  ObservableBoolean(true);//法人身份证是否可编辑
    public ObservableBoolean farenPhoneCanEdit=new  ObservableBoolean(true);//法人电话是否可编辑

    /**
     * When true, the load pass skips every controller item, UpdateFinacingInfo skips the
     * controller checks, and the submitted controller fields and 200/201 images are copied from
     * the farenName side. It is sent as is_same_pop "1" or "0", the same value the load reads
     * back.
     */
    public ObservableBoolean farenCheckBoxEnable=new ObservableBoolean(false);//法人与控制人是不是同一人
    /**
     * Starts true and is not changed anywhere in this class.
     */
    public ObservableBoolean farenCheckBoxClickEnable=new ObservableBoolean(true);//同一人选项是否可点击

    /**
     * These pen flags are only ever changed together with the matching *CanEdit flag. They become
     * true only for a passed item on a "待完善" load.
     */
    public ObservableBoolean farenNamePenCanEdit=new ObservableBoolean(false);//法人名称是否可编辑
    public ObservableBoolean farenIdcardPenCanEdit=new ObservableBoolean(false);//法人身份证是否可编辑
    public ObservableBoolean farenPhonePenCanEdit=new ObservableBoolean(false);//法人电话是否可编辑

    public ObservableBoolean farenIdcardZhengPenCanEdit=new  ObservableBoolean(false);//法人身份证正面是否可编辑
    public ObservableBoolean farenIdcardFanPenCanEdit=new ObservableBoolean(false);//法人身份证反面是否可编辑
    /**
     * The delete flags for the two 法人 ID images, set together with the pen flags by the 202 and
     * 203 items.
     */
    public ObservableBoolean farenIdcardZhengDelCanEdit=new ObservableBoolean(false);

    public ObservableBoolean farenIdcardFanDelCanEdit=new ObservableBoolean(false);
    /**
     * These observables hold Constant.BASEIMGURL plus the stored path, for display. The unprefixed
     * path goes into img3 and img4 for validation and upload.
     */
    public ObservableField<String> farenIdcardZhengUrl=new ObservableField<>("");//法人身份证正面
    public ObservableField<String> farenIdcardFanUrl=new ObservableField<>("");//法人身份证反面

    /**
     * Both start true, and the load pass only ever sets them to true again.
     */
    public ObservableBoolean farenIdCardZhengCanClick=new  ObservableBoolean(true);
    public ObservableBoolean farenIdCardFanCanClick=new  ObservableBoolean(true);

    /**
     * The controller fields are filled either by the 102/104/106 items or by getOCR with any type
     * other than 1. They are validated and sent only when farenCheckBoxEnable is false.
     */
    public ObservableField<String> controlName =new ObservableField<>("");//控制人姓名
    public ObservableField<String> controlIdcard=new ObservableField<>("");//控制人身份证
    public ObservableField<String> controlPhone=new ObservableField<>("");//控制人电话
    public ObservableBoolean controlNameCanEdit=new  ObservableBoolean(true);//控制人名称是否可编辑
    public ObservableBoolean controlIdcardCanEdit=new  ObservableBoolean(true);
    public ObservableBoolean controlPhoneCanEdit=new  ObservableBoolean(true);

    /**
     * Both are driven only by the 217 item. They are raised on a passed "待完善" load and lowered
     * when the item is modified or missing.
     */
    public ObservableBoolean yinYeZhiZhaoclose=new  ObservableBoolean(false);
    public ObservableBoolean yinYeZhiZhaoEdit=new  ObservableBoolean(false);


    public ObservableBoolean controlNamePenCanEdit=new  ObservableBoolean(false);//控制人名称是否可编辑
    public ObservableBoolean controlIdcardPenCanEdit=new  ObservableBoolean(false);//控制人身份证是否可编辑
    public ObservableBoolean controlPhonePenCanEdit=new  ObservableBoolean(false);//控制人电话是否可编辑

    /**
     * The delete flags for the controller ID images, set by the 200 and 201 items.
     */
    public ObservableBoolean controlIdcardZhengDelCanEdit=new  ObservableBoolean(false);//控制人删除
    public ObservableBoolean controlIdcardFanDelCanEdit=new ObservableBoolean(false);//控制人删除

    /**
     * These display URLs are prefixed with Constant.BASEIMGURL, while img1 and img2 keep the raw
     * paths.
     */
    public ObservableField<String> controlIdcardZhengUrl=new ObservableField<>("");// 控制人身份证正面
    public ObservableField<String> controlIdcardFanUrl=new ObservableField<>("");//控制人身份证反面

    public ObservableBoolean controlIdCardZhengCanClick=new  ObservableBoolean(true);
    public ObservableBoolean controlIdCardFanCanClick=new  ObservableBoolean(true);

    public ObservableBoolean controlIdcardZhengPenCanEdit=new  ObservableBoolean(false);//控制人身份证正面是否可编辑
    public ObservableBoolean controlIdcardFanPenCanEdit=new ObservableBoolean(false);//控制人身份证反面是否可编辑

    /**
     * Gates the empty check on comPersonNum in UpdateFinacingInfo. It is false after a load where
     * item 112 was modified or missing, or was passed outside "待完善".
     */
    public ObservableBoolean comPersonNumCanEdit=new  ObservableBoolean(true);//公司员工数量

    public ObservableBoolean comPersonNumPenCanEdit=new ObservableBoolean(false);//公司员工数量

    /**
     * Sent as staff_num, taken directly from this field.
     */
    public ObservableField<String> comPersonNum=new  ObservableField<>("");

    /**
     * State for the account permit image, item 205, whose raw path is kept in img5.
     */
    public ObservableBoolean comKaihuPenCanEdit=new ObservableBoolean(false);
    public ObservableBoolean comKaihuPenCanClick=new ObservableBoolean(true);
    public ObservableField<String> comKaihuUrl=new ObservableField<>("");
    public ObservableBoolean comKaihuDelCanEdit=new ObservableBoolean(false);

    /**
     * Decides two things: whether an empty contract list blocks submission, and whether the 206
     * entry is included in the upload at all. Its value at load time is also passed to the grid
     * listener.
     */
    public ObservableBoolean hetongCanEdit=new  ObservableBoolean(true);
    public ObservableBoolean hetongPenCanEdit=new  ObservableBoolean(false);
    public ObservableBoolean comChangdiPenCanEdit=new  ObservableBoolean(false);
    public ObservableBoolean comChangdiPenCanClick=new  ObservableBoolean(true);
    /**
     * Gates the site video empty check in UpdateFinacingInfo. The load pass only sets it to true,
     * so it stays true unless changed outside this class.
     */
    public ObservableBoolean comChangdiCanClick=new  ObservableBoolean(true);
    public ObservableField<String> comChangdiUrl=new ObservableField<>("");//场地视频
    public ObservableBoolean comChangdiDelCanClick=new  ObservableBoolean(false);

    /**
     * Becomes true only when item 216 is passed on a "待完善" load.
     */
    public ObservableBoolean qianzhangrenshow=new  ObservableBoolean(false);
    public ObservableField<String> qianzhangUrl=new ObservableField<>("");
    public ObservableField<String> YinYeZhiZhaoUrl=new ObservableField<>(""); //营业执照

    public ObservableBoolean qianzhangDelCanEdit=new ObservableBoolean(false);//签章人授权书删除
    public ObservableBoolean qianzhangPenCanEdit=new ObservableBoolean(false);//签章人授权书是否可编辑

    /**
     * Copied from the loaded result and sent to updateCreditInfo as a decimal string. It stays 0
     * if no load has succeeded.
     */
    public int orderid;//订单id
    /**
     * Normalised to "" by the load when the result has no shop id, so the update never receives a
     * null from that path.
     */
    public String shopId;//商家id
    public String actionId;
    /**
     * The img* strings hold unprefixed server paths taken from the info items' data_value.
     * UpdateFinacingInfo checks them for emptiness and puts them into the image map under their
     * dataid keys. Being public, they can also be replaced after an upload elsewhere.
     */
    public String img1;
    public String img2;
    public String img3;
    public String img4;
    public String img5;//开户许可证
    public String imgchangdi;//场地视频

    public String imgqianzhangren;//签章人授权书
    public String img6;
    public String imgYinYeZhiZhao;//营业执照
    /**
     * Set on each LoadFinacingUserInfo call and called back when a 206 contract item carries a
     * non-empty value.
     */
    onGridViewLoadData listener;
    public FinancingVerifyViewModel() {

    }

    /**
     * The context passed here is used for lifecycle binding, dialogs, toasts and starting
     * LoginActivity.
     */
    public FinancingVerifyViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    //调取OCR接口
    public void getOCR( String url,final int type){
        // Sends an image URL to the OCR endpoint and writes the recognised name and ID number into
        // the 法人 fields when type is 1, or into the controller fields for any other type. Status 1
        // with a result fills the fields; status 1 with no result shows the server message. The
        // token error code opens a dialog leading to LoginActivity. Any other status shows the
        // message as a toast.
        String token= UserUtils.getInstance().getToken();
        final  String staffId=UserUtils.getInstance().getStaffId();
        // bindToLifecycle ties the request to the context's lifecycle, and schedulersTransformer
        // handles thread switching. The loading dialog opens on subscribe and is closed first
        // thing in both the success and error consumers.
        RetrofitClient.getInstance().create(AuthenService.class)
                .getOCRByf(staffId,token,url)
                .compose(RxUtils.<BaseResponse<OCREntity>>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse<OCREntity>>schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<OCREntity>>() {
            @Override
            public void accept(final BaseResponse<OCREntity> content) throws Exception {
                // The dialog is closed before branching, so every status path, including the token
                // error dialog, starts with it hidden.
                dismissDialog();
                if (content.getStatus()==1) {
                    if (content.getResult()!=null){
                        if(type==1) {
                            farenName.set(content.getResult().getName());
                            farenIdcard.set(content.getResult().getID_number());
                        }else{
                            controlIdcard.set(content.getResult().getID_number());
                            controlName.set(content.getResult().getName());
                        }
                    }
                    else {
                        ToastUtils.showShort(content.getMessage());
                    }
                } else if (content.getStatus()==Constant.TOKEN_ERROR_CODE){
                    // This dialog closes itself after starting LoginActivity.
                    final DialogView dialogView=new DialogView(context);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent=new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            dialogView.dismiss();

                        }
                    });
                    dialogView.show();
                } else {
                    ToastUtils.showShort(content.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parse failures land here, and the toast includes the throwable's
                // message.
                dismissDialog();
                ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                throwable.printStackTrace();

            }
        });

    }
    /**
     * Fetches the credit record and maps it onto the observables. The listeners argument is stored
     * first and is needed only if a 206 item carries a value. adopt is compared with "待完善": only
     * that value turns on the edit, pen, delete and click flags for passed items. For the text
     * items (102, 104, 106, 107, 109, 111, 112), any other adopt value turns them off. Items are
     * processed only when applyFlag is "1", but shopId, orderid and actionId are copied from any
     * non-null result.
     */
    public void LoadFinacingUserInfo(final onGridViewLoadData listeners, final String adopt) {
        this.listener=listeners;
        String token= UserUtils.getInstance().getToken();
        final  String staffId=UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(AuthenService.class)
                .getCreditInfo(token,staffId)
                .compose(RxUtils.<BaseResponse<CreditInfoEntity>>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse<CreditInfoEntity>>schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<CreditInfoEntity>>() {
            @Override
            public void accept(final BaseResponse<CreditInfoEntity> content) throws Exception {
                dismissDialog();
                // Status 1 is the only success path. A null result then leaves every field
                // unchanged.
                if (content.getStatus()==1) {
                    if (content.getResult()!=null){
                        if (content.getResult().getApplyFlag().equals("1")){
                            // This is set before the loop, so it decides for every item whether
                            // the controller branch runs.
                            if (content.getResult().getIs_same_pop().equals("1")){//法人与控制人是同一个人
                                farenCheckBoxEnable.set(true);
                            }else{
                                farenCheckBoxEnable.set(false);
                            }
                            List<CreditInfoEntity.InfoListBean> infoList=content.getResult().getInfoList();
                            if (infoList.size()>0){
                                for (CreditInfoEntity.InfoListBean infoListBean:infoList){
                                    //控制人，非同一个人
                                    if (!farenCheckBoxEnable.get()) {
                                        // This chain runs only when the two people differ, so with
                                        // is_same_pop "1" the items 200, 201, 102, 104 and 106 are
                                        // ignored entirely.
                                        if (infoListBean.getDataid().equals("200")) {//控制人身份证正面
                                            if (infoListBean.getData_value()!=null){
                                                // A null data_value becomes "". This makes a missing
                                                // image fail the emptiness check in
                                                // UpdateFinacingInfo.
                                                img1=infoListBean.getData_value();
                                            }
                                            else{
                                                img1="";
                                            }
                                            controlIdcardZhengUrl.set(Constant.BASEIMGURL + (infoListBean.getData_value()!=null ? infoListBean.getData_value():""));
                                            // Passed means miss_status 1 and modify_status 0. With
                                            // adopt "待完善", the image can then be replaced,
                                            // reclicked and deleted. For example, miss 1, modify 0
                                            // with "待完善" sets all three flags true, while the same
                                            // item with another adopt value leaves them at their
                                            // current values.
                                            if ((infoListBean.getMiss_status()) == 1 && (infoListBean.getModify_status()) == 0) {//通过
                                                //控制人身份证正面
                                                if (adopt.equals("待完善")) {
                                                    controlIdcardZhengPenCanEdit.set(true);
                                                    controlIdCardZhengCanClick.set(true);
                                                    controlIdcardZhengDelCanEdit.set(true);
                                                }
                                            }
                                            // This check excludes the passed case when both
                                            // statuses are 0 or 1. It turns the pen and delete
                                            // flags off, for example for modify 1, or for miss 0.
                                            // A status outside 0/1 matches neither check, so the
                                            // flags stay as they were.
                                            if ((infoListBean.getModify_status()) == 1 || (infoListBean.getMiss_status()) == 0) {//修改
                                                controlIdcardZhengPenCanEdit.set(false);
                                                controlIdcardZhengDelCanEdit.set(false);
                                            }
                                        } else if (infoListBean.getDataid().equals("201")) {//控制人身份证反面
                                            if (infoListBean.getData_value()!=null){
                                                img2=infoListBean.getData_value();
                                            }
                                            else{
                                                img2="";
                                            }
                                            controlIdcardFanUrl.set(Constant.BASEIMGURL + (infoListBean.getData_value()!=null?infoListBean.getData_value():""));
                                            if ((infoListBean.getMiss_status()) == 1 && (infoListBean.getModify_status()) == 0) {//通过
                                                if (adopt.equals("待完善")) {
                                                    controlIdcardFanPenCanEdit.set(true);
                                                    controlIdCardFanCanClick.set(true);
                                                    controlIdcardFanDelCanEdit.set(true);
                                                }
                                            }
                                            if ((infoListBean.getModify_status()) == 1 || (infoListBean.getMiss_status()) == 0) {//修改
                                                controlIdcardFanPenCanEdit.set(false);
                                                controlIdcardFanDelCanEdit.set(false);
                                            }
                                        } else if (infoListBean.getDataid().equals("102")) {//控制人姓名
                                            // A null value is shown as "". The text items also
                                            // switch their flags off in the else branch when adopt
                                            // is not "待完善", unlike the image items.
                                            controlName.set(infoListBean.getData_value()!=null?infoListBean.getData_value():"");
                                            if ((infoListBean.getMiss_status()) == 1 && (infoListBean.getModify_status()) == 0) {//通过
                                                if (adopt.equals("待完善")) {
                                                    controlNameCanEdit.set(true);
                                                    controlNamePenCanEdit.set(true);
                                                } else {
                                                    controlNameCanEdit.set(false);
                                                    controlNamePenCanEdit.set(false);
                                                }
                                            }
                                            if ((infoListBean.getModify_status()) == 1 || (infoListBean.getMiss_status()) == 0) {//修改
                                                controlNameCanEdit.set(false);
                                                controlNamePenCanEdit.set(false);

                                            }
                                        } else if (infoListBean.getDataid().equals("104")) {//控制人身份证
                                            controlIdcard.set(infoListBean.getData_value()!=null?infoListBean.getData_value():"");
                                            if ((infoListBean.getMiss_status()) == 1 && (infoListBean.getModify_status()) == 0) {//通过
                                                if (adopt.equals("待完善")) {
                                                    controlIdcardCanEdit.set(true);
                                                    controlIdcardPenCanEdit.set(true);
                                                } else {
                                                    controlIdcardCanEdit.set(false);
                                                    controlIdcardPenCanEdit.set(false);
                                                }
                                            }
                                            if ((infoListBean.getModify_status()) == 1 || (infoListBean.getMiss_status()) == 0) {//修改
                                                controlIdcardCanEdit.set(false);
                                                controlIdcardPenCanEdit.set(false);
                                            }
                                        } else if (infoListBean.getDataid().equals("106")) {//控制人电话
                                            controlPhone.set(infoListBean.getData_value()!=null?infoListBean.getData_value():"");
                                            if ((infoListBean.getMiss_status()) == 1 && (infoListBean.getModify_status()) == 0) {//通过
                                                if (adopt.equals("待完善")) {
                                                    controlPhoneCanEdit.set(true);
                                                    controlPhonePenCanEdit.set(true);
                                                } else {
                                                    controlPhoneCanEdit.set(false);
                                                    controlPhonePenCanEdit.set(false);
                                                }
                                            }
                                            if ((infoListBean.getModify_status()) == 1 || (infoListBean.getMiss_status()) == 0) {//修改
                                                controlPhoneCanEdit.set(false);
                                                controlPhonePenCanEdit.set(false);
                                            }
                                        }
                                    }
                                    //法人及公司资料
                                    if (infoListBean.getDataid().equals("202")){//法人身份证正面
                                        // The 法人 and company items below are processed regardless
                                        // of farenCheckBoxEnable, because they are needed in both
                                        // cases.
                                        if (infoListBean.getData_value()!=null){
                                            img3=infoListBean.getData_value();
                                        }
                                        else{
                                            img3="";
                                        }
                                        farenIdcardZhengUrl.set(Constant.BASEIMGURL+(infoListBean.getData_value()!=null?infoListBean.getData_value():""));
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")){
                                                farenIdcardZhengPenCanEdit.set(true);
                                                farenIdCardZhengCanClick.set(true);
                                                farenIdcardZhengDelCanEdit.set(true);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改

                                            farenIdcardZhengPenCanEdit.set(false);
                                            farenIdcardZhengDelCanEdit.set(false);
                                        }
                                    }else if (infoListBean.getDataid().equals("203")){//法人身份证反面
                                        img4=infoListBean.getData_value();
                                        farenIdcardFanUrl.set(Constant.BASEIMGURL+infoListBean.getData_value());
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0)//通过
                                        {
                                            if (adopt.equals("待完善")){
                                                farenIdcardFanPenCanEdit.set(true);
                                                farenIdCardFanCanClick.set(true);
                                                farenIdcardFanDelCanEdit.set(true);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改

                                            farenIdcardFanPenCanEdit.set(false);
                                            farenIdcardFanDelCanEdit.set(false);
                                        }
                                    }else if (infoListBean.getDataid().equals("205")){//开户许可证
                                        img5=infoListBean.getData_value();
                                        comKaihuUrl.set(Constant.BASEIMGURL+infoListBean.getData_value());
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")) {
                                                comKaihuPenCanEdit.set(true);
                                                comKaihuPenCanClick.set(true);
                                                comKaihuDelCanEdit.set(true);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改
                                            comKaihuPenCanEdit.set(false);
                                            comKaihuDelCanEdit.set(false);
                                        }
                                    }else if (infoListBean.getDataid().equals("206")){//合同
                                        // The flags are updated before the value is parsed, so the
                                        // listener receives the edit state for this item.
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")) {
                                                hetongCanEdit.set(true);
                                                hetongPenCanEdit.set(true);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改
                                            hetongCanEdit.set(false);
                                            hetongPenCanEdit.set(false);
                                        }
                                        // The contract value is parsed as a bracketed list. For
                                        // example, "[a.jpg, b.jpg]" loses its brackets, is split
                                        // on commas and trimmed to {"a.jpg","b.jpg"}. A value with
                                        // no comma, such as "a.jpg", becomes a one-element array.
                                        // An empty or null value makes no callback.
                                        String url=infoListBean.getData_value();
                                        if (!TextUtils.isEmpty(url)) {
                                            if (url.contains("[")) {
                                                url= url.replace("[","");
                                            }
                                            if (url.contains("]")) {
                                                url= url.replace("]","");
                                            }
                                            if(url.contains(",")){
                                                String [] strs=url.split(",");

                                                for(int k=0;k<strs.length;k++){
                                                    strs[k]=strs[k].trim();
                                                }
                                                // Only this item reaches the listener, which
                                                // receives the cleaned paths and whether the
                                                // contract may be edited.
                                                listener.onGridLoad(strs,hetongCanEdit.get());
                                            }else{
                                                String [] strs={url};
                                                listener.onGridLoad(strs,hetongCanEdit.get());
                                            }
                                        }


                                    }else if (infoListBean.getDataid().equals("215")){//场地视频
                                        // Item 215 is the site video. Besides the pen and delete
                                        // flags, it also raises comChangdiCanClick, which the
                                        // update uses to require the video.
                                        imgchangdi =infoListBean.getData_value();
                                        comChangdiUrl.set(Constant.BASEIMGURL+infoListBean.getData_value());
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")) {
                                                comChangdiPenCanEdit.set(true);
                                                comChangdiPenCanClick.set(true);
                                                comChangdiDelCanClick.set(true);
                                                comChangdiCanClick.set(true);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改
                                            comChangdiPenCanEdit.set(false);
                                            comChangdiPenCanClick.set(false);
                                            comChangdiDelCanClick.set(false);
                                        }
                                    }else if (infoListBean.getDataid().equals("216")){//签章人授权书
                                        // The 216 path is kept both in the image map and as a
                                        // separate argument to updateCreditInfo.
                                        imgqianzhangren=infoListBean.getData_value();
                                        qianzhangUrl.set(Constant.BASEIMGURL+infoListBean.getData_value());
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")) {
                                                qianzhangDelCanEdit.set(true);
                                                qianzhangPenCanEdit.set(true);
                                                qianzhangrenshow.set(true);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改
                                            qianzhangDelCanEdit.set(false);
                                            qianzhangPenCanEdit.set(false);
                                        }
                                    }else if (infoListBean.getDataid().equals("107")){//法人姓名
                                        // The 法人 text items 107, 109 and 111 follow the same
                                        // three-way rule as the controller items. A passed item
                                        // with "待完善" is editable, a passed item with any other
                                        // adopt value is locked, and a modified or missing item is
                                        // locked.
                                        farenName.set(infoListBean.getData_value()!=null? infoListBean.getData_value():"");
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")) {
                                                farenNameCanEdit.set(true);
                                                farenNamePenCanEdit.set(true);
                                            }else{
                                                farenNameCanEdit.set(false);
                                                farenNamePenCanEdit.set(false);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改
                                            farenNameCanEdit.set(false);
                                            farenNamePenCanEdit.set(false);
                                        }
                                    }else if (infoListBean.getDataid().equals("109")){//法人身份证
                                        farenIdcard.set(infoListBean.getData_value()!=null?infoListBean.getData_value():"");
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")) {
                                                farenIdcardCanEdit.set(true);
                                                farenIdcardPenCanEdit.set(true);
                                            }else{
                                                farenIdcardCanEdit.set(false);
                                                farenIdcardPenCanEdit.set(false);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改
                                            farenIdcardCanEdit.set(false);
                                            farenIdcardPenCanEdit.set(false);
                                        }
                                    }else if (infoListBean.getDataid().equals("111")){//法人电话
                                        farenPhone.set(infoListBean.getData_value()!=null?infoListBean.getData_value():"");
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")) {
                                                farenPhoneCanEdit.set(true);
                                                farenPhonePenCanEdit.set(true);
                                            }else{
                                                farenPhoneCanEdit.set(false);
                                                farenPhonePenCanEdit.set(false);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改
                                            farenPhoneCanEdit.set(false);
                                            farenPhonePenCanEdit.set(false);
                                        }
                                    }else if (infoListBean.getDataid().equals("112")){//员工数量
                                        // Item 112 fills comPersonNum and its flags. Its CanEdit
                                        // flag later decides whether an empty count blocks
                                        // submission.
                                        comPersonNum.set(infoListBean.getData_value()!=null?infoListBean.getData_value():"");
                                        if ((infoListBean.getMiss_status())==1&&(infoListBean.getModify_status())==0){//通过
                                            if (adopt.equals("待完善")) {
                                                comPersonNumCanEdit.set(true);
                                                comPersonNumPenCanEdit.set(true);
                                            }else{
                                                comPersonNumCanEdit.set(false);
                                                comPersonNumPenCanEdit.set(false);
                                            }
                                        }
                                        if ((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0){//修改
                                            comPersonNumCanEdit.set(false);
                                            comPersonNumPenCanEdit.set(false);
                                        }
                                    }
                                    else if (infoListBean.getDataid().equals("217")){//营业执照
                                        imgYinYeZhiZhao=infoListBean.getData_value();
                                        YinYeZhiZhaoUrl.set(Constant.BASEIMGURL+infoListBean.getData_value());
                                        // This is the same passed-and-"待完善" rule as the other
                                        // items, written as one condition.
                                        if ((infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) && (adopt.equals("待完善"))) {
                                            yinYeZhiZhaoclose.set(true);
                                            yinYeZhiZhaoEdit.set(true);
                                        }
                                        if (((infoListBean.getModify_status())==1||(infoListBean.getMiss_status())==0)) {
                                            yinYeZhiZhaoclose.set(false);
                                            yinYeZhiZhaoEdit.set(false);
                                        }
                                    }
                                }
                            }
                        }
                        // An empty or null shopid is stored as "", so later string use never sees
                        // null from this path.
                        if (TextUtils.isEmpty(content.getResult().getShopid())){
                            shopId="";
                        }
                        else{
                            shopId=content.getResult().getShopid();
                        }
                        // These are copied even when applyFlag is not "1". An update can therefore
                        // target the loaded order even if no info items were applied.
                        orderid=content.getResult().getOrderid();
                        actionId=content.getResult().getActionid();
                    }
                } else if (content.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    // Unlike the OCR dialog, this one does not dismiss itself after starting
                    // LoginActivity.
                    final DialogView dialogView = new DialogView(context);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    // Other non-success statuses show the server message in a tip dialog, not a
                    // toast.
                    TipDialogUtils.showInfos(context, content.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Constant.ISDEBUG decides whether the throwable's message is appended to the
                // toast text.
                ToastUtils.showShort(Constant.ISDEBUG ? "网络连接失败:" + throwable.getMessage() : "网络连接失败");
                throwable.printStackTrace();

            }
        });
    }
    /**
     * Validates the form, builds the two JSON payloads and posts them with the loaded orderid and
     * shopId. The checks run in a fixed order and stop at the first failure, which is shown in a
     * tip dialog. Text checks run first, then the controller block, the 法人 images, the staff
     * count, the site video, the contracts, then the business licence, account permit and signer
     * authorisation. hetonglist holds the contract paths as currently shown and must not be null.
     */
    public void UpdateFinacingInfo(ArrayList<String> hetonglist){
        // An empty name blocks submission only while its CanEdit flag is true, so a locked field
        // loaded empty passes this check.
        if (TextUtils.isEmpty(farenName.get())&&farenNameCanEdit.get()){
            TipDialogUtils.showInfos(context,"法人姓名不能为空", 4);
            return;
        }

        if (TextUtils.isEmpty(farenIdcard.get())&&farenIdcardCanEdit.get()){
            TipDialogUtils.showInfos(context,"法人身份证号不能为空", 4);
            return;
        }

        // The ID format check runs regardless of farenIdcardCanEdit, so the value is validated
        // even when the field is locked.
        if ((!IDCardUtils.validate_effective(farenIdcard.get()))) {
            TipDialogUtils.showInfos(context,"法人身份证格式不正确", 4);
            return;
        }


        if (TextUtils.isEmpty(farenPhone.get())&&farenPhoneCanEdit.get()){
            TipDialogUtils.showInfos(context,"法人电话不能为空", 4);
            return;
        }

        // As with the ID number, the phone format check ignores the CanEdit flag.
        if ((!RegexUtils.isMobileExact(farenPhone.get()))) {
            TipDialogUtils.showInfos(context,"法人电话格式不正确", 4);
            return;
        }



        // The controller checks, including both controller ID images in img1 and img2, apply only
        // when the two people are marked as different.
        if (!farenCheckBoxEnable.get()) {
            if (TextUtils.isEmpty(controlName.get())&&controlNameCanEdit.get()){
                TipDialogUtils.showInfos(context,"控制人姓名不能为空", 4);
                return;
            }

            if (TextUtils.isEmpty(controlIdcard.get())&&controlIdcardCanEdit.get()){
                TipDialogUtils.showInfos(context,"控制人身份证号不能为空", 4);
                return;
            }

            if ((!IDCardUtils.validate_effective(controlIdcard.get()))) {
                TipDialogUtils.showInfos(context,"控制人身份证格式不正确", 4);
                return;
            }


            if (TextUtils.isEmpty(controlPhone.get())&&controlPhoneCanEdit.get()){
                TipDialogUtils.showInfos(context,"控制人电话不能为空", 4);
                return;
            }

            if ((!RegexUtils.isMobileExact(controlPhone.get()))) {
                TipDialogUtils.showInfos(context,"控制人电话格式不正确", 4);
                return;
            }

            if (TextUtils.isEmpty(img1)){
                TipDialogUtils.showInfos(context,"控制人身份证正面不能为空", 4);
                return;
            }

            if (TextUtils.isEmpty(img2)){
                TipDialogUtils.showInfos(context,"控制人身份证反面不能为空", 4);
                return;
            }

        }



        // The 法人 ID images are always required, because they are also submitted as 200 and 201
        // when the two people are the same.
        if (TextUtils.isEmpty(img3)){
            TipDialogUtils.showInfos(context,"法人身份证正面不能为空", 4);
            return;
        }

        if (TextUtils.isEmpty(img4)){
            TipDialogUtils.showInfos(context,"法人身份证反面不能为空", 4);
            return;
        }

        if (TextUtils.isEmpty(comPersonNum.get())&&comPersonNumCanEdit.get()){
            TipDialogUtils.showInfos(context,"员工人员不能为空", 4);
            return;
        }



        // The site video is required only while comChangdiCanClick is true. That flag starts true
        // and is never lowered here.
        if (TextUtils.isEmpty(imgchangdi)&&comChangdiCanClick.get()){
            TipDialogUtils.showInfos(context,"场地视频不能为空", 4);
            return;
        }
        // An empty contract list fails only while hetongCanEdit is true. This is why the join
        // below always has at least one entry to trim.
        if ((hetonglist.size()<1)&&hetongCanEdit.get()){
            TipDialogUtils.showInfos(context,"场地租赁合同不能为空", 4);
            return;
        }
        // The business licence, account permit and signer authorisation are required
        // unconditionally, with no flag to relax them.
        if (TextUtils.isEmpty(imgYinYeZhiZhao)){
            TipDialogUtils.showInfos(context,"营业执照不能为空", 4);
            return;
        }
        if (TextUtils.isEmpty(img5)){
            TipDialogUtils.showInfos(context,"开户许可证不能为空", 4);
            return;
        }

        if (TextUtils.isEmpty(imgqianzhangren)){
            TipDialogUtils.showInfos(context,"签章人授权书不能为空", 4);
            return;
        }

        // The token and staff id are read at submit time, not at load time.
        final String token=UserUtils.getInstance().getToken();
        final  String staffId=UserUtils.getInstance().getStaffId();

        // The image map is keyed by the same dataid strings the load pass reads. For a single
        // person, 200/201 reuse img3/img4, so the controller images mirror the 法人 ones.
        Map<String,String> image=new HashMap<>();
        if (farenCheckBoxEnable.get()){
            image.put("200",img3);
            image.put("201",img4);
        }else {
            image.put("200", img1);
            image.put("201", img2);
        }
        image.put("202",img3);
        image.put("203",img4);
        image.put("205",img5);
        // The contract entry is sent only when contracts are editable. The paths are joined with
        // commas and the trailing comma is cut: {"a","b"} gives "a,b," and then "a,b".
        if (hetongCanEdit.get()){
            String hetongs="";
            for (int i=0;i<hetonglist.size();i++){
                hetongs+=hetonglist.get(i)+",";
            }

            image.put("206",hetongs.substring(0,hetongs.length()-1));
        }
        image.put("215",imgchangdi);
        image.put("216",imgqianzhangren);
        image.put("217",imgYinYeZhiZhao);
        // The data map carries the text fields. is_same_pop is "1" exactly when
        // farenCheckBoxEnable is true, matching what the load pass reads back.
        Map<String,String> data=new HashMap<>();
        data.put("is_same_pop",farenCheckBoxEnable.get()?"1":"0");

        data.put("legal_name",farenName.get());
        data.put("legal_card_num",farenIdcard.get());
        data.put("legal_phone",farenPhone.get());
        // When the two people are the same, the controller fields are filled from the 法人 fields,
        // so the controller observables are ignored.
        if (farenCheckBoxEnable.get()) {
            data.put("controller_name", farenName.get());
            data.put("controller_card_num", farenIdcard.get());
            data.put("controller_phone", farenPhone.get());
        }else {
            data.put("controller_name", controlName.get());
            data.put("controller_card_num", controlIdcard.get());
            data.put("controller_phone", controlPhone.get());
        }
        data.put("staff_num",comPersonNum.get());

        // Both maps are serialised to JSON strings with Gson and passed as the senior and
        // creditInfoBeanslist arguments.
        Gson gs=new Gson();
        String senior=gs.toJson(data);
        String creditInfoBeanslist=gs.toJson(image);

        // The loading dialog follows the same pattern as the other requests: it is shown on
        // subscribe and dismissed in both consumers.
        RetrofitClient.getInstance().create(AuthenService.class)
                .updateCreditInfo(staffId,token,String.valueOf(orderid),shopId,imgqianzhangren,creditInfoBeanslist,senior)
                .compose(RxUtils.<BaseResponse<LoginEntity>>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse<LoginEntity>>schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {
            @Override
            public void accept(final BaseResponse<LoginEntity> content) throws Exception {
                dismissDialog();
                if (content.getStatus()==1) {
                    // On success the screen is finished. A sticky "seniorCode" event is then
                    // posted, so a subscriber that registers after this point still receives it.
                    finish();
                    EventBus.getDefault().postSticky(new EventBusBean("seniorCode"));
                } else if (content.getStatus()==Constant.TOKEN_ERROR_CODE){
                    final DialogView dialogView=new DialogView(context);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent=new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    dialogView.show();
                }
                else{
                    TipDialogUtils.showInfos(context,content.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Network failures show a fixed message here, without the throwable's text.
                TipDialogUtils.showInfos(context,"网络连接失败", 3);
                throwable.printStackTrace();

            }
        });

    }

    /**
     * Callback through which the load pass hands the parsed contract paths, together with the
     * current hetongCanEdit value, to whatever shows them in a grid.
     */
    public interface onGridViewLoadData{
        public void onGridLoad(String [] urls,boolean canedit);
    }
}
