/*
 * Runs the profile settings screen. Tapping the avatar row opens a bottom popup to pick a photo
 * from the gallery or take one with the camera through TakePhoto. The chosen image is shown at
 * once as a circle, then compressed, uploaded as multipart, and the returned URL is passed to the
 * view model's updateUserAvator. getTakePhoto creates TakePhoto lazily, wrapped so that its
 * permission checks come back through invoke and onRequestPermissionsResult. The activity forwards
 * its onCreate, onSaveInstanceState and onActivityResult calls to TakePhoto. The logout text
 * clears the stored session data and opens the login screen.
 */
package com.ixrato.distributor.ui.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityUserinfoSettingBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.vm.UserInfoSettingViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.sobot.chat.SobotApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import myandroid.liuhe.com.library.base.AppManager;
import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.receiver.TagAliasOperatorHelper;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.GlideCircleTransform;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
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

public class UserInfoSettingActivity extends BaseActivity<ActivityUserinfoSettingBinding, UserInfoSettingViewModel> implements TakePhoto.TakeResultListener, InvokeListener {


    /**
     * Created on first use by getTakePhoto, so read it through that method rather than directly.
     */
    TakePhoto takePhoto;
    /**
     * Loading dialog shown while an upload runs. It is created in onCreate, before any upload can
     * start.
     */
    TipDialogUtils utils;
    /**
     * Holds a TakePhoto call whose permission check returned WAIT, so onRequestPermissionsResult
     * can resume it once the user answers.
     */
    InvokeParam invokeParam;
    /**
     * URL of the last uploaded avatar. It is set only when the upload returns status 1 with a
     * non-empty first result.
     */
    String imageurl = "";
    //用户拍照传递的值
    Uri imageUri;

    @Override
    public int initContentView() {
        return R.layout.activity_userinfo_setting;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public UserInfoSettingViewModel initViewModel() {

        return new UserInfoSettingViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is forwarded before super.onCreate, and this first call also builds the TakePhoto
        // proxy.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        utils=new TipDialogUtils();
        ((TextView) binding.commonTitleUserinfoSetting.findViewById(R.id.tv_center_title)).setText("个人资料");
        binding.commonTitleUserinfoSetting.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.linearAvator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               showPopueWindow();
            }
        });
        final TextView tv_out= (TextView) findViewById(R.id.out_login);
        tv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SobotApi.exitSobotChat(UserInfoSettingActivity.this);
                // The push alias is removed only when a staff id is stored, and Integer.parseInt
                // requires that id to be numeric text.
                if(!TextUtils.isEmpty(myApplicationApp.staffId)){
                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                    tagAliasBean.setAction(3);
                    tagAliasBean.setAliasAction(true);
                    TagAliasOperatorHelper.getInstance().handleAction(UserInfoSettingActivity.this, Integer.parseInt(myApplicationApp.staffId), tagAliasBean);
                }
                // Clears the user info, staff id and temp JSON, both preference stores and the
                // local login records, so no session data remains.
                UserUtils.getInstance().clearUserInfo();
                UserUtils.getInstance().clearStaffId();
                UserUtils.getInstance().clearTempAutoJson();
                SPUtils.getInstance(Constant.SP_USER).clear();
                LoginEntityDaoOp.deleteAllData(UserInfoSettingActivity.this);
                SPUtils.getInstance("carOrderInfo").clear();
                // Opens login first, then removes MainActivity and this activity through the app
                // manager, so Back cannot return to them.
                UserInfoSettingActivity.this.startActivity(UserInfoSettingActivity.this, LoginActivity.class);
                AppManager.getAppManager().killActivity(MainActivity.class);
                AppManager.getAppManager().killActivity(UserInfoSettingActivity.class);
            }
        });
    }

    /**
     * Builds an explicit intent for clazz, but always starts it from this activity, whatever
     * context is passed in.
     */
    public void startActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        this.startActivity(intent);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The preview loads from the original path, so it appears before, and regardless of
        // whether, the upload succeeds.
        String originalPath = result.getImage().getOriginalPath();
        Glide.with(this).load(originalPath).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(binding.ivUserSettingAvator);
        // compressWithRx hands the compressed file to accept, and the upload starts only from
        // there.
        ImageUtils.compressWithRx(originalPath, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                uploadFiles(file);

            }
        });

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void takeCancel() {

    }

    public void uploadFiles(File file) {
        // The file is sent as a form part named "file", with the file's own name as the filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // doOnSubscribe shows the loading dialog as the request is subscribed. Both the result
        // consumer and the error consumer dismiss it.
        RetrofitClient.getInstance().create(commonService.class).uploadImg(part)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                utils.showLoading(UserInfoSettingActivity.this,"请稍候...");
            }
        }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> arrayListBaseResponse) throws Exception {
                utils.dismiss();
                // Status 1 means success. Only the first entry of the result list is used, so a
                // result of ["a.jpg", "b.jpg"] sets imageurl to "a.jpg". An empty first entry
                // leaves imageurl and the view model unchanged.
                if (arrayListBaseResponse.getStatus() == 1) {

                    if (!TextUtils.isEmpty(arrayListBaseResponse.getResult().get(0))) {
                        imageurl = arrayListBaseResponse.getResult().get(0);
                        viewModel.updateUserAvator(imageurl);
                    }
                } else if (arrayListBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView mDialogView = new DialogView(UserInfoSettingActivity.this);
                    mDialogView.setTitle(getString(R.string.dialogview_title));
                    mDialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    mDialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(UserInfoSettingActivity.this, LoginActivity.class);
                            UserInfoSettingActivity.this.startActivity(intent);
                        }
                    });
                    mDialogView.show();
                } else {
                    // Any other status is logged with its code and the user sees a failure toast.
                    Log.d("tag", "upload status " + arrayListBaseResponse.getStatus());
                    ToastUtils.showShort("头像上传失败");
                }

            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                utils.dismiss();
                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The proxied TakePhoto calls this before each operation. Only a WAIT result stores the
        // call, and the returned type lets TakePhoto decide whether to go ahead.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant results into a permission type and passes the stored invokeParam back,
        // so the waiting gallery or camera call can finish.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Built once per activity. The handler wraps TakePhotoImpl so its calls pass through
        // invoke, and this activity serves as both the context and the result listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));

        }
        return takePhoto;
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the camera or gallery result to TakePhoto, which reports back through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showPopueWindow() {
        //原始照片输出文件
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // Creates the "avator" directory if it is missing, so the camera has somewhere to write.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        // Kept in a field so the camera button uses the file built for this opening of the popup.
        imageUri = Uri.fromFile(file);
        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button album = (Button) view.findViewById(R.id.btn_pop_album);
        Button camera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button cancle = (Button) view.findViewById(R.id.btn_pop_cancel);
        //获取屏幕宽高
        int width = this.getResources().getDisplayMetrics().widthPixels;
        //popupWindow的宽高
        int width_pop = width * 1;
        // The popup spans the full screen width and one third of the height. For example, a
        // 1080x1920 screen gives a 1080x640 popup.
        int height_pop = this.getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(view, width_pop, height_pop);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Focusable plus outside-touchable lets a tap outside the popup or Back close it, and that
        // also runs the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();

            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity on any dismissal, whether from a button or from
                // outside.
                WindowManager.LayoutParams params = UserInfoSettingActivity.this.getWindow().getAttributes();
                params.alpha = 1.0f;
                UserInfoSettingActivity.this.getWindow().setAttributes(params);
            }
        });
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is shown.
        params.alpha = 0.5f;
        this.getWindow().setAttributes(params);
        // Shown at the bottom of the screen, raised 50 pixels above the edge.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }
}
