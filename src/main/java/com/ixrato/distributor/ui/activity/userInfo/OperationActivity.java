/*
 * Lets the user attach an operator authorization photo and submit it, either directly or through a
 * liveness check whose captured frames are uploaded with it. onCreate starts two independent
 * requests (user info and operator info) that fill shared fields such as czr_photo, orderid,
 * actionid and operation_prove, and wires the image, template and submit buttons according to the
 * "operation" extra. A picked or captured image reaches takeSuccess through TakePhoto and is
 * uploaded by UploadIcon, which stores its server path in czr_photo. Submitting in state "待完善"
 * calls updateOperator directly; otherwise it goes through requestCameraPerm, LivenessActivity and
 * onActivityResult. UploadIcon2 then uploads five frames in parallel, and setimage is called once
 * all five URLs have arrived.
 */
package com.ixrato.distributor.ui.activity.userInfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityOperationBinding;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.entity.UserInfoNew.OperationBean;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.ui.vm.user.OperationViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.megvii.livenesslib.LivenessActivity;
import com.megvii.livenesslib.util.ConUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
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
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Acts as the TakePhoto result listener through takeSuccess, takeFail and takeCancel, and as the
 * permission bridge through invoke. This is why getTakePhoto binds the library to this instance
 * twice.
 */
