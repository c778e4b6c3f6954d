/*
 * Shows the payment voucher screen for one repayment. It loads the payee account and the amounts
 * for the repayment id from the server. The user can add voucher images from the gallery or the
 * camera, and each image is uploaded and its returned URL collected. Those URLs are then submitted
 * as one comma-joined string. The intent's "code" extra picks the mode: "1" and "4" show the
 * editable grid and the submit button, and "2" shows only the server's stored images. TakePhoto
 * depends on the lifecycle, permission and result hooks below forwarding to it, and the EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.ixrato.distributor.ui.activity.kucun;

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
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoActivity;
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
 * TakeResultListener receives the picked or captured image. InvokeListener lets TakePhoto ask this
 * activity for a permission check before it opens the camera or the gallery.
 */
public class KuCunDaKuanActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;

    /**
     * The account name, code and bank views, and the three amount views below them, are filled
     * only by getData when the reply status is "1".
     */
    @BindView(R.id.dakuan_name)
    TextView dakuanName;
    @BindView(R.id.dakuan_code)
    TextView dakuanCode;
    @BindView(R.id.dakuan_kaihuhang)
    TextView dakuanKaihuhang;
    @BindView(R.id.dakuan_price)
    TextView dakuanPrice;
    @BindView(R.id.yifu_price)
    TextView yifuPrice;
    @BindView(R.id.daifu_price)
    TextView daifuPrice;
    /**
     * Editable grid over daKuanImageList; a tap at a position the list does not cover opens the
     * picker popup.
     */
    @BindView(R.id.gv_test)
    GridView gvTest;
    /**
     * Read-only grid over huiXianImageList; its adapter is set only when the server returns
     * repay_photo.
     */
    @BindView(R.id.gv_test2)
    GridView gvTest2;

    @BindView(R.id.submit)
    Button submit;


    /**
     * A new adapter is created after each successful upload, and userEventBus refreshes whichever
     * adapter is current.
     */
    private GridViewAdapter adapter;
    /**
     * Target file URI for camera captures, rebuilt each time the popup is shown.
     */
    private Uri imageUri;
    /**
     * Created lazily by getTakePhoto; always reach it through that method, never through this
     * field directly.
     */
    TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending (WAIT), so onRequestPermissionsResult can
     * resume the stored call.
     */
    InvokeParam invokeParam;
    /**
     * URL of the latest successful upload. Non-null means at least one URL is in daKuanImageList,
     * which submit requires.
     */
    private String imageUrl;
    /**
     * Uploaded URLs in upload order; submit joins them with commas.
     */
    public ArrayList<String> daKuanImageList = new ArrayList<>();
    /**
     * Cleared and refilled from the server's comma-separated repay_photo on each successful load.
     */
    public ArrayList<String> huiXianImageList = new ArrayList<>();
    /**
     * Passed on to the settlement screen after a successful submit.
     */
    private String orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives the saved state before anything else, so a capture started before the activity
        // was recreated can be restored.
        getTakePhoto().onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_ku_cun_da_kuan);
        // Must run before any @BindView field is touched; they are null until then.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Because the subscriber is sticky, a
        // FragEventBus posted before this point is still delivered.
        EventBus.getDefault().register(this);
        tvCenterTitle.setText("打款凭证");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The intent must carry extras. A key that is absent reads as null, for example orderid or
        // actionid.
        Bundle bundle = getIntent().getExtras();

        final String code = (String) bundle.get("code");
        final String repayid = (String) bundle.get("repayid");
        orderid = (String) bundle.get("orderid");
        final String autoids = (String) bundle.get("autoids");
        final String repay_date = (String) bundle.get("repay_date");
        final String actionid = (String) bundle.get("actionid");

        // Read once for the initial load only; submit reads them again at click time.
        final String token = UserUtils.getInstance().getToken();
        final String staffid = UserUtils.getInstance().getStaffId();

        adapter = new GridViewAdapter(KuCunDaKuanActivity.this, daKuanImageList);
        gvTest.setAdapter(adapter);

        // Runs for every code, so the account and amounts are shown even when code is null or not
        // one of the handled values.
        getData(staffid, token, repayid,"2");
        // For a null or unhandled code neither branch runs, and the grids and button keep their
        // layout visibility.
        if (code != null) {

            // Codes "1" and "4" let the user add images and submit.
            if (code.equals("1") || code.equals("4")) {

                gvTest2.setVisibility(View.GONE);
                gvTest.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            } else if (code.equals("2")) {
                gvTest2.setVisibility(View.VISIBLE);
                getData(staffid, token, repayid,"2");

                gvTest.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);
            }
        }


        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: with three uploads, positions 0–2 open that image full size, and
                // position 3 opens the album/camera popup.
                if (position < daKuanImageList.size()) {
                    gotoSysImgActivity(daKuanImageList.get(position));
                } else {
                    // 添加图片
                    showPopueWindow(view);
                }

            }
        });

        //回显的gridview点击，跳转到最大的那个图
        gvTest2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes huiXianImageList directly, because gvTest2's adapter was
                // built from that same list.
                gotoSysImgActivity(huiXianImageList.get(position));
            }
        });

        // 提交
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imageUrl is set only together with an add to daKuanImageList, so the list here
                // is non-empty and the substring below cannot go negative.
                if (imageUrl != null) {
                    String imgUrl = "";
                    for (int i = 0; i < daKuanImageList.size(); i++) {
                        String s = daKuanImageList.get(i);
                        imgUrl = imgUrl + s + ",";
                    }
                    // Drops the trailing comma: ["a","b"] builds "a,b," and becomes "a,b".
                    String s = imgUrl.substring(0, imgUrl.length() - 1);
                    // Token and staff id are read at each submit, so a login made meanwhile (after a
                    // token error) is the one sent.
                    getSubmit(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), repayid, s, actionid);
                } else {
                    Toast.makeText(KuCunDaKuanActivity.this, "请上传打款凭证", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * 更新gridview 的UI
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus xxx) {
        // Only events with code 2 redraw the editable grid; all other codes are ignored.
        if (xxx.getCode() == 2) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 跳转系统图片
     */
    public void gotoSysImgActivity(String imgurl) {
        final Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();

        // Removes the base image URL so PhotoActivity receives the remainder; a URL without that
        // prefix is passed unchanged.
        if (imgurl.contains(Constant.BASEIMGURL)) {
            imgurl = imgurl.replace(Constant.BASEIMGURL, "");
        }
        bundle.putString("imgurl", imgurl);
        // PhotoActivity has to read "imgurl" from the nested bundle stored under the "bundle"
        // extra, not from the intent's top-level extras.
        intent.putExtra("bundle", bundle);
        startActivity(intent);

    }

    /**
     * 请求网络
     */
    private void getData(String staffid, String token, String repayid,String isget) {
        // isget is passed straight to the server; the callers in this class pass "2". The reply is
        // handled on the thread set by RxUtils.schedulersTransformer, where the views are updated.
        RetrofitClient.getInstance().create(OrderService.class).getDakuanPinZhen(staffid, token, repayid,isget)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<DaKuanPinZhanBean>() {
                    @Override
                    public void accept(DaKuanPinZhanBean daKuanPinZhanBean) throws Exception {

                        // Only status "1" fills the views; any other status shows the server's
                        // message in a TipDialog.
                        boolean b = daKuanPinZhanBean.getStatus().equals("1");
                        if (b) {
                            dakuanName.setText(String.valueOf(daKuanPinZhanBean.getData().getAccount_name()));
                            dakuanCode.setText(String.valueOf(daKuanPinZhanBean.getData().getAccount_code()));
                            dakuanKaihuhang.setText(String.valueOf(daKuanPinZhanBean.getData().getBank()));
                            // Amounts are shown as returned, with "  元" appended.
                            dakuanPrice.setText(daKuanPinZhanBean.getData().getTotal() + "  元");
                            yifuPrice.setText(daKuanPinZhanBean.getData().getReceived() + "  元");
                            daifuPrice.setText(daKuanPinZhanBean.getData().getPayable() + "  元");
                            // Cleared first so that repeated loads do not duplicate entries. When
                            // repay_photo is null the list stays empty and gvTest2 keeps its
                            // previous adapter.
                            huiXianImageList.clear();
                            if (daKuanPinZhanBean.getData().getRepay_photo() != null) {

                                // Example: "a.jpg,b.jpg" gives two entries, one grid cell each.
                                String[] quxiaoImgString = daKuanPinZhanBean.getData().getRepay_photo().split(",");


                                for (String data : quxiaoImgString) {
                                    huiXianImageList.add(data);
                                }
                                GridViewAdapter2 adapter1 = new GridViewAdapter2(KuCunDaKuanActivity.this, huiXianImageList, "3");
                                gvTest2.setAdapter(adapter1);
                            }
                        } else {
                            TipDialog.show(KuCunDaKuanActivity.this, daKuanPinZhanBean.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures show a short toast with the exception
                        // message and are logged; the views keep what they had.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the application-wide staff id is empty, both staff id and token are reloaded from
        // the local login table.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> maps = LoginEntityDaoOp.queryStaffId(KuCunDaKuanActivity.this);
            myApplicationApp.staffId = maps.get("staffid");
            myApplicationApp.token = maps.get("token");
        }
    }

    /**
     * 提交打款凭证
     */
    private void getSubmit(String staffid, String token, String repayid, String repayPhoto, String actionid) {
        // Success opens the settlement screen with orderid. This activity is not finished, so it
        // stays in the back stack.
        RetrofitClient.getInstance().create(OrderService.class).getSubmit(staffid, token, repayid, repayPhoto, actionid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {

                        if (baseResponse.getStatus() == 1) {

                            Intent intent = new Intent(KuCunDaKuanActivity.this, KuCunJieSuanDanActivity.class);
                            intent.putExtra("orderid", orderid);
                            startActivity(intent);


                        } else {

                            // A non-1 status shows the server's message, and the user can tap
                            // submit again.
                            Toast.makeText(KuCunDaKuanActivity.this, baseResponse.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(KuCunDaKuanActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    // 已下是拍照的功能
    public TakePhoto getTakePhoto() {
        // The implementation is wrapped by TakePhotoInvocationHandler, so calls go through invoke
        // for a permission check before the real action runs.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the system prompt is showing. The parameter is kept so
        // handlePermissionsResult can replay the call once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system result into TakePhoto's type and resumes or drops the stored call
        // through this activity's listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results have to reach TakePhoto; it then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 弹出选择相册或相机的窗口
    private void showPopueWindow(View view) {
        getBaseContext();
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The soft keyboard is hidden so it does not cover the popup.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The capture file name is "stf" + staff id + current millis + ".jpg" under "avator" on
        // external storage. For example, staff id 12 at millis 5000 gives "stf125000.jpg".
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // Creates the missing "avator" directory so the camera app has somewhere to write.
        if (!file.getParentFile().exists()) {
            //如果目标文件所在的目录不存在，则创建父目录
            file.getParentFile().mkdirs();
        }
        // Built on every popup, but only the camera button uses it.
        imageUri = Uri.fromFile(file);
        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnPhoto = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btnCamera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);


        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        // The popup takes a third of the screen height: 1920 px gives 640.
        int height = screenHeight * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(contentView, screenWidth, height);
        //设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true); // 使其聚集 ，要想监听菜单里控件的事件就必须要调用此方法
        popupWindow.setOutsideTouchable(true); // 设置允许在外点击消失

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakePhoto().onPickFromGallery();

                popupWindow.dismiss();

            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动相机程序
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Every dismissal path (each button or an outside tap) undoes the 0.5 dimming applied
        // before showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //弹出时把窗口调暗
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Shown along the bottom edge, lifted 50 px from it.
        popupWindow.showAtLocation(contentView,
                Gravity.BOTTOM, 0, 50);

    }

    /**
     * 拍照成功的回调图片
     */
    @Override
    public void takeSuccess(TResult result) {
        // The original, uncompressed file is uploaded, one upload per picked image.
        String originalPath = result.getImage().getOriginalPath();

        File file = new File(originalPath);
        UploadIcon(file);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * On failure, nothing is uploaded and the list is unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * On cancel, nothing is uploaded and the list is unchanged.
     */
    @Override
    public void takeCancel() {

    }

    /**
     * 上传图片
     *
     * @param file
     */
    public void UploadIcon(File file) {


        // The whole file is sent as a single multipart part named "file", with the file's own
        // name.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);//file就是图片
        RetrofitClient.getInstance().create(commonService.class).uploadImg(filePart)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {

            @Override
            public void accept(BaseResponse<ArrayList<String>> stringBaseResponse) throws Exception {
                if (stringBaseResponse.getStatus() == 1) {

                    // The first entry of the result is taken as the stored image URL.
                    if (stringBaseResponse.getResult().get(0) != null) {
                        imageUrl = stringBaseResponse.getResult().get(0);
                        // The URL is appended and the grid is rebuilt so the new image appears.
                        // Setting imageUrl also unlocks submit.
                        daKuanImageList.add(imageUrl);
                        adapter = new GridViewAdapter(KuCunDaKuanActivity.this, daKuanImageList);
                        gvTest.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else if (stringBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {

                    // A token error opens LoginActivity on top of this screen, and the image is
                    // not added.
                    DialogView dialogView = new DialogView(KuCunDaKuanActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {

                            Intent intent = new Intent(KuCunDaKuanActivity.this, LoginActivity.class);
                            startActivity(intent);

                        }
                    });
                    dialogView.show();

                } else {
                    // Any other status shows the server's message, and the image list is
                    // unchanged.
                    TipDialogUtils.showInfos(KuCunDaKuanActivity.this, stringBaseResponse.getMessage(), 3);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so no events are delivered to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
