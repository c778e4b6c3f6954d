/*
 * Runs a car commercial insurance form: it fills the fields from an order entity passed in the
 * launching Intent, lets the user pick coverage labels from bottom option lists, and collects four
 * images (two ID sides, a certificate and an invoice). The `tag` field names the image slot being
 * filled; it is set when the slot is tapped, read by takeSuccess and by the upload response, and
 * saved across recreation. A picked image is previewed, compressed, uploaded, and the returned
 * path is stored in that slot's strImg field. An upload for the "zhen" slot also triggers an OCR
 * request, which then closes the loading dialog instead.
 */
package com.ixrato.distributor.ui.activity.insurance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.CarInsuranceListEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.githang.statusbar.StatusBarCompat;
import com.longsh.optionframelibrary.OptionBottomDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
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
 * Implements TakePhoto.TakeResultListener (takeSuccess, takeFail, takeCancel) and InvokeListener,
 * whose invoke method runs the TakePhoto permission check before each pick.
 */
public class NewCarInsuranceActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {


    /**
     * ButterKnife fills these fields in onCreate when ButterKnife.bind runs; until then they are
     * null.
     */
    @BindView(R.id.relative_shop)
    RelativeLayout relativeShop;
    @BindView(R.id.car_user_id_positive)
    ImageView carUserIdPositive;
    @BindView(R.id.car_user_id_back)
    ImageView carUserIdBack;
    @BindView(R.id.remarks_btn_confrim)
    Button remarksBtnConfrim;
    @BindView(R.id.car_user_name)
    EditText carUserName;
    @BindView(R.id.car_phone_number)
    EditText carPhoneNumber;
    @BindView(R.id.car_user_email)
    EditText carUserEmail;
    @BindView(R.id.car_user_id_positive_close)
    ImageView carUserIdPositiveClose;
    @BindView(R.id.car_user_id_back_close)
    ImageView carUserIdBackClose;
    @BindView(R.id.go_city)
    RelativeLayout goCity;
    @BindView(R.id.bt_one_disanfang)
    AppCompatCheckBox btOneDisanfang;
    @BindView(R.id.bt_two_boli)
    AppCompatCheckBox btTwoBoli;
    @BindView(R.id.bt_three_huahen)
    AppCompatCheckBox btThreeHuahen;
    @BindView(R.id.bt_four_sunshi)
    AppCompatCheckBox btFourSunshi;
    @BindView(R.id.bt_five_daoche)
    AppCompatCheckBox btFiveDaoche;
    @BindView(R.id.bt_six_ziran)
    AppCompatCheckBox btSixZiran;
    @BindView(R.id.bt_seven_buji)
    AppCompatCheckBox btSevenBuji;
    @BindView(R.id.bt_eight_wuguo)
    AppCompatCheckBox btEightWuguo;
    @BindView(R.id.bt_nine_cheshang)
    AppCompatCheckBox btNineCheshang;
    @BindView(R.id.bt_ten_sheshui)
    AppCompatCheckBox btTenSheshui;
    @BindView(R.id.tv_car_city)
    TextView tvCarCity;
    @BindView(R.id.new_car_scroll)
    ScrollView newCarScroll;


    /**
     * Server paths returned by uploadFiles, one per image slot. A null or empty value means the
     * slot has no upload, so tapping it opens the picker rather than the viewer. Close buttons
     * reset it to "".
     */
    private String strImgZhen;
    private String strImgFan;
    private String strImgHeGezheng;
    private String strImgFapiao;
    /**
     * Loading dialog opened in takeSuccess and closed by the upload or OCR callbacks.
     */
    private TipDialogUtils tipDialogUtils;



