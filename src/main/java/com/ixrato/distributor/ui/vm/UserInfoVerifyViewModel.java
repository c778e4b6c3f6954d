/*
 * Backs a verification screen for a distributor's identity and company data: it loads what the
 * server already holds, fills the name and ID number from an OCR call, uploads the edited data,
 * and asks the server to send the documents by mail. LoadUserInfoVerify fills the observable
 * fields, image URLs and per-item edit flags from the server's item list, and it stores shopId and
 * orderid. UpdateUserInfoVerify later reads those same fields and flags to decide which values go
 * into three JSON strings, so a load should run before an update. Each request shows a progress
 * dialog when it is subscribed and dismisses it in both the result handler and the error handler.
 * In the three calls that check for it, a token error status opens a dialog whose button starts
 * the login screen.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.OCREntity;
import com.ixrato.distributor.entity.GetUserInfoVerifyEntity;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * Holds the screen state as data-binding observables; the server calls below write these fields,
 * and the update call reads them back.
 */
public class UserInfoVerifyViewModel extends BaseViewModel {
    public ObservableBoolean capture_show = new ObservableBoolean(true);
    public ObservableBoolean capture_hide = new ObservableBoolean(false);
    /**
     * Read once when the view model is created, so LoadUserInfoVerify and UpdateUserInfoVerify use
     * the token and staff id from that moment. getOCR reads UserUtils again on each call.
     */
    final String token = UserUtils.getInstance().getToken();
    final String staffid = UserUtils.getInstance().getStaffId();
    /**
     * Set by LoadUserInfoVerify from the server result and sent back by UpdateUserInfoVerify.
     * Before any load, orderid is 0 and shopId is null, so an update would send "0" and null.
     */
    public int orderid;
    public String shopId;
    /**
     * Display string of province, city and district joined with '-', built in LoadUserInfoVerify.
     * The update sends the three parts passed to it as arguments, not this string.
     */
    public ObservableField<String> userCompanyAddress = new ObservableField<>("");
    /**
     * Detailed address, sent as operate_add only while usercom_moreAddress_canEdit is true.
     */
    public ObservableField<String> userCompanymoreAddress = new ObservableField<>("");
    public ObservableBoolean usercom_moreAddress_canEdit = new ObservableBoolean(true);//公司更多地址编辑判断
    public ObservableBoolean usercom_Address_canEdit = new ObservableBoolean(true);//按钮是否可编辑

    /**
     * Starts from the stored user name, then item 400 in a load or the OCR name overwrites it.
     */
    public ObservableField<String> username = new ObservableField<>(UserUtils.getInstance().getUserName());
    /**
     * The canEdit flags decide whether UpdateUserInfoVerify sends a field; on load the matching
     * Pen flag is always set to the same value.
     */
    public ObservableBoolean UsernamecanEdit = new ObservableBoolean(true);
    public ObservableBoolean UsernamePencanEdit = new ObservableBoolean(false);

    public ObservableBoolean useridcardcanEdit = new ObservableBoolean(true);
    public ObservableBoolean useridcardPencanEdit = new ObservableBoolean(false);

    public ObservableField<String> useridcard = new ObservableField<>("");

    public ObservableBoolean usercompanycanEdit = new ObservableBoolean(true);
    public ObservableField<String> usercompany = new ObservableField<>("");
    public ObservableBoolean usercompanyPencanEdit = new ObservableBoolean(false);//公司编辑状态

    public ObservableBoolean usercompanymoreAddressPencanEdit = new ObservableBoolean(false);//公司地址编辑状态


    /**
     * Full image URLs, made of Constant.BASEIMGURL plus the server path. UpdateUserInfoVerify
     * strips the prefix off again when no new path is given.
     */
    public ObservableField<String> idcardZheng = new ObservableField<>("");
    public ObservableField<String> idcardFan = new ObservableField<>("");

    public ObservableField<String> yingyezhizhao = new ObservableField<>("");
    public ObservableBoolean userzhizhaoPenCanEdit = new ObservableBoolean(false);//营业执照编辑按钮

