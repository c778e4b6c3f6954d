/*
 * Shows an activity where the user fills two photo grids, one for the certificate of conformity
 * (合格证) and one for the consistency certificate (一致性证书), and then submits. Each image is picked or
 * captured through TakePhoto, compressed, and uploaded on its own; the returned URL is appended to
 * the list behind the grid that was tapped. The two image lists are static, so their contents
 * outlive the activity. currentSelectPosition is set by the grid click listeners and read during
 * upload to route each result. EventBus is registered in onCreate and unregistered in onDestroy,
 * and the activity posts a sticky event when it is destroyed.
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

public class CarShouXuPhotoFourUpdateActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener  {

    /**
     * Static lists of image URLs for the two grids, so they keep their contents after finish() and
     * are shared by every instance; only the first is refilled from the "photoUrl" extra, and this
     * class never clears the second.
     */
    public static ArrayList<String> carShouXuImageList = new ArrayList<>();
    public static ArrayList<String> carShouXuImageList1 = new ArrayList<>();

    /**
     * Each adapter wraps the list of the same index; after an upload it is replaced with a new
     * adapter on the same list.
     */
    private GridViewAdapter adapter;
    private GridViewAdapter adapter1;

    //判断是哪个gridview
    private int currentSelectPosition = 0;

    /**
     * Holds the TakePhoto call that is waiting on a runtime permission, so
     * onRequestPermissionsResult can resume it.
     */
    InvokeParam invokeParam;
    private TextView tvLeftTitle;
    private TextView tvCenterTitle;
    private ImageView ivCommonTopLeftBack;

    private GridView gvTest; //合格证
    private GridView gvTest1;//一致性证书
    TakePhoto takePhoto;
    /**
     * The image set from the latest TakePhoto result; it is replaced on each takeSuccess.
     */
    private ArrayList<TImage> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_car_shou_xu_photo_four);
        EventBus.getDefault().register(this);
        Button stv = (Button) findViewById(R.id.layout_btn);
        stv.setText("提交");

        ScrollView scrollView= (ScrollView) findViewById(R.id.scrollView);

        // The scroll view takes the initial focus so that no child view claims it when the screen
        // opens.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();

        ivCommonTopLeftBack= (ImageView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.iv_common_top_left_back);
        tvLeftTitle= (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_left_title);
        tvCenterTitle= (TextView) findViewById(R.id.comm_title_advance_apply).findViewById(R.id.tv_center_title);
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

        // A comma-separated "photoUrl" extra replaces the first list, for example "a.jpg,b.jpg"
        // gives two entries; without the extra, the static list keeps whatever it held before.
        if(getIntent().getStringExtra("photoUrl")!=null) {
            String [] resData=getIntent().getStringExtra("photoUrl").split(",");
            carShouXuImageList.clear();
            for (String s : resData) {
                carShouXuImageList.add(s);
            }
        }

        adapter = new GridViewAdapter(this, carShouXuImageList);
        gvTest.setAdapter(adapter);
        adapter1= new GridViewAdapter(this, carShouXuImageList1);
        gvTest1.setAdapter(adapter1);
        // Submit only checks that each grid has at least one image and then closes, because each
        // photo is already uploaded when it is picked.
        stv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (carShouXuImageList.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoFourUpdateActivity.this,"请上传合格证",4);return;
                }
                if (carShouXuImageList1.size()<1){
                    TipDialogUtils.showInfos(CarShouXuPhotoFourUpdateActivity.this,"请上传一致性证书",4);return;
                }

                finish();
            }
        });
        //合格证
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                currentSelectPosition = 1;
                // Positions inside the list are existing photos and open the full-size viewer; a
                // tap on any cell past the last photo opens the picker popup.
                if (position < carShouXuImageList.size()) {
                    gotoSysImgActivity(carShouXuImageList.get(position));
                } else {
                    showPopueWindow(view);
                }
            }
        });
        //一致性证书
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
    }
    /**
     * 跳转到大图界面
     *
     * @param lst
     */
    public void gotoSysImgActivity(String lst) {
        Intent intent = new Intent(CarShouXuPhotoFourUpdateActivity.this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        if (lst.contains(Constant.BASEIMGURL)) {
            lst = lst.replace(Constant.BASEIMGURL, "");
        }
        bundle.putString("imgurl", lst);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }
    //显示拍照/相册选择弹窗
    private void showPopueWindow(View v) {

        final Context mContent = this.getBaseContext();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any open soft keyboard so it does not cover the popup.
        if (inputManager.isActive()) {
            // 隐藏软件盘
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }


        // The capture target is made unique by staffId plus the current time in milliseconds,
        // under an "avator" folder on external storage; the folder is created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        //判断目录是否已经存在，不存在则创建
        if (!file.getParentFile().exists()) {

            file.getParentFile().mkdirs();

        }
        Uri imageUri = Uri.fromFile(file);
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button cameraBtn, albumBtn, cancelBtn;
        // The button with id btn_pop_album picks up to 30 images from the gallery, and the one
        // with id btn_pop_camera captures into imageUri; the local variable names are swapped
        // relative to these actions.
        cameraBtn = (Button) contentView.findViewById(R.id.btn_pop_album);
        albumBtn = (Button) contentView.findViewById(R.id.btn_pop_camera);
        cancelBtn= (Button) contentView.findViewById(R.id.btn_pop_cancel);
        int w = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full screen width and one third of the height, for example 640 px on
        // a 1920 px tall screen.
        int h= getResources().getDisplayMetrics().heightPixels*1/3;
        PopupWindow popupWindow = new PopupWindow(contentView, w, h);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        albumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakePhoto().onPickFromCapture(imageUri );
                popupWindow.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Restores full window opacity on every kind of dismissal, including a tap outside the
        // popup, which is enabled by setOutsideTouchable.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;

                getWindow().setAttributes(lp);
            }
        });
        // The window is dimmed to half opacity before the popup appears; the popup sits at the
        // bottom, 50 px up.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;

        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system result into a TakePhoto permission type and lets
        // handlePermissionsResult finish or drop the stored invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // When the global staffId is empty, the staff id and token are reloaded from the local
        // login store; the staff id is also used in capture file names.
        if (TextUtils.isEmpty(myApplicationApp.staffId)){
            Map<String, String> params = LoginEntityDaoOp.queryStaffId(this);

            myApplicationApp.staffId = params.get("staffid");
            myApplicationApp.token = params.get("token");
        }

    }
    /**
     * Creates the TakePhoto instance lazily, wrapped by TakePhotoInvocationHandler, so that every
     * call first goes through invoke() for a permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    /**
     * Builds crop options that turn off the library's own cropper.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);//不使用自带裁剪
        return builder.create();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto state is saved with the activity so that a pending capture can continue after
        // recreation.
        this.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes picker and camera results to TakePhoto, which then calls takeSuccess, takeFail or
        // takeCancel.
        this.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        WaitDialog.show(this, "请稍候...");
        if(images==null){
            images=new ArrayList<>();
        }
        images.clear();
        images = result.getImages();
        ArrayList<String> select = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            select.add(images.get(i).getOriginalPath());

        }
        ImageUtils.compressWithRx(select, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);
            }
        });

    }

    /**
     * 通过eventBus接收点击更换事件，刷新页面
     * @param event eventBus类
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event){

        if (event.getCode()==2){
            adapter.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }


    }

    //上传图片
    private void UploadIcon(File file) {
        // Copies the grid choice at the time of the call, because the response arrives
        // asynchronously and a later grid tap can change the field before it does.
        final int selectPosition = currentSelectPosition;

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //按所选gridview在文件名后追加标识
        MultipartBody.Part body=null;
        // Adds a marker before the extension to show which grid the file belongs to, for example
        // "abc.jpg" becomes "abc_hg.jpg" for grid 1 or "abc_yzx.jpg" for grid 2.
        if (currentSelectPosition==1){

            body= MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_hg" +file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), requestFile);
        }else if (currentSelectPosition==2){
            body= MultipartBody.Part.createFormData("file", file.getName().substring(0, file.getName().lastIndexOf(".")) + "_yzx" +file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()), requestFile);
        }

        // The request runs on the schedulers set by RxUtils.schedulersTransformer, and both
        // consumers touch views afterwards.
        RetrofitClient.getInstance().create(commonService.class)
                .imguploadimg(body)
                .compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer())
                //该方法在请求前先被调用
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }

                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                                   WaitDialog.dismiss();
                                   // Status 1 with a non-empty first URL appends that URL to the
                                   // list of the captured grid and rebinds the grid with a fresh
                                   // adapter.
                                   if (response.getStatus()==1){
                                       if (!TextUtils.isEmpty(response.getResult().get(0))){

                                           if (selectPosition==1){
                                               //合格证
                                               carShouXuImageList.add(response.getResult().get(0));
                                               adapter= new GridViewAdapter(CarShouXuPhotoFourUpdateActivity.this, carShouXuImageList);
                                               gvTest.setAdapter(adapter);
                                               adapter.notifyDataSetChanged();

                                               }else if (selectPosition==2){

                                               carShouXuImageList1.add(response.getResult().get(0));
                                               adapter1= new GridViewAdapter(CarShouXuPhotoFourUpdateActivity.this, carShouXuImageList1);
                                               gvTest1.setAdapter(adapter1);
                                               adapter1.notifyDataSetChanged();
                                         }
                                         }

                                   }else if(response.getStatus()==Constant.TOKEN_ERROR_CODE){


                                       DialogView mDialogView = new DialogView(CarShouXuPhotoFourUpdateActivity.this);
                                       mDialogView.setTitle("提示");
                                       mDialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                       mDialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               Intent intent = new Intent(CarShouXuPhotoFourUpdateActivity.this, LoginActivity.class);
                                               startActivity(intent);
                                           }
                                       });
                                       mDialogView.show();
                                   }else{

                                       // Any other status shows a failure tip, and the list is
                                       // left as it was.
                                       TipDialog.show(CarShouXuPhotoFourUpdateActivity.this, "图片上传失败", 0, 1);
                                   }
                               }
                           },




                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A network or parsing error dismisses the wait dialog and shows a
                                // short toast, and no image is added.
                                WaitDialog.dismiss();
                                ToastUtils.showShort("网络连接失败");
                                throwable.printStackTrace();

                            }
                        });
    }



    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick or capture only shows a toast; no upload starts.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a sticky SendCodeEventBus(true) for other subscribers, then unregisters so no
        // further events reach the destroyed activity.
        EventBus.getDefault().postSticky(new SendCodeEventBus(true));
        //注销订阅者
        EventBus.getDefault().unregister(this);


    }

}
