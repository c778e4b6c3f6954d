/*
 * Shows the payee account, the amount totals and any server-stored images for one repayment, and
 * lets the user upload voucher images and submit them. onCreate reads the intent extras, wires
 * both grids and calls getData to fill the text views and the gvTest2 images. Tapping the add cell
 * in gvTest opens showPopueWindow, which starts a TakePhoto gallery pick or camera capture;
 * takeSuccess passes the file to UploadIcon, and each URL it returns is appended to
 * daKuanImageList. Submit joins that list with commas and sends it through getSubmit. The
 * TakePhoto instance needs the lifecycle, activity-result and permission callbacks forwarded to
 * it.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.DaKuanPinZhanBean;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
import com.ixrato.distributor.ui.adapter.GridViewAdapter2;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;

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
 * TakeResultListener receives picked or captured images through takeSuccess, takeFail and
 * takeCancel. InvokeListener lets TakePhoto check permissions through invoke() before it starts.
 */
public class DaKuanActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;
    @BindView(R.id.dakuan_name)
    TextView dakuanName;
    @BindView(R.id.dakuan_code)
    TextView dakuanCode;
    @BindView(R.id.dakuan_kaihuhang)
    TextView dakuanKaihuhang;
    @BindView(R.id.dakuan_price)
    TextView dakuanPrice;
    @BindView(R.id.gv_test)
    GridView gvTest;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.yifu_price)
    TextView yifuPrice;
    @BindView(R.id.daifu_price)
    TextView daifuPrice;
    @BindView(R.id.gv_test2)
    GridView gvTest2;
    /**
     * Holds the uploaded image URLs in upload order. It feeds the gvTest adapter and the
     * comma-joined string that submit sends.
     */
    public ArrayList<String> daKuanImageList = new ArrayList<>();
    /**
     * Filled only from the server's repay_photo field in getData, and shown read-only in gvTest2.
     */
    public ArrayList<String> huiXianImageList = new ArrayList<>();
    /**
     * UploadIcon replaces this adapter after each upload, so userEventBus always notifies
     * whichever adapter gvTest currently shows.
     */
    private GridViewAdapter adapter;
    /**
     * Null until the first upload succeeds. Submit uses it as the check that at least one image
     * was uploaded.
     */
    private String imageUrl;
    private String orderid;
    /**
     * Target file for a camera capture. A new one is made each time the popup opens.
     */
    private Uri imageUri;
    /**
     * Created lazily. Go through getTakePhoto() rather than reading this field directly.
     */
    TakePhoto takePhoto;
    /**
     * Kept only while a permission request is pending, so onRequestPermissionsResult can resume
     * the call that was waiting.
     */
    InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the saved state to TakePhoto before anything else runs, so a pick or capture that
        // was in progress can carry on after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(DaKuanActivity.this, true);
        setContentView(R.layout.activity_da_kuan);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout. Until then every @BindView field is null.
        ButterKnife.bind(this);
        // Registering also delivers any sticky FragEventBus already posted. onDestroy unregisters
        // to balance this call.
        EventBus.getDefault().register(this);
        tvCenterTitle.setText("打款凭证");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // Each extra is read as a String, and a missing key gives null. A null code skips both
        // visibility branches below, so the grids and submit button keep their layout defaults.
        Bundle bundle = intent.getExtras();
        String code = (String) bundle.get("code");
        final String repayid = (String) bundle.get("repayid");
        orderid = (String) bundle.get("orderid");
        String autoids = (String) bundle.get("autoids");
        String repay_date = (String) bundle.get("repay_date");
        final String actionid = (String) bundle.get("actionid");
        // Both values are captured once for getData. The submit click reads UserUtils again at
        // click time instead.
        final String token = UserUtils.getInstance().getToken();
        final String staffid = UserUtils.getInstance().getStaffId();
        adapter = new GridViewAdapter(DaKuanActivity.this, daKuanImageList);
        gvTest.setAdapter(adapter);
        getData(staffid, token, repayid, "1");//获取数据
        if (code != null) {
            // Codes "1" and "4" show the editable upload grid and the submit button. Code "2"
            // shows only the server images, and any other value changes nothing.
            if (code.equals("1") || code.equals("4")) {
                gvTest2.setVisibility(View.GONE);
                gvTest.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            } else if (code.equals("2")) {
                gvTest2.setVisibility(View.VISIBLE);
                getData(staffid, token, repayid, "1");//获取数据
                gvTest.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);
            }
        }
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions inside the list open that image full size. Any position at or past the
                // list size is treated as the add cell and opens the picker popup.
                if (position < daKuanImageList.size()) {
                    gotoSysImgActivity(daKuanImageList.get(position));
                } else {
                    showPopueWindow(view);
                }
            }

        });
        gvTest2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map directly onto huiXianImageList, since this grid has no add cell.
                gotoSysImgActivity(huiXianImageList.get(position));

            }

        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imageUrl is set only together with an append to daKuanImageList, so the list is
                // not empty here and the trailing comma can be cut. Example: ["a.jpg","b.jpg"]
                // builds "a.jpg,b.jpg," and the substring gives "a.jpg,b.jpg".
                if (imageUrl != null) {
                    String imagePath = "";
                    for (int i = 0; i < daKuanImageList.size(); i++) {
                        imagePath = imagePath + daKuanImageList.get(i) + ",";
                    }
                    String image = imagePath.substring(0, imagePath.length() - 1);
                    // actionid from the intent is passed as getSubmit's code argument.
                    getSubmit(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), repayid, image, actionid);//提交数据
                } else {
                    Toast.makeText(DaKuanActivity.this,"请上传打款凭证",Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Because it is sticky, an event posted before registration is delivered when onCreate
     * registers. Only code 2 refreshes the upload grid.
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        if (event.getCode() == 2) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Strips the BASEIMGURL prefix when present, so PhotoActivity receives the remaining path
     * under "imgurl" inside a nested Bundle stored as "bundle".
     */
    public void gotoSysImgActivity(String imgurl) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle b = new Bundle();
        if (imgurl.contains(Constant.BASEIMGURL)) {
            imgurl = imgurl.replace(Constant.BASEIMGURL, "");
        }
        b.putString("imgurl", imgurl);
        intent.putExtra("bundle", b);
        startActivity(intent);
    }


    /**
     * Requests the account details, totals and stored images for repay_id. A response with status
     * "1" fills the view. Any other status shows its msg in a TipDialog, and a network error shows
     * a short toast and is logged.
     */
    private void getData(final String staffid, String token, String repay_id, String voucher_type) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getDakuanPinZhen(staffid, token, repay_id, voucher_type)
                .compose(RxUtils.schedulersTransformer())                      //线程处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<DaKuanPinZhanBean>() {
                    @Override
                    public void accept(@NonNull DaKuanPinZhanBean response) throws Exception {
                        // This response compares status as the string "1", while the submit and
                        // upload responses compare an int.
                        if (response.getStatus().equals("1")) {
                            dakuanName.setText(String.valueOf(response.getData().getAccount_name()));
                            dakuanCode.setText(String.valueOf(response.getData().getAccount_code()));
                            dakuanKaihuhang.setText(String.valueOf(response.getData().getBank()));
                            // The amounts are shown as returned, followed by two spaces and a unit
                            // suffix, with no number formatting.
                            dakuanPrice.setText(response.getData().getTotal() + "  元");
                            yifuPrice.setText(response.getData().getReceived() + "  元");
                            daifuPrice.setText(response.getData().getPayable() + "  元");
                            // Clearing first keeps repeated getData calls from adding the same
                            // images twice.
                            huiXianImageList.clear();
                            // When repay_photo is null, gvTest2 keeps whatever adapter it had
                            // before, which is none on the first load. Example: "x.jpg,y.jpg"
                            // splits into two entries.
                            if (response.getData().getRepay_photo() != null) {
                                String[] huixianimage = response.getData().getRepay_photo().split(",");
                                int len = huixianimage.length;
                                for (int i = 0; i < len; i++) {
                                    String huixianImagestr = huixianimage[i];
                                    huiXianImageList.add(huixianImagestr);
                                }
                                GridViewAdapter2 adapter2 = new GridViewAdapter2(DaKuanActivity.this, huiXianImageList, "3");
                                gvTest2.setAdapter(adapter2);
                            }
                        } else {
                            TipDialog.show(DaKuanActivity.this, response.getMsg(), 0, Toast.LENGTH_LONG);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang","网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads staffid and token from the local login store only when the app-wide staffId is
        // empty. A non-empty value is left as it is.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(DaKuanActivity.this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    /**
     * On status 1 this opens JieSuanDanActivity with orderid and leaves this activity open. Other
     * statuses toast the server message, and a failure toasts and logs.
     */
    private void getSubmit(final String staffid, String token, String repay_id, String voucher_img, String code) {
        RetrofitClient.getInstance().create(OrderService.class)
                .getSubmit(staffid, token, repay_id, voucher_img, code)
                .compose(RxUtils.schedulersTransformer())                      //线程处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        if (response.getStatus() == 1) {
                            Intent intent = new Intent(DaKuanActivity.this, JieSuanDanActivity.class);
                            intent.putExtra("orderid", orderid);
                            startActivity(intent);
                        } else {
                            Toast.makeText(DaKuanActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Toast.makeText(DaKuanActivity.this,"网络连接失败",Toast.LENGTH_LONG).show();
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /************************创建takephoto入口***************************/
    public TakePhoto getTakePhoto() {
        // TakePhotoInvocationHandler wraps the implementation, so each TakePhoto call first goes
        // through invoke() for a permission check. The activity is both the host and the result
        // listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a runtime permission request is now outstanding, so the call is kept to be
        // resumed once the user answers.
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
        // Uses the stored invokeParam to either continue the waiting pick or capture or report the
        // denial, depending on type.
        PermissionManager.handlePermissionsResult(DaKuanActivity.this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets gallery and camera results first. It then calls takeSuccess, takeFail or
        // takeCancel on this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择图片的按钮方法
     *
     * @param parent
     */
    private void showPopueWindow(View parent) {

        // Hides any open soft keyboard so it does not cover the popup.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(parent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The file name is made unique by joining the staffId and the current milliseconds. For
        // example, staffId "7" at 1000 ms gives "/avator/stf71000.jpg" under external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // Creates the folder first so the camera has somewhere to write the capture.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        imageUri = Uri.fromFile(file);
        //将布局文件转换成视图对象
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn1 = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btn2 = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btn3 = (Button) contentView.findViewById(R.id.btn_pop_cancel);


        // 获取屏幕的宽度和高度
        int width = (getResources().getDisplayMetrics().widthPixels);
        // The multiply and divide are integer operations, so the height is truncated. For example,
        // 1920 gives 640 and 1000 gives 333.
        int height = ((getResources().getDisplayMetrics().heightPixels) * 1 / 3);//定义高度为屏幕的1/3

        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        /*设置弹窗输入模式*/
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        /*设置布局的软键盘模式，
        此处是让软键盘如何对主布局造成影响，
        此处设置会默认把主布局高度变小*/
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Focusable plus outside-touchable lets a touch outside the popup dismiss it, and that
        // dismissal also runs the listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the gallery pick and then closes the popup. The result arrives later in
                // takeSuccess.
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture writes to the imageUri prepared when this popup was opened.
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Every kind of dismissal, including a button or an outside touch, restores full opacity
        // and undoes the dimming set below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        //背景变半透明
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the whole activity window while the popup is showing.
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        //在底部显示
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);//设置PopupPwindow显示位置（从屏幕底部弹出框效果）
    }



    @Override
    public void takeSuccess(TResult result) {
        // Only the single result image is used, and its original file is uploaded without
        // compression.
        String path = result.getImage().getOriginalPath();
        File file = new File(path);
        UploadIcon(file);
    }

    /**
     * A failed pick adds nothing, and the grid and imageUrl stay unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * A cancelled pick also leaves the grid and imageUrl unchanged.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state before the superclass, so the onCreate call above can restore
        // it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    //上传打款凭证图片
    public void UploadIcon(File file) {
        // Sends the file as a multipart part named "file", using the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().create(commonService.class).uploadImg(body)
                .compose(RxUtils.schedulersTransformer())                      //线程处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<ArrayList<String>> response) throws Exception {
                        if (response.getStatus() == 1) {
                            // Only the first URL in the result list is used for each upload.
                            if (response.getResult().get(0) != null) {
                                imageUrl = response.getResult().get(0);
                                daKuanImageList.add(imageUrl);
                                // Builds a new adapter over the same list instead of only
                                // notifying the old one, and stores it so userEventBus refreshes
                                // this one.
                                adapter = new GridViewAdapter(DaKuanActivity.this, daKuanImageList);
                                gvTest.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }

                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {//token错误

                            // For a token error, the dialog's only button opens LoginActivity, and
                            // this activity stays on the back stack.
                            DialogView dialogView = new DialogView(DaKuanActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent loginIntent = new Intent(DaKuanActivity.this, LoginActivity.class);
                                    startActivity(loginIntent);
                                }
                            });
                            dialogView.show();
                        } else {
                            // For any other status, the server message is shown through
                            // TipDialogUtils.
                            TipDialogUtils.showInfos(DaKuanActivity.this, response.getMessage(), 3);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // FragEventBus events.
        EventBus.getDefault().unregister(this);
    }
}
