/*
 * Runs an advanced-certification form that collects the legal person's name, ID number, phone and
 * ID card photos and, unless the check box says they are the same person, the same data for a
 * controller, plus an account-permit photo, lease contract images and a staff count. Tapping an
 * empty image slot stores that slot's name in tag and opens a gallery/camera popup. The TakePhoto
 * result is previewed, compressed and uploaded, and the returned server path is written to the
 * strImg field or list picked by tag. getButXinXi prefills either person's fields from the server,
 * and UpdateFinacingInfo validates everything and posts it as two JSON maps.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.entity.MyJinRongBean;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MyGridView;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.ImageUtils;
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
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * @module 功能描述：高级认证
 */
public class SeniorRenZhengActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.img_zhen)
    ImageView imgZhen;
    @BindView(R.id.img_zhen_close)
    ImageView imgZhenClose;
    @BindView(R.id.img_fan)
    ImageView imgFan;
    @BindView(R.id.img_fan_close)
    ImageView imgFanClose;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.img_name_fa_edit)
    ImageView imgNameFaEdit;
    @BindView(R.id.edit_idnumber)
    EditText editIdnumber;
    @BindView(R.id.img_idNumber_fa_edit)
    ImageView imgIdNumberFaEdit;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_phone_fa_edit)
    ImageView imgPhoneFaEdit;
    @BindView(R.id.img_zhen_fa_edit)
    ImageView imgZhenFaEdit;
    @BindView(R.id.img_fan_fa_edit)
    ImageView imgFanFaEdit;
    @BindView(R.id.img_kaihu)
    ImageView imgKaihu;
    @BindView(R.id.img_kaihu_close)
    ImageView imgKaihuClose;
    @BindView(R.id.img_kaihu_edit)
    ImageView imgKaihuEdit;
    @BindView(R.id.edit_name_shi)
    EditText editNameShi;
    @BindView(R.id.img_name_shi_edit)
    ImageView imgNameShiEdit;
    @BindView(R.id.edit_idnumber_shi)
    EditText editIdnumberShi;
    @BindView(R.id.img_idNumber_shi_edit)
    ImageView imgIdNumberShiEdit;
    @BindView(R.id.edit_phone_shi)
    EditText editPhoneShi;
    @BindView(R.id.img_phone_shi_edit)
    ImageView imgPhoneShiEdit;
    @BindView(R.id.img_zhen_shi)
    ImageView imgZhenShi;
    @BindView(R.id.img_zhen_shi_close)
    ImageView imgZhenShiClose;
    @BindView(R.id.img_zhen_shi_edit)
    ImageView imgZhenShiEdit;
    @BindView(R.id.img_fan_shi)
    ImageView imgFanShi;
    @BindView(R.id.img_fan_shi_close)
    ImageView imgFanShiClose;
    @BindView(R.id.img_fan_shi_edit)
    ImageView imgFanShiEdit;
    @BindView(R.id.lin_shiKongRen)
    LinearLayout linShiKongRen;
    @BindView(R.id.but_submit)
    Button butSubmit;
    /**
     * Instance used only for the blocking loading dialog during image uploads; validation and
     * server messages go through the static TipDialogUtils.showInfos instead.
     */
    private TipDialogUtils tipDialogUtils;
    private String videoChangDi;//视频图
    /**
     * Server path of the legal person's ID front photo. Empty or null means no photo, which makes
     * the slot's click handler open the picker instead of the preview; the close button resets it
     * to an empty string. The other strImg fields follow the same rule for their slots.
     */
    private String strImgZhen;
    private String strImgFan;
    /**
     * Takes one of "zhen", "fan", "zhenshi", "fanshi", "kaihu" or "zhudi"; set by the click
     * handler that opened the picker and read later in takeSuccess and in the upload callback to
     * decide where the image goes.
     */
    private String tag;//当前选择图片对应的位置
    private String strImgZhenShi;
    private String strImgFanShi;
    private String strImgKaiHu;
    private String orderid;//订单ID
    private String shopid;//店铺ID

    /**
     * Created lazily by getTakePhoto; always reach it through that getter, since
     * onSaveInstanceState and onActivityResult may run before any picker was opened.
     */
    private TakePhoto takePhoto;
    /**
     * Target file for a camera capture, rebuilt with a fresh name each time showPopueWindow runs.
     */
    private Uri imageUri;
    /**
     * Holds the picker call that is waiting on a permission request, so onRequestPermissionsResult
     * can resume it.
     */
    InvokeParam invokeParam;
    @BindView(R.id.img_changdi_video)
    ImageView imgChangdiVideo;
    @BindView(R.id.img_changdi_video_close)
    ImageView imgChangdiVideoClose;
    @BindView(R.id.img_video_edit)
    ImageView imgVideoEdit;
    private GridViewAdapter gridViewAdapter;
    /**
     * Server paths of uploaded lease contract images. The same list object is handed to
     * gridViewAdapter, so adding a path and calling notifyDataSetChanged is enough to show it.
     */
    private ArrayList<String> zhudiHeTong;
    @BindView(R.id.myGridView)
    MyGridView myGridView;
    @BindView(R.id.img_yuangong_sum_edit)
    ImageView imgYuangongSumEdit;
    @BindView(R.id.edit_number_ren)
    EditText editNumberRen;
    @BindView(R.id.but_myFaren)
    Button butMyFaren;
    @BindView(R.id.but_myshiKongRen)
    Button butMyshiKongRen;
    @BindView(R.id.check_box)
    CheckBox checkBox;//控制人是否和法人一致

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_senior_ren_zheng);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the sticky subscriber userEventBus
        // receives FragEventBus events.
        EventBus.getDefault().register(this);
        tipDialogUtils = new TipDialogUtils();
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("高级认证");
        // Must be created before the GridViewAdapter below, which is given this same list
        // instance.
        zhudiHeTong = new ArrayList<>();
        //事件监听
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each photo slot follows one pattern: record the slot in tag first, then preview the
        // already uploaded image when its path is non-empty, or open the picker when it is empty.
        imgZhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag = "zhen";
                if (!TextUtils.isEmpty(strImgZhen)) {
                    showBigImage(strImgZhen);
                } else {
                    showPopueWindow();
                }
            }
        });
        // Clearing the path to empty is what makes the next tap on this slot open the picker
        // again; the placeholder image and hidden close button only restore the look.
        imgZhenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgZhen.setImageResource(R.drawable.add_image);
                strImgZhen = "";
                imgZhenClose.setVisibility(View.GONE);
            }
        });
        imgFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag = "fan";
                if (!TextUtils.isEmpty(strImgFan)) {
                    showBigImage(strImgFan);
                } else {
                    showPopueWindow();
                }
            }
        });
        imgFanClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgFan.setImageResource(R.drawable.add_image);
                strImgFan = "";
                imgFanClose.setVisibility(View.GONE);
            }
        });

        imgZhenShi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag = "zhenshi";
                if (!TextUtils.isEmpty(strImgZhenShi)) {
                    showBigImage(strImgZhenShi);
                } else {
                    showPopueWindow();
                }
            }
        });
        imgZhenShiClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgZhenShi.setImageResource(R.drawable.add_image);
                strImgZhenShi = "";
                imgZhenShiClose.setVisibility(View.GONE);
            }
        });
        imgFanShi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag = "fanshi";
                if (!TextUtils.isEmpty(strImgFanShi)) {
                    showBigImage(strImgFanShi);
                } else {
                    showPopueWindow();
                }
            }
        });
        imgFanShiClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgFanShi.setImageResource(R.drawable.add_image);
                strImgFanShi = "";
                imgFanShiClose.setVisibility(View.GONE);
            }
        });
        // Checked means the controller is the legal person: the controller section is hidden, and
        // UpdateFinacingInfo skips the controller checks and sends the legal person's data in the
        // controller fields.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()){
                    linShiKongRen.setVisibility(View.GONE);
                }else {
                    linShiKongRen.setVisibility(View.VISIBLE);
                }
            }
        });

        imgKaihu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag = "kaihu";
                if (!TextUtils.isEmpty(strImgKaiHu)) {
                    showBigImage(strImgKaiHu);
                } else {
                    showPopueWindow();
                }
            }
        });
        imgKaihuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgKaihu.setImageResource(R.drawable.add_image);
                strImgKaiHu = "";
                imgKaihuClose.setVisibility(View.GONE);
            }
        });

        // Both buttons call the same fetch; code 1 fills the legal person's fields and code 2 the
        // controller's.
        butMyFaren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getButXinXi(1);//法人
            }
        });
        butMyshiKongRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getButXinXi(2);//控制人
            }
        });

        // The adapter shares zhudiHeTong, so the grid always reflects the uploaded contract paths.
        gridViewAdapter = new GridViewAdapter(this, zhudiHeTong);
        myGridView.setAdapter(gridViewAdapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tag = "zhudi";
                // Positions inside the list preview that contract; any position at or beyond its
                // size opens the picker. With two contracts, positions 0 and 1 preview and
                // position 2 picks a new one.
                if (position < zhudiHeTong.size()) {
                    showBigImage(zhudiHeTong.get(position));
                } else {
                    showPopueWindow();
                }
            }
        });


    }

    /**
     * Stored paths are relative to Constant.BASEIMGURL, so the base is prefixed before the address
     * is passed to the viewer under the extra key "url".
     */
    private void showBigImage(String url) {
        Intent intent = new Intent(this, PhotoViewOneActivity.class);
        intent.putExtra("url", Constant.BASEIMGURL + url);
        startActivity(intent);
    }


    /**
     * Prepares a camera target file, then shows a bottom popup offering gallery, camera or cancel,
     * dimming the rest of the window while it is open.
     */
    private void showPopueWindow() {
        // The name joins staffId and the current milliseconds with no separator, e.g. staffId 12
        // at millis 1000 gives "/avator/stf121000.jpg" under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        // The camera writes straight to this file, so its folder has to exist first.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        imageUri = Uri.fromFile(file);

        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) contentView.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) contentView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);

        int width = getResources().getDisplayMetrics().widthPixels;
        // Integer arithmetic gives a third of the screen height: 1920 px gives 640, 1000 px gives
        // 333.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Focusable plus outside-touchable lets a tap outside close the popup; that path also
        // reaches the dismiss listener that restores the window alpha.
        popupWindow.setFocusable(true);// 取得焦点
        popupWindow.setOutsideTouchable(true);
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery picking needs no target file, so imageUri is unused on this path.
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture is written to the imageUri prepared at the top of this method.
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
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way the popup closes, including the three buttons, runs through here and
                // undoes the 0.5 dimming.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置popupWindow屏幕外半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims everything behind the popup; the dismiss listener above sets it back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Anchored to the bottom of the window and raised 50 px.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }


    /**
     * The TakePhotoImpl is wrapped by TakePhotoInvocationHandler so its calls pass through
     * invoke() below for permission checks before running; the result listener is this activity.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request has just been started; the pending call is kept so
        // onRequestPermissionsResult can replay it once the user answers.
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
        // Resumes or drops the saved invokeParam depending on the user's answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending pick or capture across activity recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding is what makes TakePhoto call takeSuccess, takeFail or takeCancel for a
        // finished gallery or camera request.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Local path of the picked or captured image, used for the instant preview and as the
        // compression input.
        String imgUrl = result.getImage().getOriginalPath();
        // Only the five single-image slots get a local preview here; a contract image ("zhudi")
        // shows up in the grid only after its upload succeeds.
        if (tag.equals("zhen")) {
            Glide.with(this).load(imgUrl).into(imgZhen);
            imgZhenClose.setVisibility(View.VISIBLE);
        } else if (tag.equals("fan")) {
            Glide.with(this).load(imgUrl).into(imgFan);
            imgFanClose.setVisibility(View.VISIBLE);
        } else if (tag.equals("zhenshi")) {
            Glide.with(this).load(imgUrl).into(imgZhenShi);
            imgZhenShiClose.setVisibility(View.VISIBLE);
        } else if (tag.equals("fanshi")) {
            Glide.with(this).load(imgUrl).into(imgFanShi);
            imgFanShiClose.setVisibility(View.VISIBLE);
        } else if (tag.equals("kaihu")) {
            Glide.with(this).load(imgUrl).into(imgKaihu);
            imgKaihuClose.setVisibility(View.VISIBLE);
        }
        // Compression runs first and only the compressed file is uploaded; the slot's path field
        // is set later, in the upload callback.
        ImageUtils.compressWithRx(imgUrl, new Consumer<File>() {    //rx工具类，调用图片压缩
            @Override
            public void accept(File file) throws Exception {
                uploadFiles(file);
            }
        });
    }


    @Override
    public void takeFail(TResult result, String msg) {
        // No state is touched on failure, so the slot keeps its previous image and path.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Sticky, so an event posted before registration is still delivered; only code 2 is handled,
     * and it redraws the grid from zhudiHeTong.
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        if (event.getCode() == 2) {
            gridViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传图片
     */
    public void uploadFiles(File file) {
        // 创建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 创建MultipartBody.Part
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Sends the file as a single multipart part named "file". The loading dialog opens on
        // subscription; it is closed on status 1 and on a network error.
        RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() { //请求与ProgressDialog绑定
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(SeniorRenZhengActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        // On success the first result entry is the uploaded file's path; if it is
                        // empty, no slot field changes.
                        if (response.getStatus() == 1) {
                            tipDialogUtils.dismiss();
                            if (!TextUtils.isEmpty(response.getResult().get(0))) {
                                String url = response.getResult().get(0);
                                // Routes by tag as read when the response arrives; "zhudi" appends
                                // to the contract list and refreshes the grid, the other values
                                // overwrite one slot's path.
                                if (tag.equals("zhen")) {
                                    strImgZhen = url;
                                } else if (tag.equals("fan")) {
                                    strImgFan = url;
                                } else if (tag.equals("zhenshi")) {
                                    strImgZhenShi = url;
                                } else if (tag.equals("fanshi")) {
                                    strImgFanShi = url;
                                } else if (tag.equals("kaihu")) {
                                    strImgKaiHu = url;
                                } else if (tag.equals("zhudi")) {
                                    zhudiHeTong.add(url);
                                    gridViewAdapter.notifyDataSetChanged();
                                }

                            }
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // An expired or invalid token shows a dialog whose button opens
                            // LoginActivity.
                            DialogView dialogView = new DialogView(SeniorRenZhengActivity.this);
                            dialogView.setTitle(getString(R.string.dialogview_title));
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(SeniorRenZhengActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other status is only logged, using the first result entry.
                            Log.d("tag", response.getResult().get(0));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failure closes the loading dialog and shows the error
                        // text in a short toast.
                        tipDialogUtils.dismiss();
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Validates in a fixed order and, at the first failure, shows that message with type 4 and
     * returns without any request. Order: legal name, ID number and phone; controller name, ID,
     * phone and both ID photos only when the box is unchecked; then legal ID photos, staff count
     * and the contract list passed in as list.
     */
    public void UpdateFinacingInfo(ArrayList<String> list) {
        if (TextUtils.isEmpty(editName.getText().toString())) {
            TipDialogUtils.showInfos(this, "法人姓名不能为空", 4);
            return;
        }
        if (TextUtils.isEmpty(editIdnumber.getText().toString())) {
            TipDialogUtils.showInfos(this, "法人身份证号不能为空", 4);
            return;
        }
        // The legal ID is checked with RegexUtils.isIDCard18, while the controller's ID below uses
        // IDCardUtils.validate_effective; the two are separate validators.
        if (!RegexUtils.isIDCard18(editIdnumber.getText().toString())) {
            TipDialogUtils.showInfos(this, "法人身份证格式不正确", 4);
            return;
        }
        if (TextUtils.isEmpty(editPhone.getText().toString())) {
            TipDialogUtils.showInfos(this, "法人电话不能为空", 4);
            return;
        }
        if (!RegexUtils.isMobileExact(editPhone.getText().toString())) {
            TipDialogUtils.showInfos(this, "法人电话格式不正确", 4);
            return;
        }
        //控制人和法人不一致时校验控制人信息

        if (!checkBox.isChecked()) {
            // Reached only when the controller differs from the legal person, so these fields may
            // be left empty when the box is checked.
            if (TextUtils.isEmpty(editNameShi.getText().toString())) {
                TipDialogUtils.showInfos(this, "控制人姓名不能为空", 4);
                return;
            }
            if (TextUtils.isEmpty(editIdnumberShi.getText().toString())) {
                TipDialogUtils.showInfos(this, "控制人身份证号不能为空", 4);
                return;
            }
            if (!IDCardUtils.validate_effective(editIdnumberShi.getText().toString())) {
                TipDialogUtils.showInfos(this, "控制人身份证格式不正确", 4);
                return;
            }
            if (TextUtils.isEmpty(editPhoneShi.getText().toString())) {
                TipDialogUtils.showInfos(this, "控制人电话不能为空", 4);
                return;
            }
            if (!RegexUtils.isMobileExact(editPhoneShi.getText().toString())) {
                TipDialogUtils.showInfos(this, "控制人电话格式不正确", 4);
                return;
            }
            if (TextUtils.isEmpty(strImgZhenShi)) {
                TipDialogUtils.showInfos(this, "控制人身份证正面不能为空", 4);
                return;
            }
            if (TextUtils.isEmpty(strImgFanShi)) {
                TipDialogUtils.showInfos(this, "控制人身份证反面不能为空", 4);
                return;
            }
        }
        //法人校验
        if (TextUtils.isEmpty(strImgZhen)) {
            // Legal ID photos are required in both cases, because they are sent as the
            // controller's photos too when the box is checked.
            TipDialogUtils.showInfos(this, "法人身份证正面不能为空", 4);
            return;
        }
        if (TextUtils.isEmpty(strImgFan)) {
            TipDialogUtils.showInfos(this, "法人身份证反面不能为空", 4);
            return;
        }
        if (TextUtils.isEmpty(editNumberRen.getText().toString())) {
            TipDialogUtils.showInfos(this, "员工人员不能为空", 4);
            return;
        }
        // At least one contract path is required; an empty list stops here.
        if (list.size() < 1) {
            TipDialogUtils.showInfos(this, "场地租赁合同不能为空", 4);
            return;
        }

        //获取token  信息
        String token = UserUtils.getInstance().getToken();
        // Both values come from UserUtils and are passed as the first two arguments of the submit
        // call.
        String staff_id = UserUtils.getInstance().getStaffId();

        // Maps the server's numeric image keys to stored paths. Key 206 gets the contract list
        // flattened by List.toString without brackets, e.g. [a.jpg, b.jpg] becomes "a.jpg, b.jpg",
        // so entries are separated by a comma and a space.
        Map<String, String> images = new HashMap<>();
        if (!checkBox.isChecked()) {
            //控制人身份证
            images.put("200", strImgZhenShi);
            images.put("201", strImgFanShi);
        } else {
            //控制人与法人一致，使用法人身份证
            images.put("200", strImgZhen);
            images.put("201", strImgFan);
        }

        //法人身份证
        images.put("202", strImgZhen);
        images.put("203", strImgFan);
        //开户许可证
        images.put("205", strImgKaiHu);
        // 场地租赁合同
        images.put("206", list.toString().replace("[", "").replace("]", ""));
        //场地视频截图
        images.put("215", videoChangDi);

        // is_same_pop is "1" when the box is checked, and then the controller_* fields repeat the
        // legal person's name, ID number and phone; otherwise it is "0" and the controller fields
        // come from the controller section.
        Map<String, String> info = new HashMap<>();
        if (checkBox.isChecked()) {
            info.put("is_same_pop", "1");
            info.put("controller_name", editName.getText().toString());
            info.put("controller_card_num", editIdnumber.getText().toString());
            info.put("controller_phone", editPhone.getText().toString());
        } else {
            info.put("is_same_pop", "0");
            info.put("controller_name", editNameShi.getText().toString());
            info.put("controller_card_num", editIdnumberShi.getText().toString());
            info.put("controller_phone", editPhoneShi.getText().toString());
        }
        //法人
        info.put("legal_name", editName.getText().toString());
        info.put("legal_card_num", editIdnumber.getText().toString());
        info.put("legal_phone", editPhone.getText().toString());
        //员工人数
        info.put("staff_num", editNumberRen.getText().toString());
        // Each map becomes a flat JSON object of string values, e.g.
        // {"is_same_pop":"1","staff_num":"5",...}; key order follows the HashMap and is not fixed.
        Gson gson = new Gson();
        String json_info = gson.toJson(info);
        String json_image = gson.toJson(images);

        // Unlike uploads, no loading dialog is shown here. Status 1 closes the screen, the token
        // error code leads to the login dialog, any other status shows the server message, and a
        // network failure shows a message with type 3.
        RetrofitClient.getInstance().create(AuthenService.class)
                .updateCreditInfo(staff_id,token,String.valueOf(orderid),shopid,
                        videoChangDi,json_image,json_info)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        if (response.getStatus() == 1) {
                            finish();
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            DialogView dialogView = new DialogView(SeniorRenZhengActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(SeniorRenZhengActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialogUtils.showInfos(SeniorRenZhengActivity.this, response.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialogUtils.showInfos(SeniorRenZhengActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 获取 法人和控制人信息
     */

    private void getButXinXi(final int nameCode) {
        // Fetches the saved identity record. On status "1" with data, nameCode 1 fills the legal
        // person's photos, name, ID and phone, and any other value fills the controller's.
        String token = UserUtils.getInstance().getToken();
        String staff_id = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(AuthenService.class)
                .getButXinXi(staff_id, token)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<MyJinRongBean>() {
                    @Override
                    public void accept(MyJinRongBean myJinRongBean) throws Exception {
                        // This response carries its status as a string, so it is compared with "1"
                        // and with String.valueOf(Constant.TOKEN_ERROR_CODE); null data on success
                        // leaves the form unchanged.
                        if (myJinRongBean.getStatus().equals("1")) {
                            if (myJinRongBean.getData() != null) {
                                if (nameCode == 1) {
                                    //法人信息
                                    strImgZhen = myJinRongBean.getData().getID_photo_p();
                                    Glide.with(SeniorRenZhengActivity.this)
                                            .load(Constant.BASEIMGURL + myJinRongBean.getData().getID_photo_p())
                                            .into(imgZhen);
                                    imgZhenClose.setVisibility(View.VISIBLE);

                                    strImgFan = myJinRongBean.getData().getID_photo_n();
                                    Glide.with(SeniorRenZhengActivity.this)
                                            .load(Constant.BASEIMGURL + myJinRongBean.getData().getID_photo_n())
                                            .into(imgFan);

                                    imgFanClose.setVisibility(View.VISIBLE);
                                    editName.setText(myJinRongBean.getData().getName());
                                    editIdnumber.setText(myJinRongBean.getData().getID_number());
                                    editPhone.setText(myJinRongBean.getData().getMobile());
                                } else {
                                    strImgZhenShi = myJinRongBean.getData().getID_photo_p();
                                    Glide.with(SeniorRenZhengActivity.this)
                                            .load(Constant.BASEIMGURL + myJinRongBean.getData().getID_photo_p())
                                            .into(imgZhenShi);
                                    imgZhenShiClose.setVisibility(View.VISIBLE);
                                    strImgFanShi = myJinRongBean.getData().getID_photo_n();
                                    Glide.with(SeniorRenZhengActivity.this)
                                            .load(Constant.BASEIMGURL + myJinRongBean.getData().getID_photo_n())
                                            .into(imgFanShi);
                                    imgFanShiClose.setVisibility(View.VISIBLE);
                                    editNameShi.setText(myJinRongBean.getData().getName());
                                    editIdnumberShi.setText(myJinRongBean.getData().getID_number());
                                    editPhoneShi.setText(myJinRongBean.getData().getMobile());
                                }

                            }
                        } else if (myJinRongBean.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            DialogView dialogView = new DialogView(SeniorRenZhengActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(SeniorRenZhengActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialogUtils.showInfos(SeniorRenZhengActivity.this, myJinRongBean.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The exception text is appended only when Constant.ISDEBUG is set.
                        ToastUtils.showShort(Constant.ISDEBUG ? "网络连接失败:"
                                + throwable.getMessage() : "网络连接失败");
                        throwable.printStackTrace();
                    }
                });
    }

}
