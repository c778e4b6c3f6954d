/*
 * Runs a screen where a user submits identity verification: front and back ID card photos plus
 * name and ID number. On start it reads the launch extras and calls LoadUserInfoVerify. That call
 * prefills the fields and decides, field by field, what stays editable, based on the server's
 * status flags and basic_prove. Tapping an empty card slot sets tag and opens a picker popup;
 * TakePhoto returns the image to takeSuccess. takeSuccess previews it, compresses it and hands it
 * to uploadFiles, which stores the returned server path by tag. A front-side upload also runs
 * getOCR to fill the name and ID number. Submit validates the fields, then calls userInfoSubmit or
 * upDateUserInfoSubmit depending on basic_prove.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Intent;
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
import android.widget.Button;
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
import com.ixrato.distributor.entity.Advance.OCREntity;
import com.ixrato.distributor.entity.GetUserInfoVerifyEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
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

/**
 * @Description: 信息认证
 */
public class UserInfoAddActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * The views below are injected by ButterKnife.bind in onCreate; they stay null until that
     * call, so no text or listener can be set on them before it.
     */
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    /**
     * Holds the enterprise name, from epName or from the server's data id 100; its click handler
     * and enabled state are set in onCreate and LoadUserInfoVerify.
     */
    @BindView(R.id.tv_epname)
    TextView tvEpname;
    @BindView(R.id.img_zhen)//身份证正面
    ImageView imgZhen;
    /**
     * Made visible only by LoadUserInfoVerify, when the server reports miss status 1 and modify
     * status 0 for the front image.
     */
    @BindView(R.id.img_zhen_edit)
    ImageView imgZhenEdit;
    /**
     * Shown once a front image is picked or loaded; clicking it clears strImgZhen, so the next tap
     * on the slot opens the picker and submit asks for the image again.
     */
    @BindView(R.id.img_zhen_close)
    ImageView imgZhenClose;
    @BindView(R.id.img_fan)//身份证反面
    ImageView imgFan;
    @BindView(R.id.img_fan_edit)
    ImageView imgFanEdit;
    @BindView(R.id.img_fan_close)
    ImageView imgFanClose;
    @BindView(R.id.img_idNumber_edit)
    ImageView imgIdNumberEdit;
    @BindView(R.id.edit_idnumber)
    EditText editIdnumber;
    @BindView(R.id.img_name_edit)
    ImageView imgNameEdit;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.img_epname_edit)
    ImageView imgEpnameEdit;
    /**
     * Hidden in onCreate when a bundle arrives whose basic_prove is neither "待认证" nor "待完善".
     */
    @BindView(R.id.btn)
    Button butSubmit;
    /**
     * Stays hidden unless the verification response carries a sup_opinion text, which is then
     * shown here.
     */
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * Set only from the "EPName" extra when the intent has no bundle; otherwise it stays null and
     * the server value is used.
     */
    private String epName;//企业名称
    /**
     * Read from UserUtils in onCreate for the first load and read again on every submit.
     */
    private String staffId;/* 员工编码*/
    private String token;
    /**
     * Relative server path of the uploaded front image; it is prefixed with Constant.BASEIMGURL
     * for display. When empty, a tap on the slot opens the picker instead of the viewer.
     */
    private String strImgZhen;//返回的地址
    private String strImgFan;//返回的地址

    private String shopid;//门店id
    /**
     * Dereferenced right after it is read in onCreate, so a launch without a bundle must pass a
     * "basic_prove" extra.
     */
    private String basic_prove;//待认证 已认证 待完善
    /**
     * Set to "zhen" or "fan" before the picker opens, and read in takeSuccess and in the upload
     * callback to route the image to the right side. It is saved with the instance state because
     * the activity can be recreated while the camera or gallery is open.
     */
    private String tag;//图片截取跳转标志
    /**
     * Created lazily by getTakePhoto; the same instance has to receive onCreate,
     * onSaveInstanceState and onActivityResult.
     */
    private TakePhoto takePhoto;
    /**
     * Kept by invoke when a permission request is still pending, and handed back to
     * PermissionManager in onRequestPermissionsResult so the pick can continue.
     */
    InvokeParam invokeParam;
    /**
     * Rebuilt on every popup with a new file, so each camera capture writes to its own file.
     */
    private Uri imageUri;//相机uri
    private String register;
    /**
     * Filled from the verification response and sent by upDateUserInfoSubmit; it stays 0 until
     * that response arrives.
     */
    private int orderid;//订单id
    /**
     * One loading dialog shared by takeSuccess, which opens it, and by uploadFiles and getOCR,
     * which close it.
     */
    private TipDialogUtils tipDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_user_info_add);
        ButterKnife.bind(this);
        // Lets TakePhoto restore the state it saved in onSaveInstanceState; this must run before
        // any pick result is delivered.
        getTakePhoto().onCreate(savedInstanceState);
        // Restores tag after recreation, so a result arriving after the camera closes still goes
        // to the right card side.
        if (savedInstanceState != null) {
            tag = savedInstanceState.getString("tag");
        }
        tipDialogUtils = new TipDialogUtils();
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("基本认证");
        butSubmit.setText("提交");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Token and staffId are read here for the first load. The submit reads them again, so a
        // login made meanwhile (after a token error) is sent, and getOCR reads them from UserUtils.
        token = UserUtils.getInstance().getToken();
        staffId = UserUtils.getInstance().getStaffId();
        // There are two launch forms: a "bundle" extra carrying basic_prove and register, or plain
        // extras carrying EPName, shopid and basic_prove.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // When the bundle has no basic_prove key, the value defaults to "待认证", which keeps the
            // first-submit path.
            basic_prove = bundle.getString("basic_prove", "待认证");
            register = bundle.getString("register");
            if (!basic_prove.equals("待认证") && !basic_prove.equals("待完善")) {
                butSubmit.setVisibility(View.GONE);
            }
        } else {
            epName = getIntent().getStringExtra("EPName");
            shopid = getIntent().getStringExtra("shopid");
            basic_prove = getIntent().getStringExtra("basic_prove");
        }

        // A verified user cannot change the enterprise name; LoadUserInfoVerify may change the
        // enabled state again once its response arrives.
        if (basic_prove.equals("已认证")) {
            tvEpname.setEnabled(false);
        }
        // Runs asynchronously, so the text set on the next line can be replaced later by the
        // server's data id 100 when epName is null.
        LoadUserInfoVerify();
        tvEpname.setText(epName);
        tvEpname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the "待认证" state, leaving for the name change goes through a confirm dialog
                // because the page input is discarded. Otherwise UserInfoVerifyNewActivity opens
                // at once, with register "1".
                if (basic_prove.equals("待认证")) {
                    showDialogView("确认修改企业名称，当前页面信息将不做保存！");
                } else {
                    Intent intent = new Intent(UserInfoAddActivity.this, UserInfoVerifyNewActivity.class);
                    intent.putExtra("basic_prove", basic_prove);
                    intent.putExtra("register", "1");
                    startActivity(intent);
                }
            }
        });
        imgZhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an image is already uploaded, the tap opens a full-size viewer of the server
                // copy; otherwise it picks a new front image.
                if (!TextUtils.isEmpty(strImgZhen)) {
                    Intent intent = new Intent(UserInfoAddActivity.this, PhotoViewOneActivity.class);
                    intent.putExtra("url", Constant.BASEIMGURL + strImgZhen);
                    startActivity(intent);
                } else {
                    tag = "zhen";
                    showPopueWindow();
                }
            }
        });
        imgFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(strImgFan)) {
                    Intent intent = new Intent(UserInfoAddActivity.this, PhotoViewOneActivity.class);
                    intent.putExtra("url", Constant.BASEIMGURL + strImgFan);
                    startActivity(intent);
                } else {
                    tag = "fan";
                    showPopueWindow();
                }
            }
        });
        // Resets the slot to its placeholder picture; after this, submit is refused until a new
        // front image is uploaded.
        imgZhenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgZhen.setImageResource(R.mipmap.idcode_zhen);
                strImgZhen = "";
                imgZhenClose.setVisibility(View.GONE);
            }
        });
        imgFanClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgFan.setImageResource(R.mipmap.idcode_fan);
                strImgFan = "";
                imgFanClose.setVisibility(View.GONE);
            }
        });
        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reading here picks up a token saved by a login made from a token-error dialog
                // while this screen stayed open.
                token = UserUtils.getInstance().getToken();
                staffId = UserUtils.getInstance().getStaffId();
                // ButtonUtils.isFastDoubleClick drops a rapid second tap, so one press sends at
                // most one request.
                if (!ButtonUtils.isFastDoubleClick(R.id.but_submit)) {
                    // Checks run in this order: front, back, name, ID number, ID number format.
                    // The first failure shows its message and nothing is sent.
                    if (TextUtils.isEmpty(strImgZhen)) {
                        TipDialogUtils.showInfos(UserInfoAddActivity.this, "请上传身份证正面", 3);
                    } else if (TextUtils.isEmpty(strImgFan)) {
                        TipDialogUtils.showInfos(UserInfoAddActivity.this, "请上传身份证反面", 3);
                    } else if (TextUtils.isEmpty(editName.getText().toString())) {
                        TipDialogUtils.showInfos(UserInfoAddActivity.this, "请输入姓名", 3);
                    } else if (TextUtils.isEmpty(editIdnumber.getText().toString())) {
                        TipDialogUtils.showInfos(UserInfoAddActivity.this, "请输入身份证号", 3);
                    } else if (!IDCardUtils.validate_effective(editIdnumber.getText().toString())) {
                        TipDialogUtils.showInfos(UserInfoAddActivity.this, "身份证格式不正确", 3);
                    } else {
                        // Image paths are keyed by the same data ids LoadUserInfoVerify reads them
                        // from, for example {"402":"front path","403":"back path"}.
                        HashMap hashMap = new HashMap();
                        hashMap.put("402", strImgZhen);
                        hashMap.put("403", strImgFan);
                        String jsonString = new Gson().toJson(hashMap);
                        // A first submission goes to userInfoSubmit; any other state sends an
                        // update tied to orderid.
                        if (basic_prove.equals("待认证")) {//待认证

                            // The device string is the system model, a comma, then the app version
                            // code.
                            userInfoSubmit(shopid, jsonString, editName.getText().toString(), editIdnumber.getText().toString(), PhoneModelPUtils.getSystemModel() + "," + PhoneModelPUtils.getVersionCode(UserInfoAddActivity.this));
                        } else {//待完善 或者 已认证
                            // The update carries the edited text fields as a second JSON object
                            // with the keys name, ID_number and business_name.
                            HashMap hashMap1 = new HashMap();
                            hashMap1.put("name", editName.getText().toString());
                            hashMap1.put("ID_number", editIdnumber.getText().toString());
                            hashMap1.put("business_name", tvEpname.getText().toString());
                            String jsonString1 = new Gson().toJson(hashMap1);
                            upDateUserInfoSubmit(jsonString, jsonString1, PhoneModelPUtils.getSystemModel() + "," + PhoneModelPUtils.getVersionCode(UserInfoAddActivity.this));
                        }
                    }
                }
            }
        });
    }

    /**
     * Confirming finishes this activity, dropping anything entered; cancelling only closes the
     * dialog.
     */
    private void showDialogView(String msg) {
        final DialogViewYesNO selfDialog = new DialogViewYesNO(this);
        selfDialog.setTitle("提示");
        selfDialog.setMessage(msg);
        selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finish();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new DialogViewYesNO.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * Prepares a capture file named from staffId and the current time under "avator" on external
     * storage, then shows a bottom popup with gallery, camera and cancel buttons. The popup is
     * full width and one third of the screen height; for a 1080x1920 screen that is 1080x640.
     */
    private void showPopueWindow() {
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        //判断文件是否存在
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        // Stored in the field because the camera button's listener passes it to onPickFromCapture
        // after this method has returned.
        imageUri = Uri.fromFile(file);
        //导入布局
        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        //相册选择
        Button btnAlbum = (Button) view.findViewById(R.id.btn_pop_album);
        //拍照上传
        Button btnCamera = (Button) view.findViewById(R.id.btn_pop_camera);
        //取消
        Button btnCancel = (Button) view.findViewById(R.id.btn_pop_cancel);

        //得到屏幕的宽度
        int windowsWidth = getResources().getDisplayMetrics().widthPixels;
        //得到屏幕的高度
        int windowsHeight = getResources().getDisplayMetrics().heightPixels;
        //设置选择图片的pop的宽度
        int popupWindowWidth = windowsWidth;
        //设置选择图片pop的高度
        int popupWindowHeight = windowsHeight * 1 / 3;


        //设置pop
        final PopupWindow popupWindow = new PopupWindow(view, popupWindowWidth, popupWindowHeight);
        //设置pop动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //设置pop获取焦点
        popupWindow.setFocusable(true);
        //点击pop外部可关闭pop
        popupWindow.setOutsideTouchable(true);


        //相册
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择相册
                getTakePhoto().onPickFromGallery();
                // Dismissing fires the dismiss listener, which restores the window brightness.
                popupWindow.dismiss();
            }
        });

        //拍照
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes the photo to imageUri; TakePhoto then reports it through
                // takeSuccess.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();

            }
        });

        //点击弹出pop的取消按钮，关闭pop
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without picking leaves tag set, but nothing reads it until a later pick.
                popupWindow.dismiss();
            }
        });

        //设置pop被关闭时调用的方法。
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //设置屏幕的灰度-屏幕亮
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Undoes the 0.5 dim applied below; all three buttons and an outside touch close
                // the popup through this listener.
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //设置屏幕的灰度-屏幕有些暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window behind the popup while it is open.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        //设置pop相对于父整个界面显示的位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);

    }

    //TakePhoto
    public TakePhoto getTakePhoto() {
        // The implementation is wrapped by TakePhotoInvocationHandler, so each TakePhoto call
        // first passes through invoke for a permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the TakePhoto method being invoked. WAIT means a
        // request is now pending, so the call's parameters are kept to resume it.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant results into a permission type; together with the saved invokeParam,
        // handlePermissionsResult continues or drops the pending pick.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's own state and tag are both written before super, so they survive the
        // activity being recreated during a capture.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putString("tag", tag);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes camera and gallery results to TakePhoto, which reports back through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A cancelled pick changes nothing and opens no loading dialog.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public void takeSuccess(TResult result) {
        // The dialog opened here is closed by uploadFiles. For the front side after a successful
        // upload, getOCR closes it instead.
        tipDialogUtils.showLoading(this, "请稍候...");
        // The local original path is shown at once, before compression and upload finish. If tag
        // is neither value, no preview is set but the upload still runs.
        final String file = result.getImage().getOriginalPath();
        if (tag.equals("zhen")) {
            Glide.with(this).load(file).into(imgZhen);
            imgZhenClose.setVisibility(View.VISIBLE);
        } else if (tag.equals("fan")) {
            Glide.with(this).load(file).into(imgFan);
            imgFanClose.setVisibility(View.VISIBLE);
        }
        // compressWithRx passes the compressed file to the consumer; that file, not the original,
        // is uploaded.
        ImageUtils.compressWithRx(file, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                uploadFiles(file);
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Only a toast; the loading dialog was never opened on this path.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    //上传图片
    public void uploadFiles(File file) {
        // Sends the file as one multipart part named "file" with its own file name; the server
        // answers with a list whose first element is the stored path.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        RetrofitClient
                .getInstance()
                .create(commonService.class)
                .uploadImg(body)
                .compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(
                        new Consumer<BaseResponse<ArrayList<String>>>() {
                            @Override
                            public void accept(BaseResponse<ArrayList<String>> data) throws Exception {
                                // For the front side the dialog is left open here only when getOCR
                                // follows and dismisses it.
                                if (!tag.equals("zhen") || data.getStatus() != 1 || TextUtils.isEmpty(data.getResult().get(0))) {
                                    tipDialogUtils.dismiss();
                                }
                                // Only the first returned path is used; it is stored in the field
                                // for the current tag, and a front path also starts OCR.
                                if (data.getStatus() == 1) {
                                    if (!TextUtils.isEmpty(data.getResult().get(0))) {
                                        final String retstr = data.getResult().get(0);
                                        if (tag.equals("zhen")) {
                                            strImgZhen = retstr;
                                            // OCR runs on the server copy just uploaded; its
                                            // callback closes the loading dialog left open above.
                                            getOCR(retstr);
                                        } else if (tag.equals("fan")) {
                                            strImgFan = retstr;
                                        }
                                    }
                                } else if (data.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                    // On a token error, a dialog with one button opens
                                    // LoginActivity; this screen stays open, so the user can retry
                                    // after logging in.
                                    final DialogView dialogView = new DialogView(UserInfoAddActivity.this);
                                    dialogView.setTitle(getString(R.string.dialogview_title));
                                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                    dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            Intent intent = new Intent(UserInfoAddActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            dialogView.dismiss();
                                        }
                                    });
                                    dialogView.show();
                                } else {
                                    // For any other status, the first result element is logged and
                                    // nothing else is shown.
                                    Log.d("tag", data.getResult().get(0));
                                }
                            }
                        },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network or parse errors close the loading dialog so the screen
                                // does not stay blocked.
                                tipDialogUtils.dismiss();
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    /**
     * 待认证时提交用户信息
     */
    public void userInfoSubmit(String shopid, String jsonString, String name, String ID_number, String device_model) {
        // Sends staffId and token as read on the submit tap, with shopid from the launch extras.
        // On status 1 it opens MainActivity and finishes; otherwise it shows the server message.
        RetrofitClient.getInstance().create(userInfoService.class)
                .userInfoSubmit(staffId, token, shopid, jsonString, name, ID_number, device_model)
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (baseResponse.getStatus() == 1) {
                    ToastUtils.showShort("提交成功");
                    Intent intetnt = new Intent(UserInfoAddActivity.this, MainActivity.class);
                    startActivity(intetnt);
                    // Finishing removes this screen, so Back from MainActivity does not return to
                    // a submitted form.
                    finish();
                } else {
                    TipDialogUtils.showInfos(UserInfoAddActivity.this, baseResponse.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request leaves every field as it was, so the user can press submit
                // again.
                TipDialogUtils.showInfos(UserInfoAddActivity.this, "网络连接失败", 3);
                throwable.printStackTrace();
                Log.e("网络连接失败", throwable.toString());
            }
        });
    }

    /**
     * 待完善或已认证时提交更新的用户信息
     */

    public void upDateUserInfoSubmit(String jsonString, String jsonstring1, String device_model) {
        // Same flow as userInfoSubmit, but it sends orderid from LoadUserInfoVerify in place of
        // shopid and adds the edited text fields.
        RetrofitClient.getInstance().create(userInfoService.class)
                .upDateUserInfoSubmit(staffId, token, orderid, jsonString, jsonstring1, device_model)
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (baseResponse.getStatus() == 1) {
                    ToastUtils.showShort("提交成功");
                    Intent intetnt = new Intent(UserInfoAddActivity.this, MainActivity.class);
                    startActivity(intetnt);
                    finish();
                } else {
                    TipDialogUtils.showInfos(UserInfoAddActivity.this, baseResponse.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TipDialogUtils.showInfos(UserInfoAddActivity.this, "网络连接失败", 3);
                throwable.printStackTrace();
                Log.e("网络连接失败", throwable.toString());
            }
        });
    }

    /**
     * 加载用户认证信息
     */
    public void LoadUserInfoVerify() {
        // Uses the token and staffId read in onCreate. The response sets orderid, the hint text,
        // and for each known data id the value, visibility and editability of its field.
        RetrofitClient.getInstance().create(AuthenService.class)
                .getAuthInfo(token, staffId)
                .compose(RxUtils.<BaseResponse<GetUserInfoVerifyEntity>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<GetUserInfoVerifyEntity>>() {
            @Override
            public void accept(BaseResponse<GetUserInfoVerifyEntity> data) throws Exception {
                if (data.getStatus() == 1) {
                    if (data.getResult() != null) {
                        if (data.getData().getSup_opinion() != null) {
                            tvTishi.setVisibility(View.VISIBLE);
                            tvTishi.setText(data.getData().getSup_opinion());
                        }
                        orderid = data.getResult().getOrderid();
                        // The info list is applied only when applyFlag is "1"; otherwise the
                        // fields keep what onCreate set.
                        if (data.getResult().getApplyFlag().equals("1")) {
                            List<GetUserInfoVerifyEntity.InfoListBean> infoList = data.getResult().getInfoList();
                            if (infoList.size() > 0) {
                                // Each entry is matched on its data id; ids not handled below are
                                // skipped.
                                for (GetUserInfoVerifyEntity.InfoListBean bean : infoList) {
                                    if (bean.getDataid() == 402) {
                                        // A null value becomes an empty string, which makes a
                                        // later tap on the slot open the picker.
                                        strImgZhen = bean.getData_value() != null ? bean.getData_value() : "";
                                        Glide.with(UserInfoAddActivity.this).load(Constant.BASEIMGURL + (bean.getData_value() != null ? bean.getData_value() : "")).into(imgZhen);
                                        // The two tests cannot both hold: miss 1 with modify 0
                                        // shows the close and edit icons, while modify 1 or miss 0
                                        // hides the close icon. Other values leave the icons
                                        // unchanged.
                                        if (bean.getMiss_status() == 1 && bean.getModify_status() == 0) {
                                            imgZhenClose.setVisibility(View.VISIBLE);
                                            imgZhenEdit.setVisibility(View.VISIBLE);
                                        } if (bean.getModify_status() == 1 || bean.getMiss_status() == 0) {
                                            imgZhenClose.setVisibility(View.GONE);
                                        }
                                    } else if (bean.getDataid() == 403) {
                                        strImgFan = bean.getData_value();
                                        Glide.with(UserInfoAddActivity.this).load(Constant.BASEIMGURL + (bean.getData_value() != null ? bean.getData_value() : "")).into(imgFan);
                                        // The back image's close icon is shown first, then hidden
                                        // by the second test when modify is 1 or miss is 0.
                                        imgFanClose.setVisibility(View.VISIBLE);
                                        if (bean.getMiss_status() == 1 && bean.getModify_status() == 0) {
                                            imgFanClose.setVisibility(View.VISIBLE);
                                            imgFanEdit.setVisibility(View.VISIBLE);
                                        } if (bean.getModify_status() == 1 || bean.getMiss_status() == 0) {
                                            imgFanClose.setVisibility(View.GONE);
                                        }
                                    }
                                    //微店 不做展示
                                    else if (bean.getDataid() == 204) {
                                    }
                                    //微店用户 不做展示
                                    else if (bean.getDataid() == 405) {
                                    } else if (bean.getDataid() == 100) {
                                        // The name from the launch extras wins; the server value
                                        // is used only when epName is null.
                                        if (TextUtils.isEmpty(epName) && epName == null) {
                                            tvEpname.setText(bean.getData_value() != null ? bean.getData_value() : "");
                                        }else {
                                            tvEpname.setText(epName);
                                        }
                                        if (bean.getMiss_status() == 1 && bean.getModify_status() == 0) {
                                            // Even for a field the server marks as changeable,
                                            // editing is allowed only in the "待完善" state.
                                            if (basic_prove.equals("待完善")) {
                                                tvEpname.setEnabled(true);
                                                imgEpnameEdit.setVisibility(View.VISIBLE);
                                            } else {
                                                tvEpname.setEnabled(false);
                                                imgEpnameEdit.setVisibility(View.GONE);
                                            }
                                        } if (bean.getModify_status() == 1 || bean.getMiss_status() == 0) {
                                            tvEpname.setEnabled(false);
                                            imgEpnameEdit.setVisibility(View.GONE);
                                        }
                                    } else if (bean.getDataid() == 101) {
                                        //不做展示
                                    } else if (bean.getDataid() == 400) {
                                        editName.setText(bean.getData_value() != null ? bean.getData_value() : "");
                                        if (bean.getMiss_status() == 1 && bean.getModify_status() == 0) {
                                            if (basic_prove.equals("待完善")) {
                                                // Both focus flags are set together; without
                                                // focusability in touch mode the EditText would not
                                                // take typed input, and clearing both makes the
                                                // field read-only.
                                                editName.setFocusable(true);
                                                editName.setFocusableInTouchMode(true);
                                                imgNameEdit.setVisibility(View.VISIBLE);
                                            } else {
                                                editName.setFocusable(false);
                                                editName.setFocusableInTouchMode(false);
                                            }
                                        } if (bean.getModify_status() == 1 || bean.getMiss_status() == 0) {
                                            editName.setFocusable(false);
                                            editName.setFocusableInTouchMode(false);
                                        }
                                    } else if (bean.getDataid() == 401) {
                                        // Same rules as the name field, applied to the ID number
                                        // and its edit icon.
                                        editIdnumber.setText(bean.getData_value() != null ? bean.getData_value() : "");
                                        if (bean.getMiss_status() == 1 && bean.getModify_status() == 0) {
                                            if (basic_prove.equals("待完善")) {
                                                editIdnumber.setFocusable(true);
                                                editIdnumber.setFocusableInTouchMode(true);
                                                imgIdNumberEdit.setVisibility(View.VISIBLE);
                                            } else {
                                                editIdnumber.setFocusable(false);
                                                editIdnumber.setFocusableInTouchMode(false);
                                            }
                                        } if (bean.getModify_status() == 1 || bean.getMiss_status() == 0) {
                                            editIdnumber.setFocusable(false);
                                            editIdnumber.setFocusableInTouchMode(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (data.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // Like the upload token dialog, it opens LoginActivity and leaves this
                            // screen open.
                            final DialogView dialogView = new DialogView(UserInfoAddActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(UserInfoAddActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialogView.show();
                } else {
                    // Any other status shows the server message; the fields keep what onCreate
                    // set.
                    TipDialogUtils.showInfos(UserInfoAddActivity.this, data.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Constant.ISDEBUG decides whether the exception message is appended to the toast.
                ToastUtils.showShort(Constant.ISDEBUG ? "网络连接失败:" + throwable.getMessage() : "网络连接失败");
                throwable.printStackTrace();
            }
        });
    }
    //OCR识别
    public void getOCR(String strImg) {
        // Reads staffId and token fresh from UserUtils, not from the fields. A successful result
        // overwrites the name and ID number fields, including anything already typed.
        RetrofitClient.getInstance().create(AuthenService.class)
                .getOCRByf(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), strImg)
                .compose(RxUtils.<BaseResponse<OCREntity>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<OCREntity>>() {
            @Override
            public void accept(BaseResponse<OCREntity> data) throws Exception {
                // Closed first in every branch, because takeSuccess opened it and uploadFiles left
                // it open for this call.
                tipDialogUtils.dismiss();
                if (data.getStatus() == 1) {
                    if (data.getResult() != null) {
                        // Fields are filled only when the result object is present; with status 1
                        // and no result, the server message is shown instead.
                        editName.setText(data.getResult().getName());
                        editIdnumber.setText(data.getResult().getID_number());
                    } else {
                        ToastUtils.showShort(data.getMessage());
                    }
                } else if (data.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    final DialogView dialogView = new DialogView(UserInfoAddActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(UserInfoAddActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed OCR call still closes the dialog, and strImgZhen keeps the uploaded
                // path, so the user can type the name and number by hand.
                tipDialogUtils.dismiss();
                ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }
}
