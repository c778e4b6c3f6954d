/*
 * Collects and submits a seal-signer's name, ID number, phone and authorization image, either as a
 * first submission or as a resubmission after a failed review. onCreate reads the token and staff
 * id from UserUtils and sign_status from the launching intent, then calls selectSigner, which
 * prefills the form, decides which fields stay editable and stores orderid and actionid. An image
 * is chosen through showPopueWindow and the TakePhoto helper; takeSuccess compresses it, and
 * uploadFiles stores the returned server path in strImgSigner. The submit button validates the
 * form and, depending on sign_status, calls updateSubmitSigner, which needs the ids from
 * selectSigner, or submitSigner. The tag field is kept across instance-state saves so that a photo
 * result still reaches the signer slot.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.MyJinRongBean;
import com.ixrato.distributor.entity.UserInfoNew.SelectSignerEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

//签章人认证
public class SignerActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_idnumber)
    EditText editIdnumber;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_shili)
    ImageView imgShili;//图片示例
    @BindView(R.id.img_signer)
    ImageView imgSigner;
    @BindView(R.id.img_signer_close)
    ImageView imgSignerClose;
    @BindView(R.id.tv_sendEmail)
    TextView tvSendEmail;
    /**
     * Created lazily by getTakePhoto; every lifecycle hook goes through that getter so they all
     * share one helper instance.
     */
    private TakePhoto takePhoto;
    /**
     * Names the image slot a photo result belongs to; only "Signer" is ever set. It is saved in
     * onSaveInstanceState and restored in onCreate so a result that arrives after the activity is
     * recreated still maps to the slot.
     */
    private String tag;
    /**
     * Camera output target; showPopueWindow points it at a new file each time the picker opens.
     */
    private Uri imageUri;
    @BindView(R.id.but_myFaren)
    Button butMyFaren;
    @BindView(R.id.btn)
    Button butSubmit;
    /**
     * Sent by selectSigner and updateSubmitSigner; it is read in onCreate and read again at each
     * submit.
     */
    private String token;
    private String staffid;//员工编号
    /**
     * Server-side relative path of the uploaded image, viewed by prefixing Constant.BASEIMGURL;
     * empty means no image, and submit refuses to run in that case. It is set by uploadFiles or
     * prefilled by selectSigner.
     */
    private String strImgSigner;//授权书-图
    /**
     * Taken from the intent extra "sign_status": "0" or "2" shows the submit button, and "2"
     * routes submits to updateSubmitSigner and lets selectSigner show the edit icons.
     */
    private String sign_status;//申请状态
    @BindView(R.id.img_name_edit)
    ImageView imgNameEdit;
    @BindView(R.id.img_idNumber_edit)
    ImageView imgIdNumberEdit;
    @BindView(R.id.img_phone_edit)
    ImageView imgPhoneEdit;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;//审核失败提示
    @BindView(R.id.img_QZR_edit)
    ImageView imgQZREdit;
    /**
     * Set only by a successful selectSigner; updateSubmitSigner parses both as integers and will
     * not send while either is empty.
     */
    private String orderid, actionid;

    /**
     * 兼容6.0+动态权限申请
     */
    InvokeParam invokeParam;
    /**
     * The submit methods replace this with a new instance when a request starts, so each dismiss
     * closes the loading dialog that its own request opened.
     */
    private TipDialogUtils tipDialogUtils;

    /**
     * Builds the form, restores photo state, loads the stored submission and wires every click
     * handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_signer);
        ButterKnife.bind(this);
        // The helper gets the saved bundle first so it can restore its pending pick or capture
        // state after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            tag = savedInstanceState.getString("tag");
        }

        // Both must be read before selectSigner runs below, because that request sends them.
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        tipDialogUtils = new TipDialogUtils();
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("签章人认证");
        butSubmit.setText("提交");

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Loads the bundled sample authorization image; tapping it opens it full screen.
        Glide.with(SignerActivity.this).load(R.drawable.qzrsqs).into(imgShili);

        //只有状态为 0 或 2 时才显示提交按钮
        sign_status = getIntent().getStringExtra("sign_status");
        // Any other status hides the submit button, so the form becomes view-only; for example "1"
        // hides it.
        if (sign_status.equals("0") || sign_status.equals("2")) {
            butSubmit.setVisibility(View.VISIBLE);
        } else {
            butSubmit.setVisibility(View.GONE);
        }

        // The device model and version string is sent with the query.
        selectSigner(PhoneModelPUtils.getPhoneModelAndVersionCode(SignerActivity.this));

        //图片示例
        imgShili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignerActivity.this, PhotoViewOneActivity.class);
                intent.putExtra("url", R.drawable.qzrsqs);
                startActivity(intent);
            }
        });

        //签章人图片
        imgSigner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once an image path exists, tapping the slot opens a full-screen viewer of the
                // server copy; otherwise it marks the slot as "Signer" and opens the album/camera
                // picker.
                if (!TextUtils.isEmpty(strImgSigner)) {
                    Intent intent = new Intent(SignerActivity.this, PhotoViewOneActivity.class);
                    intent.putExtra("url", Constant.BASEIMGURL + strImgSigner);
                    startActivity(intent);
                } else {
                    tag = "Signer";
                    showPopueWindow();
                }
            }
        });

        //签章人图片关闭
        imgSignerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path makes the submit check reject the form until a new image has
                // been uploaded.
                imgSigner.setImageResource(R.drawable.add_image);
                strImgSigner = "";
                imgSignerClose.setVisibility(View.GONE);
            }
        });

        //发送邮箱
        tvSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showsendEmailPopueWindow(v);
            }
        });

        //我法人的信息
        butMyFaren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is the only case getButXinXi handles; it overwrites the name, ID and
                // phone fields with the legal-person record.
                getButXinXi(1);
            }
        });


        //提交
        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Token and staff id are read again at each submit, so a login made meanwhile
                // (after a token error) is the one sent.
                token = UserUtils.getInstance().getToken();
                staffid = UserUtils.getInstance().getStaffId();

                // Taps that come too quickly after the previous one are ignored, so one submission
                // does not send two requests.
                if (!ButtonUtils.isFastDoubleClick()) {//防止重复点击

                    // The checks run in this order: image, name, ID number, phone, then ID format.
                    // The first failure shows its message and stops the submit.
                    if (TextUtils.isEmpty(strImgSigner)) {
                        TipDialogUtils.showInfos(SignerActivity.this, "请上传签章人授权书", 3);
                        return;
                    }
                    if (TextUtils.isEmpty(editName.getText().toString())) {
                        TipDialogUtils.showInfos(SignerActivity.this, "请输入姓名", 3);
                        return;
                    }

                    if (TextUtils.isEmpty(editIdnumber.getText().toString())) {
                        TipDialogUtils.showInfos(SignerActivity.this, "请输入身份证号", 3);
                        return;
                    }

                    if (TextUtils.isEmpty(editPhone.getText().toString())) {
                        TipDialogUtils.showInfos(SignerActivity.this, "请输入手机号", 3);
                        return;
                    }
                    if (!IDCardUtils.validate_effective(editIdnumber.getText().toString())) {
                        TipDialogUtils.showInfos(SignerActivity.this, "身份证格式不正确", 3);
                        return;
                    }
                    // Status "2" resubmits against the stored orderid and actionid; status "0"
                    // creates a new submission and also sends the device model.
                    if (sign_status.equals("2")) {
                        updateSubmitSigner(strImgSigner, editName.getText().toString(), editIdnumber.getText().toString(), editPhone.getText().toString());
                    } else {
                        submitSigner(strImgSigner, editName.getText().toString(), editIdnumber.getText().toString(), editPhone.getText().toString(), PhoneModelPUtils.getPhoneModelAndVersionCode(SignerActivity.this));
                    }
                }
            }
        });
    }


    //发送到邮箱的弹出
    private void showsendEmailPopueWindow(View v) {

        Context mContext = this.getBaseContext();
        // The keyboard is hidden from the tapped view's window before the popup opens, so it does
        // not cover the sheet.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //如果开启
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // 关闭软键盘
        }

        View popupView = View.inflate(this, R.layout.popupwindow_sendtoemail2, null);
        final EditText edt_email = popupView.findViewById(R.id.edt_input_email);
        Button sendtoemail = popupView.findViewById(R.id.btn_sendtoemail);
        Button cancel = popupView.findViewById(R.id.btn_pop_cancel);
        final CheckBox checkBox = (CheckBox) popupView.findViewById(R.id.checkBox_email);

        // The sheet is full screen width and a third of the screen height; on a 1920-pixel-tall
        // screen that is 640 pixels.
        int w = getResources().getDisplayMetrics().widthPixels;
        final int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popupView, w, h);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // These input modes let the email field inside the popup take keyboard input and resize
        // above the keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));   //要为popupWindow设置一个背景才有效
        sendtoemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取输入框内的邮箱号
                String email = edt_email.getText().toString().trim();

                // Only a valid address sends and closes the sheet; an invalid one shows a message
                // and leaves it open. A checked box sends email_type "10", an unchecked one sends
                // "1".
                boolean matches = RegexUtils.isEmail(email);
                if (matches) {
                    if (checkBox.isChecked()) {
                        sendEmail(email, "10");
                    } else {
                        sendEmail(email, "1");
                    }
                    //然后就请求网络，
                    popupWindow.dismiss();
                } else {
                    TipDialogUtils.showInfos(SignerActivity.this, "邮箱地址不正确", 3);
                }
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // Runs on every way of closing the sheet (send, cancel or an outside touch) and undoes the
        // dimming applied below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                //销毁弹出框时背景动画变回为1f
                WindowManager.LayoutParams attributes=getWindow().getAttributes();
                attributes.alpha=1f;
                getWindow().setAttributes(attributes);
            }
        });

        //弹出时背景变暗
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }


    //发送邮箱
    public void sendEmail(String adress, String email_type) {
        // Asks the server to email the given address with the given type. No loading dialog is
        // shown. Status 1 shows a success dialog, any other status toasts the server's message,
        // and a request error toasts a network failure.
        final commonService commonService = RetrofitClient.getInstance().create(commonService.class);

        Observable<BaseResponse> observable = commonService.sendEmail(adress, email_type);
        observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.getStatus() == 1) {
                            TipDialogUtils.showInfos(SignerActivity.this, "发送成功", 2);
                        } else {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Opens the album/camera sheet for the signer image and prepares a new capture file first.
     */
    private void showPopueWindow() {
        // The file name joins "stf", the app-wide staff id and the current milliseconds, so each
        // capture goes to a new file under the "avator" folder on external storage; missing parent
        // folders are created.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        imageUri = Uri.fromFile(file);

        View popupView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button xiangce = popupView.findViewById(R.id.btn_pop_album);
        Button zhaoxiang = popupView.findViewById(R.id.btn_pop_camera);
        Button cancel = popupView.findViewById(R.id.btn_pop_cancel);

        int w = getResources().getDisplayMetrics().widthPixels;
        final int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popupView, w, h);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //设置popuWindow外面可以获取点击事件
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置popuWindow的点击事件

        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album picks do not use imageUri; only the camera path writes to it.
                getTakePhoto().onPickFromGallery();
                //然后取到照片，就关闭窗口
                popupWindow.dismiss();
            }
        });


        zhaoxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTakePhoto().onPickFromCapture(imageUri);
                //然后启动拍摄，就关闭窗口
                popupWindow.dismiss();
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                //销毁弹出框时背景动画变回为1f
                WindowManager.LayoutParams attributes=getWindow().getAttributes();
                attributes.alpha=1f;
                getWindow().setAttributes(attributes);
            }
        });

        //弹出时背景变暗
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        // Shown at the bottom with a 50-pixel vertical offset; the dismiss listener restores the
        // dimmed window.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 50);

    }


    /**
     * Returns the single TakePhoto helper and creates it on first use.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The invocation handler wraps the implementation so each call is first passed to
            // invoke() for a permission check; this activity receives both the photo results and
            // the permission callbacks.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a system permission request is pending, so the call is kept in invokeParam
        // and resumed from onRequestPermissionsResult once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //以下代码为 TakePhoto 内部处理权限回调代码 ，这里不需要搞动它，这一行代码用于判断是否被授权
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //TakePhoto 提供了方法处理结果
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    //    获取 TakePhoto 实例 重写回调方法
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's pending state and the slot tag are written before super so both are in the
        // bundle that onCreate receives.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putString("tag", tag);
        super.onSaveInstanceState(outState);
    }

    //    获取 TakePhoto 实例 重写回调方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so TakePhoto can finish a pick or capture and call takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    //    获取 TakePhoto 实例 重写回调方法
    @Override
    public void takeSuccess(TResult result) {
        // The local original shows at once as a preview, but strImgSigner is set only after the
        // upload succeeds; a submit made before then still fails the empty-image check.
        String path = result.getImage().getOriginalPath();
        if (tag.equals("Signer")) {
            Glide.with(SignerActivity.this).load(path).into(imgSigner);
            imgSignerClose.setVisibility(View.VISIBLE);
        }
        //压缩图片后上传
        ImageUtils.compressWithRx(path, new Consumer<File>() {
            @Override
            public void accept(File bitmapFile) throws Exception {
                uploadFiles(bitmapFile);
            }
        });
    }

    //    获取 TakePhoto 实例 重写回调方法
    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick only shows a toast; strImgSigner and the preview are left as they were.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    //    获取 TakePhoto 实例 重写回调方法
    @Override
    public void takeCancel() {
    }


    //上传图片
    public void uploadFiles(File file) {
        // Sends the file as one multipart part named "file", using the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        commonService commonService = RetrofitClient.getInstance().create(commonService.class);
        Observable<BaseResponse<ArrayList<String>>> observable = commonService.uploadImg(body);
        observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A loading dialog opens when the upload starts, and each result and error
                        // branch dismisses it.
                        tipDialogUtils.showLoading(SignerActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> stringBaseResponse) throws Exception {
                        if (stringBaseResponse.getStatus() == 1) {
                            tipDialogUtils.dismiss();
                            // The first entry of the result list is the stored path; it is kept
                            // only when the pending slot is "Signer".
                            if (!TextUtils.isEmpty(stringBaseResponse.getResult().get(0))) {
                                String sss = stringBaseResponse.getResult().get(0);
                                if (tag.equals("Signer")) {
                                    strImgSigner = sss;
                                }
                            }
                        } else if (stringBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            tipDialogUtils.dismiss();
                            final DialogView dialogView = new DialogView(SignerActivity.this);
                            dialogView.setTitle(SignerActivity.this.getString(R.string.dialogview_title));
                            dialogView.setMessage(SignerActivity.this.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(SignerActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            tipDialogUtils.dismiss();
                            Log.d("tag", stringBaseResponse.getResult().get(0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });

    }


    //提交签章人信息
    public void submitSigner(String path_signer, String name, String id_nummber, String phone, String mobile_moble) {
        // Creates a new signer submission; success shows a toast and closes the activity, and a
        // rejection shows the server's message.
        final userInfoService userInfoService = RetrofitClient.getInstance().create(userInfoService.class);

        Observable<BaseResponse> observable = userInfoService.submitSigner(staffid, path_signer, name, id_nummber, phone, mobile_moble);
        observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A new dialog instance per request lets the dismiss calls below close the
                        // dialog that this request opened.
                        tipDialogUtils = new TipDialogUtils();
                        tipDialogUtils.showLoading(SignerActivity.this, "请稍后");
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        tipDialogUtils.dismiss();
                        if (baseResponse.getStatus() == 1) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else {
                            TipDialogUtils.showInfos(SignerActivity.this, baseResponse.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        TipDialogUtils.showInfos(SignerActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                        Log.e("网络连接失败", throwable.toString());
                    }
                });
    }


    //签章人审核失败后重新提交
    public void updateSubmitSigner(String signher_photo, String etSigner_Realname, String etSigner_IdNumber, String etSigner_phone) {
        // Resubmits the form after a failed review, sending the token and the integer order and
        // action ids.
        final userInfoService userInfoService = RetrofitClient.getInstance().create(userInfoService.class);

        // orderid and actionid arrive asynchronously from selectSigner, so a submit made before
        // that reply asks the user to retry instead of sending.
        if (TextUtils.isEmpty(orderid) || TextUtils.isEmpty(actionid)) {
            TipDialogUtils.showInfos(SignerActivity.this, "签章人信息加载中，请稍后重试", 3);
            return;
        }
        // The string ids are parsed here; the photo path goes last, after the name, ID and phone,
        // unlike in submitSigner.
        Observable<BaseResponse> observable = userInfoService.updateSubmitSigner(staffid, token,
                Integer.parseInt(orderid), Integer.parseInt(actionid),
                etSigner_Realname, etSigner_IdNumber, etSigner_phone, signher_photo);
        observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils = new TipDialogUtils();
                        tipDialogUtils.showLoading(SignerActivity.this, "请稍后");
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        tipDialogUtils.dismiss();
                        if (baseResponse.getStatus() == 1) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else {
                            TipDialogUtils.showInfos(SignerActivity.this, baseResponse.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tipDialogUtils.dismiss();
                        TipDialogUtils.showInfos(SignerActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                        Log.e("网络连接失败", throwable.toString());
                    }
                });
    }


    //查询签章人授权书（已提交的）
    public void selectSigner(String mobile_moble) {
        // Loads the stored submission, fills the form and sets which fields may be changed.
        final userInfoService userInfoService = RetrofitClient.getInstance().create(userInfoService.class);

        Observable<SelectSignerEntity> observable = userInfoService.selectSigner(staffid, token, mobile_moble);
        observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<SelectSignerEntity>() {
                    @Override
                    public void accept(SelectSignerEntity baseResponse) throws Exception {
                        // This endpoint returns its status as a string, so success is the text
                        // "1".
                        if (baseResponse.getStatus().equals("1")) {
                            if (baseResponse.getData() != null) {
                                // The ids are stored even when no field list comes back, which is
                                // enough for updateSubmitSigner to run.
                                actionid = baseResponse.getData().getActionid();
                                orderid = baseResponse.getData().getOrderid();
                                if (baseResponse.getData().getOrderInfoList() != null) {
                                    //根据 miss_status 和 modify_status 决定各项能否修改

                                    if (!TextUtils.isEmpty(baseResponse.getData().getSup_opinion())) {//审核失败提示
                                        tvTishi.setVisibility(View.VISIBLE);
                                        tvTishi.setText(baseResponse.getData().getSup_opinion());
                                    }

                                    // Each entry is matched by its dataid: 216 is the image, 128
                                    // the name, 129 the ID number and 130 the phone; 127 is
                                    // matched but ignored.
                                    for (SelectSignerEntity.DataBean.OrderInfoListBean data : baseResponse.getData().getOrderInfoList()) {
                                        if (data.getDataid().equals("216")) {//签章人  图    216
                                            // The stored path is reused, so a resubmit passes the
                                            // image check without uploading again.
                                            strImgSigner = data.getData_value();
                                            Glide.with(SignerActivity.this).load(Constant.BASEIMGURL + data.getData_value()).into(imgSigner);

                                            // With miss_status "1" and modify_status "0", the
                                            // close and edit icons appear only when sign_status is
                                            // "2"; otherwise the close icon stays as it was.
                                            if (data.getMiss_status().equals("1") && data.getModify_status().equals("0")) {
                                                if (sign_status.equals("2")) {//重新提交 需要按钮才能修改
                                                    imgSignerClose.setVisibility(View.VISIBLE);
                                                    imgQZREdit.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            // modify_status "1" or miss_status "0" hides the close
                                            // icon, so the stored image cannot be cleared.
                                            if (data.getModify_status().equals("1") || data.getMiss_status().equals("0")) {
                                                imgSignerClose.setVisibility(View.GONE);
                                            }
                                        } else if (data.getDataid().equals("127")) {//用户ID
                                        } else if (data.getDataid().equals("128")) {//签章人   姓名   128
                                            editName.setText(data.getData_value());
                                            // Example: with miss "1", modify "0" and sign_status
                                            // "2", the edit icon shows and the field stays
                                            // editable; with sign_status "0", focus is removed and
                                            // the field is locked.
                                            if (data.getMiss_status().equals("1") && data.getModify_status().equals("0")) {
                                                if (sign_status.equals("2")) {//重新提交 需要按钮才能修改
                                                    imgNameEdit.setVisibility(View.VISIBLE);
                                                } else {
                                                    editName.setFocusable(false);
                                                    editName.setFocusableInTouchMode(false);
                                                }
                                            }

                                            // modify_status "1" or miss_status "0" always locks
                                            // the field, whatever sign_status is; for example miss
                                            // "0" with modify "0" is locked.
                                            if (data.getModify_status().equals("1") || data.getMiss_status().equals("0")) {
                                                editName.setFocusable(false);
                                                editName.setFocusableInTouchMode(false);
                                            }
                                        } else if (data.getDataid().equals("129")) {//签章人  身份证 129
                                            // The ID number follows the same locking rules as the
                                            // name.
                                            editIdnumber.setText(data.getData_value());
                                            if (data.getMiss_status().equals("1") && data.getModify_status().equals("0")) {
                                                if (sign_status.equals("2")) {//重新提交 需要按钮才能修改
                                                    imgIdNumberEdit.setVisibility(View.VISIBLE);
                                                } else {
                                                    editIdnumber.setFocusable(false);
                                                    editIdnumber.setFocusableInTouchMode(false);
                                                }
                                            }

                                            if (data.getModify_status().equals("1") || data.getMiss_status().equals("0")) {
                                                editIdnumber.setFocusable(false);
                                                editIdnumber.setFocusableInTouchMode(false);
                                            }
                                        } else if (data.getDataid().equals("130")) {//手机号    130
                                            // The phone follows the same locking rules as the
                                            // name.
                                            editPhone.setText(data.getData_value());
                                            if (data.getMiss_status().equals("1") && data.getModify_status().equals("0")) {
                                                if (sign_status.equals("2")) {//重新提交 需要按钮才能修改
                                                    imgPhoneEdit.setVisibility(View.VISIBLE);
                                                } else {
                                                    editPhone.setFocusable(false);
                                                    editPhone.setFocusableInTouchMode(false);
                                                }
                                            }

                                            if (data.getModify_status().equals("1") || data.getMiss_status().equals("0")) {
                                                editPhone.setFocusable(false);
                                                editPhone.setFocusableInTouchMode(false);
                                            }
                                        }
                                    }

                                }

                            }


                        } else {
                            // Any other status string shows the server's msg in a dialog.
                            TipDialogUtils.showInfos(SignerActivity.this, baseResponse.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialogUtils.showInfos(SignerActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                        Log.e("网络连接失败", throwable.toString());
                    }
                });
    }


    //关于我的法人的相关信息
    private void getButXinXi(final int nameCode) {
        // Reads fresh values into locals that hide the fields of the same name, so the fields
        // themselves are not changed here.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();

        final AuthenService myDiquanService = RetrofitClient.getInstance().create(AuthenService.class);

        Observable<MyJinRongBean> observable = myDiquanService.getButXinXi(staffId, token);
        observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<MyJinRongBean>() {
                    @Override
                    public void accept(MyJinRongBean baseResponse) throws Exception {
                        if (baseResponse.getStatus().equals("1")) {
                            if (baseResponse.getData() != null) {
                                // Only code 1 fills anything; any other code ignores the data.
                                switch (nameCode) {
                                    case 1:
                                        //法人
                                        editName.setText(baseResponse.getData().getName());
                                        editIdnumber.setText(baseResponse.getData().getID_number());
                                        editPhone.setText(baseResponse.getData().getMobile());
                                        break;
                                }
                            }
                        } else if (baseResponse.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            final DialogView dialogView = new DialogView(SignerActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(SignerActivity.this.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(SignerActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialogUtils.showInfos(SignerActivity.this, baseResponse.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error message is added to the toast only when Constant.ISDEBUG is
                        // set.
                        ToastUtils.showShort(Constant.ISDEBUG?"网络连接失败:"+throwable.getMessage():"网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }


}
