/*
 * Lets the user collect two groups of vehicle-document photos, each shown in its own grid, and
 * closes only when both groups hold at least one image. Tapping an existing thumbnail opens it in
 * PhotoActivity, and tapping past the end of a list opens a bottom popup that picks from the album
 * or the camera through TakePhoto. Picked images are compressed one at a time and uploaded as
 * multipart parts whose file names carry a group suffix, and each returned URL is appended to that
 * group's static list before the grid is rebuilt. The grid click handlers set
 * currentSelectPosition, which decides which group receives the results. EventBus registration
 * runs from onCreate to onDestroy; a sticky code-2 event refreshes both grids, and a sticky
 * SendCodeEventBus is posted when the activity is destroyed.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.SendCodeEventBus;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.ImageUtils;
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
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class CarShouXuPhotoFiveUpdateActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private TextView tvCenterTitle, tvLeftTitle;
    private ImageView ivCommonTopLeftBack;

    private GridView gvTest;
    private GridView gvTest1;
    private GridViewAdapter adapter;
    private GridViewAdapter adapter1;
    /**
     * Static, so both lists outlive this activity and are shared with any other code that reads
     * them. Only the first list is cleared here, when a photoUrl extra arrives; the second keeps
     * whatever it already held.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<>();
    /**
     * Holds the image list from the latest TakePhoto result and is replaced on every takeSuccess.
     */
    private ArrayList<TImage> images;
    /**
     * Created lazily by getTakePhoto; invokeParam is kept only while a permission request is
     * pending.
     */
    TakePhoto takePhoto;
    InvokeParam invokeParam;

    //当前选择的是第几组图片（1：报关单，2：三税单）
    private int currentSelectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_car_shou_xu_photo_two_update);
        // Registers before the grids are built. A sticky code-2 event that was already posted is
        // delivered here, so its handler refreshes both grids and the first list is filled only
        // after that. Registration must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        Button btn_save = (Button) findViewById(R.id.layout_btn);
        btn_save.setText("提交");

        ivCommonTopLeftBack = (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("车辆手续照片");

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        gvTest = findViewById(R.id.gv_test);
        gvTest1 = findViewById(R.id.gv_test1);
        // The extra is a comma-separated list, so "a.jpg,b.jpg" yields two entries. Clearing first
        // prevents duplicates from an earlier visit, because the list is static. Without the
        // extra, the list keeps its previous contents.
        if (getIntent().getStringExtra("photoUrl") != null){
            String imgUrl[] = getIntent().getStringExtra("photoUrl").split(",");
            carShouXuImageList.clear();
            for (String photoUrl : imgUrl){
                carShouXuImageList.add( photoUrl);
            }
        }
        // Each adapter wraps a static list directly, so later additions to the list appear after
        // notifyDataSetChanged or after the adapter is rebuilt.
        adapter = new GridViewAdapter(this, carShouXuImageList);
        gvTest.setAdapter(adapter);
        adapter1 = new GridViewAdapter(this, carShouXuImageList1);
        gvTest1.setAdapter(adapter1);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit only checks that each group has at least one image. It sends nothing
                // itself and finishes, leaving the URLs in the static lists.
                if (carShouXuImageList.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoFiveUpdateActivity.this, "请上传报关单", 4);
                    return;
                }

                if (carShouXuImageList1.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoFiveUpdateActivity.this, "请上传三税单", 4);
                    return;
                }

                finish();
            }
        });


        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The group is recorded before either branch so a later pick result is routed to
                // the first list. A position below the list size is an existing image; any other
                // position opens the picker popup.
                currentSelectPosition = 1;
                if (position < carShouXuImageList.size()){
                    gotoSysImgActivity(carShouXuImageList.get(position));
                }else {
                    showPopueWindow(view);
                }
            }
        });

        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same as the first grid, but routes results to the second list.
                currentSelectPosition = 2;
                if (position < carShouXuImageList1.size()){
                    gotoSysImgActivity(carShouXuImageList1.get(position));
                }else {
                    showPopueWindow(view);
                }
            }
        });
    }

    /**
     * 界面跳转
     */
    public void gotoSysImgActivity(String gotoSysImgActivity) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        // Strips the Constant.BASEIMGURL prefix so PhotoActivity receives the part after it; base
        // + "x.jpg" becomes "x.jpg". replace removes every occurrence, not only a leading one.
        if (gotoSysImgActivity.contains(Constant.BASEIMGURL)){
            gotoSysImgActivity = gotoSysImgActivity.replace(Constant.BASEIMGURL, "");
        }
        bundle.putString("imgurl", gotoSysImgActivity);
        intent.putExtra("bundle", bundle);
        CarShouXuPhotoFiveUpdateActivity.this.startActivity(intent);
    }

    /**
     * 图片上传弹窗
     */
    private void showPopueWindow(View v) {
        getBaseContext();
        // Hides the soft keyboard first so it does not cover the bottom popup.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //强制隐藏键盘
        if (im.isActive()) {
            im.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The camera writes to this file. Its name combines staffId with the current milliseconds,
        // so captures stay distinct, and missing parent folders are created before use. The album
        // path does not use it.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())//getParentFile() 获得该File所属文件夹，

            file.getParentFile().mkdirs();//创建文件夹
        //android上的uri
        final Uri imageUri = Uri.fromFile(file);

        View underLineCode = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) underLineCode.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) underLineCode.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) underLineCode.findViewById(R.id.btn_pop_cancel);

        // The popup spans the full screen width and a third of the height in integer arithmetic;
        // for example, 1920 px tall gives 640.
        int width = this.getResources().getDisplayMetrics().widthPixels;
        int height = this.getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(underLineCode, width, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true); //准备好了过后要设置焦点。不然无反应
        popupWindow.setOutsideTouchable(true);

        //2.2在相册中取图
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album allows up to 30 images in one pick. The camera path below writes its
                // capture to imageUri.
                getTakePhoto().onPickMultiple(30); //从相册多选，最多30张
                popupWindow.dismiss();
            }
        });
        //2.1拍照
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();//相机拍照消失
            }
        });

        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //设置消失时把背景变回来
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity on every dismissal path: album, camera, cancel or
                // an outside touch.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the window to half opacity while the popup is shown; the dismiss listener above
        // undoes this. The popup sits at the bottom, 50 px up.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.showAtLocation(underLineCode, Gravity.BOTTOM, 0, 50);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto calls this before each pick. When the check returns WAIT, invokeParam is saved
        // so onRequestPermissionsResult can resume the same pick after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the invokeParam saved by invoke, so the pending pick continues or fails depending
        // on the user's answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If staffId is empty when the user returns, staffId and token are reloaded from the local
        // login store so later file names and requests have them.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    /**
     * TakePhoto对象，回调方法处理照片
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in the invocation-handler proxy so its calls pass through
            // invoke() for permission checks. This activity is both the context and the result
            // listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    /**
     * 裁剪配置（不使用自带裁剪）
     */
    private CropOptions getCropOptions() {
        // Builds crop options with the library's own crop tool turned off.
        CropOptions.Builder builder = new CropOptions.Builder();

        builder.setWithOwnCrop(false);
        return builder.create();
    }


    /**
     * 以下为框架（获取系统相机、相册）
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending state before the activity state is saved, so a capture
        // can still finish if the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to TakePhoto first; it then calls takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each upload's success or error callback dismisses this dialog, so with several images
        // the first response closes it.
        WaitDialog.show(this, "请稍候...");
        if (images == null) {
            images = new ArrayList<>();
        }
        images.clear();
        images = result.getImages();

        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            paths.add(images.get(i).getOriginalPath());  //提取出图片的地址
        }

        // Captures the group that was active when the pick finished. Each compressed file's
        // callback temporarily sets currentSelectPosition back to that group so UploadIcon reads
        // it, then restores the current value. A grid tap made while compression is still running
        // therefore does not redirect these uploads.
        final int group = currentSelectPosition;
        ImageUtils.compressWithRx(paths, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                //压缩后的图片逐张上传到服务器
                int current = currentSelectPosition;
                currentSelectPosition = group;
                UploadIcon(file);
                currentSelectPosition = current;
            }
        });
    }

    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus fragEventBus) {
        // Only code 2 refreshes both grids from the static lists; other codes are ignored.
        if (fragEventBus.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
    }

    private void UploadIcon(File compressedImg) {
        // Inserts a group suffix before the extension: "stf7.jpg" becomes "stf7_bgd.jpg" for group
        // 1 and "stf7_ssd.jpg" for group 2. The name must contain a dot. For any other group, body
        // stays null.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImg);

        MultipartBody.Part body = null;
        // Copied into a final local so the asynchronous response is added to the group that was
        // active when this upload started.
        final int group = currentSelectPosition;
        if (group == 1){
            body = MultipartBody.Part.createFormData("file", compressedImg.getName().substring(0, compressedImg.getName().lastIndexOf(".")) + "_bgd" + compressedImg.getName().substring(compressedImg.getName().lastIndexOf("."), compressedImg.getName().length()), requestBody);
        }else if (group == 2){
            body = MultipartBody.Part.createFormData("file", compressedImg.getName().substring(0, compressedImg.getName().lastIndexOf(".")) + "_ssd" + compressedImg.getName().substring(compressedImg.getName().lastIndexOf("."), compressedImg.getName().length()), requestBody);
        }

        RetrofitClient
                .getInstance()
                .create(commonService.class)
                .imguploadimg(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        WaitDialog.dismiss();
                        if (response.getStatus() == 1) {
                            // Status 1 means success, and only the first returned URL is used. The
                            // adapter is rebuilt and set again on the grid, so the grid reflects
                            // the appended entry.
                            if (!TextUtils.isEmpty(response.getResult().get(0))) {
                                if (group == 1){
                                    carShouXuImageList.add(response.getResult().get(0));
                                    adapter = new GridViewAdapter(CarShouXuPhotoFiveUpdateActivity.this, carShouXuImageList);
                                    gvTest.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else if (group == 2){
                                    carShouXuImageList1.add(response.getResult().get(0));
                                    adapter1 = new GridViewAdapter(CarShouXuPhotoFiveUpdateActivity.this, carShouXuImageList1);
                                    gvTest1.setAdapter(adapter1);
                                    adapter1.notifyDataSetChanged();
                                }
                            }
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE){
                            // On a token error, the dialog's button opens LoginActivity so the
                            // user can sign in again. The current screen stays open.
                            DialogView view = new DialogView(CarShouXuPhotoFiveUpdateActivity.this);
                            view.setTitle("提示");
                            view.setMessage(getString(R.string.str_tip_content_token_error));
                            view.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(CarShouXuPhotoFiveUpdateActivity.this, LoginActivity.class);
                                    CarShouXuPhotoFiveUpdateActivity.this.startActivity(intent);
                                }
                            });
                            view.show();
                        } else {
                            // Any other status shows an upload-failed tip, and neither list
                            // changes.
                            TipDialog.show(CarShouXuPhotoFiveUpdateActivity.this, "图片上传失败", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error closes the wait dialog, shows a toast and prints the
                        // stack trace; the lists are unchanged.
                        WaitDialog.dismiss();
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failure only shows a toast. The wait dialog is not open yet at this point, because
        // takeSuccess opens it.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a sticky SendCodeEventBus(true) so subscribers receive it even if they register
        // later, then unregisters to match onCreate.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        EventBus.getDefault().unregister(this);
    }
}
