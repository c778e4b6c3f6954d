/*
 * Runs a basic verification form in which the user enters name, ID number, company name and
 * address, and attaches images to four slots ("zhen", "fan", "YYZZ", "SQS") through
 * PhotoPresenterImp. The presenter's take and upload callbacks are routed to a slot by the shared
 * tag field. On create, the activity fetches any stored record with getAuthInfo to prefill fields
 * and decide which ones stay editable, and it parses a bundled province/city/district JSON on a
 * worker thread for the area picker. On submit it validates the form, then either creates the
 * record with uploadjson when basic_prove is "待认证" or sends changed values with updateBaseVerify,
 * using the orderid and shopid saved from the fetch. A bottom popup can also request a template
 * email.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.Advance.OCREntity;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.entity.GetUserInfoVerifyEntity;
import com.ixrato.distributor.entity.JsonCityBean;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.utils.photo.IphotoView;
import com.ixrato.distributor.utils.photo.PhotoPresenterImp;
import com.google.gson.Gson;
import com.kongzue.dialog.listener.DialogLifeCycleListener;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;
import myandroid.liuhe.com.library.utils.GetJsonDataUtil;
import myandroid.liuhe.com.library.utils.IDCardUtils;
import myandroid.liuhe.com.library.utils.LogUtil;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**基本认证
 */