    public ObservableField<String> shouquanshu = new ObservableField<>("");
    /**
     * The Show flags turn true when the matching image item arrives in a load, and no code here
     * sets them back to false.
     */
    public ObservableBoolean idcardZhengShow = new ObservableBoolean(false);
    public ObservableBoolean idcardFanShow = new ObservableBoolean(false);

    public ObservableBoolean idcardFgPenShow = new ObservableBoolean(false);//身份证正面edit
    public ObservableBoolean idcardBgPenShow = new ObservableBoolean(false);//身份证反面edit

    public ObservableBoolean farenIdcardfgDelCanEdit = new ObservableBoolean(false);//身份证正面del
    public ObservableBoolean farenIdcardbgDelCanEdit = new ObservableBoolean(false);//身份证反面del
    public ObservableBoolean zhizhaoDelCanEdit = new ObservableBoolean(false);//营业执照del
    public ObservableBoolean shouquanDelCanEdit = new ObservableBoolean(false);//授权书del


    public ObservableBoolean yingyezhizhaoShow = new ObservableBoolean(false);
    public ObservableBoolean shouquanshuShow = new ObservableBoolean(false);
    /**
     * Raw server paths of the four images, without the URL prefix, saved during a load.
     */
    public String idcardFg1;
    public String idcardBg1;
    public String zhizhao1;
    public String shouquan1;

    public ObservableBoolean showsendEmailBtn = new ObservableBoolean(true);//邮寄资料按钮
    public ObservableBoolean usershouquanPenCanEdit = new ObservableBoolean(false);//授权书编辑按钮

    /**
     * While one of these is false, UpdateUserInfoVerify leaves that image out of the request
     * entirely; all of them start true.
     */
    public ObservableBoolean idcardZhengClick = new ObservableBoolean(true);
    public ObservableBoolean idcardFanClick = new ObservableBoolean(true);
    public ObservableBoolean yingyezhizhaoClick = new ObservableBoolean(true);
    public ObservableBoolean shouquanshuClick = new ObservableBoolean(true);
    public ObservableBoolean confrimClick = new ObservableBoolean(true);


    public UserInfoVerifyViewModel(){
        super();
    }

    public UserInfoVerifyViewModel(Context context) {
        super(context);
    }

