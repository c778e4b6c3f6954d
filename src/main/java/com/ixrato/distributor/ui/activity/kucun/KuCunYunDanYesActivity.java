/*
 * Shows the freight details of one waybill and lets the user submit payment vouchers for it.
 * onCreate reads the bill id and fee type from the intent and loads the bill through getData,
 * which fills the bank account, freight totals, logistics list and an optional outbound-notice
 * link. Fee type "3" makes the page read-only: submit is hidden and the voucher row opens the
 * stored voucher image instead. Voucher images collect in UpPinZhenActivity's static
 * upPinZhenImageList, which this activity clears on a fresh start and after a successful submit,
 * and joins into one string for submitYunDan. TakePhoto is hooked into creation, state saving,
 * activity results and permission results, so a picked or captured photo is compressed and sent by
 * UploadIcon, whose first returned URL goes into the imageUrl field.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.YunDanYesBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.UpPinZhenActivity;
import com.ixrato.distributor.ui.adapter.YunDanYesAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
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
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 运单详情页面
 */
public class KuCunYunDanYesActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Filled by ButterKnife.bind in onCreate through the binding class; each of these ids must
     * exist in activity_ku_cun_yun_dan_yes or binding throws.
     */
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.kaihuBank)
    TextView kaihuBank;
    @BindView(R.id.kaihuName)
    TextView kaihuName;
    @BindView(R.id.bankCode)
    TextView bankCode;
    @BindView(R.id.sumYunFei)
    TextView sumYunFei;
    @BindView(R.id.yiHeXiaoYunFei)
    TextView yiHeXiaoYunFei;
    @BindView(R.id.daiFuYunFei)
    TextView daiFuYunFei;
    @BindView(R.id.tv_pinz)
    TextView tvPinz;
    @BindView(R.id.tv_upCode)
    TextView tvUpCode;
    @BindView(R.id.linear_zhuanzhen)
    LinearLayout linearZhuanzhen;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.outboundNotice)
    LinearLayout outboundNotice;
    Context context;
    /**
     * The fee map from the last successful getData response; it stays null until a response with
     * status "1" carries a non-null map.
     */
    private YunDanYesBean.DataBean.FeeMapBean feeMap;
    /**
     * Read from the "Fee_type" extra; "3" switches the page to view-only, and the value is also
     * passed on to UpPinZhenActivity as "code".
     */
    private String fee_type;
    /**
     * Voucher image URL, set from the fee map's freight photo by getData and replaced by the first
     * URL UploadIcon gets back; it is handed to UpPinZhenActivity only when fee_type is "3".
     */
    private String imageUrl;

    /**
     * Created lazily by getTakePhoto, and every lifecycle hook here goes through that getter, so
     * the same proxied instance sees the create, save and result calls.
     */
    TakePhoto takePhoto;
    /**
     * Kept by invoke while a permission is pending, so onRequestPermissionsResult can resume that
     * call after the user answers.
     */
    InvokeParam invokeParam;
    /**
     * Set by showPopueWindow to a new file under avator on external storage; the camera capture
     * writes its photo there.
     */
    private Uri imageUri;// 头像 Uri

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so TakePhoto can restore its own state from
        // savedInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        // A bill starts without vouchers: the list shared with UpPinZhenActivity may still hold
        // those of another bill that was left without submitting.
        if (savedInstanceState == null) {
            UpPinZhenActivity.upPinZhenImageList.clear();
        }
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_cun_yun_dan_yes);
        ButterKnife.bind(this);
        context = this;
        tvCenterTitle.setText("运单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        // The first load sends these. The submit listener captures billid only and reads the token
        // and staff id at each submit, so a login made meanwhile (after a token error) is sent.
        String token = UserUtils.getInstance().getToken();
        String staffid = UserUtils.getInstance().getStaffId();
        String billid = getIntent().getStringExtra("billid");
        fee_type = getIntent().getStringExtra("Fee_type");

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //请求网络获取数据
        getData(staffid, token, billid);
        // Fee type "3" hides submit and relabels the voucher row as view rather than upload;
        // onRestart applies the same labels again after its own label change, so "3" keeps the
        // view text.
        if (fee_type.equals("3")) {
            submit.setVisibility(View.GONE);
            tvPinz.setText("查看打款凭证");
            tvUpCode.setText("点击查看");
        }
        // Added once here rather than in getData, so the spacing is attached whatever the response
        // holds.
        recyclerView.addItemDecoration(new MySpacesItemDecoration(20));
        //上传凭证
        linearZhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // UpPinZhenActivity fills the shared upPinZhenImageList; for fee type "3" it also
                // gets the imageUrl field, which holds whatever getData or UploadIcon last stored,
                // or null if neither has set it.
                Intent intent = new Intent(KuCunYunDanYesActivity.this, UpPinZhenActivity.class);
                if (fee_type.equals("3")) {
                    intent.putExtra("imageurl", imageUrl);
                }
                intent.putExtra("code", fee_type);
                startActivity(intent);
            }
        });
        //提交
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastDoubleClick keeps a quick double tap from sending two submit requests.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Joins the shared voucher list with a comma after every entry, e.g. [a, b]
                    // gives "a,b,", and an empty list sends "". This local is built only from the
                    // list and is separate from the imageUrl field.
                    String imageUrl = "";
                    for (int i = 0; i < UpPinZhenActivity.upPinZhenImageList.size(); i++){
                        imageUrl = imageUrl + UpPinZhenActivity.upPinZhenImageList.get(i) + ",";
                    }
                    submitYunDan(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), billid, imageUrl);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any non-empty voucher list marks the row 已上传; only the size of the list is checked here.
        if (UpPinZhenActivity.upPinZhenImageList.size() > 0) {
            tvUpCode.setText("已上传");
        }
        if (fee_type.equals("3")) {
            submit.setVisibility(View.GONE);
            tvPinz.setText("查看打款凭证");
            tvUpCode.setText("点击查看");
        }
        // Reloads myApplicationApp.staffId and token from the login stored through
        // LoginEntityDaoOp, and only when staffId is empty; showPopueWindow uses staffId in the
        // photo file name.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }

    @SuppressLint("CheckResult")
    private void getData(String staffid, String token, String billid) {
        RetrofitClient.getInstance().create(OrderService.class).getYunDanYes(staffid, token, billid)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<YunDanYesBean>() {
                    @Override
                    public void accept(YunDanYesBean response) throws Exception {
                        if (response.getStatus().equals("1")) {
                            // Without a fee map, the bank fields, totals, imageUrl and notice row
                            // keep what they had, but the logistics list below is still shown.
                            if (response.getData().getFeeMap() != null) {
                                //这里拿到了网络数据
                                feeMap = response.getData().getFeeMap();
                                kaihuBank.setText(feeMap.getBANK());   //开户银行
                                kaihuName.setText(feeMap.getACCOUNT_NAME());  //开户信息
                                bankCode.setText(feeMap.getACCOUNT_NUMBER());  //开户账号
                                sumYunFei.setText(String.valueOf(feeMap.getFreight())); //运费总额
                                yiHeXiaoYunFei.setText(String.valueOf(feeMap.getFreight_writeoff())); //已核销运费
                                daiFuYunFei.setText(String.valueOf(feeMap.getTobe_freight())); //待付运费
                                // Kept so the voucher row can pass it on to UpPinZhenActivity for
                                // fee type "3".
                                imageUrl = feeMap.getFreight_photo();
                                //设置出库通知单
                                if (!TextUtils.isEmpty(response.getData().getContractUrl())) {
                                    outboundNotice.setVisibility(View.VISIBLE);
                                    outboundNotice.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(context, BrowserTwoActivity.class);
                                            // The URL is read from the response captured by this
                                            // listener, so it stays the value from this load.
                                            intent.putExtra("url", response.getData().getContractUrl());
                                            intent.putExtra("title", "出库通知单");
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    outboundNotice.setVisibility(View.GONE);
                                }

                            }
                            //设置RecyclerView
                            if (response.getData().getLogisticsList() != null) {
                                // Each successful response that carries a list sets a new adapter
                                // and layout manager; a null list leaves the RecyclerView as it
                                // was.
                                YunDanYesAdapter adapter = new YunDanYesAdapter(KuCunYunDanYesActivity.this, response.getData().getLogisticsList());
                                recyclerView.setLayoutManager(new LinearLayoutManager(KuCunYunDanYesActivity.this));
                                recyclerView.setAdapter(adapter);
                            }
                        } else {
                            // On a status other than "1", only the server message is shown; no
                            // field is changed.
                            TipDialog.show(KuCunYunDanYesActivity.this, response.getMsg(), 0, 1);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 创建拍照获取的对象
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped by TakePhotoInvocationHandler with this activity as
            // InvokeListener, so calls that need permissions pass through invoke first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 以下代码为照相和相册带回来的图片
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before a permission-guarded call. It checks the permission
        // for that method and, on WAIT, keeps the parameters until the grant result arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager turns the grant result into a type and then resumes or drops the saved
        // invokeParam call, with this activity as listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees the result first, so camera and gallery returns reach takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("CheckResult")
    private void submitYunDan(String staffid, String token, String billid, String img_list) {
        RetrofitClient.getInstance().create(OrderService.class).submitYunDanDaKuan(staffid, token, billid, img_list)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.getStatus() == 1) {
                            // finish only schedules closing, so the sticky EventBusBean "5" is
                            // still posted, and a subscriber that registers later still receives
                            // it; the shared list is then cleared so the next bill starts empty.
                            KuCunYunDanYesActivity.this.finish();
                            //发送粘性事件
                            EventBus.getDefault().postSticky(new EventBusBean("5"));
                            if (UpPinZhenActivity.upPinZhenImageList.size() > 0) {
                                UpPinZhenActivity.upPinZhenImageList.clear();
                            }
                        } else {
                            TipDialog.show(KuCunYunDanYesActivity.this, response.getMessage(), 0, 1);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Hides the keyboard, prepares a new camera file URI, and then shows a bottom popup offering
     * camera, album or cancel while the window is dimmed to half alpha; the dismiss listener puts
     * alpha back to 1.
     */
    private void showPopueWindow(final View view) {
        getBaseContext();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        /*
         * 获取路径创建文件
         */
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // Creates the avator folder on first use.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        imageUri = Uri.fromFile(file);
        View view1 = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_camera = (Button) view1.findViewById(R.id.btn_pop_camera);
        Button btn_pop_album = (Button) view1.findViewById(R.id.btn_pop_album);
        Button btn_pop_cancel = (Button) view1.findViewById(R.id.btn_pop_cancel);

        int width = getResources().getDisplayMetrics().widthPixels;
        // The popup is the full screen width and a third of its height, e.g. 1920 px tall gives
        // 640.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(view1, width, height);
        //设置PopupWindow的显示和隐藏的动画, 平移动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        //让popuwindow的键盘推送输入框向上移动
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //当点击popupWindow后面区域的响应事件
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 从相册中去获取
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 从照相机获取
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //监听，移除PopupWindow时，将屏幕重新设置为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup ends here, so the dimming set below is always
                // undone.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //设置PopupWindow在窗口的位置和大小
        popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 50);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Compresses the original path from the TakePhoto result and sends the compressed file to
        // UploadIcon; takeCancel and takeFail below take no action.
        ImageUtils.compressWithRx(result.getImage().getOriginalPath(), new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);
            }
        });
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state before the activity does, matching the restore in onCreate, so
        // a capture in progress survives recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @SuppressLint("CheckResult")
    public void UploadIcon(File image) {
        // Sent as multipart part "file" under the file's own name.
        RequestBody fileBody = RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), image);
        MultipartBody.Part requestBodyFile = MultipartBody.Part.createFormData("file", image.getName(), fileBody);

        RetrofitClient.getInstance().create(commonService.class).uploadImg(requestBodyFile)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        if (response.getStatus() == 1) {
                            //这里拿到了网络数据
                            if (response.getResult().get(0) != null) {
                                imageUrl = response.getResult().get(0);
                            }

                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // On the token error code, the dialog's button opens LoginActivity
                            // while this page stays open behind it.
                            final DialogView dialogView = new DialogView(KuCunYunDanYesActivity.this);
                            dialogView.setTitle(KuCunYunDanYesActivity.this.getString(R.string.dialogview_title));
                            dialogView.setMessage(KuCunYunDanYesActivity.this.getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener(KuCunYunDanYesActivity.this.getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(KuCunYunDanYesActivity.this, LoginActivity.class);
                                    KuCunYunDanYesActivity.this.startActivity(intent);
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other status shows the server message through TipDialogUtils.
                            TipDialogUtils.showInfos(KuCunYunDanYesActivity.this, response.getMessage(), 3);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures here show only a fixed toast and print the stack trace, with no
                        // log line.
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }

}