public class OperationActivity extends BaseActivity<ActivityOperationBinding, OperationViewModel> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Created lazily by getTakePhoto, so every use goes through that getter rather than reading
     * the field directly.
     */
    TakePhoto takePhoto;
    /**
     * Holds the pending TakePhoto call while a permission request is outstanding, so that
     * onRequestPermissionsResult can resume it.
     */
    InvokeParam invokeParam;
    TipDialogUtils tipDialogUtils;
    /**
     * Target of a camera capture; showPopueWindow assigns a new file each time the popup opens.
     */
    Uri imageUri;
    /**
     * Server path of the authorization image, with empty meaning none. getOperatorInfo and
     * UploadIcon set it, and the close button clears it. It decides whether tapping the image
     * opens the viewer or the picker, whether submit is allowed, and what setimage and
     * updateOperator send.
     */
    String czr_photo = "";
    String signer = "0";
    /**
     * Filled only by the doRefreshUserInfo response. It stays null until that response arrives, so
     * getOperatorInfo's check on it depends on which request answers first.
     */
    String operation_prove;
    /**
     * Taken from the intent in onCreate and compared with equals in several places, so the
     * launching screen must always supply it.
     */
    private String operation;
    /**
     * orderid and actionid come from the operator-info response and stay 0 until it arrives.
     * updateOperator sends them as strings.
     */
    private int orderid;
    private int actionid;
    /**
     * Request code for the liveness screen. onActivityResult recognizes that screen's answer by
     * resultCode 5, not by this value.
     */
    private static final int PAGE_INTO_LIVENESS = 100;

    /**
     * Device identifier from ConUtil; netWorkWarranty uses it for the license request and reads it
     * on a worker thread.
     */
    private String uuid;

    /**
     * URL slots for the five liveness frames, in the same order as frameFiles. A null entry marks
     * an upload that has not yet succeeded.
     */
    ArrayList<String> files = new ArrayList<>();

    /**
     * Local frame files in capture order. UploadIcon2 looks a file up here to find which slot in
     * files its URL belongs to.
     */
    private final ArrayList<File> frameFiles = new ArrayList<>();

    /**
     * Built with the no-argument Handler constructor during activity construction, so it handles
     * messages on the main thread. The license thread posts 1 or 2 here, and both cases are empty.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:

                    break;
                case 2:

                    break;
            }

        }

    };

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved capture state from the bundle before the base activity is
        // created.
        getTakePhoto().onCreate(savedInstanceState);

        super.onCreate(savedInstanceState);

        tipDialogUtils = new TipDialogUtils();

        // Both this call and getOperatorInfo start asynchronous requests whose responses may
        // arrive in either order. Each one writes views and shared fields.
        doRefreshUserInfo();


        StatusBarUtil.setStatusBarLayoutStyle(this, false);

        // The shared title bar shows its back arrow and left title only on this screen, so they
        // are made visible explicitly here.
        binding.commTitleOperation.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleOperation.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);

        TextView tv_mid = (TextView) binding.commTitleOperation.findViewById(R.id.tv_center_title);
        tv_mid.setText(R.string.str_operation);

        // Must be assigned before netWorkWarranty, which is started at the end of onCreate and
        // reads uuid.
        uuid = ConUtil.getUUIDString(this);


        getOperatorInfo();
        operation = getIntent().getStringExtra("operation");


        Glide.with(OperationActivity.this)
                .load(R.drawable.czrsqs)
                .into(binding.imgShili);

        binding.tvMobanxiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下载模板
                showsendEmailPopueWindow(view);
            }
        });

        // In state "待认证" the screen starts with no photo. A later operator-info response that
        // contains entry 405 can still set one.
        if (operation.equals("待认证")) {
            czr_photo = "";
        }

        // Submitting is offered only in the two editable states "待认证" and "待完善". doRefreshUserInfo
        // can hide the button again when the certification has passed.
        if (operation.equals("待认证") || operation.equals("待完善")) {
            binding.btnSubmit.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(czr_photo)) {
                binding.imgShouquanshuClose.setVisibility(View.VISIBLE);
            }
        } else {
            binding.btnSubmit.setVisibility(View.GONE);
        }


        // Once a photo is uploaded, tapping it opens the full-size viewer, with the base image URL
        // prefixed to the stored path. Without a photo, the picker popup opens only in an editable
        // state, so read-only states ignore the tap.
        binding.imgShouquanshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(czr_photo)) {
                    gotoSysImgActivity(Constant.BASEIMGURL + czr_photo);
                } else {
                    if (TextUtils.isEmpty(czr_photo)) {
                        if (operation.equals("待认证") || operation.equals("待完善")) {
                            showPopueWindow(view);
                        }
                    }
                }

            }
        });

        // Passes the drawable resource id as an int under "url", whereas gotoSysImgActivity passes
        // a String under the same key.
        binding.imgShili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OperationActivity.this, PhotoViewOneActivity.class);
                intent.putExtra("url", R.drawable.czrsqs);
                startActivity(intent);

            }
        });

        // Restores the placeholder and empties czr_photo, so submit refuses until a new image is
        // uploaded.
        binding.imgShouquanshuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imgShouquanshu.setImageResource(R.drawable.add_image);
                czr_photo = "";

                binding.imgShouquanshuClose.setVisibility(View.GONE);
            }
        });

        // In state "待完善" only the photo is resent. It goes as JSON keyed by the data id 405; for
        // example, czr_photo "p/a.jpg" gives {"405":"p/a.jpg"}. The orderid and actionid from
        // getOperatorInfo are sent with it. Any other state first clears previous frame URLs, then
        // starts the camera permission and liveness flow. An empty photo stops both paths with a
        // toast.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operation.equals("待完善")) {
                    if (!TextUtils.isEmpty(czr_photo)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("405", czr_photo);
                        Gson gson = new Gson();
                        String json = gson.toJson(map);


                        updateOperator(String.valueOf(orderid), String.valueOf(actionid), json);
                    } else {
                        ToastUtils.showShort("请上传操作人授权书！！");
                    }

                } else {
                    if (!TextUtils.isEmpty(czr_photo)) {
                        files.clear();
                        requestCameraPerm();

                    } else {
                        ToastUtils.showShort("请上传操作人授权书！！");
                    }
                }
            }
        });


        // doRefreshUserInfo updates the stored user name but does not rewrite this label, so the
        // label shows the value stored at creation time.
        binding.tvUname.setText(UserUtils.getInstance().getUserName());

        netWorkWarranty();
    }

    /**
     * Fetches the liveness license on a new thread and reports to mHandler with 1 when a cached
     * license is present afterwards and 2 otherwise. A positive checkCachedLicense result counts
     * as present.
     */
    private void netWorkWarranty() {

        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                Manager manager = new Manager(OperationActivity.this);
                LivenessLicenseManager licenseManager =
                    new LivenessLicenseManager(OperationActivity.this);
                // The license manager is registered before the fetch so that the downloaded
                // license can be stored where checkCachedLicense reads it.
                manager.registerLicenseManager(licenseManager);

                manager.takeLicenseFromNetwork(uuid);
                if (licenseManager.checkCachedLicense() > 0) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    mHandler.sendEmptyMessage(2);
                }

            }
        });
        thread.start();

    }

    /**
     * Opens the bottom sheet for choosing an image source. It first hides the keyboard and
     * prepares a fresh capture file. The window is dimmed to half opacity while the sheet is open,
     * and the dismiss listener restores it.
     */
    private void showPopueWindow(View v) {

        //hide the SoftInputMode
        this.getBaseContext();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(
            Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 2);
        }

        // The file name joins staff id and current milliseconds. For example, staff id 12 and 1000
        // ms give "stf121000.jpg" under the avator folder of external storage, so captures do not
        // overwrite each other.
        File file = new File(Environment.getExternalStorageDirectory(),
            "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // The capture cannot write into a folder that does not exist, so the parent is created
        // first.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        // Only the camera button uses this URI; gallery picks return their own path in
        // takeSuccess.
        imageUri = Uri.fromFile(file);

        View contentView = View.inflate(OperationActivity.this, R.layout.popupwindow_camera_need,
            null);

        //从相册选择
        Button btn_pop_album = (Button) contentView.findViewById(R.id.btn_pop_album);
        //相机拍摄
        Button btn_pop_camera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        //取消按钮
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);

        //宽度为屏幕的宽度，高度为屏幕的1/3,创建一个PopuWindow对象
        int ScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int ScreenHeight = this.getResources().getDisplayMetrics().heightPixels;

        // Full screen width and one third of screen height; for example, a 1920-pixel-high screen
        // gives a 640-pixel sheet.
        final PopupWindow popupWindow = new PopupWindow(contentView, ScreenWidth, ScreenHeight / 3);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Lets the sheet take keyboard input and resize above the keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从相册图片选择
                getTakePhoto().onPickFromGallery();

                popupWindow.dismiss();
            }
        });

        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拍照
                getTakePhoto().onPickFromCapture(imageUri);

                popupWindow.dismiss();
            }
        });

        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Every way of closing the sheet (its buttons, an outside touch or back) goes through this
        // listener, so the dim is always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams param = getWindow().getAttributes();
                param.alpha = 1f;
                getWindow().setAttributes(param);
            }
        });

        // Dims the activity behind the sheet; onDismiss sets alpha back to 1.
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.alpha = 0.5f;
        getWindow().setAttributes(param);
        // Anchored to the bottom of the window and lifted 50 pixels.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * Popup for mailing the authorization template. It uses the same keyboard hiding, dimming and
     * dismiss handling as showPopueWindow, at one quarter of screen height.
     */
    private void showsendEmailPopueWindow(View v) {

        //hide the SoftInputMode
        this.getBaseContext();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(
            Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 2);
        }

        View contentView = View.inflate(OperationActivity.this,
            R.layout.popupwindow_sendtoemail, null);

        final EditText edt_email = (EditText) contentView.findViewById(R.id.edt_input_email);
        //发送邮箱
        Button btn_pop_album = (Button) contentView.findViewById(R.id.btn_sendtoemail);
        //取消按钮
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);

        //宽度为屏幕的宽度，高度为屏幕的1/4,创建一个PopuWindow对象
        int ScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int ScreenHeight = this.getResources().getDisplayMetrics().heightPixels;

        final PopupWindow popupWindow = new PopupWindow(contentView, ScreenWidth,
            ScreenHeight / 4);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setFocusable(true);
        // Gives the popup a transparent background, so only the inflated layout is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address that fails RegexUtils.isEmail keeps the popup open and shows a tip.
                // Only a valid address is passed to the view model and closes the popup.
                if (RegexUtils.isEmail(edt_email.getText().toString())) {
                    //发送邮箱
                    viewModel.sendEmail(edt_email.getText().toString(), "10");
                    popupWindow.dismiss();
                } else {
                    TipDialogUtils.showInfos(OperationActivity.this, "邮箱地址不正确", 3);
                }
            }
        });

        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams param = getWindow().getAttributes();
                param.alpha = 1f;
                getWindow().setAttributes(param);
            }
        });

        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.alpha = 0.5f;
        getWindow().setAttributes(param);
        // Unlike the image sheet, this one sits flush with the bottom edge.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_operation;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public OperationViewModel initViewModel() {
        // The view model built here is the one the email popup calls for sendEmail.
        return new OperationViewModel(this);
    }

    /**
     * Lazily wraps TakePhotoImpl in a proxy bound to this activity as InvokeListener. Each
     * TakePhoto call therefore passes through invoke for a permission check before it runs.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Reloads the user profile and keeps it in both myApplicationApp and UserUtils.
     * operation_prove "1" shows the passed banner and hides submit, even if onCreate showed it.
     * "2" shows the reviewer's opinion; any other value leaves the banner unchanged.
     */
    public void doRefreshUserInfo() {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();

        RetrofitClient.getInstance().create(userInfoService.class).refreshUserInfo(token, staffId)
            .compose(RxUtils.bindToLifecycle(this))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                }
            })
            .subscribe(new Consumer<BaseResponse<RefreshUserInfoEntity>>() {
                @Override
                public void accept(BaseResponse<RefreshUserInfoEntity> response) throws Exception {

                    // Status 1 means success; any other status shows the server message.
                    if (response.getStatus() == 1) { // Success

                        // Cached here because getOperatorInfo decides from this value whether to
                        // show the opinion.
                        operation_prove = response.getResult().getOperation_prove();
                        if (response.getResult() != null) {
                            myApplicationApp.entity = response.getResult();
                            UserUtils.getInstance().setEntity(response.getResult());

                            myApplicationApp.username = response.getResult().getName();
                            UserUtils.getInstance().setUserName(response.getResult().getName());

                            if (response.getResult().getOperation_prove().equals("1")) {

                                binding.linearPass.setVisibility(View.VISIBLE);
                                // Hiding submit here wins over onCreate's state-based visibility
                                // whenever this response arrives later.
                                binding.btnSubmit.setVisibility(View.GONE);

                                binding.pass.setText("操作人认证已通过");

                            } else if (response.getResult().getOperation_prove().equals("2")) {
                                binding.pass.setText(
                                    response.getResult().getExamine_opinion());
                            }

                        }

                    } else { // Failure
                        TipDialogUtils.showInfos(OperationActivity.this, response.getMessage(), 4);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                    // Only network or parsing errors reach here; server-side failures are handled
                    // by the status check above.
                    TipDialogUtils.showInfos(OperationActivity.this, "网络连接失败", 3);
                    throwable.printStackTrace();
                }
            });
    }


    /**
     * Builds crop options with the library's own cropper turned off.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);// 设置是否使用自带裁剪
        return builder.create();
    }

    /**
     * Asks PermissionManager whether the TakePhoto method may run now. A WAIT result means a
     * system request is pending, so the call is kept in invokeParam and resumed later.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(
            TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Permission results still reach the base class first. The stored TakePhoto call is then
        // continued or dropped by handlePermissionsResult.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
            requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Uploads the original, uncompressed image path. UploadIcon turns it into czr_photo and shows
     * it.
     */
    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getOriginalPath();
        File fileImg = new File(path);
        UploadIcon(fileImg);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * A cancelled pick leaves the current photo and state as they were.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's pending state, such as the capture URI, so a recreated activity can
        // still receive the image.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Liveness result string from the last liveness run; setimage sends it once all five frame
     * URLs are in.
     */
    private String delta;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see every result first, because gallery and camera picks also return
        // here. The switch then handles only the liveness answer.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {

            // resultCode 5 carries the extras "delta" and "images"; other result codes are ignored
            // after TakePhoto has processed them.
            case 5:

                //不加密 方式 获取数据
                delta = data.getStringExtra("delta");

                // The images extra is a serialized map from frame name to JPEG bytes, cast without
                // a type check.
                Map<String, byte[]>
                    images =
                    (Map<String, byte[]>) data.getSerializableExtra("images");

                if (images != null) {
                    // This order of the five frames fixes slots 0 to 4 in files, which setimage
                    // sends in the same order.
                    byte[] image_best = images.get("image_best");
                    byte[] image_env = images.get("image_env");
                    byte[] image_action1 = images.get("image_action1");
                    byte[] image_action2 = images.get("image_action2");
                    byte[] image_action3 = images.get("image_action3");


                    List list = new ArrayList();
                    list.add(image_best);
                    list.add(image_env);
                    list.add(image_action1);
                    list.add(image_action2);
                    list.add(image_action3);

                    // Created directly, and never launched, only to call its getFile helper.
                    LivenessActivity livenessActivity = new LivenessActivity();
                    String absolutePath = getCacheDir().getAbsolutePath();
                    // Both lists are reset together so that indexes in frameFiles and files stay
                    // aligned for this run.
                    frameFiles.clear();
                    files.clear();
                    for (int i = 0; i < list.size(); i++) {
                        byte[] buf = (byte[]) list.get(i);
                        // Frames are written to the cache directory as "000.jpg" up to "004.jpg";
                        // for example, i = 3 gives "003.jpg". Each run overwrites the previous
                        // files.
                        File file = livenessActivity.getFile(buf, absolutePath,
                            "00" + i + ".jpg");
                        // File and null placeholder are added before the upload starts, so the
                        // slot exists when UploadIcon2 looks up its index.
                        frameFiles.add(file);
                        files.add(null);
                        UploadIcon2(file);
                    }

                } else {
                    ToastUtils.showShort("认证失败");
                }

                break;
        }


    }

    /**
     * Final liveness submission. It sends the five frame URLs from files, delta, czr_photo and the
     * device model string. Success closes the screen, a token error offers a way to log in again,
     * and any other status shows the server message.
     */
    private void setimage(ArrayList<String> files, String allow, String delta, String value1,
                          String value2,
                          String value3, String value4) {

        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();

        // Calls get(0) to get(4), so files must already hold five entries; UploadIcon2's size and
        // null check ensures this before calling.
        RetrofitClient.getInstance().create(AuthenService.class)
            .livingImage1(staffId, token, files.get(0), files.get(1),
                files.get(2), files.get(3), files.get(4), delta,
                czr_photo,
                PhoneModelPUtils.getPhoneModelAndVersionCode(this))
            .compose(RxUtils.bindToLifecycle(this))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() { // Loading start
                @Override
                public void accept(Disposable disposable) throws Exception {
                    tipDialogUtils.showLoading(OperationActivity.this, "请稍侯...");
                }
            })
            .subscribe(new Consumer<BaseResponse>() {
                @Override
                public void accept(BaseResponse response) throws Exception {

                    if (response.getStatus() == 1) { // Success

                        tipDialogUtils.dismiss();
                        Toast.makeText(OperationActivity.this, "提交成功！",
                            Toast.LENGTH_SHORT).show();

                        finish();

                    } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                        tipDialogUtils.dismiss();
                        final DialogView dialogView = new DialogView(OperationActivity.this);
                        dialogView.setTitle("提示");
                        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                        dialogView.setNoOnclickListener("确定",
                            new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(OperationActivity.this,
                                        LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                        dialogView.show();
                    } else { // Failure
                        tipDialogUtils.dismiss();
                        Toast.makeText(OperationActivity.this, response.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Connection errors only hide the dialog and log, with no message to the user.
                    tipDialogUtils.dismiss();
                    Log.e("网络连接失败", throwable.toString());
                    throwable.printStackTrace();
                }
            });
    }

    /**
     * Same upload as UploadIcon, but without a loading dialog. The returned URL is stored in
     * files at the frame's position instead of becoming czr_photo.
     */
    public void UploadIcon2(File file) {
        // File.equals compares paths, so the File that onActivityResult stored is found at its
        // position 0 to 4. A file not in the list gives -1.
        final int index = frameFiles.indexOf(file);
        // 创建 RequestBody，file即用 MediaType 和 File 构建
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 借助 file 也包含文件名，file-RequestBody。其中 file 是 api 里指定的 key 值。
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
            requestFile);

        RetrofitClient.getInstance().create(commonService.class).uploadImg(body)
            .compose(RxUtils.bindToLifecycle(this))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                }
            })
            .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                @Override
                public void accept(BaseResponse<ArrayList<String>> response) throws Exception {

                    // A failed or errored upload leaves its slot null, so setimage is not called
                    // for that run.
                    if (response.getStatus() == 1) { // Success

                        // Only the first URL in the response list is used.
                        if (response.getResult().get(0) != null) {

                            // Uploads run concurrently, so each URL is stored at the index used
                            // for its file name. setimage reads them back by position 0 to 4.
                            if (index >= 0) {
                                // Writing by index keeps slot order independent of which upload
                                // finishes first.
                                files.set(index, response.getResult().get(0));
                            } else {
                                files.add(response.getResult().get(0));
                            }

                        }

                        // Each response checks whether all slots are filled. For example, with
                        // [u0, null, u2, null, null] nothing is sent, and the response that fills
                        // the last null triggers setimage once.
                        if (files.size() == 5 && !files.contains(null)) {
                            setimage(files, "", delta, "", "", "", "");
                        }
                    } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                        final DialogView dialogView = new DialogView(OperationActivity.this);
                        dialogView.setTitle(getString(R.string.dialogview_title));
                        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                        dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv),
                            new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(OperationActivity.this,
                                        LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();

                                }
                            });
                        dialogView.show();
                    } else { // Failure
                        // The tip shows the server message, and the slot for this frame stays
                        // null.
                        TipDialogUtils.showInfos(OperationActivity.this, response.getMessage(), 3);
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
     * Uploads the chosen authorization image with a loading dialog. The dialog is dismissed first
     * on every response and on errors. A non-null first URL becomes czr_photo, is loaded into the
     * image view with the base URL prefix, and reveals the close button.
     */
    public void UploadIcon(File file) {
        // 创建 RequestBody，file即用 MediaType 和 File 构建
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 借助 file 也包含文件名，file-RequestBody。其中 file 是 api 里指定的 key 值。
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
            requestFile);

        RetrofitClient.getInstance().create(commonService.class).uploadImg(body)
            .compose(RxUtils.bindToLifecycle(this))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() { // Loading start
                @Override
                public void accept(Disposable disposable) throws Exception {
                    tipDialogUtils.showLoading(OperationActivity.this, "请稍候...");
                }
            })
            .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                @Override
                public void accept(BaseResponse<ArrayList<String>> response) throws Exception {

                    tipDialogUtils.dismiss();

                    if (response.getStatus() == 1) { // Success

                        if (response.getResult().get(0) != null) {

                            // Replaces any earlier path, so a later submit always uses the most
                            // recent successful upload.
                            czr_photo = response.getResult().get(0);

                            Glide.with(OperationActivity.this)
                                .load(Constant.BASEIMGURL + czr_photo)
                                .into(binding.imgShouquanshu);

                            binding.imgShouquanshuClose.setVisibility(View.VISIBLE);

                        }
                    } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                        final DialogView dialogView = new DialogView(OperationActivity.this);
                        dialogView.setTitle(getString(R.string.dialogview_title));
                        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                        dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv),
                            new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(OperationActivity.this,
                                        LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();

                                }
                            });
                        dialogView.show();
                    } else { // Failure
                        TipDialogUtils.showInfos(OperationActivity.this, response.getMessage(), 3);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    tipDialogUtils.dismiss();
                    ToastUtils.showShort("网络连接失败");
                    throwable.printStackTrace();
                }
            });


    }

    /**
     * From API 23 on, the camera permission is checked at run time. When granted, the liveness
     * screen opens at once; otherwise a request with code 10 is made. Below 23 the install-time
     * grant is enough.
     */
    private void requestCameraPerm() {

        if (Build.VERSION.SDK_INT >= 23) {

            int checkPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // The answer to this request arrives in onRequestPermissionsResult, which passes
                // it to PermissionManager.
                ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    EXTERNAL_STORAGE_REQ_CAMERA_CODE);
            } else {
                enterNextPage();
            }

        } else {

            enterNextPage();

        }
    }

    public static final int EXTERNAL_STORAGE_REQ_CAMERA_CODE = 10;

    /**
     * Starts the liveness screen; its answer is handled by the resultCode 5 branch of
     * onActivityResult.
     */
    private void enterNextPage() {
        Intent intent = new Intent(this, LivenessActivity.class);
        startActivityForResult(intent, PAGE_INTO_LIVENESS);
    }

    /**
     * 跳转 图片查看 界面
     *
     * @param imgpath 图片地址
     */
    public void gotoSysImgActivity(String imgpath) {
        Intent intent = new Intent(OperationActivity.this, PhotoViewOneActivity.class);
        // The viewer receives a full URL string here, unlike the sample image, which passes a
        // resource id.
        intent.putExtra("url", imgpath);   // 传入URL
        startActivity(intent);
    }


    /**
     * 获取操作人信息
     */
    private void getOperatorInfo() {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();

        // Loads the operator's submitted data. It records orderid and actionid for updateOperator
        // and takes the image from the entry with data id 405.
        RetrofitClient.getInstance().create(AuthenService.class)
            .getOperatorInfo(staffId, token, PhoneModelPUtils.getPhoneModelAndVersionCode(this))
            .compose(RxUtils.bindToLifecycle(this))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() { // Loading start
                @Override
                public void accept(Disposable disposable) throws Exception {
                    tipDialogUtils.showLoading(OperationActivity.this, "请稍侯...");
                }
            })
            .subscribe(new Consumer<BaseResponse<OperationBean>>() {
                @Override
                public void accept(BaseResponse<OperationBean> response) throws Exception {

                    if (response.getStatus() == 1) { // Success
                        // Shows the reviewer's opinion from this response only when
                        // doRefreshUserInfo has already stored "2".
                        if ("2".equals(operation_prove)) {
                            binding.pass.setText(
                                response.getData().getExamine_opinion());
                        }

                        tipDialogUtils.dismiss();

                        List<OperationBean.InfoListBean> infolist = response.getData()
                            .getInfoList();
                        // Both ids are needed later by updateOperator; until this response arrives
                        // they are 0.
                        actionid = response.getData().getActionid();
                        orderid = response.getData().getOrderid();

                        for (OperationBean.InfoListBean bean : infolist) {
                            // 405 is the same data id the submit button uses as the JSON key.
                            if (bean.getDataid() == 405) {

                                // Overrides whatever onCreate set, including the empty value for
                                // "待认证", whenever entry 405 is present.
                                czr_photo = bean.getData_value();

                                Glide.with(OperationActivity.this)
                                    .load(Constant.BASEIMGURL + bean
                                        .getData_value())
                                    .into(binding.imgShouquanshu);

                                // With miss_status 1 and modify_status 0, the close and edit icons
                                // appear, and only in state "待完善".
                                if (bean.getMiss_status() == 1 && bean.getModify_status() == 0) {
                                    //待完善

                                    if(operation.equals("待完善")){

                                        binding.imgShouquanshuClose.setVisibility(View.VISIBLE);
                                        binding.imgSQSEdit.setVisibility(View.VISIBLE);
                                    }
                                }


                                // Combined with the check above: miss 1/modify 0 may keep the
                                // close icon, while miss 1/modify 1 and any entry with miss 0 hide
                                // it.
                                if (bean.getModify_status() == 1 || bean.getMiss_status() == 0) {
                                    binding.imgShouquanshuClose.setVisibility(View.GONE);
                                }

                            }
                        }


                    } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                        tipDialogUtils.dismiss();
                        final DialogView dialogView = new DialogView(OperationActivity.this);
                        dialogView.setTitle("提示");
                        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                        dialogView.setNoOnclickListener("确定",
                            new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(OperationActivity.this,
                                        LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                        dialogView.show();
                    } else { // Failure
                        tipDialogUtils.dismiss();
                        Toast.makeText(OperationActivity.this, response.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    tipDialogUtils.dismiss();
                    Log.e("网络连接失败", throwable.toString());
                    throwable.printStackTrace();
                }
            });
    }

    /**
     * 更新操作人信息
     *
     * @param orderId
     * @param actionId
     * @param json
     */
    private void updateOperator(String orderId, String actionId, String json) {

        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();

        // Sends the photo JSON built by the submit button together with orderid and actionid.
        // Status 1 closes the screen, a token error offers a way to log in again, and any other
        // status shows the server message.
        RetrofitClient.getInstance().create(AuthenService.class)
            .updateOperator(staffId, token, orderId, actionId, json,
                PhoneModelPUtils.getPhoneModelAndVersionCode(this))
            .compose(RxUtils.bindToLifecycle(this))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(new Consumer<Disposable>() { // Loading start
                @Override
                public void accept(Disposable disposable) throws Exception {
                    tipDialogUtils.showLoading(OperationActivity.this, "请稍侯...");
                }
            })
            .subscribe(new Consumer<BaseResponse>() {
                @Override
                public void accept(BaseResponse response) throws Exception {

                    if (response.getStatus() == 1) { // Success

                        tipDialogUtils.dismiss();
                        Toast.makeText(OperationActivity.this, "提交成功！",
                            Toast.LENGTH_SHORT).show();

                        finish();

                    } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                        tipDialogUtils.dismiss();
                        final DialogView dialogView = new DialogView(OperationActivity.this);
                        dialogView.setTitle("提示");
                        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                        dialogView.setNoOnclickListener("确定",
                            new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(OperationActivity.this,
                                        LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                        dialogView.show();
                    } else { // Failure
                        tipDialogUtils.dismiss();
                        Toast.makeText(OperationActivity.this, response.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Connection errors only hide the dialog and log; the screen stays open so the
                    // user can submit again.
                    tipDialogUtils.dismiss();
                    Log.e("网络连接失败", throwable.toString());
                    throwable.printStackTrace();
                }
            });
    }

}