    //获取用户信息接口
    public void LoadUserInfoVerify() {
        // Hides the mail button as soon as loading starts; nothing in this class sets it back to
        // true.
        showsendEmailBtn.set(false);
        // Fetches the stored verification data using the token and staff id captured at
        // construction.
        RetrofitClient.getInstance().create(AuthenService.class).getAuthInfo(token, staffid)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<GetUserInfoVerifyEntity>>() {
                               @Override
                               public void accept(BaseResponse<GetUserInfoVerifyEntity> response) throws Exception {
                                   dismissDialog();
                                   // Status 1 is success, Constant.TOKEN_ERROR_CODE leads to the
                                   // login screen, and every other status goes to the tip dialog.
                                   if (response.getStatus() == 1) {
                                       if (response.getResult() != null) {
                                           // Items are applied only when applyFlag is "1". For any
                                           // non-null result, shopId and orderid below are still
                                           // taken, whatever the flag says.
                                           if (response.getResult().getApplyFlag().equals("1")) {
                                               List<GetUserInfoVerifyEntity.InfoListBean> list = response.getResult().getInfoList();
                                               // An empty list leaves every field at its default
                                               // value.
                                               if (list.size() > 0) {
                                                   // Each item is matched by dataid, and an id not
                                                   // listed here is ignored. If an id appears twice,
                                                   // the later item wins, because each branch
                                                   // overwrites the same fields.
                                                   for (GetUserInfoVerifyEntity.InfoListBean infoListBean : list) {
                                                       if (infoListBean.getDataid() == 402) {//身份证正
                                                           // In this branch a null data_value becomes an empty
                                                           // string before it is stored and prefixed.
                                                           idcardFg1 = infoListBean.getData_value() != null ? infoListBean.getData_value() : "";
                                                           idcardZheng.set(Constant.BASEIMGURL + (infoListBean.getData_value() != null ? infoListBean.getData_value() : ""));
                                                           idcardZhengShow.set(true);
                                                           // Each branch repeats the same lock rule.
                                                           // miss_status 1 with modify_status 0 turns editing
                                                           // on; modify_status 1 or miss_status 0 turns it off.
                                                           // These two tests cover every pair of 0/1 values. A
                                                           // value outside 0 and 1, such as miss 2 with modify
                                                           // 0, matches neither test, so the flags keep their
                                                           // previous values.
                                                           if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {
                                                               farenIdcardfgDelCanEdit.set(true);
                                                               idcardFgPenShow.set(true);
                                                           }
                                                           if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                               farenIdcardfgDelCanEdit.set(false);
                                                               idcardFgPenShow.set(false);
                                                           }
                                                       } else if (infoListBean.getDataid() == 403) {//身份证反
                                                           idcardBg1 = infoListBean.getData_value();
                                                           idcardFan.set(Constant.BASEIMGURL + infoListBean.getData_value());
                                                           idcardFanShow.set(true);
                                                           if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {
                                                               farenIdcardbgDelCanEdit.set(true);
                                                               idcardBgPenShow.set(true);
                                                           }
                                                           if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                               farenIdcardbgDelCanEdit.set(false);
                                                               idcardBgPenShow.set(false);
                                                           }
                                                       } else if (infoListBean.getDataid() == 204) {//公司执照
                                                           zhizhao1 = infoListBean.getData_value();
                                                           yingyezhizhao.set(Constant.BASEIMGURL + infoListBean.getData_value());
                                                           yingyezhizhaoShow.set(true);
                                                           if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {
                                                               userzhizhaoPenCanEdit.set(true);
                                                               zhizhaoDelCanEdit.set(true);
                                                           }
                                                           if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                               zhizhaoDelCanEdit.set(false);
                                                               userzhizhaoPenCanEdit.set(false);
                                                           }
                                                       } else if (infoListBean.getDataid() == 405) {//授权书
                                                           // The authorization letter's path is kept in
                                                           // shouquan1 and displayed with the URL prefix, like
                                                           // the other images.
                                                           shouquanshuShow.set(true);
                                                           shouquan1 = infoListBean.getData_value();
                                                           shouquanshu.set(Constant.BASEIMGURL + infoListBean.getData_value());
                                                           if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {
                                                               shouquanDelCanEdit.set(true);
                                                               usershouquanPenCanEdit.set(true);
                                                           }
                                                           if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                               shouquanDelCanEdit.set(false);
                                                               usershouquanPenCanEdit.set(false);
                                                           }
                                                       } else if (infoListBean.getDataid() == 100) {//公司名称可编辑
                                                           // Company name. When this item is locked,
                                                           // usercompanycanEdit becomes false, which also keeps
                                                           // business_name out of the update.
                                                           usercompany.set(infoListBean.getData_value() != null ? infoListBean.getData_value() : "");
                                                           if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {
                                                               usercompanycanEdit.set(true);
                                                               usercompanyPencanEdit.set(true);
                                                           }
                                                           if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                               usercompanycanEdit.set(false);
                                                               usercompanyPencanEdit.set(false);
                                                           }
                                                       } else if (infoListBean.getDataid() == 101) {//营业地址可编辑
                                                           // One lock controls all three address flags, so the
                                                           // region and the detailed address are always
                                                           // editable, or sent, together.
                                                           if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {
                                                               usercom_moreAddress_canEdit.set(true);
                                                               usercom_Address_canEdit.set(true);
                                                               usercompanymoreAddressPencanEdit.set(true);
                                                           }
                                                           if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                               usercom_moreAddress_canEdit.set(false);
                                                               usercom_Address_canEdit.set(false);
                                                               usercompanymoreAddressPencanEdit.set(false);
                                                           }
                                                           // Each part keeps only the text after its first '-'.
                                                           // For example, pro "1-A", city "2-B" and dis "3-C"
                                                           // give "A-B-C".
                                                           userCompanyAddress.set(getStr(infoListBean.getOperate_pro()) + "-" + getStr(infoListBean.getOperate_city()) + "-" + getStr(infoListBean.getOperate_dis()));
                                                           userCompanymoreAddress.set(infoListBean.getOperate_add() != null ? infoListBean.getOperate_add() : "");
                                                       } else if (infoListBean.getDataid() == 400) {//法人名称可编辑
                                                           // The legal person's name from the server replaces
                                                           // the name stored in UserUtils.
                                                           username.set(infoListBean.getData_value() != null ? infoListBean.getData_value() : "");
                                                           if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {
                                                               UsernamecanEdit.set(true);
                                                               UsernamePencanEdit.set(true);
                                                           }
                                                           if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                               UsernamecanEdit.set(false);
                                                               UsernamePencanEdit.set(false);
                                                           }
                                                       } else if (infoListBean.getDataid() == 401) {//法人身份证号
                                                           useridcard.set(infoListBean.getData_value() != null ? infoListBean.getData_value() : "");
                                                           if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {
                                                               useridcardcanEdit.set(true);
                                                               useridcardPencanEdit.set(true);
                                                           }
                                                           if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                               useridcardcanEdit.set(false);
                                                               useridcardPencanEdit.set(false);
                                                           }
                                                       }
                                                   }
                                               }
                                           }
                                           // A null or empty shop id becomes "", so after a load
                                           // with a result, the update sends "" rather than null.
                                           shopId = TextUtils.isEmpty(response.getResult().getShopid()) ? "" : response.getResult().getShopid();
                                           orderid = response.getResult().getOrderid();
                                       }
                                   } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                       // Token rejected: the dialog's single button starts
                                       // LoginActivity. The view model itself is not finished
                                       // here.
                                       DialogView dialogView = new DialogView(context);
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               Intent it = new Intent(context, LoginActivity.class);
                                               context.startActivity(it);
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                       // Any other status shows the server message in a tip
                                       // dialog. Nothing already on screen is changed.
                                       TipDialogUtils.showInfos(context, response.getMessage(), 4);
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // The exception text is added to the toast only when
                                // Constant.ISDEBUG is set.
                                ToastUtils.showShort(Constant.ISDEBUG ? "网络连接失败:" + throwable.getMessage() : "网络连接失败");
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Returns the part after the first '-'. For example, "12-X" gives "X" and "a-b-c" gives "b-c".
     * With no '-', indexOf gives -1, so the whole string comes back.
     */
    public String getStr(String str) {
        return str.substring(str.indexOf("-") + 1);
    }

    //身份证图片识别接口
    public void getOCR(String img) {
        // Sends an image for ID card recognition. getOCRByf takes the staff id before the token,
        // and both are read fresh from UserUtils.
        RetrofitClient.getInstance().create(AuthenService.class).getOCRByf(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), img)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<OCREntity>>() {
            @Override
            public void accept(BaseResponse<OCREntity> response) throws Exception {
                dismissDialog();
                if (response.getStatus() == 1) {
                    if (response.getResult() != null) {
                        // The recognized name and number replace the bound fields. The update
                        // sends them only while UsernamecanEdit and useridcardcanEdit are true.
                        username.set(response.getResult().getName());
                        useridcard.set(response.getResult().getID_number());
                    } else {
                        // A success status that carries no result shows the server message and
                        // leaves the fields as they were.
                        ToastUtils.showShort(response.getMessage());
                    }
                } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView dialogView = new DialogView(context);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent it = new Intent(context, LoginActivity.class);
                            context.startActivity(it);
                        }
                    });
                    dialogView.show();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }

            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Unlike the load call, this toast always includes the exception message.
                ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    //上传资料接口
    public void UpdateUserInfoVerify(String shan, String sheng, String job, String idcardZh, String idcardFa, String zhizhao, String shQuan, String extraCom) {
        // map collects the ID card images and the authorization letter and becomes lawImage. map1
        // holds only the business license and becomes licenseImage. map2 holds the text fields and
        // becomes infos.
        Map<String, String> map = new HashMap<>();
        if (idcardZhengClick.get()) {//可以做接口请求
            // An empty new path keeps the current image by stripping the prefix from its URL, so
            // BASEIMGURL + "a.jpg" gives "a.jpg". If no image was loaded, the field is still "",
            // so "" is sent.
            if (TextUtils.isEmpty(idcardZh)) {
                map.put("402", idcardZheng.get().replace(Constant.BASEIMGURL, ""));
            } else {
                map.put("402", idcardZh);
            }
        }
        if (idcardFanClick.get()) {//可以做接口请求
            if (TextUtils.isEmpty(idcardFa)) {
                map.put("403", idcardFan.get().replace(Constant.BASEIMGURL, ""));
            } else {
                map.put("403", idcardFa);
            }
        }
        Map<String, String> map1 = new HashMap<>();
        if (yingyezhizhaoClick.get()) {//可以做接口请求
            if (TextUtils.isEmpty(zhizhao)) {
                map1.put("204", yingyezhizhao.get().replace(Constant.BASEIMGURL, ""));
            } else {
                map1.put("204", zhizhao);
            }
        }
        if (shouquanshuClick.get()) {//可以做接口请求

            if (TextUtils.isEmpty(shQuan)) {
                // The authorization letter is keyed 405 in map, so it travels in lawImage with the
                // ID cards rather than in licenseImage.
                map.put("405", shouquanshu.get().replace(Constant.BASEIMGURL, ""));
            } else {
                map.put("405", shQuan);
            }
        }

        Map<String, String> map2 = new HashMap<>();
        // Text fields go in only while their canEdit flag is true, so items locked during the load
        // are left out. If every flag is false, map2 is empty and serializes to "{}".
        if (usercompanycanEdit.get()) {
            map2.put("business_name", usercompany.get());
        }
        if (usercom_Address_canEdit.get()) {
            // shan, sheng and job are sent as province, city and district, in that order.
            map2.put("operate_pro", shan);
            map2.put("operate_city", sheng);
            map2.put("operate_dis", job);
        }
        if (usercom_moreAddress_canEdit.get()) {
            map2.put("operate_add", userCompanymoreAddress.get());
        }
        if (UsernamecanEdit.get()) {
            map2.put("name", username.get());
        }
        if (useridcardcanEdit.get()) {
            map2.put("ID_number", useridcard.get());
        }

        Gson gson = new Gson();
        String infos = gson.toJson(map2);
        String licenseImage = gson.toJson(map1);
        String lawImage = gson.toJson(map);

        // extraCom is passed through unchanged, and shopId and orderid come from the most recent
        // load.
        RetrofitClient.getInstance().create(AuthenService.class).updateBaseVerify(token, staffid, shopId, String.valueOf(orderid), infos, licenseImage, lawImage, extraCom)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                               @Override
                               public void accept(BaseResponse<LoginEntity> response) throws Exception {
                                   dismissDialog();
                                   if (response.getStatus() == 1) {
                                       // On success the screen closes through the base class
                                       // finish(), and no field is changed.
                                       finish();
                                   } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                       DialogView dialogView = new DialogView(context);
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               Intent it = new Intent(context, LoginActivity.class);
                                               context.startActivity(it);
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                       // Any other status shows a fixed failure text instead of
                                       // the server's message.
                                       TipDialogUtils.showInfos(context, "更新失败", 3);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });

    }


    //上传资料邮件发送接口
    public void sendEmail(String Express_Name, String Express_ID) {
        // Requests mailing with the given express name and number. No token or staff id is sent,
        // and there is no token error branch, so any status other than 1 shows the server message
        // as a toast.
        RetrofitClient.getInstance().create(commonService.class).sendEmail(Express_Name, Express_ID)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   dismissDialog();
                                   if (response.getStatus() == 1) {
                                       TipDialogUtils.showInfos(context, "发送成功", 2);
                                   } else {
                                       ToastUtils.showShort(response.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // The error toast here never includes the exception message.
                                ToastUtils.showShort("网络连接失败");
                                throwable.printStackTrace();
                            }
                        });

    }

}