    /**
     * Creates the TakePhoto instance lazily and wraps it in TakePhotoInvocationHandler so each
     * call first goes through invoke() for permissions. Every caller uses this getter rather than
     * the field, so the instance exists before onCreate, onSaveInstanceState and onActivityResult
     * use it.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private ImageView MsgImage;
    /**
     * Target file for camera capture, rebuilt on every showPopueWindow call; gallery picks ignore
     * it.
     */
    private Uri imageUri;
    /**
     * Current image slot: "zhen", "fan", "hegezheng" or "fapiao". It is saved in
     * onSaveInstanceState so a result delivered after the activity is recreated still reaches the
     * right slot.
     */
    private String tag;
    private TakePhoto takePhoto;
    /**
     * Call that is waiting for a permission grant; stored by invoke() when the result is WAIT and
     * replayed in onRequestPermissionsResult.
     */
    InvokeParam invokeParam;
    private TextView tvCenterTitle;
    private EditText insurancei_remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its own state before the layout is built.
        getTakePhoto().onCreate(savedInstanceState);
        // Restores the slot that was being filled before recreation; without it, takeSuccess would
        // not know the target view.
        if (savedInstanceState != null) {
            tag = savedInstanceState.getString("tag");
        }
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorAccent));

        tipDialogUtils=new TipDialogUtils();
        setContentView(R.layout.activity_new_car_insurance);
        // Must run after setContentView and before any bound field below is touched.
        ButterKnife.bind(this);

        tvCenterTitle = findViewById(R.id.common_title_userinfo_verify).findViewById(R.id.tv_center_title);
        findViewById(R.id.common_title_userinfo_verify).setBackgroundResource(R.color.white);
        tvCenterTitle.setText("汽车商业保险");
        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        insurancei_remarks=findViewById(R.id.insurancei_remarks);
       // The entity comes from the "InsuranceOrdersList" serializable extra. When it is absent,
       // onCreate returns here and every field and checkbox keeps its layout default.
       CarInsuranceListEntity.InsuranceOrdersEntity insuranceOrdersEntity=(CarInsuranceListEntity.InsuranceOrdersEntity)getIntent().getSerializableExtra("InsuranceOrdersList");
        if(insuranceOrdersEntity==null){
            return;
        }
        Log.e("InsuranceOrdersList",insuranceOrdersEntity.getOrderNum());
        tvCarCity.setText(insuranceOrdersEntity.getCity());
        carUserName.setText(insuranceOrdersEntity.getUserName());
        carPhoneNumber.setText(insuranceOrdersEntity.getUserTelephone());
        carUserEmail.setText(insuranceOrdersEntity.getUserEmail());
        editBaoxian.setText(insuranceOrdersEntity.getSpecialAgreement());
        insuranceiRemarks.setText(insuranceOrdersEntity.getNote());
        // A nonzero code checks the box and picks a label. For example, getOtherInsurance() of 3
        // gives "20万". Codes outside 1–5 check the box but leave the label unchanged; 0 unchecks
        // it.
        if(insuranceOrdersEntity.getOtherInsurance()!=0){
            btOneDisanfang.setChecked(true);
            switch (insuranceOrdersEntity.getOtherInsurance()){
                case 1:
                    tvOneDisanfang.setText("5万");
                    break;
                case 2:
                    tvOneDisanfang.setText("10万");
                    break;
                case 3:
                    tvOneDisanfang.setText("20万");
                    break;
                case 4:
                    tvOneDisanfang.setText("50万");
                    break;
                case 5:
                    tvOneDisanfang.setText("100万");
                    break;
                default:
                    break;
            }
        }else {
            btOneDisanfang.setChecked(false);
        }

        // Same pattern for glass: 1 gives "进口", 2 gives "国产", any other nonzero value checks the
        // box without a label, and 0 unchecks it.
        if(insuranceOrdersEntity.getBadGlassInsurance()!=0){
            btTwoBoli.setChecked(true);
            switch (insuranceOrdersEntity.getBadGlassInsurance()){
                case 1:
                    tvTwoBoli.setText("进口");
                    break;
                case 2:
                    tvTwoBoli.setText("国产");
                    break;
                default:
                    break;
            }
        }else {
            btTwoBoli.setChecked(false);
        }

        // Same pattern for scratch cover: codes 1–4 map to "2千", "5千", "1万" and "2万". For example,
        // 2 checks the box and shows "5千".
        if(insuranceOrdersEntity.getScratchInsurance()!=0){
            btThreeHuahen.setChecked(true);
            switch (insuranceOrdersEntity.getScratchInsurance()){
                case 1:
                    tvThreeHuahen.setText("2千");
                    break;
                case 2:
                    tvThreeHuahen.setText("5千");
                    break;
                case 3:
                    tvThreeHuahen.setText("1万");
                    break;
                case 4:
                    tvThreeHuahen.setText("2万");
                    break;
                default:
                    break;
            }
        }else {
            btThreeHuahen.setChecked(false);
        }
        // Checkboxes four through ten each follow one marker, "1" through "7", tested with
        // contains on getInsuranceOptions(). For example, options holding "3" checks btSixZiran.
        if(insuranceOrdersEntity.getInsuranceOptions().contains("1")){
            btFourSunshi.setChecked(true);
        }else {
            btFourSunshi.setChecked(false);
        }
        if(insuranceOrdersEntity.getInsuranceOptions().contains("2")){
            btFiveDaoche.setChecked(true);
        }else {
            btFiveDaoche.setChecked(false);
        }
        if(insuranceOrdersEntity.getInsuranceOptions().contains("3")){
            btSixZiran.setChecked(true);
        }else {
            btSixZiran.setChecked(false);
        }
        if(insuranceOrdersEntity.getInsuranceOptions().contains("4")){
            btSevenBuji.setChecked(true);
        }else {
            btSevenBuji.setChecked(false);
        }
        if(insuranceOrdersEntity.getInsuranceOptions().contains("5")){
            btEightWuguo.setChecked(true);
        }else {
            btEightWuguo.setChecked(false);
        }
        if(insuranceOrdersEntity.getInsuranceOptions().contains("6")){
            btNineCheshang.setChecked(true);
        }else {
            btNineCheshang.setChecked(false);
        }
        if(insuranceOrdersEntity.getInsuranceOptions().contains("7")){
            btTenSheshui.setChecked(true);
        }else {
            btTenSheshui.setChecked(false);
        }


    }


    /**
     * ButterKnife sends clicks from every listed id to this one method. An id with no matching
     * case below, or one grouped into a no-op case, does nothing.
     */
    @OnClick({R.id.relative_shop, R.id.tv_car_city, R.id.go_city, R.id.car_user_name, R.id.car_phone_number, R.id.bt_one_disanfang, R.id.tv_one_disanfang, R.id.one_disanfang, R.id.bt_two_boli, R.id.tv_two_boli, R.id.two_boli, R.id.bt_three_huahen, R.id.tv_three_huahen, R.id.three_huahen, R.id.bt_four_sunshi, R.id.four_sunshi, R.id.bt_five_daoche, R.id.five_daoche, R.id.bt_six_ziran, R.id.six_ziran, R.id.bt_seven_buji, R.id.seven_buji, R.id.bt_eight_wuguo, R.id.eight_wuguo, R.id.bt_nine_cheshang, R.id.nine_cheshang, R.id.bt_ten_sheshui, R.id.ten_sheshui, R.id.car_user_email, R.id.car_user_id_positive, R.id.car_user_id_back, R.id.lin, R.id.user_car_certificate, R.id.user_car_invoice, R.id.edit_baoxian, R.id.insurancei_remarks, R.id.buttom_view, R.id.new_car_scroll, R.id.remarks_btn_confrim, R.id.car_user_id_positive_close, R.id.car_user_id_back_close, R.id.user_car_certificate_close, R.id.user_car_invoice_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These rows, labels and checkboxes need no extra work; a checkbox toggles itself.
            case R.id.five_daoche:
            case R.id.six_ziran:
            case R.id.seven_buji:
            case R.id.eight_wuguo:
            case R.id.ten_sheshui:
            case R.id.tv_one_disanfang:
            case R.id.tv_two_boli:
            case R.id.tv_three_huahen:
            case R.id.bt_one_disanfang:
            case R.id.bt_two_boli:
            case R.id.bt_three_huahen:
            case R.id.bt_four_sunshi:
            case R.id.bt_five_daoche:
            case R.id.bt_six_ziran:
            case R.id.bt_seven_buji:
            case R.id.bt_eight_wuguo:
            case R.id.bt_nine_cheshang:
            case R.id.bt_ten_sheshui:
            case R.id.nine_cheshang:
            case R.id.new_car_scroll:

                break;
            // Builds a bottom option list of scratch amounts. Choosing one writes that label to
            // tvThreeHuahen, checks its box and dismisses the dialog; for example, position 2
            // gives "1万".
            case R.id.three_huahen:
                final List<String> huahenList=new ArrayList<>();
                huahenList.add("2千");
                huahenList.add("5千");
                huahenList.add("1万");
                huahenList.add("2万");
                final OptionBottomDialog tipDialog = new OptionBottomDialog(this, huahenList);
                tipDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("posss",position+"----"+id);
                        tvThreeHuahen.setText(huahenList.get(position));
                        btThreeHuahen.setChecked(true);
                        tipDialog.dismiss();
                    }

                });

                break;

            // Same flow for the third-party amount. The position indexes this five-item list, so
            // position 2 shows "15万".
            case R.id.one_disanfang://第三方
                final List<String> stringList=new ArrayList<>();
                stringList.add("5万");
                stringList.add("10万");
                stringList.add("15万");
                stringList.add("20万");
                stringList.add("50万");
                final OptionBottomDialog tipDialog1 = new OptionBottomDialog(this, stringList);
                tipDialog1.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("posss",position+"----"+id);
                        tvOneDisanfang.setText(stringList.get(position));
                        btOneDisanfang.setChecked(true);
                        tipDialog1.dismiss();
                    }

                });
                break;
            // Glass options list "国产" first, so position 0 shows "国产" and position 1 shows "进口".
            case R.id.two_boli:
                final List<String> boliList=new ArrayList<>();
                boliList.add("国产");
                boliList.add("进口");
                final OptionBottomDialog tipDialog3 = new OptionBottomDialog(this, boliList);
                tipDialog3.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("posss",position+"----"+id);
                        tvTwoBoli.setText(boliList.get(position));
                        btTwoBoli.setChecked(true);
                        tipDialog3.dismiss();
                    }

                });
                break;
            // Opens the city picker with request code 32. Its result arrives in onActivityResult.
            case R.id.go_city://城市
                Log.e("asdasdasd","asdsdasd");
                Intent intent=new Intent(NewCarInsuranceActivity.this,CarCityDirveActivity.class);
                startActivityForResult(intent,32);
                break;
            case R.id.car_user_name:
            case R.id.car_user_email:

                break;
            // A slot that already has an uploaded path opens a full-screen viewer on
            // Constant.BASEIMGURL plus that path. Otherwise it records the slot in tag and opens
            // the picker popup.
            case R.id.car_user_id_back:
                if (!TextUtils.isEmpty(strImgFan)) {
                    Intent intent1 = new Intent(NewCarInsuranceActivity.this, PhotoViewOneActivity.class);
                    intent1.putExtra("url", Constant.BASEIMGURL + strImgFan);
                    startActivity(intent1);
                    return;
                }
                // tag must be set before the popup, because takeSuccess and uploadFiles read it to
                // route the image.
                tag = "fan";
                showPopueWindow();

                break;
            case R.id.car_user_id_positive:
                if (!TextUtils.isEmpty(strImgZhen)) {
                    Intent intent1 = new Intent(NewCarInsuranceActivity.this, PhotoViewOneActivity.class);
                    intent1.putExtra("url", Constant.BASEIMGURL + strImgZhen);
                    startActivity(intent1);
                    return;
                }
                tag = "zhen";
                showPopueWindow();
                break;
            // Resetting the placeholder, clearing the path and hiding the close icon return the
            // slot to empty, so the next tap opens the picker again.
            case R.id.car_user_id_back_close:

                carUserIdBack.setImageResource(R.mipmap.car_user_image);
                strImgFan = "";
                carUserIdBackClose.setVisibility(View.GONE);
                break;
            case R.id.car_user_id_positive_close:
                carUserIdPositive.setImageResource(R.mipmap.car_user_image);
                strImgZhen = "";
                carUserIdPositiveClose.setVisibility(View.GONE);

                break;
            // Same view-or-pick rule as the ID slots, using strImgHeGezheng and tag "hegezheng".
            case R.id.user_car_certificate://合格证
                if (!TextUtils.isEmpty(strImgHeGezheng)) {
                    Intent intent1 = new Intent(NewCarInsuranceActivity.this, PhotoViewOneActivity.class);
                    intent1.putExtra("url", Constant.BASEIMGURL + strImgHeGezheng);
                    startActivity(intent1);
                    return;
                }
                tag = "hegezheng";
                showPopueWindow();
                break;
            case R.id.user_car_certificate_close:
                userCarCertificate.setImageResource(R.mipmap.car_user_image);
                strImgHeGezheng = "";
                userCarCertificateClose.setVisibility(View.GONE);
                break;
            // Same view-or-pick rule, using strImgFapiao and tag "fapiao".
            case R.id.user_car_invoice://发票
                if (!TextUtils.isEmpty(strImgFapiao)) {
                    Intent intent1 = new Intent(NewCarInsuranceActivity.this, PhotoViewOneActivity.class);
                    intent1.putExtra("url", Constant.BASEIMGURL + strImgFapiao);
                    startActivity(intent1);
                    return;
                }
                tag = "fapiao";
                showPopueWindow();
                break;
            case R.id.user_car_invoice_close:
                userCarInvoice.setImageResource(R.mipmap.car_user_image);
                strImgFapiao = "";
                userCarInvoiceClose.setVisibility(View.GONE);
                break;
        }
    }

    @BindView(R.id.tv_one_disanfang)
    TextView tvOneDisanfang;
    @BindView(R.id.tv_two_boli)
    TextView tvTwoBoli;
    @BindView(R.id.tv_three_huahen)
    TextView tvThreeHuahen;
    @BindView(R.id.one_disanfang)
    RelativeLayout oneDisanfang;
    @BindView(R.id.two_boli)
    RelativeLayout twoBoli;
    @BindView(R.id.three_huahen)
    RelativeLayout threeHuahen;
    @BindView(R.id.four_sunshi)
    RelativeLayout fourSunshi;
    @BindView(R.id.five_daoche)
    RelativeLayout fiveDaoche;
    @BindView(R.id.six_ziran)
    RelativeLayout sixZiran;
    @BindView(R.id.seven_buji)
    RelativeLayout sevenBuji;
    @BindView(R.id.eight_wuguo)
    RelativeLayout eightWuguo;
    @BindView(R.id.nine_cheshang)
    RelativeLayout nineCheshang;
    @BindView(R.id.ten_sheshui)
    RelativeLayout tenSheshui;

    /**
     * Shows a bottom popup that offers album, camera or cancel, and dims the activity window while
     * it is open. Either pick path ends in takeSuccess, takeFail or takeCancel.
     */
    private void showPopueWindow() {


        // The capture file goes in an "avator" folder on external storage, named "stf" + staffId +
        // current millis + ".jpg" with no separator between the parts. The parent folder is
        // created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Stored in a field because the camera button's listener reads it later, when tapped.
        imageUri = Uri.fromFile(file);
        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) view.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) view.findViewById(R.id.btn_pop_cancel);

        int widthDp = getResources().getDisplayMetrics().widthPixels;
        // Sizes are in pixels: full screen width and one third of the screen height. For example,
        // a 1920-pixel-high screen gives a 640-pixel popup.
        int heightDp = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(view, widthDp, heightDp);
        //使其聚集 获取焦点 再点击其他的区域的时候 popupwindow会消失

        popupWindow.setAnimationStyle(R.style.PopupAnimation); //设置动画
        // Focusable plus outside-touchable lets a tap outside, or the back key, dismiss the popup,
        // which also triggers the alpha restore below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the popup after starting its action, which restores the
                // window brightness.
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });

        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture writes into the imageUri prepared above.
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


        // Restores full opacity on every dismiss path (buttons, outside tap, back key) to undo the
        // 0.5 dim set below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //窗口消失时恢复背景明暗度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        //设置背景的明暗度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Anchored to the bottom, raised 50 pixels.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);


    }

    /**
     * TakePhoto calls this before running a pick. When the permission check returns WAIT, the call
     * is kept so onRequestPermissionsResult can replay it once the user answers.
     */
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
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets TakePhoto turn the permission answer into either running the stored invokeParam or
        // reporting a failure.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

    }

    /**
     * TakePhoto state and tag are both saved here; onCreate reads them back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        outState.putString("tag", tag);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to TakePhoto first so gallery and camera results reach
        // takeSuccess; other request codes, including 32, go on to the super call.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Entry point after a successful pick or capture: it previews the original image in the slot
     * named by tag, then compresses it and hands the compressed file to uploadFiles.
     */
    @Override
    public void takeSuccess(TResult result) {
        // The loading dialog opens here. The upload response closes it for every slot except a
        // "zhen" upload that returns a path, where getOCR closes it. A network error always closes
        // it.
        tipDialogUtils.showLoading(NewCarInsuranceActivity.this,"请稍候...");
        //获取原图路径
        String sss = result.getImage().getOriginalPath();

        // Glide loads the local original path for an instant preview, and the slot's close icon
        // appears. A tag value outside the four slots skips the preview but still uploads.
        if (tag.equals("zhen")) {

            Glide.with(this).load(sss).into(carUserIdPositive);
            carUserIdPositiveClose.setVisibility(View.VISIBLE);
        } else if (tag.equals("fan")) {

            Glide.with(this).load(sss).into(carUserIdBack);
            carUserIdBackClose.setVisibility(View.VISIBLE);


        }else if (tag.equals("hegezheng")) {
            Glide.with(this).load(sss).into(userCarCertificate);
            userCarCertificateClose.setVisibility(View.VISIBLE);
        }else if (tag.equals("fapiao")) {
            Glide.with(this).load(sss).into(userCarInvoice);
            userCarInvoiceClose.setVisibility(View.VISIBLE);
        }



        // The upload runs inside the compression callback, so only the compressed file is sent.
        ImageUtils.compressWithRx(sss, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {

                uploadFiles(file);
            }
        });

    }

    /**
     * Shows a toast only. tag and the slot contents are left unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(NewCarInsuranceActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * A cancelled pick leaves tag and every slot unchanged.
     */
    @Override
    public void takeCancel() {

    }

    @BindView(R.id.edit_baoxian)
    EditText editBaoxian;
    @BindView(R.id.insurancei_remarks)
    EditText insuranceiRemarks;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.buttom_view)
    View buttomView;
    @BindView(R.id.user_car_certificate_close)
    ImageView userCarCertificateClose;
    @BindView(R.id.user_car_certificate)
    ImageView userCarCertificate;
    @BindView(R.id.user_car_invoice_close)
    ImageView userCarInvoiceClose;
    @BindView(R.id.user_car_invoice)
    ImageView userCarInvoice;


    /**
     * Uploads one image as a multipart form part named "file" and stores the returned path in the
     * slot named by tag.
     */
    public void uploadFiles(File file) {
        RequestBody surBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filess = MultipartBody.Part.createFormData("file", file.getName(), surBody);


        // The scheduler transformer from RxUtils is applied so the result callbacks can update
        // views.
        RetrofitClient.getInstance().create(commonService.class).uploadImg(filess)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(basicResponse -> {
                    // 身份证正面上传后还要做 OCR 识别，加载框在识别结束后关闭
                    if(!tag.equals("zhen") || basicResponse.getStatus() != 1 || TextUtils.isEmpty(basicResponse.getResult().get(0))){
                        tipDialogUtils.dismiss();
                    }

                    // On status 1, the first result element is the stored path. An empty one
                    // returns with no slot updated, and the loading dialog has already closed
                    // above.
                    if (basicResponse.getStatus() == 1) {
                        if (TextUtils.isEmpty(basicResponse.getResult().get(0))) {
                            return;
                        }
                            String sss = basicResponse.getResult().get(0);

                            // tag is read when the response arrives, not when the upload started,
                            // so the path goes to whichever slot tag names at that moment.
                            if (tag.equals("zhen")) {
                                strImgZhen = sss;
                                getOCR(sss);
                            } else if (tag.equals("fan")) {
                                strImgFan= sss;
                            }else if (tag.equals("hegezheng")) {//合格证
                                strImgHeGezheng= sss;
                            }else if (tag.equals("fapiao")) {//发票
                                strImgFapiao= sss;
                            }

                    } else if (basicResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                        // A token error shows a dialog whose only button opens LoginActivity. This
                        // activity is not finished.
                        DialogView dialogView = new DialogView(NewCarInsuranceActivity.this);
                        dialogView.setTitle(getString(R.string.dialogview_title));
                        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                        dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), () -> {
                            Intent intent = new Intent(NewCarInsuranceActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialogView.dismiss();
                        });
                        dialogView.show();
                    } else {
                        // Other statuses only log the first result element.
                        Log.d("tag", basicResponse.getResult().get(0));
                    }

                }
                , throwable -> {
                    // Any network or stream error closes the loading dialog and shows the
                    // throwable's message.
                    tipDialogUtils.dismiss();
                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                    throwable.printStackTrace();
                });


    }


    /**
     * ocr识别
     */
    public void getOCR(String sss) {
        // Sends the staff id, token and uploaded path from the "zhen" slot to the OCR endpoint.
        // This call owns closing the loading dialog that takeSuccess opened.
        RetrofitClient.getInstance().create(AuthenService.class).
                getOCRByf(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), sss)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(basicResponse -> {
                    // Closed first so every response status ends the loading state.
                    tipDialogUtils.dismiss();
                    if (basicResponse.getStatus() == 1) {
                        // A status of 1 with a null result shows the server message; a non-null
                        // result produces no action here.
                        if (basicResponse.getResult() == null) {
                            ToastUtils.showShort(basicResponse.getMessage());
                        }
                    } else if (basicResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                        DialogView dialogView = new DialogView(NewCarInsuranceActivity.this);
                        dialogView.setTitle("提示");
                        dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                        dialogView.setNoOnclickListener("确定", () -> {
                            Intent intent = new Intent(NewCarInsuranceActivity.this, LoginActivity.class);
                            startActivity(intent);
                            dialogView.dismiss();
                        });
                        dialogView.show();
                    } else {
                        ToastUtils.showShort(basicResponse.getMessage());

                    }
                }, throwable -> {
                    tipDialogUtils.dismiss();
                    ToastUtils.showShort("网络连接失败:" + throwable.getMessage());
                    throwable.printStackTrace();
                });

    }
}
