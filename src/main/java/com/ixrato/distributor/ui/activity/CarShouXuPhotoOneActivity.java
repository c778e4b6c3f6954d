/*
 * Collects photos for three vehicle-document groups, each shown in its own grid backed by a public
 * static list of image URLs. Tapping a filled cell opens PhotoActivity with that URL; tapping past
 * the end of a list opens a bottom popup that picks images from the album or the camera through
 * TakePhoto. Picked images are compressed and uploaded one by one, and each URL the server returns
 * is appended to the list of the grid that was tapped. currentSelectPosition links the tapped grid
 * to the upload, and pendingUploads counts open requests so the wait dialog closes after the last
 * one. The static lists outlive this screen, and the bottom button only closes it once all three
 * lists are non-empty.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

public class CarShouXuPhotoOneActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private GridView gvTest;

    private GridView gvTest1;

    private GridView gvTest2;



    /**
     * Static, so the collected URLs persist after finish() and are shared by every instance; only
     * this first list is reset from the intent.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();     //关单
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<>();   //商检单
    public static ArrayList<String> carShouXuImageList2 = new ArrayList<>();   //一致性证书

    /**
     * Each adapter wraps its static list directly, so an add followed by notifyDataSetChanged is
     * enough for the grid to show it.
     */
    private GridViewAdapter adapter,adapter1,adapter2;

    private ImageView ivCommonTopLeftBack ;
    private TextView tvLeftTitle,tvCenterTitle ;

    /**
     * 0 until a grid is tapped, then 1, 2 or 3 for the first, second or third grid; saved in
     * onSaveInstanceState so it survives recreation while the picker is open.
     */
    private int currentSelectPosition = 0;
    TakePhoto takePhoto;
    InvokeParam invokeParam;
    private ArrayList<TImage> images;
    /**
     * Raised in takeSuccess by the number of picked images and lowered once per upload response or
     * error.
     */
    private int pendingUploads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto gets the saved state so a capture or pick started before recreation can still
        // deliver its result.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentSelectPosition = savedInstanceState.getInt("currentSelectPosition", 0);
        }
        StatusBarUtil.setStatusBarLayoutStyle(CarShouXuPhotoOneActivity.this,true);
        setContentView(R.layout.activity_car_shou_xu_photo_one);
        // Registration delivers FragEventBus, including any sticky event already posted; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);

        Button btn = (Button)findViewById(R.id.layout_btn);
        ScrollView sv= (ScrollView) findViewById(R.id.scrollView);
        sv.setFocusable(true);
        sv.setFocusableInTouchMode(true);
        sv.requestFocus();

        ivCommonTopLeftBack=findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle = findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("车辆手续照片");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        gvTest=(GridView)findViewById(R.id.gv_test);
        gvTest1=(GridView)findViewById(R.id.gv_test1);
        gvTest2=(GridView)findViewById(R.id.gv_test2);


        // Comma-separated URLs, e.g. "a.jpg,b.jpg" becomes two entries; the other two lists keep
        // whatever static content they already hold.
        if (getIntent().getStringExtra("photoUrl") != null) {
            String[] bophotoUrl = getIntent().getStringExtra("photoUrl").split(",");
            CarShouXuPhotoOneActivity.carShouXuImageList.clear();
            for (String s : bophotoUrl) {
                CarShouXuPhotoOneActivity.carShouXuImageList.add(s);
            }
        }

        adapter = new GridViewAdapter(CarShouXuPhotoOneActivity.this, carShouXuImageList);   //关单
        adapter1 = new GridViewAdapter(CarShouXuPhotoOneActivity.this, carShouXuImageList1);  //商检单
        adapter2 = new GridViewAdapter(CarShouXuPhotoOneActivity.this, carShouXuImageList2);  //一致性证书

        gvTest.setAdapter(adapter);
        gvTest1.setAdapter(adapter1);
        gvTest2.setAdapter(adapter2);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked in order, so only the first empty group is reported; on success the data
                // stays in the static lists and the screen just closes.
                if (CarShouXuPhotoOneActivity.carShouXuImageList.size() < 1) {
                    TipDialogUtils.showInfos(CarShouXuPhotoOneActivity.this, "请上传关单", 4);
                } else if (CarShouXuPhotoOneActivity.carShouXuImageList1.size() < 1) {
                    TipDialogUtils.showInfos(CarShouXuPhotoOneActivity.this, "请上传商检单", 4);
                } else if (CarShouXuPhotoOneActivity.carShouXuImageList2.size() < 1) {
                    TipDialogUtils.showInfos(CarShouXuPhotoOneActivity.this, "请上传一致性证书", 4);
                } else {
                    finish();
                }
            }
        });


        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must be set before the picker opens, because UploadIcon later reads it to decide
                // the filename suffix and the target list.
                currentSelectPosition=1;
                // A position at or past the list size opens the picker, e.g. with two images
                // position 2 opens the popup while 0 and 1 open the viewer.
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
                currentSelectPosition=2;
                if (position < carShouXuImageList1.size()){
                    gotoSysImgActivity(carShouXuImageList1.get(position));
                }else {
                    showPopueWindow(view);
                }

            }
        });
        gvTest2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentSelectPosition=3;
                if (position < carShouXuImageList2.size()){
                    gotoSysImgActivity(carShouXuImageList2.get(position));
                }else {

                    showPopueWindow(view);
                }

            }
        });

    }
    public void gotoSysImgActivity(String src){
        Intent intent = new Intent(CarShouXuPhotoOneActivity.this, PhotoActivity.class);

        Bundle bd = new Bundle();
        // Strips every occurrence of the base image URL, e.g. BASEIMGURL + "x.jpg" becomes
        // "x.jpg"; other strings pass through unchanged, wrapped in a Bundle under "bundle".
        if (src.contains(Constant.BASEIMGURL)) {
            bd.putString("imgurl", src.replace(Constant.BASEIMGURL, ""));
        }else {
            bd.putString("imgurl", src);
        }
        intent.putExtra("bundle",bd );
        startActivity(intent);
    }
    private void showPopueWindow(final View v) {

        getBaseContext();
        final InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, hiding the soft keyboard before the popup
        // covers the screen.
        if (manager.isActive()) {
            manager.hideSoftInputFromWindow(v.getWindowToken(), 2);
        }

        // Staff id plus current milliseconds gives each capture its own file name; missing parent
        // folders are created first, and the file is only used by the camera button.
        final File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf"+ myApplicationApp.staffId + System.currentTimeMillis()+".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // 获得图片的uri
        final Uri imageUri = Uri.fromFile(file);

        View popupView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnPopAlbum = popupView.findViewById(R.id.btn_pop_album);
        Button btnPopCamera = popupView.findViewById(R.id.btn_pop_camera);
        Button btnPopCancel = popupView.findViewById(R.id.btn_pop_cancel);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // The popup spans the full width and one third of the height, e.g. a 1920-pixel-tall
        // screen gives 640.
        int height = metrics.heightPixels;
        // 设置PopWindow的宽和高
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height * 1 / 3);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //相册选择图片
        btnPopAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user choose up to 30 album images in one go; each one is later
                // compressed and uploaded separately.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        //拍照
        btnPopCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The camera writes into the file prepared above, and TakePhoto reports it through
                // takeSuccess.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        //取消
        btnPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //设置Pop关闭监听，用于改变背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including outside touches, so the dimming applied below
                // is always undone.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is shown.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // 设置好参数之后再show
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 50);

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the permission check returns WAIT, a request is pending, so the call is kept to be
        // resumed in onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invocation back so TakePhoto can resume the pick or capture once
        // permission is granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // If the staff id held in the application class has been lost, staff id and token are
        // reloaded from the local login store.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> queryDate = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = queryDate.get("staffid");
            myApplicationApp.token = queryDate.get("token");
        }

    }


    public TakePhoto getTakePhoto(){
        // Created lazily and wrapped by TakePhotoInvocationHandler so each TakePhoto call first
        // runs through invoke() for the permission check.
        if (takePhoto==null){
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    /**
     * Builds crop options with the library's own cropper switched off.
     */
    private CropOptions getCropOptions(){
        boolean isCrop=false;

        CropOptions.Builder builder=new CropOptions.Builder();
        builder.setWithOwnCrop(isCrop);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores both the library's pending state and the selected grid so the result can be
        // routed after recreation.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("currentSelectPosition", currentSelectPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto consumes its own request codes here and answers through takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Shown before compression starts; only the pendingUploads counter reaching zero closes
        // it.
        WaitDialog.show(CarShouXuPhotoOneActivity.this, "请稍候...");

        if(images == null){
            images = new ArrayList<>();
        }
        images.clear();
        // The field is replaced by the library's list, so the clear() above only empties the
        // previous result.
        images = result.getImages();

        ArrayList<String> listResult = new ArrayList<String>();
        for (int i=0;i<images.size();i++){

            listResult.add(images.get(i).getOriginalPath());
        }

        // Added before any upload starts, e.g. picking three images adds 3 and each of the three
        // callbacks removes one.
        pendingUploads += listResult.size();
        // The consumer is called once per compressed file, and each call starts its own upload.
        ImageUtils.compressWithRx(listResult, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);
            }
        });

    }
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event){
        // Code 2 refreshes all three grids; being sticky, an event posted before registration is
        // still delivered when onCreate registers.
        if(event.getCode()==2){
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
        }
    }

    private void UploadIcon(File compressedFile) {
        // Copied into a final local so the response lands in the grid selected when this upload
        // began, even if another grid is tapped before it returns.
        final int selectPosition = currentSelectPosition;
        //上传图片压缩图片后的结果

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);

        // Stays null unless a grid was selected; the name must contain a dot, since lastIndexOf
        // would otherwise give -1 and substring would throw.
        MultipartBody.Part body = null;

        if (currentSelectPosition == 1) {
            // Inserts a group suffix before the extension, e.g. "img.jpg" becomes "img_gd.jpg";
            // the other branches use "_sjd" and "_yzx".
            body = MultipartBody.Part.createFormData("file", compressedFile.getName().substring(0, compressedFile.getName().lastIndexOf(".")) + "_gd" + compressedFile.getName().substring(compressedFile.getName().lastIndexOf("."), compressedFile.getName().length()), requestBody);
        } else if (currentSelectPosition == 2) {
            body = MultipartBody.Part.createFormData("file", compressedFile.getName().substring(0, compressedFile.getName().lastIndexOf(".")) + "_sjd" + compressedFile.getName().substring(compressedFile.getName().lastIndexOf("."), compressedFile.getName().length()), requestBody);
        } else if (currentSelectPosition == 3) {
            body = MultipartBody.Part.createFormData("file", compressedFile.getName().substring(0, compressedFile.getName().lastIndexOf(".")) + "_yzx" + compressedFile.getName().substring(compressedFile.getName().lastIndexOf("."), compressedFile.getName().length()), requestBody);
        }

        commonService operationService = RetrofitClient.getInstance().create(commonService.class);
        operationService.imguploadimg(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> result) throws Exception {
                        // Counted down in both the success and error callbacks so the dialog
                        // closes after the last outstanding upload, whatever its outcome.
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }

                        // Status 1 means success, and the first element of the result list holds
                        // the stored image URL; an empty URL is ignored.
                        if (result.getStatus() == 1) {
                            //操作成功

                            if ((TextUtils.isEmpty(result.getResult().get(0)))) {
                                //地址不合法
                            } else {

                                // The URL is appended to the static list and a fresh adapter is
                                // set on the matching grid.
                                if (selectPosition == 1) {
                                    carShouXuImageList.add(result.getResult().get(0));
                                    adapter = new GridViewAdapter(CarShouXuPhotoOneActivity.this, carShouXuImageList);
                                    gvTest.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else if (selectPosition == 2) {
                                    carShouXuImageList1.add(result.getResult().get(0));
                                    adapter1 = new GridViewAdapter(CarShouXuPhotoOneActivity.this, carShouXuImageList1);
                                    gvTest1.setAdapter(adapter1);
                                    adapter1.notifyDataSetChanged();
                                } else if (selectPosition == 3) {
                                    carShouXuImageList2.add(result.getResult().get(0));
                                    adapter2 = new GridViewAdapter(CarShouXuPhotoOneActivity.this, carShouXuImageList2);
                                    gvTest2.setAdapter(adapter2);
                                    adapter2.notifyDataSetChanged();
                                }

                                //更新视图
                            }

                        } else  if(result.getStatus()== Constant.TOKEN_ERROR_CODE) {
                            //token过期
                            DialogView dialogView = new DialogView(CarShouXuPhotoOneActivity.this);
                            // The dialog's button only opens LoginActivity; this screen and its
                            // collected lists remain.
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    //跳到登陆页面
                                    Intent intent = new Intent(CarShouXuPhotoOneActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialogView.show();
                        }else {
                            //操作失败
                            TipDialog.show(CarShouXuPhotoOneActivity.this, "图片上传失败", 0, 1);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (--pendingUploads <= 0) {
                            WaitDialog.dismiss();
                        }

                        // Transport or parsing errors show a short toast and print the stack
                        // trace; no list changes.
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });


    }



    @Override
    public void takeFail(TResult result, String msg) {
        // Only a toast; the wait dialog has not been shown yet because takeSuccess is what shows
        // it.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted sticky so a subscriber that registers later still gets it, and posted before
        // unregistering this activity.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        EventBus.getDefault().unregister(this);
    }
}
