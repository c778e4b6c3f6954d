/*
 * Lets the user view and add photos in three grids, one per vehicle paperwork category: customs
 * form, inspection form and conformity certificate. Each grid shows a public static list of image
 * URLs, so any class can read the lists and they outlive a single visit. Tapping an empty slot
 * opens a popup that starts TakePhoto for the album or camera. Each picked image is compressed and
 * uploaded on its own, and the URL the server returns is appended to the grid that opened the
 * picker. Submit only checks that no list is empty and then closes, and EventBus is used to
 * refresh the grids and to signal when the screen is destroyed.
 */
package com.ixrato.distributor.ui.activity;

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
import android.widget.ScrollView;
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

/**
 * 修改车源手续页面图片
 */
public class CarShouXuPhotoOneUpdateActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private ImageView ivCommonTopLeftBack;
    private TextView tvCenterTitle;
    /**
     * Holds the images from the most recent TakePhoto result; only takeSuccess reads or writes it.
     */
    private ArrayList<TImage> images;
    private GridView gvTest;
    private GridViewAdapter adapter;
    /**
     * Kept when a TakePhoto call has to wait for runtime permissions, so
     * onRequestPermissionsResult can resume that same call.
     */
    InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; code should go through that method rather than this field so
     * the permission proxy is always in place.
     */
    TakePhoto takePhoto;
    /**
     * 0 until a grid is tapped, then 1, 2 or 3 for the grid that opened the picker. UploadIcon
     * reads it once when the request is built and keeps that value for the reply, so the URL goes
     * to the grid the file was sent for.
     */
    private int currentSelectPosition = 0;
    /**
     * Customs form URLs for the first grid, replaced from the "photoUrl" extra when that extra is
     * present.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<String>();
    /**
     * Inspection form URLs; onCreate never clears this or the next list, so they keep entries from
     * an earlier visit.
     */
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<String>();
    public static ArrayList<String> carShouXuImageList2 = new ArrayList<String>();
    private GridViewAdapter adapter1;
    private GridViewAdapter adapter2;
    private GridView gvTest1;
    private GridView gvTest2;
    private TextView tvLeftTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_car_shou_xu_photo_one_update);
        // Paired with the unregister in onDestroy; userEventBus only receives events between these
        // two calls.
        EventBus.getDefault().register(this);
        Button btnSubmit=(Button)findViewById(R.id.layout_btn);
        btnSubmit.setText("提交");
        ScrollView scrollView=(ScrollView)findViewById(R.id.scrollView);
        // Putting focus on the scroll view means it, not one of its children, holds focus when the
        // page opens.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        // The header views live inside the included title layout, so they are looked up through
        // that container.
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
        gvTest = (GridView) findViewById(R.id.gv_test);
        gvTest1 = (GridView) findViewById(R.id.gv_test1);
        gvTest2 = (GridView) findViewById(R.id.gv_test2);

        if (getIntent().getStringExtra("photoUrl")!=null){
            // An empty extra yields one empty entry, because "".split(",") returns a
            // one-element array; empty entries are skipped.
            String []str=getIntent().getStringExtra("photoUrl").split(",");
            // The list is cleared only when the extra exists, so for example "a,,b" leaves exactly
            // [a, b], and a missing extra keeps whatever the static list already held.
            carShouXuImageList.clear();
            for (String s : str) {
                if (!TextUtils.isEmpty(s)) {
                    carShouXuImageList.add(s);
                }
            }
        }

        // Each adapter wraps the same list object as its static field, so appending to a list and
        // notifying the adapter is enough to update its grid.
        adapter = new GridViewAdapter(this, carShouXuImageList);
        adapter1 = new GridViewAdapter(this, carShouXuImageList1);
        adapter2 = new GridViewAdapter(this, carShouXuImageList2);

        gvTest.setAdapter(adapter);
        gvTest1.setAdapter(adapter1);
        gvTest2.setAdapter(adapter2);


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in grid order and stop at the first empty list with a tip.
                // Nothing is uploaded here, because each image was already uploaded when it was
                // picked.
                if (carShouXuImageList.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoOneUpdateActivity.this,"请上传关单",4);
                    return;
                }
                if (carShouXuImageList1.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoOneUpdateActivity.this,"请上传商检单",4);
                    return;
                }
                if (carShouXuImageList2.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoOneUpdateActivity.this,"请上传一致性证书",4);
                    return;
                }

                finish();
            }
        });

        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before either branch, so tapping an existing image also changes the upload
                // target.
                currentSelectPosition = 1;
                // Positions below the list size open the viewer; any position at or past it opens
                // the picker. For example, with two images, positions 0 and 1 open the viewer and
                // position 2 opens the picker.
                if (position < carShouXuImageList.size()) {
                    gotoSysImgActivity(carShouXuImageList.get(position));
                } else {
                    showPopueWindow(view);
                }

            }
        });

        gvTest1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                currentSelectPosition = 2;
                if (position < carShouXuImageList1.size()) {

                    gotoSysImgActivity(carShouXuImageList1.get(position));

                } else {

                    showPopueWindow(view);

                }
            }
        });

        gvTest2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                currentSelectPosition = 3;
                if (position < carShouXuImageList2.size()) {

                    gotoSysImgActivity(carShouXuImageList2.get(position));

                } else {

                    showPopueWindow(view);

                }
            }
        });

    }


    /**
     * Opens PhotoActivity for one image, passing its address as "imgurl" inside a bundle stored
     * under the extra "bundle".
     */
    public void gotoSysImgActivity(String imgUrl) {

        Intent intent = new Intent(
                CarShouXuPhotoOneUpdateActivity.this,
                PhotoActivity.class);
        Bundle bundle = new Bundle();

        // replace removes every occurrence of the base URL, so PhotoActivity receives the path
        // relative to it.
        if (imgUrl.contains(Constant.BASEIMGURL)) {
            imgUrl = imgUrl.replace(Constant.BASEIMGURL, "");
        }

        bundle.putString("imgurl", imgUrl);
        intent.putExtra("bundle", bundle);
        startActivity(intent);

    }


    /**
     * Shows a bottom popup with album, camera and cancel buttons and dims the window to half
     * brightness until the popup is dismissed.
     */
    private void showPopueWindow(final View v) {

        //获取系统内的软键盘控制
        InputMethodManager inputSoft = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果当前在输入状态就隐藏输入法软键盘
        if (inputSoft.isActive()) {
            inputSoft.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The capture file name joins the staff id and the current milliseconds, so staff id "12"
        // at 1000 ms gives "stf121000.jpg".
        String imagename = "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg";
        //文件保存的路径和文件名
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + imagename);
        // Missing parent folders are created so the camera has a directory to write into.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);


        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = view.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = view.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = view.findViewById(R.id.btn_pop_cancel);



        int width = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full screen width and one third of the screen height, in pixels.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;


        final PopupWindow popupWindow = new PopupWindow(view, width, height);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        //设置焦点为可点击
        popupWindow.setFocusable(true);
        //设置PopupWindow以外部分可点击
        popupWindow.setOutsideTouchable(true);

        //相册
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Allows up to 30 images; takeSuccess then uploads each one separately.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });

        //拍照
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera writes to the file prepared above; the album path does not use that
                // file.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });

        //取消
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //恢复页面亮度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置页面亮度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // Anchored to the popup's own view and raised 50 pixels from the bottom edge.
        popupWindow.showAtLocation(view,
                Gravity.BOTTOM, 0, 50);

    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {


        // TakePhoto calls this through its proxy before each action. WAIT means permissions were
        // requested, so the call is saved to be replayed once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved invokeParam back so the library can run or drop the waiting action
        // according to the user's answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // When the static staff id has been lost, it and the token are reloaded from the local
        // login store; the id is later used in capture file names.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);

            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token=stringStringMap.get("token");
        }
    }

    /**
     * Wraps TakePhotoImpl in the library's invocation handler so each call passes through invoke
     * for a permission check; this activity is both the result listener and the invoke listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Builds crop options with the library's own crop tool turned off.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();

        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending state, such as an open capture, so it can survive the
        // activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards picker and camera results to TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The wait dialog is shown once per result and is closed by an upload reply or error.
        WaitDialog.show(this, "请稍候...");

        if (images == null) {
            images = new ArrayList<TImage>();
        }
        images.clear();
        // The field ends up pointing at the result's own list; the clear above only empties the
        // previous one.
        images = result.getImages();

        ArrayList<String> strings = new ArrayList<>();
        // Original file paths are collected so all images from one pick are compressed together.
        for (int i = 0; i < images.size(); i++) {
            strings.add(images.get(i).getOriginalPath());
        }


        // UploadIcon runs once for each compressed file the helper emits, so a multi-image pick
        // sends several requests.
        ImageUtils.compressWithRx(strings, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {


                UploadIcon(file);


            }
        });


    }


    /**
     * Sticky subscriber, so the latest FragEventBus posted before registration is also delivered.
     * Only code 2 refreshes the three grids, for example after other code changes the static
     * lists; other codes are ignored.
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        //在这个方法里接收EventBus传递过来的参数

        if (event.getCode() == 2) {
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
        }
    }


    private void UploadIcon(File file) {


        // The target grid is copied now, so the reply still goes to that grid even if the user
        // taps another grid before it arrives.
        final int uploadPosition = currentSelectPosition;
        RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part files = null;

        // A grid suffix is inserted before the extension. For example, "img.jpg" has its last dot
        // at index 3, so it is sent as "img_gd.jpg", "img_sjd.jpg" or "img_yzx.jpg" depending on
        // the grid.
        if (currentSelectPosition == 1) {
            //关单
            files = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_gd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), body1);
        } else if (currentSelectPosition == 2) {
            //商检单
            files = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_sjd" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), body1);

        } else if (currentSelectPosition == 3) {
            //一致性证书
            files = MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_yzx" + file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), body1);

        }

        commonService commonService = RetrofitClient.getInstance().create(commonService.class);
        // Sends the single multipart part through the library's scheduler transformer; the
        // subscribe hook does nothing.
        commonService.imguploadimg(files)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> baseResponse) throws Exception {

                WaitDialog.dismiss();

                // Status 1 means success, and only the first URL in the result is used. Empty URLs
                // are skipped without any message.
                if (baseResponse.getStatus() == 1) {
                    if (!TextUtils.isEmpty(baseResponse.getResult().get(0))) {

                        if (uploadPosition == 1) {
                            carShouXuImageList.add(baseResponse.getResult().get(0));

                            // A fresh adapter is built around the same static list and set on the
                            // grid.
                            adapter = new GridViewAdapter(CarShouXuPhotoOneUpdateActivity.this, carShouXuImageList);
                            gvTest.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else if (uploadPosition == 2) {

                            carShouXuImageList1.add(baseResponse.getResult().get(0));

                            adapter1 = new GridViewAdapter(CarShouXuPhotoOneUpdateActivity.this, carShouXuImageList1);
                            gvTest1.setAdapter(adapter1);
                            adapter1.notifyDataSetChanged();

                        } else if (uploadPosition == 3) {

                            carShouXuImageList2.add(baseResponse.getResult().get(0));

                            adapter2 = new GridViewAdapter(CarShouXuPhotoOneUpdateActivity.this, carShouXuImageList2);
                            gvTest2.setAdapter(adapter2);
                            adapter2.notifyDataSetChanged();

                        }
                    }


                } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView dialogView = new DialogView(CarShouXuPhotoOneUpdateActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(CarShouXuPhotoOneUpdateActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogView.show();

                } else {
                    // Any other status shows an upload failure tip and leaves the lists unchanged.
                    TipDialog.show(CarShouXuPhotoOneUpdateActivity.this, "图片上传失败", 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a network or parsing error the wait dialog is closed, a short toast is shown
                // and the trace is printed.
                WaitDialog.dismiss();
                ToastUtils.showShort("网络连接失败");
                throwable.printStackTrace();

            }
        });
    }


    @Override
    public void takeFail(TResult result, String msg) {
        // Only a toast is shown; nothing is uploaded and no list changes.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing to undo here, because the wait dialog is shown only in takeSuccess.
     */
    @Override
    public void takeCancel() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Sticky, so a subscriber that registers after this screen closes still receives the flag.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        // Unregistering last stops further grid refreshes for an activity that is already
        // destroyed.
        EventBus.getDefault().unregister(this);

    }
}