public class UserInfoNextNewActivity extends AppCompatActivity implements IphotoView {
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
    /**
     * The four image slots hold a placeholder until either a local preview from onTakeSuccess or a
     * server image from LoadUserInfoVerify is loaded into them; imgShili shows a fixed example
     * drawable.
     */
    @BindView(R.id.img_zhen)
    ImageView imgZhen;
    @BindView(R.id.img_fan)
    ImageView imgFan;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_idnumber)
    EditText editIdnumber;
    @BindView(R.id.edit_epname)
    TextView editEpname;
    @BindView(R.id.edit_xxaddress)
    EditText editXxaddress;
    @BindView(R.id.btn)
    Button butSubmit;
    @BindView(R.id.tv_mobanxiazai)
    TextView tvMobanxiazai;
    @BindView(R.id.img_yinyezizao)
    ImageView imgYinyezizao;
    @BindView(R.id.img_shouquanshu)
    ImageView imgShouquanshu;
    @BindView(R.id.img_shili)
    ImageView imgShili;
    /**
     * Close icons reset their slot in onViewClicked; for stored images, LoadUserInfoVerify decides
     * whether they show, based on each item's status flags and basic_prove.
     */
    @BindView(R.id.img_zhen_close)
    ImageView imgZhenClose;
    @BindView(R.id.img_fan_close)
    ImageView imgFanClose;
    @BindView(R.id.img_yinyezizao_close)
    ImageView imgYinyezizaoClose;
    @BindView(R.id.img_shouquanshu_close)
    ImageView imgShouquanshuClose;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    /**
     * These edit markers appear only for items that the stored data leaves changeable while
     * basic_prove is "待完善".
     */
    @BindView(R.id.img_zhen_edit)
    ImageView imgZhenEdit;
    @BindView(R.id.img_fan_edit)
    ImageView imgFanEdit;
    @BindView(R.id.img_yyzz_edit)
    ImageView imgYyzzEdit;
    @BindView(R.id.img_SQS_edit)
    ImageView imgSQSEdit;
    @BindView(R.id.img_name_edit)
    ImageView imgNameEdit;
    @BindView(R.id.img_idNumber_edit)
    ImageView imgIdNumberEdit;
    @BindView(R.id.img_epName_edit)
    ImageView imgEpNameEdit;
    @BindView(R.id.img_xxAdress_edit)
    ImageView imgXxAdressEdit;

    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts the area parsing and MSG_LOAD_SUCCESS marks
     * the picker data ready; MSG_LOAD_FAILED is posted by parseData and has no branch action.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Hidden unless the fetched data carries a non-empty sup_opinion, whose text is then shown
     * here.
     */
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * The worker thread that parses the area JSON; it is kept so that a repeated MSG_LOAD_DATA
     * does not start a second parse.
     */
    private Thread thread;
    private Uri imageUri;
    private TakePhoto takePhoto;
    InvokeParam invokeParam;
    /**
     * Read from UserUtils in onCreate and again on each submit, and sent with every request except
     * getOCR, which reads UserUtils itself.
     */
    private String token;
    private String staffid;
    /**
     * Set only from the "bundle" extra; the 101 address branch of LoadUserInfoVerify requires it
     * to equal the literal "userCode".
     */
    private String userCode; //用户类型
    /**
     * Set only by the sticky EventBus event; the 101 address branch needs it to be "0".
     */
    private String userinfoFirst;  //状态
    /**
     * Drives the page mode: "待认证" creates a new record on submit, "待完善" unlocks the items the
     * server marks as changeable, and any other value hides the submit button and disables the
     * address picker.
     */
    private String basic_prove;    //认证状态
    /**
     * Names the slot that the next take or upload callback belongs to ("zhen", "fan", "YYZZ" or
     * "SQS"). It is set when an empty slot is tapped and kept across recreation.
     */
    private String tag; //标记

    //增量图片
    private String strImgZhen;
    /**
     * Slot paths are relative to Constant.BASEIMGURL, which showBigImage and LoadUserInfoVerify
     * prepend. A null or "" value means the slot has no image, which is what both the tap handler
     * and the submit checks test.
     */
    private String strImgFan;

    private String strImgYYZZ; //营业执照
    private String strImgSQS; //授权书

    //后台返回字段
    private int orderid;
    /**
     * orderid and shopid are taken from the getAuthInfo result and sent by updateBaseVerify; if
     * that fetch never succeeded, an update goes out with orderid "0" and a null shopid.
     */
    private String shopid;
    /**
     * Shows the loading dialog for confrimUserInfo and getOCR; the success and error callbacks of
     * each dismiss it.
     */
    private TipDialogUtils tipDialogUtils;


    /**
     * Opens the capture/pick popup and uploads the result, reporting back through the IphotoView
     * callbacks implemented below.
     */
    PhotoPresenterImp presenter;


    /**
     * Created as a field initializer while the activity is constructed, so it is bound to the main
     * thread's looper; the worker posts MSG_LOAD_SUCCESS here so that isLoaded is written on the
     * same thread where choosearea reads it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {
        // The parse runs off the main thread because it reads and walks the whole area file; only
        // the completion flag is handled here.
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MSG_LOAD_DATA:
                    // thread is never reset, so the parse runs at most once per activity instance.
                    if (thread == null)
                    {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Only after this point does choosearea open the picker; taps on the address
                    // before then show nothing.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;

            }
        }
    };

    /**
     * The order of steps matters here: the layout and binding come before any view use, EventBus
     * registration comes before the fetch, and token/staffid are read before LoadUserInfoVerify
     * sends them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring tag lets a photo result that arrives after the activity was recreated still
        // reach the slot chosen before, since onTakeSuccess and onUploadSuccess branch on it.
        if (savedInstanceState != null) {
            tag = savedInstanceState.getString("tag");
        }
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_user_info_next_new);
        ButterKnife.bind(this);
        // Registering here delivers any sticky EventBusBean at once, so userinfoFirst is already
        // set when the fetch response is handled.
        EventBus.getDefault().register(this);

        tipDialogUtils=new TipDialogUtils();

        presenter  = new PhotoPresenterImp(this, this);


        // These values must be set before LoadUserInfoVerify below, which passes them to
        // getAuthInfo.
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("基本认证");
        butSubmit.setText("提交");

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The example is a fixed drawable; tapping it opens PhotoViewOneActivity with the resource
        // id itself as the "url" extra, not a server path.
        Glide.with(this)
                .load(R.drawable.czrsqs)
                .into(imgShili);

        // Starts the stored-data fetch; its response handler reads basic_prove, epName and
        // userCode, which are assigned just below.
        LoadUserInfoVerify();

        //Intent
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // There are two launch forms. A "bundle" extra supplies basic_prove (default "待认证") and
        // userCode, while plain extras supply basic_prove, EPName and register; fields not carried
        // by the chosen form stay null.
        if (null != bundle) {

            // The default applies only when the bundle has no basic_prove key, so a bundle launch
            // without it behaves as a new, unverified record.
            basic_prove = bundle.getString("basic_prove", "待认证");
            userCode = bundle.getString("userCode");
        } else {

            basic_prove = getIntent().getStringExtra("basic_prove");
            epName = getIntent().getStringExtra("EPName");
            register = getIntent().getStringExtra("register");
        }

        // On the bundle path epName is null, so the field starts empty here; LoadUserInfoVerify
        // can fill it later from item 100.
        editEpname.setText(epName);
        // Submit and the address picker stay usable only in the two editable states; "已认证"
        // additionally disables the company-name view.
        if (!(basic_prove.equals("待认证") || basic_prove.equals("待完善"))) {
            butSubmit.setVisibility(View.GONE);
            tvAddress.setEnabled(false);
        }

        if (basic_prove.equals("已认证")) {

            editEpname.setEnabled(false);
        }

        // Set after ButterKnife.bind, this listener replaces the one bound for edit_epname through
        // the @OnClick list, since a view keeps a single click listener. In "待认证" the name is
        // changed by leaving this page after confirmation; otherwise UserInfoVerifyNewActivity
        // opens with the current state.
        editEpname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basic_prove.equals("待认证")) {
                    showDialogView("确认修改企业名称，当前页面信息将不做保存！");
                } else {
                    Intent intent = new Intent(UserInfoNextNewActivity.this, UserInfoVerifyNewActivity.class);
                    intent.putExtra("basic_prove", basic_prove);
                    startActivity(intent);
                }
            }
        });
        // The address view is not in the @OnClick list; this is its only click path, and it leads
        // to the picker.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosearea(v);
            }
        });

        // Starts area parsing through the handler, which creates the worker thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    /**
     * Shows the local file as a preview and reveals the slot's close icon. The slot path is not
     * set until onUploadSuccess, so a submit made before the upload finishes still fails the image
     * checks.
     */
    @Override
    public void onTakeSuccess(String imgPath) {

        if (tag.equals("zhen")) {
            Glide.with(this).load(imgPath).into(imgZhen);
            imgZhenClose.setVisibility(View.VISIBLE);
        } else if (tag.equals("fan")) {
            Glide.with(this).load(imgPath).into(imgFan);
            imgFanClose.setVisibility(View.VISIBLE);
        } else if (tag.equals("YYZZ")) {
            Glide.with(this).load(imgPath).into(imgYinyezizao);
            imgYinyezizaoClose.setVisibility(View.VISIBLE);
        }else if (tag.equals("SQS")) {
            Glide.with(this).load(imgPath).into(imgShouquanshu);
            imgShouquanshuClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the uploaded path in the slot named by tag. For "zhen" it also runs OCR, whose result
     * overwrites whatever is in the name and ID number fields.
     */
    @Override
    public void onUploadSuccess(String path) {
        LogUtil.e("xxxxx","path:"+path);
        if (tag.equals("zhen")) {
            strImgZhen = path;
            getOCR(strImgZhen);
        } else if (tag.equals("fan")){
            strImgFan = path;

        }else if (tag.equals("YYZZ")) {
            strImgYYZZ = path;

        }else if (tag.equals("SQS")) {
            strImgSQS = path;

        }
    }

    /**
     * 提示dialog
     *
     * @param msg
     */
    private void showDialogView(String msg) {
        // Yes finishes the activity, dropping everything entered on this page; No only closes the
        // dialog.
        final DialogViewYesNO selfDialog = new DialogViewYesNO(UserInfoNextNewActivity.this);
        selfDialog.setTitle("提示");
        selfDialog.setMessage(msg);
        selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finish();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new DialogViewYesNO.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * A capture or pick failure shows only the presenter's message; tag and the slot contents stay
     * unchanged.
     */
    @Override
    public void onTakeFailed(TResult result, String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        // A token error opens LoginActivity while this activity stays open; any other code shows
        // the presenter's message.
        if (code == Constant.TOKEN_ERROR_CODE) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            ToastUtils.showLong(msg);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to the presenter's TakePhoto instance so it can complete the
        // capture or pick that ends in onTakeSuccess or onTakeFailed.
        presenter.getTakePhoto().onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler serves all the bound ids. A slot that already has a path opens the full view; an
     * empty slot records tag and opens the presenter popup. edit_epname falls to default because
     * the listener set in onCreate replaces this binding.
     */
    @OnClick({R.id.img_zhen, R.id.img_fan, R.id.img_yinyezizao, R.id.img_shouquanshu,
            R.id.img_shili, R.id.img_zhen_close, R.id.img_fan_close, R.id.img_yinyezizao_close,
            R.id.img_shouquanshu_close,R.id.btn, R.id.tv_mobanxiazai, R.id.edit_epname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_zhen:
                if (!TextUtils.isEmpty(strImgZhen)) {
                    showBigImage(strImgZhen);
                }else {
                    tag = "zhen";
                    presenter.showPopwindow();
                }

                break;
            case R.id.img_fan:
                if (!TextUtils.isEmpty(strImgFan)) {
                    showBigImage(strImgFan);
                }else {
                    tag = "fan";
                    presenter.showPopwindow();
                }
                break;
            case R.id.img_yinyezizao:
                if (!TextUtils.isEmpty(strImgYYZZ)) {
                    showBigImage(strImgYYZZ);
                }else {
                    tag = "YYZZ";
                    presenter.showPopwindow();
                }
                break;
            case R.id.img_shouquanshu:
                if (!TextUtils.isEmpty(strImgSQS)) {
                    showBigImage(strImgSQS);
                }else {
                    tag = "SQS";
                    presenter.showPopwindow();
                }
                break;
            // Close icons restore the placeholder and set the path to "", which counts as empty
            // for the tap test, the submit checks and UpdateUserInfoVerify.
            case R.id.img_zhen_close:
                imgZhen.setImageResource(R.mipmap.idcode_zhen);
                strImgZhen = "";
                imgZhenClose.setVisibility(View.GONE);
                break;
            case R.id.img_fan_close:
                imgFan.setImageResource(R.mipmap.idcode_fan);
                strImgFan = "";
                imgFanClose.setVisibility(View.GONE);
                break;

            case R.id.img_shouquanshu_close:
                imgShouquanshu.setImageResource(R.drawable.add_image);
                strImgSQS = "";
                imgShouquanshuClose.setVisibility(View.GONE);
                break;
            case R.id.img_yinyezizao_close:
                imgYinyezizao.setImageResource(R.drawable.add_image);
                strImgYYZZ = "";
                imgYinyezizaoClose.setVisibility(View.GONE);
                break;
            // Opens the email popup for the template download.
            case R.id.tv_mobanxiazai:
                showsendEmailPopueWindow(view);
                break;
            // Shows the fixed example image, passing the drawable id rather than a path, so
            // showBigImage's URL prefix is not used here.
            case R.id.img_shili:
                Intent intent=new Intent(UserInfoNextNewActivity.this, PhotoViewOneActivity.class);
                intent.putExtra("url", R.drawable.czrsqs);
                startActivity(intent);
                break;
            case R.id.btn:
                // Token and staff id are read again at each submit, so a login made meanwhile
                // (after a token error) is the one sent.
                token = UserUtils.getInstance().getToken();
                staffid = UserUtils.getInstance().getStaffId();
                // ButtonUtils, keyed on the button id, ignores a second tap that comes too soon
                // after the first.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn)) {
                    // Checks run in a fixed order and stop at the first failure, each with its own
                    // prompt; the SQS image is not among them, so it is optional.
                    if (TextUtils.isEmpty(editName.getText().toString())) {
                        TipDialogUtils.showInfos(this, "请输入姓名", 3);
                        return;
                    }

                    if (TextUtils.isEmpty(editIdnumber.getText().toString())) {
                        TipDialogUtils.showInfos(this, "请输入身份证号码", 3);
                        return;
                    }

                    // Besides being non-empty, the ID number must pass
                    // IDCardUtils.validate_effective.
                    if (!IDCardUtils.validate_effective(editIdnumber.getText().toString())) {
                        TipDialogUtils.showInfos(this, "身份证格式不正确", 3);
                        return;
                    }

                    if (TextUtils.isEmpty(editEpname.getText().toString())) {
                        TipDialogUtils.showInfos(this, "请输入企业名称", 3);
                        return;
                    }

                    if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                        TipDialogUtils.showInfos(this, "请选择地址", 3);
                        return;
                    }

                    if (TextUtils.isEmpty(editXxaddress.getText().toString())) {
                        TipDialogUtils.showInfos(this, "请输入详情地址", 3);
                        return;
                    }

                    // Only uploaded paths count here; a preview shown by onTakeSuccess without a
                    // finished upload leaves the path empty.
                    if (TextUtils.isEmpty(strImgZhen)) {
                        TipDialogUtils.showInfos(this, "请上传身份证正面照片", 3);
                        return;
                    }

                    if (TextUtils.isEmpty(strImgFan)) {
                        TipDialogUtils.showInfos(this, "请上传身份证背面照片", 3);
                        return;
                    }

                    if (TextUtils.isEmpty(strImgYYZZ)) {
                        TipDialogUtils.showInfos(this, "请上传营业执照照片", 3);
                        return;
                    }

                    // Only "待认证" creates a record; every other state that reaches this point sends
                    // an update.
                    if (basic_prove.equals("待认证")) {

                        confrimUserInfo();

                    } else {
                        // The flag sent is "" when register is null and "1" otherwise, so a
                        // plain-extra launch that carries any register extra, even "", sends "1";
                        // a bundle launch always sends "".
                        if (TextUtils.isEmpty(register)&&register==null) {
                            UpdateUserInfoVerify(pro_id, city_id, dist_id, strImgZhen, strImgFan, strImgYYZZ, strImgSQS,"");
                        } else {
                            UpdateUserInfoVerify(pro_id, city_id, dist_id, strImgZhen, strImgFan, strImgYYZZ, strImgSQS, "1");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only server-relative paths reach this method, so the base URL is prefixed here.
     */
    private void showBigImage(String url) {
        Intent intent = new Intent(this, PhotoViewOneActivity.class);
        intent.putExtra("url", Constant.BASEIMGURL+url);
        startActivity(intent);
    }

    /**
     * Hides the keyboard, then shows a bottom popup that asks for an email address.
     */
    private void showsendEmailPopueWindow(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(getBaseContext().INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        View contentView = View.inflate(UserInfoNextNewActivity.this, R.layout.popupwindow_sendtoemail2, null);
        final EditText edt_email = contentView.findViewById(R.id.edt_input_email);
        Button btn_send = contentView.findViewById(R.id.btn_sendtoemail);
        Button btn_cancel = contentView.findViewById(R.id.btn_pop_cancel);
        final CheckBox checkBox = contentView.findViewById(R.id.checkBox_email);
        int width = getResources().getDisplayMetrics().widthPixels;
        // Integer math gives a third of the screen height, rounded down: 1920 px gives 640 and
        // 1000 px gives 333; the width is the full screen width.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(contentView, width, height);

        // 动画效果 从底部弹起
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Focus and input-method settings let the email field inside the popup take typing.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 这一步是为了点击popwindow之外的区域 popwindow可以消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = edt_email.getText().toString().trim();

                // Only a valid address sends the request and closes the popup; the checkbox picks
                // template type "10" instead of "1". An invalid address keeps the popup open and
                // shows a prompt.
                if (RegexUtils.isEmail(email)) {
                    if (checkBox.isChecked()) {
                        sendEmail(email, "10");
                    } else {
                        sendEmail(email, "1");
                    }
                    popupWindow.dismiss();
                } else {
                    TipDialogUtils.showInfos(UserInfoNextNewActivity.this, "邮箱地址不正确", 3);

                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup closes by send, cancel or an outside tap, and each of these restores full
        // window opacity, undoing the 0.5 dim set below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        // The dim is applied right before showing, so it lasts exactly as long as the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 发送邮件
     *
     * @param templateType
     */
    public void sendEmail(String email, String templateType) {


        // Status 1 is the only success and shows a tip; other statuses toast the server message,
        // and a transport error toasts a fixed text.
        RetrofitClient.getInstance().create(commonService.class)
                .sendEmail(email, templateType)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.getStatus() == 1) {
                            TipDialogUtils.showInfos(UserInfoNextNewActivity.this, "发送成功", 2);
                        } else {
                            ToastUtils.showShort(response.getMessage());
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
     * Besides the default state only tag is saved. Upload paths and the picked area ids are not
     * kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tag", tag);
    }


    /**
     * Picker data filled by initJsonData on the worker thread: provinces, then cities per
     * province, then districts per city. Index i in each outer list belongs to province i, and a
     * city without districts gets a one-element list holding null.
     */
    private ArrayList<JsonCityBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonCityBean.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();
    /**
     * Set on the main thread via MSG_LOAD_SUCCESS; choosearea checks it before opening the picker.
     */
    private boolean isLoaded = false;

    /**
     * 区域地址
     */
    private void initJsonData() {

        // Reads china_city_data.json from assets, copies its nesting into the three picker lists,
        // then posts MSG_LOAD_SUCCESS.
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(UserInfoNextNewActivity.this, "china_city_data.json");//获取assets目录下的json文件数据
        // If parsing fails, jsonBean holds only the provinces parsed before the error (possibly
        // none), and the loops below still run on it, so MSG_LOAD_SUCCESS is posted in either
        // case.
        ArrayList<JsonCityBean> jsonBean = parseData(JsonData);
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // options2Items and options3Items are appended to, not replaced, so they line up with
        // options1Items only because this method runs once per activity.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonCityBean.CityListBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getCityList().get(c));

                ArrayList<JsonCityBean.CityListBean.DistrictListBean> cityAreaList = new ArrayList<>();
                // The null placeholder keeps the third level the same shape as the second, so the
                // picker still has one district entry to show; onOptionsSelect reads it as no
                // district.
                if (jsonBean.get(i).getCityList().get(c).getDistList() == null
                        || jsonBean.get(i).getCityList().get(c).getDistList().size() == 0) {
                    cityAreaList.add(null);
                } else {
                    cityAreaList.addAll(jsonBean.get(i).getCityList().get(c).getDistList());
                }
                provinceAreaList.add(cityAreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(provinceAreaList);
        }
        // Posted from the worker thread; the handler sets isLoaded on the main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses each array element on its own with Gson into a JsonCityBean. On any exception it
     * stops, posts MSG_LOAD_FAILED and returns the elements parsed so far; the result is never
     * null.
     */
    public ArrayList<JsonCityBean> parseData(String result) {//Gson 解析
        ArrayList<JsonCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }

        return detail;
    }


    /**
     * The picker opens only when the input method manager reports itself active and the lists are
     * loaded; otherwise the tap has no visible effect.
     */
    public void choosearea(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(getBaseContext().INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

            if (isLoaded) {
                showPickerView();
            }
        }
    }

    /**
     * The listener writes both the address text and the three ids that submit sends.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            String text;

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options3Items.get(options1).get(options2).get(options3) != null) {
                    // For example, choosing indices (0, 2, 1) where city 2 has districts joins the
                    // three picker texts with "-" and sets dist_id to district 1's id.
                    text = options1Items.get(options1).getPickerViewText() + "-" +
                            options2Items.get(options1).get(options2).getPickerViewText() + "-" +
                            options3Items.get(options1).get(options2).get(options3).getPickerViewText();

                    tvAddress.setText(text);
                    pro_id = options1Items.get(options1).getId();
                    city_id = options2Items.get(options1).get(options2).getId();
                    dist_id = options3Items.get(options1).get(options2).get(options3).getId();

                } else {
                    // A city without districts has only the null placeholder at index 0, so the
                    // text is just province-city and dist_id is "".
                    text = options1Items.get(options1).getPickerViewText() + "-" +
                            options2Items.get(options1).get(options2).getPickerViewText();


                    tvAddress.setText(text);
                    pro_id = options1Items.get(options1).getId();
                    city_id = options2Items.get(options1).get(options2).getId();
                    dist_id = "";
                }
            }
        })

                .setTitleText("省市区选择")
                .build();

        // The nested lists give the picker the per-province and per-city options that the listener
        // indexes into with the same three positions.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * 所需要的参数
     */
    String pro_id = "";
    /**
     * Area ids default to "", which UpdateUserInfoVerify reads as no area chosen. Only the picker
     * sets them, so an address prefilled from the server leaves them empty.
     */
    String city_id = "";
    String dist_id = "";
    /**
     * Filled from the EPName extra; when not null it takes precedence over the server's item 100
     * value.
     */
    private String epName;
    /**
     * Set only on the plain-extra launch; it chooses the flag passed to UpdateUserInfoVerify.
     */
    private String register;


    /**
     * 确认用户基础信息
     */
    private void confrimUserInfo() {

        //图片操作
        Map imgmap = new HashMap();
        // Unlike UpdateUserInfoVerify, every key is put whatever its value. Gson's default drops
        // map entries whose value is null, so an SQS slot never filled is left out, while one
        // cleared by its close icon is sent as "".
        imgmap.put("402", strImgZhen);   //身份证正面照
        imgmap.put("403", strImgFan);//身份证背面照
        imgmap.put("405", strImgSQS);//授权书

        // The YYZZ image goes in its own map, serialized separately from the other images.
        Map imgmap1 = new HashMap();
        imgmap1.put("204", strImgYYZZ);//营业执照

        //基本数据
        Map datamap = new HashMap();
        // The area ids are sent even when "": operate_dis is "" after picking a city with no
        // districts, and all three are "" if the address text came from the server without using
        // the picker.
        datamap.put("business_name", editEpname.getText().toString());
        datamap.put("operate_pro", pro_id);
        datamap.put("operate_city", city_id);
        datamap.put("operate_dis", dist_id);
        datamap.put("operate_add", editXxaddress.getText().toString());
        datamap.put("name", editName.getText().toString());
        datamap.put("ID_number", editIdnumber.getText().toString());

        Gson gson = new Gson();

        // Each map becomes its own JSON string and goes out as a separate request argument.
        String datamapJson = gson.toJson(datamap);
        String imgmapJson1 = gson.toJson(imgmap1);
        String imgmapJson = gson.toJson(imgmap);


        // The loading dialog appears on subscribe and is dismissed first in both callbacks. A
        // success shows a tip, a token error offers the login screen, and any other status shows a
        // failure tip.
        RetrofitClient.getInstance().create(AuthenService.class)
                .uploadjson(token, staffid, datamapJson, imgmapJson1,imgmapJson)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(UserInfoNextNewActivity.this,"请稍候...");
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {
            @Override
            public void accept(BaseResponse<LoginEntity> loginEntityBaseResponse) throws Exception {
                tipDialogUtils.setOnlyDismiss();
                if (loginEntityBaseResponse.getStatus() == 1) {
                    // Navigation waits for the tip to close: its onDismiss opens MainActivity and
                    // finishes this page.
                    TipDialog.show(UserInfoNextNewActivity.this, "提交成功", 0, 2)
                            .setDialogLifeCycleListener(new DialogLifeCycleListener() {
                                @Override
                                public void onCreate(AlertDialog dialog) {

                                }

                                @Override
                                public void onShow(AlertDialog dialog) {

                                }

                                @Override
                                public void onDismiss() {
                                    Intent intent = new Intent(UserInfoNextNewActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });

                } else if (loginEntityBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {

                    // The dialog's only button opens LoginActivity; this page stays open
                    // underneath.
                    final DialogView dialogView = new DialogView(UserInfoNextNewActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(UserInfoNextNewActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    TipDialog.show(UserInfoNextNewActivity.this, "提交失败", 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A transport error shows its message in a toast; the form keeps its contents, so
                // the user can submit again.
                tipDialogUtils.setOnlyDismiss();
                ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 进入页面初始化数据
     */
    public void LoadUserInfoVerify() {

        // Fetches the stored record for token and staffid. On status 1 with a result it saves
        // orderid and shopid and, when applyFlag is "1", walks infoList by dataid to refill fields
        // and set editability. A token error offers login; other statuses show the server message.
        RetrofitClient.getInstance().create(AuthenService.class)
                .getAuthInfo(token, staffid)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<GetUserInfoVerifyEntity>>() {
            @Override
            public void accept(BaseResponse<GetUserInfoVerifyEntity> userInfoVerifyEntityBaseResponse) throws Exception {
                if (userInfoVerifyEntityBaseResponse.getStatus() == 1) {
                    if (userInfoVerifyEntityBaseResponse.getResult() != null) {

                        // The opinion text is taken from getData while the other values come from
                        // getResult; tvTishi shows it only when it is non-empty.
                        if (!TextUtils.isEmpty(userInfoVerifyEntityBaseResponse.getData().getSup_opinion())) {
                            tvTishi.setVisibility(View.VISIBLE);
                            tvTishi.setText(userInfoVerifyEntityBaseResponse.getData().getSup_opinion());
                        }

                        // These are saved whatever the applyFlag, so a later update has them even
                        // when no items are refilled.
                        orderid = userInfoVerifyEntityBaseResponse.getResult().getOrderid();
                        shopid = userInfoVerifyEntityBaseResponse.getResult().getShopid();

                        if (userInfoVerifyEntityBaseResponse.getResult().getApplyFlag().equals("1")) {

                            List<GetUserInfoVerifyEntity.InfoListBean> infoList = userInfoVerifyEntityBaseResponse.getResult().getInfoList();

                            if (infoList.size() > 0) {

                                // Each item carries miss_status and modify_status. With 0/1 values
                                // the two checks in each branch are complements: miss 1 with
                                // modify 0 leaves the item changeable, showing its icons only in
                                // "待完善", while modify 1 or miss 0 locks it. Other values match
                                // neither check.
                                for (GetUserInfoVerifyEntity.InfoListBean infoListBean : infoList) {

                                    // A null value becomes "" so the slot reads as empty. With a
                                    // path set, tapping the slot opens the full view instead of
                                    // the photo popup.
                                    if (infoListBean.getDataid() == 402) {
                                        strImgZhen = infoListBean.getData_value()!=null?infoListBean.getData_value():"";
                                        if (!TextUtils.isEmpty(strImgZhen))
                                            Glide.with(UserInfoNextNewActivity.this).load(Constant.BASEIMGURL + infoListBean.getData_value()).into(imgZhen);

                                        if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {

                                            if (basic_prove.equals("待完善")) {
                                                imgZhenClose.setVisibility(View.VISIBLE);
                                                imgZhenEdit.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        // Locking hides the close icon, so a stored image cannot
                                        // be cleared; the edit marker is left as it was.
                                        if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                            imgZhenClose.setVisibility(View.GONE);
                                        }

                                    } else if (infoListBean.getDataid() == 403) {
                                        // A null value stays null here, which the tap test and the
                                        // submit check both treat as empty.
                                        strImgFan = infoListBean.getData_value();
                                        if (!TextUtils.isEmpty(strImgFan))
                                            Glide.with(UserInfoNextNewActivity.this).load(Constant.BASEIMGURL + infoListBean.getData_value()).into(imgFan);

                                        // The close icon is shown first, then hidden by the lock
                                        // check when it matches, or left visible otherwise.
                                        imgFanClose.setVisibility(View.VISIBLE);

                                        if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {

                                            if (basic_prove.equals("待完善")) {
                                                imgFanClose.setVisibility(View.VISIBLE);
                                                imgFanEdit.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                            imgFanClose.setVisibility(View.GONE);
                                        }

                                    } else if (infoListBean.getDataid() == 204) {
                                        // An empty value restores the add placeholder; otherwise
                                        // the server image is loaded.
                                        strImgYYZZ = infoListBean.getData_value();
                                        if (TextUtils.isEmpty(strImgYYZZ)){
                                            imgYinyezizao.setImageResource(R.drawable.add_image);
                                        }else {
                                            Glide.with(UserInfoNextNewActivity.this).load(Constant.BASEIMGURL + infoListBean.getData_value()).into(imgYinyezizao);
                                        }


                                        imgYinyezizaoClose.setVisibility(View.VISIBLE);

                                        if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {

                                            if (basic_prove.equals("待完善")) {
                                                imgYinyezizaoClose.setVisibility(View.VISIBLE);
                                                imgYyzzEdit.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        // Locking hides both the close icon and the edit marker
                                        // for this slot.
                                        if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {

                                            imgYinyezizaoClose.setVisibility(View.GONE);
                                            imgYyzzEdit.setVisibility(View.GONE);
                                        }

                                    } else if (infoListBean.getDataid() == 405) {
                                        // The slot view is made visible and its close icon is
                                        // shown only when a stored image exists; the status checks
                                        // below can then hide it again.
                                        strImgSQS = infoListBean.getData_value();
                                        imgShouquanshu.setVisibility(View.VISIBLE);
                                        if (TextUtils.isEmpty(strImgSQS)){
                                            imgShouquanshu.setImageResource(R.drawable.add_image);
                                        }else {
                                            Glide.with(UserInfoNextNewActivity.this).load(Constant.BASEIMGURL + infoListBean.getData_value()).into(imgShouquanshu);
                                            imgShouquanshuClose.setVisibility(View.VISIBLE);
                                        }

                                        if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {

                                            if (basic_prove.equals("待完善")) {
                                                imgShouquanshuClose.setVisibility(View.VISIBLE);
                                                imgSQSEdit.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                            imgShouquanshuClose.setVisibility(View.GONE);
                                            imgSQSEdit.setVisibility(View.GONE);
                                        }

                                    } else if (infoListBean.getDataid() == 100) {
                                        // The server name is used only when epName is null; any
                                        // EPName extra, even "", takes precedence.
                                        if (epName == null&& TextUtils.isEmpty(epName)) {
                                            editEpname.setText(infoListBean.getData_value()!=null?infoListBean.getData_value():"");
                                        } else {
                                            editEpname.setText(epName);
                                        }

                                        // Here "locking" means disabling the company-name view,
                                        // which also blocks its click listener from opening the
                                        // other pages.
                                        if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {

                                            if (basic_prove.equals("待完善")) {
                                                editEpname.setEnabled(true);
                                                imgEpNameEdit.setVisibility(View.VISIBLE);
                                            } else {
                                                editEpname.setEnabled(false);
                                                imgEpNameEdit.setVisibility(View.GONE);
                                            }
                                        }

                                        if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                            editEpname.setEnabled(false);
                                            imgEpNameEdit.setVisibility(View.GONE);
                                        }

                                    } else if (infoListBean.getDataid() == 101) {
                                        // This item applies only when the sticky event set
                                        // userinfoFirst to "0" and userCode equals "userCode";
                                        // otherwise the address fields keep their current contents
                                        // and focus settings.
                                        if ("0".equals(userinfoFirst) && "userCode".equals(userCode)) {

                                            if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {

                                                if (basic_prove.equals("待完善")) {
                                                    tvAddress.setFocusable(true);
                                                    imgXxAdressEdit.setVisibility(View.VISIBLE);
                                                    editXxaddress.setFocusable(true);
                                                    editXxaddress.setFocusableInTouchMode(true);
                                                } else {
                                                    editXxaddress.setFocusable(false);
                                                    editXxaddress.setFocusableInTouchMode(false);
                                                }
                                            }

                                            if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                                tvAddress.setFocusable(false);
                                                editXxaddress.setFocusable(false);
                                                editXxaddress.setFocusableInTouchMode(false);
                                            }


                                            // Each stored part goes through getStr, which keeps
                                            // the text after its first "-". The ids are not
                                            // restored, so pro_id stays "" unless the picker is
                                            // used.
                                            tvAddress.setText(getStr(infoListBean.getOperate_pro()) + "-" + getStr(infoListBean.getOperate_city()) + "-" + getStr(infoListBean.getOperate_dis()));
                                            editXxaddress.setText(infoListBean.getOperate_add() != null ? infoListBean.getOperate_add() : "");

                                        }

                                    } else if (infoListBean.getDataid() == 400) {
                                        // Locking name and ID number removes focusability rather
                                        // than disabling the view, so the text stays visible but
                                        // cannot be typed into.
                                        editName.setText(infoListBean.getData_value()!=null?infoListBean.getData_value():"");
                                        if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {

                                            if (basic_prove.equals("待完善")) {
                                                editName.setFocusable(true);
                                                editName.setFocusableInTouchMode(true);
                                                imgNameEdit.setVisibility(View.VISIBLE);
                                            } else {
                                                editName.setFocusable(false);
                                                editName.setFocusableInTouchMode(false);
                                            }
                                        }

                                        if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                            editName.setFocusable(false);
                                            editName.setFocusableInTouchMode(false);
                                        }


                                    } else if (infoListBean.getDataid() == 401) {
                                        // The same focus rules as the name item apply to the ID
                                        // number.
                                        editIdnumber.setText(infoListBean.getData_value()!=null?infoListBean.getData_value():"");

                                        if (infoListBean.getMiss_status() == 1 && infoListBean.getModify_status() == 0) {

                                            if (basic_prove.equals("待完善")) {
                                                editIdnumber.setFocusable(true);
                                                editIdnumber.setFocusableInTouchMode(true);
                                                imgIdNumberEdit.setVisibility(View.VISIBLE);
                                            } else {
                                                editIdnumber.setFocusable(false);
                                                editIdnumber.setFocusableInTouchMode(false);
                                            }

                                        }

                                        if (infoListBean.getModify_status() == 1 || infoListBean.getMiss_status() == 0) {
                                            editIdnumber.setFocusable(false);
                                            editIdnumber.setFocusableInTouchMode(false);
                                        }
                                    }

                                }
                            }

                        }
                    }
                } else if (userInfoVerifyEntityBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {

                        // The dialog's button opens LoginActivity; this page keeps its empty form.
                        final DialogView dialogView = new DialogView(UserInfoNextNewActivity.this);
                        dialogView.setTitle("提示");
                        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                        dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                Intent intent = new Intent(UserInfoNextNewActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        dialogView.show();
                } else {

                    TipDialogUtils.showInfos(UserInfoNextNewActivity.this, userInfoVerifyEntityBaseResponse.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            // A transport error is only logged: the form stays unfilled, and orderid and shopid
            // keep their defaults for any later update.
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (Constant.ISDEBUG) {
                    String message = "网络连接失败:" + throwable.getMessage();
                }
                Log.e("网络连接失败", throwable.toString());
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Because the subscription is sticky, an EventBusBean posted before this activity registered
     * is delivered during registration in onCreate. It runs on the main thread and only records
     * getZhaungTai for the 101 branch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusBean event) {
        userinfoFirst = event.getZhaungTai();

    }

    /**
     * Returns the text after the first "-": "a-b" gives "b", "a-b-c" gives "b-c", and a string
     * with no "-" comes back whole, because indexOf returns -1 and substring(0) is the full
     * string.
     */
    public String getStr(String str) {

        int i = str.indexOf("-");
        return str.substring(i + 1);
    }

    /**
     * 更新认证信息
     *
     * @param pro_id
     * @param city_id
     * @param dist_id
     * @param strImgZhen
     * @param strImgFan
     */
    public void UpdateUserInfoVerify(String pro_id, String city_id, String dist_id, String strImgZhen, String strImgFan, String strImgYYZZ, String strImgSQS, String register) {

        //图片操作
        Map imgmap = new HashMap();
        // Sends only non-empty values, so blank items are omitted rather than cleared. The
        // parameters shadow the fields of the same names; the submit handler passes those fields
        // in.
        if (!TextUtils.isEmpty(strImgZhen)) {
            imgmap.put("402", strImgZhen);//身份证正面照
        }
        if (!TextUtils.isEmpty(strImgFan)) {
            imgmap.put("403", strImgFan);//身份证背面照
        }
        Map imgmap1 = new HashMap();
        if (!TextUtils.isEmpty(strImgYYZZ)) {
            imgmap1.put("204", strImgYYZZ);//营业执照
        }
        // SQS joins 402 and 403 in imgmap while YYZZ goes alone in imgmap1, the same split
        // confrimUserInfo uses.
        if (!TextUtils.isEmpty(strImgSQS)) {
            imgmap.put("405", strImgSQS);//授权书
        }
        //基本数据
        Map datamap = new HashMap();
        if (!TextUtils.isEmpty(editEpname.getText().toString()))
            datamap.put("business_name", editEpname.getText().toString());
        // The area keys go together, keyed on pro_id alone: with no area picked all three are
        // skipped, and after picking a city without districts operate_dis is sent as "".
        if (!TextUtils.isEmpty(pro_id)) {
            datamap.put("operate_pro", pro_id);
            datamap.put("operate_city", city_id);
            datamap.put("operate_dis", dist_id);
        }
        if (!TextUtils.isEmpty(editXxaddress.getText().toString())) {
            datamap.put("operate_add", editXxaddress.getText().toString());
        }
        if (!TextUtils.isEmpty(editName.getText().toString())) {
            datamap.put("name", editName.getText().toString());
        }
        if (!TextUtils.isEmpty(editIdnumber.getText().toString())) {
            datamap.put("ID_number", editIdnumber.getText().toString());
        }

        Gson gson = new Gson();

        // Gson turns an empty map into "{}", so a request with nothing to change still carries all
        // three JSON arguments.
        String datamapJson = gson.toJson(datamap);
        String imgmapJson1 = gson.toJson(imgmap1);
        String imgmapJson = gson.toJson(imgmap);


        // orderid is sent as text, for example 0 becomes "0". On status 1 MainActivity opens, a
        // token error offers login, and any other status shows a fixed failure tip.
        RetrofitClient.getInstance().create(AuthenService.class)
                .updateBaseVerify(token, staffid,shopid,String.valueOf(orderid), datamapJson, imgmapJson1,imgmapJson, register)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {
            @Override
            public void accept(BaseResponse<LoginEntity> baseResponse) throws Exception {
                if (baseResponse.getStatus() == 1) {
                    Intent intent = new Intent(UserInfoNextNewActivity.this, MainActivity.class);
                    startActivity(intent);
                } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    final DialogView dialogView = new DialogView(UserInfoNextNewActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(UserInfoNextNewActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    TipDialogUtils.showInfos(UserInfoNextNewActivity.this, "更新失败", 3);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                Log.e("网络连接失败", throwable.toString());
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 识别身份证正面信息，回填姓名和身份证号
     *
     * @param url
     */
    public void getOCR(String url) {

        // Reads staff id and token from UserUtils at call time instead of the fields. The loading
        // dialog shows on subscribe and is dismissed in both callbacks.
        RetrofitClient.getInstance().create(AuthenService.class)
                .getOCRByf(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), url)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tipDialogUtils.showLoading(UserInfoNextNewActivity.this,"请稍候...");
                    }
                }).subscribe(new Consumer<BaseResponse<OCREntity>>() {
            @Override
            public void accept(BaseResponse<OCREntity> baseResponse) throws Exception {
                tipDialogUtils.dismiss();
                if (baseResponse.getStatus() == 1) {
                    if (baseResponse.getResult() != null) {
                        // A recognized result overwrites anything already typed in the name and ID
                        // number fields; a missing result or any other status toasts the server
                        // message.
                        editName.setText(baseResponse.getResult().getName());
                        editIdnumber.setText(baseResponse.getResult().getID_number());
                    } else {
                        ToastUtils.showShort(baseResponse.getMessage());
                    }
                } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    final DialogView dialogView = new DialogView(UserInfoNextNewActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(UserInfoNextNewActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialogView.dismiss();
                        }
                    });
                    dialogView.show();
                } else {
                    ToastUtils.showShort(baseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A transport error leaves the slot path already stored, so the image still counts
                // for submit even though the fields were not filled.
                tipDialogUtils.dismiss();

                ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Unregisters from EventBus to match the registration in onCreate; the isRegistered check
     * means the call is skipped when registration did not happen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
