/*
 * Collects an advance-payment application for a car purchase: a supplier company picked from a
 * paged server search, contact details, two payee accounts, the total price, a deposit with its
 * percentage and the remaining electronic balance, optional logistics addresses and fee, and photo
 * proofs. onCreate restores a draft from files in the app's files directory and hands the saved
 * photo URL lists to static fields of the photo screens; this activity reads those same fields
 * again when saving, validating and submitting. Text watchers, a focus listener, the AmountView
 * listener and the view model's total callback recompute deposit and balance with BigDecimal,
 * cutting fractions off with divideToIntegralValue. A Handler starts one worker thread to parse
 * province, city and district JSON, and the address picker opens only after that thread reports
 * success. Sticky EventBus events refresh the 已上传 labels, and onDestroy clears all shared static
 * and application state.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityAdvanceapplyBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.AccountEntity1;
import com.ixrato.distributor.entity.AccountEntity2;
import com.ixrato.distributor.entity.Advance.AdvanceApplyEntity;
import com.ixrato.distributor.entity.Advance.BankAccountEntity;
import com.ixrato.distributor.entity.Advance.FeesEntity;
import com.ixrato.distributor.entity.BaoZhenJinEventBus;
import com.ixrato.distributor.entity.DataStorageBean;
import com.ixrato.distributor.entity.JsonCityBean;
import com.ixrato.distributor.entity.QiYeNameBean;
import com.ixrato.distributor.entity.SendCodeEventBus;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.BaoZhengJinOneActivity;
import com.ixrato.distributor.ui.activity.CaiGouHeTongActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoFourActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoOneActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoThreeActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoTwoActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.WuLiuFeiOneActivity;
import com.ixrato.distributor.ui.adapter.PopupAdapter;
import com.ixrato.distributor.ui.vm.AdvanceApplyViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.AmountView;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DataStorageUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.GetJsonDataUtil;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.json.JSONArray;

/**
 * Acts as TakePhoto's result listener and as its permission InvokeListener, so picture picks,
 * crops and runtime permission checks come back through takeSuccess, takeFail, takeCancel and
 * invoke on this activity.
 */
public class AdvanceApplyActivity extends BaseActivity<ActivityAdvanceapplyBinding, AdvanceApplyViewModel> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created lazily by getTakePhoto as a proxy from TakePhotoInvocationHandler, so its pick calls
     * pass through invoke for a permission check before the real TakePhotoImpl runs; onCreate,
     * onSaveInstanceState and onActivityResult all forward to it.
     */
    TakePhoto takePhoto;
    /**
     * Target file URI for a camera or gallery pick with crop; showPopueWindow builds a new one,
     * named from staffId and the current time, each time it runs.
     */
    Uri imageUri;
    /**
     * Kept only when invoke gets WAIT back from the permission check, so that
     * onRequestPermissionsResult can hand the pending call back to PermissionManager once the user
     * answers.
     */
    InvokeParam invokeParam;
    /**
     * The single worker that parses the city JSON; the handler creates it only while this is null,
     * and showPickerView refuses to open while it is still alive.
     */
    private Thread thread;
    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts parsing, MSG_LOAD_SUCCESS marks the data
     * ready, and MSG_LOAD_FAILED is what parseData posts when the JSON cannot be read.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Province level of the address picker, replaced whole by the result of parseData; index i
     * here lines up with index i of options2Items and options3Items, which the picker relies on.
     */
    private ArrayList<JsonCityBean> options1Items = new ArrayList<>();
    /**
     * For each province, its cities in the same order as that province's city list in the JSON.
     */
    private ArrayList<ArrayList<JsonCityBean.CityListBean>> options2Items = new ArrayList<>();
    /**
     * For each province and each of its cities, the districts; a city without districts gets a
     * one-element list holding null, so every index the picker can select exists.
     */
    private ArrayList<ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();
    /**
     * Records which upload row was last tapped ("hetong", "shouxu", "baozhengjin" or
     * "wuliudakuan"); UploadIcon reads it to decide which label, URL field and fee receive an
     * uploaded image, and any value besides the first three falls into the logistics branch.
     */
    String nowUploadType = "hetong";
    /**
     * These four URL fields are filled from the first URL UploadIcon gets back, chosen by
     * nowUploadType.
     */
    String hetongImgUrl;                                //采购合同图片
    String shouxuImgUrl;                                //手续图片
    String baozhengjinImgUrl;                           //保证金图片
    String wuliuImgUrl;                                 //物流费凭证图片
    /**
     * One instance kept for the whole screen and overwritten field by field: the percentage
     * listener sets its money, UploadIcon its photo, and submission sets name, money and photo
     * before adding it to feesList.
     */
    FeesEntity fees_baozheng=new FeesEntity();          //保证金
    /**
     * Its money follows the logistics fee field through that field's watcher; submission then
     * rewrites name, money and photo, and without a non-zero fee its money is sent as "0".
     */
    FeesEntity fees_wuliudakuan=new FeesEntity();       //物流打款
    /**
     * Emptied at the start of every submit tap and refilled with the deposit first and logistics
     * second, so repeated taps do not pile up duplicate fees.
     */
    List<FeesEntity> feesList;
    AdvanceApplyEntity advanceApplyEntity;
    /**
     * Last electronic balance string computed by the deposit watcher or the percentage listener;
     * stays "0" until one of them runs.
     */
    String advance_price="0";
    /**
     * The company search dropdown currently shown; showpopup dismisses the old one before storing
     * a new one, and onDestroy dismisses whatever is left.
     */
    private PopupWindow popupWindow;
    /**
     * Search results gathered across pages: text changes and pull to refresh clear it before
     * asking for page 1, load-more pages are appended by showpopup, and popup item clicks index
     * into it.
     */
    private List<QiYeNameBean.DataBean> qiyename;
    /**
     * Latest total price from the view model's totalObservable; null until the first value
     * arrives, and the percentage focus handler recomputes amounts only once it is set.
     */
    private String total;
    /**
     * Turns true on the UI thread once MSG_LOAD_SUCCESS is handled; the two address rows ignore
     * taps while it is false.
     */
    private boolean isLoaded = false;
    /**
     * Kept in a field so a popup item click can detach it while writing the chosen name, which
     * would otherwise start a new search and wipe the accounts the click just filled.
     */
    private TextWatcher textWatcher;
    /**
     * 1-based page for the company search; set to 1 on text change or refresh, raised by load-more
     * before the request, and lowered again by getCarSourceListByShop when that page fails.
     */
    private int page=1;
    /**
     * Set by the radio group: "0" hides the logistics block and skips the address checks, "1"
     * shows it and makes start place, detail address and destination required; passed unchanged to
     * applyAdvance.
     */
    private String is_logistics ="0";//是否有物流

    /**
     * Built during field initialisation on the main thread, so its messages are handled there;
     * isLoaded is therefore written on the UI thread even though the parse thread is what posts
     * the success message.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Repeated MSG_LOAD_DATA messages find the existing thread and do nothing; the
                    // field is never reset to null, so parsing happens at most once per activity
                    // instance.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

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
                    // initJsonData posts this only after all three option lists are built, so a
                    // picker opened after this flag is set sees complete lists.
                    isLoaded = true;
                    break;

            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Besides the ordering rule, this is the call that first creates the TakePhoto proxy
        // through getTakePhoto, so every later getTakePhoto call returns this same instance.
        getTakePhoto().onCreate(savedInstanceState); //必须放在super.onCreate前
        super.onCreate(savedInstanceState);
        // The sticky subscribers below receive any matching sticky event already posted as soon as
        // registration happens, so baozhenjin and receiveEventBus can run during onCreate and
        // touch binding at that point.
        EventBus.getDefault().register(this);
        // Fresh empty accounts are needed before the draft restore below, which copies saved
        // values into these objects through setters instead of replacing them.
        myApplicationApp.entity1 = new BankAccountEntity();
        myApplicationApp.entity2 = new BankAccountEntity();
        // Clears the temporary car JSON in both the application field and UserUtils, so nothing
        // from an earlier session is carried into this form.
        myApplicationApp.tempAutoJson="";
        UserUtils.getInstance().clearTempAutoJson();
        feesList = new ArrayList<FeesEntity>();
        final TextView tv_margin_ratio=(TextView) findViewById(R.id.tv_margin_ratio);
        RadioGroup radioGroup=(RadioGroup)findViewById(R.id.radiogroup_is_visible);
        final LinearLayout ll_wuliu=(LinearLayout) findViewById(R.id.ll_wuliu);
        // Switching the logistics radio shows or hides the logistics block and sets is_logistics,
        // which both the submit check and applyAdvance read.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radiobutton1){
                    is_logistics = "0";
                    ll_wuliu.setVisibility(View.GONE);

                }else if (checkedId == R.id.radiobutton2){


                    ll_wuliu.setVisibility(View.VISIBLE);
                    is_logistics = "1";
                }
            }
        });

        // Colours the label text orange from index 6 to its end; the trimmed label must be at
        // least 6 characters long, or setSpan rejects the range.
        SpannableString spannableString=new SpannableString(tv_margin_ratio.getText().toString().trim());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.global_orange)),6,tv_margin_ratio.getText().toString().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_margin_ratio.setText(spannableString);
        advanceApplyEntity = new AdvanceApplyEntity();
        //左侧标题显示
        binding.commTitleAdvanceApply.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleAdvanceApply.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        //button文本
        binding.layoutBtn.btnLeft.setText("存入草稿箱");
        binding.layoutBtn.btnRight.setText("提交");
        qiyename = new ArrayList<>();
        // Gaining focus on the company field runs a search with whatever text is already there, so
        // existing text shows its matches without retyping.
        binding.editQiyename.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getCarSourceListByShop(binding.editQiyename.getText().toString());
                }
            }
        });

        // Every edit restarts the search from page 1 with an empty result list and drops both
        // payee accounts, since accounts are only filled by choosing a company in the popup;
        // shoukuan_acc returns to 请添加, so submission fails until a company is picked again.
        textWatcher= new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                page=1;
                qiyename.clear();
                getCarSourceListByShop(binding.editQiyename.getText().toString());
                Log.e("editText",s.toString());
                // Both the application fields and the UserUtils copies are cleared; the draft save
                // reads the accounts from UserUtils.
                myApplicationApp.entity1=null;
                myApplicationApp.entity2=null;
                UserUtils.getInstance().clearEntity2();
                UserUtils.getInstance().clearEntity1();
                viewModel.shoukuan_acc.set("请添加");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached after the focus listener; the item click in showpopup removes and re-adds this
        // same instance.
        binding.editQiyename.addTextChangedListener(textWatcher);
        //读取草稿中保存的两个收款账户
        String accPath1 = new File(getFilesDir(), "obj1.out")
                .getPath();
        String accPath2 = new File(getFilesDir(), "obj2.out")
                .getPath();
        boolean isExists1 = DataStorageUtils.fileIsExists(accPath1);
        boolean isExists2 = DataStorageUtils.fileIsExists(accPath2);
        // Only the first saved account switches shoukuan_acc to 已选择; the second is restored into
        // entity2 without changing any label.
        if (isExists1) {
            // readObjFromSDCard is given the base name while the existence check uses the full
            // path; a null result leaves the empty entity created above in place.
            AccountEntity1 dataBean1 = (AccountEntity1) DataStorageUtils.readObjFromSDCard("obj1");
            if (dataBean1 != null) {
                myApplicationApp.entity1.setAccount_name(dataBean1.getAccount_name());
                myApplicationApp.entity1.setAccount_number(dataBean1.getAccount_number());
                myApplicationApp.entity1.setAccount_deposit(dataBean1.getAccount_deposit());
                myApplicationApp.entity1.setAccount_mode(dataBean1.getAccount_mode());
                myApplicationApp.entity1.setInvoice(dataBean1.getInvoice());
                myApplicationApp.entity1.setInvoice_type(dataBean1.getInvoice_type());
                myApplicationApp.entity1.setPayment_money(dataBean1.getPayment_money());
                myApplicationApp.entity1.setPayment_remark(dataBean1.getPayment_remark());
                // UserUtils gets the same object, and the draft save reads accounts from UserUtils
                // rather than from myApplicationApp.
                UserUtils.getInstance().setEntity1(myApplicationApp.entity1);
                viewModel.shoukuan_acc.set("已选择");
            }
        }
        if (isExists2) {
            AccountEntity2 dataBean2 = (AccountEntity2) DataStorageUtils.readObjFromSDCard("obj2");
            if (dataBean2 != null) {
                myApplicationApp.entity2.setAccount_name(dataBean2.getAccount_name());
                myApplicationApp.entity2.setAccount_number(dataBean2.getAccount_number());
                myApplicationApp.entity2.setAccount_deposit(dataBean2.getAccount_deposit());
                myApplicationApp.entity2.setAccount_mode(dataBean2.getAccount_mode());
                myApplicationApp.entity2.setInvoice(dataBean2.getInvoice());
                myApplicationApp.entity2.setInvoice_type(dataBean2.getInvoice_type());
                myApplicationApp.entity2.setPayment_money(dataBean2.getPayment_money());
                myApplicationApp.entity2.setPayment_remark(dataBean2.getPayment_remark());
                UserUtils.getInstance().setEntity2(myApplicationApp.entity2);
            }
        }

        //读取text中的车数据userjson
        String json = new File(getFilesDir(), "account.txt")
                .getPath();
        // A non-empty account.txt restores the chosen car JSON into both myApplicationApp and
        // UserUtils and sets car_choose to 已选择, one of the conditions submit checks.
        boolean fileIsExists = DataStorageUtils.fileIsExists(json);
        if (fileIsExists) {
            String autoJsonData = DataStorageUtils.getFileData(json);
            if (!TextUtils.isEmpty(autoJsonData)) {
                myApplicationApp.autoJson = autoJsonData;
                UserUtils.getInstance().setAutoJson(autoJsonData);
                viewModel.car_choose.set("已选择");
            }
        }


        String path = new File(getFilesDir(), "obj.out")
                .getPath();
        // Each draft field is copied only when non-empty, so view-model values for fields left
        // blank in the draft are not overwritten with empty text.
        if (DataStorageUtils.fileIsExists(path)) {
            //草稿箱中保存在应用目录的数据
            DataStorageBean dataBean = (DataStorageBean) DataStorageUtils.readObjFromSDCard("obj");
            if (dataBean != null) {
                if (!TextUtils.isEmpty(dataBean.getQiyeName())) {
                    viewModel.sourceName.set(dataBean.getQiyeName());
                }
                if (!TextUtils.isEmpty(dataBean.getLianxiRen())) {
                    viewModel.source_liaison.set(dataBean.getLianxiRen());
                }
                if (!TextUtils.isEmpty(dataBean.getLianxiPhoto())) {
                    viewModel.source_mobile.set(dataBean.getLianxiPhoto());
                }
                if (dataBean.getSumPrice()!="" && dataBean.getSumPrice()!=null){
                    viewModel.totalOrderPrice.set(dataBean.getSumPrice());
                }
                if (!TextUtils.isEmpty(dataBean.getBaozhenjin())) {
                    viewModel.totalbaozheng.set(dataBean.getBaozhenjin());
                }
                if (!TextUtils.isEmpty(dataBean.getBaifenbi())) {
                    // The saved percentage goes into the AmountView's edit text rather than into
                    // the view model.
                    binding.amountBili.getEtAmount().setText(dataBean.getBaifenbi());
                }
                if (!TextUtils.isEmpty(dataBean.getDianziPrice())) {
                    viewModel.dianzijine.set(dataBean.getDianziPrice());
                }
                if (!TextUtils.isEmpty(dataBean.getXiangxiDiZhi())) {
                    viewModel.startMoreAddress.set(dataBean.getXiangxiDiZhi());
                }
                if (!TextUtils.isEmpty(dataBean.getWuliufei())) {
                    viewModel.wuliuPrice.set(dataBean.getWuliufei());
                }
                if (!TextUtils.isEmpty(dataBean.getQishiDi())) {
                    viewModel.startAddress.set(dataBean.getQishiDi());
                }
                if (!TextUtils.isEmpty(dataBean.getMididi())) {
                    viewModel.endAddress.set(dataBean.getMididi());
                }

                // The type extra picks the procedure-photo screen: 1 uses three lists (gd, sjd,
                // yzx), 2 and 3 use two (bgd, ssd), 4 uses two (hgz, yzx); the same mapping
                // appears again in the row click, the draft save, submit and receiveEventBus, and
                // all of them must stay in step.
                String intext = getIntent().getStringExtra("type");
                if (intext.equals("1")) {
                    // A non-null saved list replaces the screen's static list; a null one leaves
                    // that list as it is and shows the upload hint.
                    if (dataBean.getShouxuPhoto_gd() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoOneActivity.carShouXuImageList=dataBean.getShouxuPhoto_gd();
                    }
                    if (dataBean.getShouxuPhoto_sjd() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoOneActivity.carShouXuImageList1=dataBean.getShouxuPhoto_sjd();
                    }
                    if (dataBean.getShouxuPhoto_yzx() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoOneActivity.carShouXuImageList2=dataBean.getShouxuPhoto_yzx();
                    }
                    // The label reads 已上传 only when all three lists hold at least one URL; a null
                    // list makes size() throw, which the empty catch absorbs, leaving the hint set
                    // by the checks above.
                    try {
                        if (dataBean.getShouxuPhoto_gd().size() > 0 &&
                                dataBean.getShouxuPhoto_sjd().size() > 0 &&
                                dataBean.getShouxuPhoto_yzx().size() > 0) {
                            CarShouXuPhotoOneActivity.carShouXuImageList=dataBean.getShouxuPhoto_gd();
                            CarShouXuPhotoOneActivity.carShouXuImageList1=dataBean.getShouxuPhoto_sjd();
                            CarShouXuPhotoOneActivity.carShouXuImageList2=dataBean.getShouxuPhoto_yzx();
                            binding.tvCarShouxu.setText("已上传");
                        } else {
                            binding.tvCarShouxu.setText("");
                            binding.tvCarShouxu.setHint("请上传手续照片");
                        }

                    } catch (Exception ex) {
                    }


                } else if (intext.equals("2")) {
                    // Types 2 and 3 read the same two draft fields, bgd and ssd, but load them
                    // into different screens' lists.
                    if (dataBean.getShouxuPhoto_bgd() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoTwoActivity.carShouXuImageList=dataBean.getShouxuPhoto_bgd();
                    }
                    if (dataBean.getShouxuPhoto_ssd() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoTwoActivity.carShouXuImageList1=dataBean.getShouxuPhoto_ssd();
                    }

                    try {
                        if (dataBean.getShouxuPhoto_bgd().size() > 0 &&
                                dataBean.getShouxuPhoto_ssd().size() > 0) {
                            CarShouXuPhotoTwoActivity.carShouXuImageList=dataBean.getShouxuPhoto_bgd();
                            CarShouXuPhotoTwoActivity.carShouXuImageList1=dataBean.getShouxuPhoto_ssd();
                            binding.tvCarShouxu.setText("已上传");
                        } else {
                            binding.tvCarShouxu.setText("");
                            binding.tvCarShouxu.setHint("请上传手续照片");
                        }

                    } catch (Exception ex) {
                    }



                } else if (intext.equals("3")) {
                    if (dataBean.getShouxuPhoto_bgd() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoThreeActivity.carShouXuImageList=dataBean.getShouxuPhoto_bgd();
                    }
                    if (dataBean.getShouxuPhoto_ssd() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoThreeActivity.carShouXuImageList1=dataBean.getShouxuPhoto_ssd();
                    }

                    try {
                        if (dataBean.getShouxuPhoto_bgd().size() > 0 &&
                                dataBean.getShouxuPhoto_ssd().size() > 0) {
                            CarShouXuPhotoThreeActivity.carShouXuImageList=dataBean.getShouxuPhoto_bgd();
                            CarShouXuPhotoThreeActivity.carShouXuImageList1=dataBean.getShouxuPhoto_ssd();
                            binding.tvCarShouxu.setText("已上传");
                        } else {
                            binding.tvCarShouxu.setText("");
                            binding.tvCarShouxu.setHint("请上传手续照片");
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else if (intext.equals("4")) {
                    // Type 4 shares the yzx draft field with the third list of type 1.
                    if (dataBean.getShouxuPhoto_hgz() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoFourActivity.carShouXuImageList=dataBean.getShouxuPhoto_hgz();
                    }

                    if (dataBean.getShouxuPhoto_yzx() == null) {
                        binding.tvCarShouxu.setText("");
                        binding.tvCarShouxu.setHint("请上传手续照片");
                    } else {
                        CarShouXuPhotoFourActivity.carShouXuImageList1=dataBean.getShouxuPhoto_yzx();
                    }

                    try {
                        if (dataBean.getShouxuPhoto_hgz().size() > 0 &&
                                dataBean.getShouxuPhoto_yzx().size() > 0) {

                            CarShouXuPhotoFourActivity.carShouXuImageList=dataBean.getShouxuPhoto_hgz();
                            CarShouXuPhotoFourActivity.carShouXuImageList1=dataBean.getShouxuPhoto_yzx();
                            binding.tvCarShouxu.setText("已上传");
                        } else {
                            binding.tvCarShouxu.setText("");
                            binding.tvCarShouxu.setHint("请上传手续照片");
                        }
                    } catch (Exception ex) {
                    }
                }

                                                //上传合同照片
                if (dataBean.getCaiggouPhoto().size() > 0) {
                    // The draft lists are assigned by reference, so the contract screen starts
                    // from the saved URLs; an empty list shows the hint instead, and the deposit
                    // and logistics proofs below follow the same pattern.
                    CaiGouHeTongActivity.caiGouHeTongImageList=dataBean.getCaiggouPhoto();
                    binding.tvHetong.setText("已上传");
                } else if (dataBean.getCaiggouPhoto().size() <= 0) {
                    binding.tvHetong.setText("");
                    binding.tvHetong.setHint("请上传采购合同");
                }
                                                //上传保证金凭证照片
                if (dataBean.getBaozhenjinPhoto().size() > 0) {
                    BaoZhengJinOneActivity.baoZhengJInImageList=dataBean.getBaozhenjinPhoto();
                    binding.tvBaozhengjinPinzheng.setText("已上传");
                } else if (dataBean.getBaozhenjinPhoto().size() <= 0) {
                    binding.tvBaozhengjinPinzheng.setText("");
                    binding.tvBaozhengjinPinzheng.setHint("请上传保证金打款合同");
                }
                                                //上传物流费凭证照片
                if (dataBean.getWuliuPhoto().size() > 0) {
                    WuLiuFeiOneActivity.wuLiuFeiimagelist=dataBean.getWuliuPhoto();
                    binding.tvWuliuDakuanPinzheng.setText("已上传");
                } else if (dataBean.getWuliuPhoto().size() <= 0) {
                    binding.tvWuliuDakuanPinzheng.setText("");
                    binding.tvWuliuDakuanPinzheng.setHint("请上传物流打款凭证");
                }

            }

        }

        //true means focused, false vice versa
        binding.amountBili.getEtAmount().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // Leaving the percentage field with empty text or a value under 20 rewrites it to
                // 20, the same floor the AmountView minimum sets.
                if (!focus){
                    if (TextUtils.isEmpty(binding.amountBili.getEtAmount().getText()) || Integer.parseInt(binding.amountBili.getEtAmount().getText().toString())<20){
                        binding.amountBili.getEtAmount().setText("20" );
                    }
                    // Recalculates only after a total has arrived. Example: total 150000 at 25
                    // percent gives 3750000 / 100 = 37500 deposit and 112500 balance; total 99999
                    // at 20 gives 19999.8, cut to 19999 by divideToIntegralValue, leaving 80000.
                    if (total!=null){
                        binding.tvTotalCarPrice.setText(total);
                        String percent = binding.amountBili.getEtAmount().getText().toString();
                        viewModel.totalOrderPrice.set(total);
                        BigDecimal totalPrice = new BigDecimal(total);
                        BigDecimal percentPrice = new BigDecimal(percent);
                        BigDecimal baozhengPrice = totalPrice.multiply(percentPrice).divideToIntegralValue(new BigDecimal("100"));
                        viewModel.totalbaozheng.set(baozhengPrice.toString());

                        // The balance is the total minus the truncated deposit, so any cut-off
                        // fraction ends up in the balance.
                        viewModel.dianzijine.set(totalPrice.subtract(baozhengPrice).toString());
                    }


                }
            }
        });

        TextView tv_center_Title = (TextView) binding.commTitleAdvanceApply.findViewById(R.id.tv_center_title);
        tv_center_Title.setText(R.string.str_advance_car_info);
        // Opens the procedure-photo screen for the current type; a type other than 1 to 4 leaves
        // intent null when startActivity runs.
        binding.linearCarShouxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowUploadType = "shouxu";
                String intext = getIntent().getStringExtra("type");
                Intent intent = null;
                if (intext.equals("1")) {
                    intent=new Intent(AdvanceApplyActivity.this,CarShouXuPhotoOneActivity.class);
                } else if (intext.equals("2")) {
                    intent=new Intent(AdvanceApplyActivity.this,CarShouXuPhotoTwoActivity.class);
                } else if (intext.equals("3")) {
                    intent=new Intent(AdvanceApplyActivity.this,CarShouXuPhotoThreeActivity.class);
                } else if (intext.equals("4")) {
                    intent=new Intent(AdvanceApplyActivity.this,CarShouXuPhotoFourActivity.class);
                }
                startActivity(intent);
            }
        });

        binding.linearHetong.setOnClickListener(new View.OnClickListener() {           //采购合同
            @Override
            public void onClick(View view) {
                nowUploadType = "hetong";
                // No result is requested; this screen later reads the contract screen's static
                // list in receiveEventBus and on submit.
                Intent intent=new Intent(AdvanceApplyActivity.this,CaiGouHeTongActivity.class);
                startActivity(intent);
            }
        });

        binding.linearBaozhengjin.setOnClickListener(new View.OnClickListener() {           //保证金
            @Override
            public void onClick(View view) {
                nowUploadType = "baozhengjin";
                Intent intent = new Intent(AdvanceApplyActivity.this, BaoZhengJinOneActivity.class);
                // The deposit screen gets an empty list extra and the deposit amount currently
                // typed, as text.
                intent.putExtra("list","");
                intent.putExtra("price",binding.edtBaozhengjin.getText().toString());
                startActivity(intent);
            }
        });

        //保证金
        binding.edtBaozhengjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the deposit field resets the percentage to 20.
                if (TextUtils.isEmpty(s)) {
                    //                  保证金为空时设置百分比为20保证金
                        binding.amountBili.setDefaultValue(20);
                } else {
                    //判断保证金不为0
                    BigDecimal baozhengjin;
                    // Partial input such as "." or "-" cannot be parsed and is ignored until it
                    // becomes a number.
                    try {
                        baozhengjin = new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // A deposit that equals BigDecimal.ZERO or is negative also resets the
                    // percentage to 20.
                    if (baozhengjin.equals(BigDecimal.ZERO) || baozhengjin.compareTo(BigDecimal.ZERO) == -1) {
                        //小于等于0显示为20
                        binding.amountBili.setDefaultValue(20);
                    } else {
                        BigDecimal totalOderPrice = BigDecimal.ZERO;
                        // The total comes from totalOrderPrice and counts as zero when empty, so
                        // with no total every positive deposit reaches the 自动计算 branch.
                        if (TextUtils.isEmpty(viewModel.totalOrderPrice.get()) == false) {
                            totalOderPrice = new BigDecimal(viewModel.totalOrderPrice.get().toString());
                        }
                        // Only a total strictly above the deposit yields a balance; a deposit
                        // equal to or above the total shows 自动计算 instead.
                        int compareTo = totalOderPrice.compareTo(baozhengjin);   //正常1或0
                        if (compareTo == 1) {
//                            计算电子尾款
                            String dianzi = totalOderPrice.subtract(baozhengjin).toString();
                            viewModel.dianzijine.set(dianzi);
                            advance_price = dianzi;

//                            总价的20%
                            BigDecimal percent = totalOderPrice.multiply(new BigDecimal("20")).divideToIntegralValue(new BigDecimal("100"));

                            int i = baozhengjin.compareTo(percent);
                            // At or above the floor the percentage is derived back from the
                            // deposit: 33333 / 100000 rounds HALF_UP to 0.33, times 100 is 33.00,
                            // cast to 33; a deposit below the floor leaves the percentage as it
                            // is.
                            if (i == 1 || i == 0) {
//                            说明此时输入的保证金较高
//                            保证金/总额
                                BigDecimal divide = baozhengjin.divide(totalOderPrice, 2, BigDecimal.ROUND_HALF_UP);
//                            然后*100得出百分比
                                BigDecimal bigDecimal = divide.multiply(new BigDecimal("100"));
                                // The division keeps two decimals, so the product is already whole
                                // and the cast only drops the fractional scale.
                                int x = (int) bigDecimal.doubleValue();
                                binding.amountBili.getEtAmount().setText(String.valueOf(x));
                            }
                        } else {
//                              尾款清空
                            viewModel.dianzijine.set("自动计算");
                        }

                    }
                }
            }
        });

        // A default and minimum of 20 on the AmountView match the 20 percent floor used by the
        // submit check.
        binding.amountBili.setDefaultValue(20);
        binding.amountBili.setMinValue(20);
        binding.amountBili.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount, boolean lose) {
                // When lose is true nothing is recomputed.
                if (lose) return;
                BigDecimal moneyBD = BigDecimal.ZERO;
                // The total comes from the total label, counted as zero when the label is empty or
                // contains 自动计算. Above 20 the deposit is total × amount / 100 with the fraction
                // cut off: total 80000 at 30 gives 24000 and a balance of 56000.
                if (amount > 20) {
                    if (!TextUtils.isEmpty(binding.tvTotalCarPrice.getText()) && !binding.tvTotalCarPrice.getText().toString().contains("自动计算")) {
                        moneyBD = new BigDecimal(binding.tvTotalCarPrice.getText().toString());  //获取总额
                    }
//                    获取保证金
                    BigDecimal bili = new BigDecimal(amount);

                    BigDecimal baozheng = moneyBD.multiply(bili).divideToIntegralValue(new BigDecimal("100"));
                    String toString = baozheng.toString();

                    viewModel.totalbaozheng.set(toString);
                    // Also stored in the deposit fee, though submission replaces it with the
                    // deposit field's text.
                    fees_baozheng.setFee_money(toString);

//                    计算尾款
                    String dianzijine = moneyBD.subtract(baozheng).toString();
                    viewModel.dianzijine.set(dianzijine);
                    advance_price = dianzijine;
                }else {
                    if (!TextUtils.isEmpty(binding.tvTotalCarPrice.getText()) && !binding.tvTotalCarPrice.getText().toString().contains("自动计算")) {
                        moneyBD = new BigDecimal(binding.tvTotalCarPrice.getText().toString());
                    }
                    final String bigDecimal = moneyBD.multiply(new BigDecimal("20")).divideToIntegralValue(new BigDecimal("100")).toString();
                    viewModel.totalbaozheng.set(bigDecimal);
                    fees_baozheng.setFee_money(bigDecimal);
//                    计算尾款
                    String dianzijine = moneyBD.subtract(new BigDecimal(bigDecimal)).toString();
                    viewModel.dianzijine.set(dianzijine);
                    advance_price = dianzijine;
                }
            }
        });




        //代收物流费
        binding.edtWuliuPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the previous money in place; submission rewrites it anyway,
                // from the field or as "0".
                if (!TextUtils.isEmpty(s)) {
                    fees_wuliudakuan.setFee_money(s.toString());
                }
            }
        });
        //代收物流费凭证
        binding.linearWuliuPinzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowUploadType = "wuliudakuan";
                Intent intent = new Intent(AdvanceApplyActivity.this, WuLiuFeiOneActivity.class);
                // Passes the typed logistics fee to the proof screen as text.
                intent.putExtra("wuliuPrice", binding.edtWuliuPrice.getText().toString());
                startActivity(intent);
            }
        });


        binding.tvWuliuStartAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps before the city data is parsed do nothing and are not queued; the
                // destination row below behaves the same way.
                if (isLoaded) {
                    choosearea(view);
                }

            }
        });

        binding.tvWuliuEndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isLoaded) {
                    choosearea(view);
                }

            }
        });

        // Saves the draft by first deleting obj.out, obj1.out, obj2.out and account.txt and then
        // writing fresh copies, so stale values cannot survive; account.txt is written back only
        // when car JSON is held.
        binding.layoutBtn.btnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //车数据文件
                String accPath = new File(getFilesDir(), "account.txt")
                        .getPath();
                DataStorageUtils.verifyStoragePermissions(AdvanceApplyActivity.this);
                String path = new File(getFilesDir(), "obj.out")
                        .getPath();

                if (DataStorageUtils.fileIsExists(path)) {
                    boolean issccess = DataStorageUtils.deleteFile(path);
                    System.out.printf("SUMbbbbb", issccess);
                }
                String accPath1 = new File(getFilesDir(), "obj1.out")
                        .getPath();
                String accPath2 = new File(getFilesDir(), "obj2.out")
                        .getPath();

                // Account files are deleted only when present; fileBean1SDCard and fileBean2SDCard
                // below write them again.
                boolean isExists1 = DataStorageUtils.fileIsExists(accPath1);
                boolean isExists2 = DataStorageUtils.fileIsExists(accPath2);
                if (isExists1) {
                    boolean issccess = DataStorageUtils.deleteFile(accPath1);
                    System.out.printf("bbbbb", issccess);
                }
                if (isExists2) {
                    boolean issccess = DataStorageUtils.deleteFile(accPath2);
                    System.out.printf("bbbbb", issccess);
                }
                if (DataStorageUtils.fileIsExists(accPath)) {
                    boolean issccess = DataStorageUtils.deleteFile(accPath);
                    System.out.printf("TXTbbbbb", issccess);
                }


                SPUtils.getInstance("carOrderInfo").getString("orderinfo");

                // A new DataStorageBean is filled from scratch, so any field not set below stays
                // at the bean's initial value.
                DataStorageBean dataBean = new DataStorageBean();
                // The type extra chooses which procedure-photo lists go into the draft, mirroring
                // the restore in onCreate.
                String intext = getIntent().getStringExtra("type");
                if (intext.equals("1")) {
                    dataBean. setShouxuPhoto_gd( CarShouXuPhotoOneActivity.carShouXuImageList);
                    dataBean.  setShouxuPhoto_sjd(  CarShouXuPhotoOneActivity.carShouXuImageList1);
                    dataBean. setShouxuPhoto_yzx( CarShouXuPhotoOneActivity.carShouXuImageList2);
                } else if (intext.equals("2")) {
                    dataBean.setShouxuPhoto_bgd(CarShouXuPhotoTwoActivity.carShouXuImageList);
                    dataBean.setShouxuPhoto_ssd(CarShouXuPhotoTwoActivity.carShouXuImageList1);

                } else if (intext.equals("3")) {
                    dataBean.setShouxuPhoto_bgd(CarShouXuPhotoThreeActivity.carShouXuImageList);
                    dataBean.setShouxuPhoto_ssd(CarShouXuPhotoThreeActivity.carShouXuImageList1);

                } else if (intext.equals("4")) {
                    dataBean.setShouxuPhoto_hgz(CarShouXuPhotoFourActivity.carShouXuImageList);
                    dataBean.setShouxuPhoto_yzx(CarShouXuPhotoFourActivity.carShouXuImageList1);
                }
                // Company, contacts, total, deposit, balance, addresses and fee come from the view
                // model; only the percentage comes from the AmountView text.
                dataBean.setQiyeName(viewModel.sourceName.get());
                dataBean.setLianxiRen(viewModel.source_liaison.get());
                dataBean.setLianxiPhoto(viewModel.source_mobile.get());

                List<BankAccountEntity> dataBeanList = new ArrayList<>();
                dataBeanList.add(UserUtils.getInstance().getEntity1());
                dataBeanList. add(UserUtils.getInstance().getEntity2());

                //车辆手续照片
                dataBean.setShouxuPhoto(CarShouXuPhotoActivity.carShouXuImageList);

                //总款
                dataBean.setSumPrice(viewModel.totalOrderPrice.get());
                //采购合同照片
                dataBean.setCaiggouPhoto(CaiGouHeTongActivity.caiGouHeTongImageList);
                //保证金
                dataBean.setBaozhenjin(viewModel.totalbaozheng.get());
                // The percentage is stored as the AmountView's text, which onCreate writes back
                // into that same field.
                dataBean.setBaifenbi(binding.amountBili.getEtAmount().getText().toString());
                //保证金凭证
                dataBean.setBaozhenjinPhoto(BaoZhengJinOneActivity.baoZhengJInImageList);
                //电子尾款
                dataBean.setDianziPrice(viewModel.dianzijine.get());
                //起始地
                dataBean.setQishiDi(viewModel.startAddress.get());
                dataBean.setXiangxiDiZhi(viewModel.startMoreAddress.get());
                //目的地
                dataBean.setMididi(viewModel.endAddress.get());
                //物流费
                dataBean.setWuliufei(viewModel.wuliuPrice.get());
                //物流费凭证
                dataBean.setWuliuPhoto(WuLiuFeiOneActivity.wuLiuFeiimagelist);
                // Only this main draft write decides success; the account file writes that follow
                // do not affect whether the screen closes.
                boolean issccess = DataStorageUtils.fileSave2SDCard(dataBean);
                // Car JSON is rewritten only when present; since account.txt was deleted above, an
                // empty selection leaves no file and the next restore leaves car_choose untouched.
                if (!TextUtils.isEmpty(UserUtils.getInstance().getAutoJson())) {
                    DataStorageUtils.wtiteFileFromBytes(UserUtils.getInstance().getAutoJson(), accPath);
                }
                // Both accounts are copied field by field into AccountEntity1 and AccountEntity2
                // for storage; onCreate reads them back the same way into entity1 and entity2.
                AccountEntity1 dataBean1 = new AccountEntity1();
                dataBean1.setAccount_name(UserUtils.getInstance().getEntity1().getAccount_name());
                dataBean1.setAccount_number(UserUtils.getInstance().getEntity1().getAccount_number());
                dataBean1.setAccount_deposit(UserUtils.getInstance().getEntity1().getAccount_deposit());
                dataBean1.setAccount_mode(UserUtils.getInstance().getEntity1().getAccount_mode());
                dataBean1.setInvoice(UserUtils.getInstance().getEntity1().getInvoice());
                dataBean1.setInvoice_type(UserUtils.getInstance().getEntity1().getInvoice_type());
                dataBean1.setPayment_money(UserUtils.getInstance().getEntity1().getPayment_money());
                dataBean1.setPayment_remark(UserUtils.getInstance().getEntity1().getPayment_remark());
                DataStorageUtils.fileBean1SDCard(dataBean1);
                AccountEntity2 dataBean2 = new AccountEntity2();
                dataBean2.setAccount_name(UserUtils.getInstance().getEntity2().getAccount_name());
                dataBean2.setAccount_number(UserUtils.getInstance().getEntity2().getAccount_number());
                dataBean2.setAccount_deposit(UserUtils.getInstance().getEntity2().getAccount_deposit());
                dataBean2.setAccount_mode(UserUtils.getInstance().getEntity2().getAccount_mode());
                dataBean2.setInvoice(UserUtils.getInstance().getEntity2().getInvoice());
                dataBean2.setInvoice_type(UserUtils.getInstance().getEntity2().getInvoice_type());
                dataBean2.setPayment_money(UserUtils.getInstance().getEntity2().getPayment_money());
                dataBean2.setPayment_remark(UserUtils.getInstance().getEntity2().getPayment_remark());
                DataStorageUtils.fileBean2SDCard(dataBean2);

                // Finishing and the toast both depend on the main save; a failed save keeps the
                // screen open with no message.
                if (issccess) {
                    finish();
                    Toast.makeText(AdvanceApplyActivity.this, "存入草稿箱成功", Toast.LENGTH_SHORT).show();
                }

            }
        });




        // Submit validates the form, builds the two fees and the comma-joined photo strings, then
        // hands them to applyAdvance together with is_logistics and two intent extras.
        binding.layoutBtn.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within ButtonUtils' double-click window is ignored.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                feesList.clear();
                //获取数据组装实体
                boolean sourceName = TextUtils.isEmpty(viewModel.sourceName.get());
                // Mind the polarity: sourceName, lianxiname, lianxiphone, isXiangxi and isPrice
                // are true when the value is missing, while isAddShouKuan, isChooseCar, the upload
                // flags, isqidi and ismudi are true when it is present.
                boolean lianxiname = TextUtils.isEmpty(viewModel.source_liaison.get());
                boolean lianxiphone = TextUtils.isEmpty(viewModel.source_mobile.get());
                // The accounts and the car count as chosen only by the exact label 已选择 in
                // shoukuan_acc and car_choose.
                boolean isAddShouKuan = viewModel.shoukuan_acc.get().equals("已选择");
                boolean isChooseCar = viewModel.car_choose.get().equals("已选择");
                //手续资料和采购合同不参与判断
                boolean isZiliao = binding.tvCarShouxu.getText().toString().equals("已上传");
                boolean isHetong = binding.tvHetong.getText().toString().equals("已上传");
                boolean isPinzheng = binding.tvBaozhengjinPinzheng.getText().toString().equals("已上传");
                // An address counts as chosen once it differs from the 请选择 placeholder.
                boolean isqidi = !viewModel.startAddress.get().equals("请选择");
                boolean isXiangxi = TextUtils.isEmpty(viewModel.startMoreAddress.get());
                boolean ismudi = !viewModel.endAddress.get().equals("请选择");
                boolean isPrice = TextUtils.isEmpty(viewModel.wuliuPrice.get());
                boolean isWuliuPinzheng = binding.tvWuliuDakuanPinzheng.getText().toString().equals("已上传");
                //有物流时起始地、详细地址、目的地必填
                if (!is_logistics.equals("0") && is_logistics.equals("1") && (!isqidi || isXiangxi || !ismudi)) {
                    // Shown when logistics is on and the start place, detail address or
                    // destination is missing; with logistics off these fields are not checked.
                    Toast.makeText(AdvanceApplyActivity.this, "请填写全部信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                //物流费不为空且不为0时，物流费及其凭证也必填
                if (!TextUtils.isEmpty(viewModel.wuliuPrice.get()) && !viewModel.wuliuPrice.get().equals("0")) {
                    // A logistics fee that is non-empty and not exactly "0" adds the fee and its
                    // proof to the required set; "0" or empty takes the shorter check below.
                    // Example: "0.0" is not equal to "0", so it still requires a proof.
                    if (!sourceName && !lianxiname && !lianxiphone && isAddShouKuan && isChooseCar && isPinzheng && !isPrice && isWuliuPinzheng) {
                        //保证金不能低于总价的20%
                        BigDecimal total = BigDecimal.ZERO;
                        // The total comes from the total label and counts as zero when empty or
                        // showing 自动计算.
                        if (TextUtils.isEmpty(binding.tvTotalCarPrice.getText()) == false && !binding.tvTotalCarPrice.getText().toString().contains("自动计算")) {
                            total = new BigDecimal(binding.tvTotalCarPrice.getText().toString());

                        }
                        // The floor is 20 percent with the fraction cut off: total 123457 gives
                        // 2469140 / 100 = 24691.4, so 24691.
                        BigDecimal bigDecimal = total.multiply(new BigDecimal("20")).divideToIntegralValue(new BigDecimal("100"));
                        // Both numbers go through Integer.parseInt, so the floor must fit in an
                        // int and the deposit field must hold a whole number; text such as
                        // "20000.5" throws NumberFormatException.
                        int x = Integer.parseInt(bigDecimal.toString());
                        int y = Integer.parseInt(binding.edtBaozhengjin.getText().toString());
                        // A deposit equal to the floor passes; only a smaller one is rejected.
                        if (x > y) {
                            Toast.makeText(AdvanceApplyActivity.this, "保证金不能小于20%", Toast.LENGTH_SHORT).show();
                        } else {
                            //保证金费用
                            fees_baozheng.setFee_name("保证金");
                            //保证金金额
                            fees_baozheng.setFee_money(binding.edtBaozhengjin.getText().toString());
                            //保证金照片
                            String baozhengjin_list = "";
                            // Photo URLs are joined with a trailing comma and then the last
                            // character is cut: ["a", "b"] becomes "a,b," and then "a,b". With no
                            // photos the fee keeps whatever photo it had before.
                            for (int i = 0; i < BaoZhengJinOneActivity.baoZhengJInImageList.size(); i++) {
                                baozhengjin_list += BaoZhengJinOneActivity.baoZhengJInImageList.get(i) + ",";
                            }
                            if (!baozhengjin_list.equals("")) {
                                baozhengjin_list = baozhengjin_list.substring(0, baozhengjin_list.length() - 1);
                                fees_baozheng.setFee_photo(baozhengjin_list);
                            }

                            //物流费用
                            fees_wuliudakuan.setFee_name("物流费");
                            //物流费金额
                            fees_wuliudakuan.setFee_money(binding.edtWuliuPrice.getText().toString());
                            //物流费凭证
                            String wuliudakuan_list = "";
                            for (int i = 0; i < WuLiuFeiOneActivity.wuLiuFeiimagelist.size(); i++) {
                                wuliudakuan_list += WuLiuFeiOneActivity.wuLiuFeiimagelist.get(i) + ",";
                            }
                            if (!wuliudakuan_list.equals("")) {
                                wuliudakuan_list = wuliudakuan_list.substring(0, wuliudakuan_list.length() - 1);
                                fees_wuliudakuan.setFee_photo(wuliudakuan_list);
                            }

                            //采购合同
                            String caiggou_list = "";
                            // Contract URLs are joined the same way but sent as their own argument
                            // rather than as a fee; an empty list is sent as "".
                            for (int i = 0; i < CaiGouHeTongActivity.caiGouHeTongImageList.size(); i++) {
                                caiggou_list += CaiGouHeTongActivity.caiGouHeTongImageList.get(i) + ",";
                            }
                            if (!caiggou_list.equals("")) {
                                caiggou_list = caiggou_list.substring(0, caiggou_list.length() - 1);
                            }
                            //车辆手续资料
                            String strshouxu = "";
                            // All lists for the car type are joined in order into one string; type
                            // 1 gives the gd URLs, then sjd, then yzx.
                            String cartype = getIntent().getStringExtra("type");
                            if (cartype.equals("1")) {

                                for (int i = 0; i < CarShouXuPhotoOneActivity.carShouXuImageList.size(); i++) {
                                    strshouxu += CarShouXuPhotoOneActivity.carShouXuImageList.get(i) + ",";
                                }
                                for (int i = 0; i < CarShouXuPhotoOneActivity.carShouXuImageList1.size(); i++) {
                                    strshouxu += CarShouXuPhotoOneActivity.carShouXuImageList1.get(i) + ",";
                                }
                                for (int i = 0; i < CarShouXuPhotoOneActivity.carShouXuImageList2.size(); i++) {
                                    strshouxu += CarShouXuPhotoOneActivity.carShouXuImageList2.get(i) + ",";
                                }
                            } else if (cartype.equals("2")) {

                                for (int i = 0; i < CarShouXuPhotoTwoActivity.carShouXuImageList.size(); i++) {
                                    strshouxu += CarShouXuPhotoTwoActivity.carShouXuImageList.get(i) + ",";
                                }
                                for (int i = 0; i < CarShouXuPhotoTwoActivity.carShouXuImageList1.size(); i++) {
                                    strshouxu += CarShouXuPhotoTwoActivity.carShouXuImageList1.get(i) + ",";
                                }
                            } else if (cartype.equals("3")) {

                                for (int i = 0; i < CarShouXuPhotoThreeActivity.carShouXuImageList.size(); i++) {
                                    strshouxu += CarShouXuPhotoThreeActivity.carShouXuImageList.get(i) + ",";
                                }
                                for (int i = 0; i < CarShouXuPhotoThreeActivity.carShouXuImageList1.size(); i++) {
                                    strshouxu += CarShouXuPhotoThreeActivity.carShouXuImageList1.get(i) + ",";
                                }
                            } else if (cartype.equals("4")) {

                                for (int i = 0; i < CarShouXuPhotoFourActivity.carShouXuImageList.size(); i++) {
                                    strshouxu += CarShouXuPhotoFourActivity.carShouXuImageList.get(i) + ",";
                                }
                                for (int i = 0; i < CarShouXuPhotoFourActivity.carShouXuImageList1.size(); i++) {
                                    strshouxu += CarShouXuPhotoFourActivity.carShouXuImageList1.get(i) + ",";
                                }
                            }

                            if (!strshouxu.equals("")) {
                                strshouxu = strshouxu.substring(0, strshouxu.length() - 1);
                            }
                            // Fee order is deposit first, logistics second.
                            feesList.add(fees_baozheng);
                            feesList.add(fees_wuliudakuan);

                            // Car type and procedure status come straight from the intent and are
                            // forwarded as given, null when an extra is absent.
                            String car_type = getIntent().getStringExtra("car_type");//车辆类型
                            String car_status=getIntent().getStringExtra("car_formalities_status");//车辆手续状态
                            // applyAdvance receives the fees, contract URLs, procedure URLs, the
                            // logistics flag and the two extras, in that order.
                            viewModel.applyAdvance(feesList, caiggou_list, strshouxu, is_logistics,car_type,car_status);
                        }

                    } else {
                        Toast.makeText(AdvanceApplyActivity.this, "请填写全部信息", Toast.LENGTH_SHORT).show();
                    }
                } else if (!sourceName && !lianxiname && !lianxiphone && isAddShouKuan && isChooseCar && isPinzheng) {
                    //保证金不能低于总价的20%
                    BigDecimal total = BigDecimal.ZERO;
                    // Without a logistics fee the fee and its proof drop out of the check; the
                    // rest repeats the branch above, with the same floor and parse rules.
                    if (TextUtils.isEmpty(binding.tvTotalCarPrice.getText()) == false && !binding.tvTotalCarPrice.getText().toString().contains("自动计算")) {
                        total = new BigDecimal(binding.tvTotalCarPrice.getText().toString());

                    }
                    BigDecimal bigDecimal = total.multiply(new BigDecimal("20")).divideToIntegralValue(new BigDecimal("100"));
                    int x = Integer.parseInt(bigDecimal.toString());
                    int y = Integer.parseInt(binding.edtBaozhengjin.getText().toString());
                    if (x > y) {
                        Toast.makeText(AdvanceApplyActivity.this, "保证金不能小于20%", Toast.LENGTH_SHORT).show();
                    } else {
                        //保证金费用
                        fees_baozheng.setFee_name("保证金");
                        //保证金金额
                        fees_baozheng.setFee_money(binding.edtBaozhengjin.getText().toString());
                        //保证金照片
                        String baozhengjin_list = "";
                        for (int i = 0; i < BaoZhengJinOneActivity.baoZhengJInImageList.size(); i++) {
                            baozhengjin_list += BaoZhengJinOneActivity.baoZhengJInImageList.get(i) + ",";
                        }
                        if (!baozhengjin_list.equals("")) {
                            baozhengjin_list = baozhengjin_list.substring(0, baozhengjin_list.length() - 1);
                            fees_baozheng.setFee_photo(baozhengjin_list);
                        }

                        //物流费用
                        fees_wuliudakuan.setFee_name("物流费");
                        //无物流费时金额为0
                        fees_wuliudakuan.setFee_money("0");
                        //物流费凭证
                        String wuliudakuan_list = "";
                        for (int i = 0; i < WuLiuFeiOneActivity.wuLiuFeiimagelist.size(); i++) {
                            wuliudakuan_list += WuLiuFeiOneActivity.wuLiuFeiimagelist.get(i) + ",";
                        }
                        if (!wuliudakuan_list.equals("")) {
                            wuliudakuan_list = wuliudakuan_list.substring(0, wuliudakuan_list.length() - 1);
                            fees_wuliudakuan.setFee_photo(wuliudakuan_list);
                        } else {
                            // Unlike the branch above, an empty proof list here also clears the
                            // fee photo to "".
                            fees_wuliudakuan.setFee_photo("");
                        }
                        //采购合同
                        String caiggou_list = "";
                        for (int i = 0; i < CaiGouHeTongActivity.caiGouHeTongImageList.size(); i++) {
                            caiggou_list += CaiGouHeTongActivity.caiGouHeTongImageList.get(i) + ",";
                        }
                        if (!caiggou_list.equals("")) {
                            caiggou_list = caiggou_list.substring(0, caiggou_list.length() - 1);
                        }
                        //车辆手续资料
                        String strshouxu = "";
                        String cartype = getIntent().getStringExtra("type");
                        if (cartype.equals("1")) {

                            for (int i = 0; i < CarShouXuPhotoOneActivity.carShouXuImageList.size(); i++) {
                                strshouxu += CarShouXuPhotoOneActivity.carShouXuImageList.get(i) + ",";
                            }
                            for (int i = 0; i < CarShouXuPhotoOneActivity.carShouXuImageList1.size(); i++) {
                                strshouxu += CarShouXuPhotoOneActivity.carShouXuImageList1.get(i) + ",";
                            }
                            for (int i = 0; i < CarShouXuPhotoOneActivity.carShouXuImageList2.size(); i++) {
                                strshouxu += CarShouXuPhotoOneActivity.carShouXuImageList2.get(i) + ",";
                            }
                        } else if (cartype.equals("2")) {

                            for (int i = 0; i < CarShouXuPhotoTwoActivity.carShouXuImageList.size(); i++) {
                                strshouxu += CarShouXuPhotoTwoActivity.carShouXuImageList.get(i) + ",";
                            }
                            for (int i = 0; i < CarShouXuPhotoTwoActivity.carShouXuImageList1.size(); i++) {
                                strshouxu += CarShouXuPhotoTwoActivity.carShouXuImageList1.get(i) + ",";
                            }
                        } else if (cartype.equals("3")) {

                            for (int i = 0; i < CarShouXuPhotoThreeActivity.carShouXuImageList.size(); i++) {
                                strshouxu += CarShouXuPhotoThreeActivity.carShouXuImageList.get(i) + ",";
                            }
                            for (int i = 0; i < CarShouXuPhotoThreeActivity.carShouXuImageList1.size(); i++) {
                                strshouxu += CarShouXuPhotoThreeActivity.carShouXuImageList1.get(i) + ",";
                            }
                        } else if (cartype.equals("4")) {

                            for (int i = 0; i < CarShouXuPhotoFourActivity.carShouXuImageList.size(); i++) {
                                strshouxu += CarShouXuPhotoFourActivity.carShouXuImageList.get(i) + ",";
                            }
                            for (int i = 0; i < CarShouXuPhotoFourActivity.carShouXuImageList1.size(); i++) {
                                strshouxu += CarShouXuPhotoFourActivity.carShouXuImageList1.get(i) + ",";
                            }
                        }

                        if (!strshouxu.equals("")) {
                            strshouxu = strshouxu.substring(0, strshouxu.length() - 1);
                        }
                        feesList.add(fees_baozheng);
                        feesList.add(fees_wuliudakuan);

                        String car_type = getIntent().getStringExtra("car_type");//车辆类型
                        String car_status=getIntent().getStringExtra("car_formalities_status");//车辆手续状态
                        viewModel.applyAdvance(feesList, caiggou_list, strshouxu, is_logistics,car_type,car_status);
                    }

                } else {
                    // Also reached when any required field or upload is missing.
                    Toast.makeText(AdvanceApplyActivity.this, "请填写全部信息", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Parsing starts once all listeners are attached; the address rows stay inert until it
        // finishes.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);


    }





    /**
     * Each new total refreshes the label, totalOrderPrice and the cached total field, then
     * recomputes deposit and balance from the current percentage text; that text must parse as a
     * number, or the BigDecimal constructor throws.
     */
    @Override
    public void initViewObservable() {
        viewModel.uc.totalObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The cached total lets the percentage focus handler repeat this calculation
                // later.
                total = viewModel.uc.totalObservable.get();
                binding.tvTotalCarPrice.setText(total);
                String percent = binding.amountBili.getEtAmount().getText().toString();
                viewModel.totalOrderPrice.set(total);
                BigDecimal totalPrice = new BigDecimal(total);
                BigDecimal percentPrice = new BigDecimal(percent);
                // Same truncation as elsewhere: total 50001 at 20 gives 1000020 / 100 = 10000.2,
                // so a deposit of 10000 and a balance of 40001.
                BigDecimal baozhengPrice = totalPrice.multiply(percentPrice).divideToIntegralValue(new BigDecimal("100"));
                viewModel.totalbaozheng.set(baozhengPrice.toString());

                viewModel.dianzijine.set(totalPrice.subtract(baozhengPrice).toString());
            }
        });
    }

    //选择省市区
    public void choosearea(View v) {
        // The keyboard is hidden and the picker shown only when the input method manager reports
        // it is active; otherwise the tap shows nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //如果开启
            imm.hideSoftInputFromWindow(
                    v.getWindowToken(), 2);

            showPickerView(v);
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_advanceapply;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public AdvanceApplyViewModel initViewModel() {
        return new AdvanceApplyViewModel(this);
    }

    //解析省市区Json
    private void initJsonData() {//解析数据

        // Runs on the worker thread and fills the three option lists; the address rows open the
        // picker only after MSG_LOAD_SUCCESS has been handled.
        String JsonData = new GetJsonDataUtil().getJson(this, "china_city_data.json");//获取assets目录下的json文件数据

        // parseData returns an empty or partial list on a parse error, and the loops below then
        // build correspondingly fewer entries.
        ArrayList<JsonCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, the city list and the per-city district lists are built in the same
        // order, so options2Items and options3Items stay index-aligned with options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonCityBean.CityListBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getCityList().get(c));//添加城市
                ArrayList<JsonCityBean.CityListBean.DistrictListBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加null占位，防止三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getDistList() == null
                        || jsonBean.get(i).getCityList().get(c).getDistList().size() == 0) {
                    City_AreaList.add(null);
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getDistList());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            // A province's city and district lists are appended together so their indexes match.
            options2Items.add(cityList);
            options3Items.add(Province_AreaList);
        }

        // Posted even when parsing failed, so the picker may open with fewer or no provinces.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each object of the JSON array with Gson; on any exception it stops, posts
     * MSG_LOAD_FAILED and returns the entries converted so far, never null.
     */
    public ArrayList<JsonCityBean> parseData(String result) {//Gson 解析
        ArrayList<JsonCityBean> arrayList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonCityBean.class);
                arrayList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return arrayList;
    }


    //省市区三级选择器，结果写入被点击的TextView
    private void showPickerView(final View v) {// 弹出选择器
        // While the parse thread is still running, a toast asks the user to wait and nothing
        // opens.
        if (thread != null && thread.isAlive()) {
            Toast.makeText(AdvanceApplyActivity.this, "请稍侯...", Toast.LENGTH_SHORT).show();
            return;
        }
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View clickView) {
                        //返回的分别是三个级别的选中位置省州城市区
                        JsonCityBean.CityListBean.DistrictListBean district = options3Items.get(options1).get(option2).get(options3);
                        // The text is "province-city-district", or "province-city" when district
                        // is null; it goes only into the tapped view, and only when that view is a
                        // TextView.
                        String tx = options1Items.get(options1).getPickerViewText()
                                + "-" +
                                options2Items.get(options1).get(option2).getPickerViewText()
                                + (district == null ? "" : "-" + district.getPickerViewText());
                        if (v instanceof TextView){
                            ((TextView) v).setText(tx);
                        }
                    }
                })
                .setTitleText("省市区选择")
                .build();
        // The three lists are passed together so the picker can cascade from province to city to
        // district.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
    /**
     * A sticky flag decides whether the deposit field can be edited: true enables it, false
     * disables it.
     */
    @Subscribe(sticky = true)
    public void baozhenjin(BaoZhenJinEventBus baoZhenJinEventBus) {
        if (baoZhenJinEventBus.isCode()) {
            binding.edtBaozhengjin.setEnabled(true);
        } else {
            binding.edtBaozhengjin.setEnabled(false);
        }
    }
    /**
     * When the event's flag is true, every upload label is rebuilt from the static lists; these
     * labels, not the lists, are what submit checks for 已上传. A false flag changes nothing.
     */
    @Subscribe(sticky = true)
    public void receiveEventBus(SendCodeEventBus str) {
        if (str.isCode()) {
            // Uses the same type-to-lists mapping as onCreate: all three lists for type 1, both
            // lists for types 2 to 4.
            String intext = getIntent().getStringExtra("type");
            if (intext.equals("1")) {
                if(CarShouXuPhotoOneActivity.carShouXuImageList.size() > 0 &&
                        CarShouXuPhotoOneActivity.carShouXuImageList1.size() > 0 &&
                        CarShouXuPhotoOneActivity.carShouXuImageList2.size() > 0 ){
                    binding.tvCarShouxu.setText("已上传");
                }else{
                    binding.tvCarShouxu.setText("");
                    binding.tvCarShouxu.setHint("请上传手续照片");
                }

            } else if (intext.equals("2")) {
                if(CarShouXuPhotoTwoActivity.carShouXuImageList.size() > 0 &&
                        CarShouXuPhotoTwoActivity.carShouXuImageList1.size() > 0 ){
                    binding.tvCarShouxu.setText("已上传");
                }else{
                    binding.tvCarShouxu.setText("");
                    binding.tvCarShouxu.setHint("请上传手续照片");
                }
            } else if (intext.equals("3")) {
                if(CarShouXuPhotoThreeActivity.carShouXuImageList.size() > 0 &&
                        CarShouXuPhotoThreeActivity.carShouXuImageList1.size() > 0 ){
                    binding.tvCarShouxu.setText("已上传");
                }else{
                    binding.tvCarShouxu.setText("");
                    binding.tvCarShouxu.setHint("请上传手续照片");
                }
            } else if (intext.equals("4")) {
                if(CarShouXuPhotoFourActivity.carShouXuImageList.size() > 0 &&
                        CarShouXuPhotoFourActivity.carShouXuImageList1.size() > 0 ){
                    binding.tvCarShouxu.setText("已上传");
                }else{
                    binding.tvCarShouxu.setText("");
                    binding.tvCarShouxu.setHint("请上传手续照片");
                }
            }


            // Contract, deposit proof and logistics proof each need at least one URL to show 已上传.
            if (CaiGouHeTongActivity.caiGouHeTongImageList.size() > 0) {
                binding.tvHetong.setText("已上传");
            } else {
                binding.tvHetong.setText("");
                binding.tvHetong.setHint("请上传采购合同");
            }

            if (BaoZhengJinOneActivity.baoZhengJInImageList.size() > 0) {
                binding.tvBaozhengjinPinzheng.setText("已上传");
            } else {
                binding.tvBaozhengjinPinzheng.setText("");
                binding.tvBaozhengjinPinzheng.setHint("请上传保证金打款合同");
            }

            if (WuLiuFeiOneActivity.wuLiuFeiimagelist.size() > 0) {
                binding.tvWuliuDakuanPinzheng.setText("已上传");
            } else {
                binding.tvWuliuDakuanPinzheng.setText("");
                binding.tvWuliuDakuanPinzheng.setHint("请上传物流打款凭证");
            }

        }
    }

    //拍照或相册选图弹窗
    private void showPopueWindow(View v) {
        // Hides the keyboard first when the input method manager is active, so it does not sit
        // over the bottom popup.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 2);
        }
        // The file name joins staffId and the current time in milliseconds, giving a new file on
        // each call; missing parent folders are created before the URI is built.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Uri.fromFile yields a file URI pointing at that new file.
        imageUri = Uri.fromFile(file);
        View popView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btnAlbum = (Button) popView.findViewById(R.id.btn_pop_album);
        Button btnCamera = (Button) popView.findViewById(R.id.btn_pop_camera);
        Button btnCancel = (Button) popView.findViewById(R.id.btn_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The popup spans the full screen width and one third of its height.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popView, width, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Album and camera both start a pick with crop into imageUri and close the popup at once;
        // the result comes back through takeSuccess or takeFail.
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions());
                popupWindow.dismiss();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Any dismissal restores full window opacity, undoing the dimming applied just before
        // showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        //弹窗显示时背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is open.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Anchored to the bottom of the window, 50 pixels up.
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 50);
    }



    /**
     * Cancelling a pick does nothing.
     */
    @Override
    public void takeCancel() {

    }

    /**
     * Called by the TakePhoto proxy before each pick; WAIT means a runtime permission request is
     * in progress, so the call is saved for onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * After the base class has handled it, the result goes to PermissionManager with the saved
     * invokeParam so the pending pick can go ahead or fail.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Lazily creates one proxied TakePhotoImpl bound to this activity as both context and result
     * listener; every TakePhoto call in this class goes through here.
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Crop options with only the own-crop flag set, to false; no size or aspect settings are
     * given.
     */
    private CropOptions getCropOptions(){
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop( false);
        return builder.create();
    }


    /**
     * TakePhoto stores its state before the base class saves, so a recreated activity can pick it
     * up again in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState){
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * TakePhoto sees the result first and turns it into takeSuccess or takeFail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The original image path is compressed through ImageUtils.compressWithRx, and the compressed
     * file, not the original, is what gets uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {
        //压缩后上传图片
        ImageUtils.compressWithRx(result.getImage().getOriginalPath(),new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file);
            }
        });

    }

    /**
     * A failed pick only shows a toast; no field or label changes.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Uploads one file as multipart part "file" through commonService.uploadImg, bound to this
     * activity's lifecycle, with a wait dialog shown from subscription until a response or an
     * error arrives.
     */
    private void UploadIcon(File file) {

        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("file", file.getName(), image);
        RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(filePart)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the wait dialog as soon as the upload is subscribed; both the
                        // response and the error path dismiss it.
                        WaitDialog.show(AdvanceApplyActivity.this, "请稍候...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> listBaseResponse) throws Exception {

                        WaitDialog.dismiss();
                        // Status 1 means success; only the first returned URL is used, and an
                        // empty one changes nothing.
                        if (listBaseResponse.getStatus() == 1) {//上传成功，返回结果给用户

                            if (!TextUtils.isEmpty(listBaseResponse.getResult().get(0))) {
                                // nowUploadType routes the URL: contract and procedure uploads
                                // only set labels and URL fields (procedure also sets the view
                                // model's imgShouxuUrl), while deposit and logistics uploads also
                                // set their fee's photo and name.
                                if (nowUploadType.equals("hetong")) {
                                    binding.tvHetong.setText("已上传");
                                    //保存文件地址
                                    hetongImgUrl = listBaseResponse.getResult().get(0);
                                } else if (nowUploadType.equals("baozhengjin")) {
                                    binding.tvBaozhengjinPinzheng.setText("已上传");
                                    //保存文件地址
                                    baozhengjinImgUrl = listBaseResponse.getResult().get(0);
                                    fees_baozheng.setFee_photo(baozhengjinImgUrl);
                                    fees_baozheng.setFee_name("保证金");


                                } else if (nowUploadType.equals("shouxu")) {
                                    binding.tvCarShouxu.setText("已上传");
                                    //保存文件地址
                                    shouxuImgUrl = listBaseResponse.getResult().get(0);
                                    viewModel.imgShouxuUrl = listBaseResponse.getResult().get(0);
                                }else{
                                    binding.tvWuliuDakuanPinzheng.setText("已上传");
                                    //保存文件地址
                                   wuliuImgUrl=listBaseResponse.getResult().get(0);
                                    fees_wuliudakuan.setFee_photo(wuliuImgUrl);
                                    fees_wuliudakuan.setFee_name("物流费");
                                }


                            }

                        } else if (listBaseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                            // The token-error status shows a dialog whose button opens the login
                            // screen; this activity is not finished.
                            DialogView dialogView = new DialogView(AdvanceApplyActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent i = new Intent(AdvanceApplyActivity.this, LoginActivity.class);
                                    startActivity(i);
                                }
                            });
                            dialogView.show();

                        } else {

                            // Any other status shows a failure tip.
                            TipDialog.show(AdvanceApplyActivity.this, "图片上传失败", 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors close the wait dialog and show a toast.
                        WaitDialog.dismiss();
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * Searches companies by name for the current staff id and token at the current page and shows
     * matches in the dropdown.
     */
    private void getCarSourceListByShop(String source_name) {
        // Remembers which page this request asked for. If it fails while page still equals that
        // value and the value is above 1, page steps back: page 3 failing returns page to 2, so
        // the next load-more asks for 3 again; a reset to 1 in between is left alone.
        final int loading = page;
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarSourceListByShopid(UserUtils.getInstance().getStaffId(),
                        UserUtils.getInstance().getToken(), page, source_name)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<QiYeNameBean>() {
                    @Override
                    public void accept(QiYeNameBean response) throws Exception {
                        // Status "1" with at least one item opens the popup; an empty page shows
                        // nothing and keeps earlier results.
                        if (response.getStatus().equals("1")) {
                            int size = response.getData().size();
                            if (size > 0) {
                                List<QiYeNameBean.DataBean> data = response.getData();
                                showpopup(data);
                            }

                        } else  {
                            // On any other status the same page rollback applies before the server
                            // message is shown.
                            if (loading > 1 && page == loading) page--;
                            TipDialog.show(AdvanceApplyActivity.this, response.getMsg(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (loading > 1 && page == loading) page--;
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        Log.e("yichang", "网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();

                    }
                });
    }

    private void getCarSourceListByShop1(String source_name) {

        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarSourceListByShopid(UserUtils.getInstance().getStaffId(),
                        UserUtils.getInstance().getToken(), page, source_name)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<QiYeNameBean>() {
                    @Override
                    public void accept(QiYeNameBean response) throws Exception {
                        if (response.getStatus().equals("1")) {
                            int size = response.getData().size();
                            if (size > 0) {
                                List<QiYeNameBean.DataBean> data = response.getData();
                                showpopup(data);
                            }

                        } else  {
                            TipDialog.show(AdvanceApplyActivity.this, response.getMsg(), 0, 1);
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

    private void showpopup1(List<QiYeNameBean.DataBean> list){
        List<String> arr=new ArrayList<>();
        for (int i = 0 ; i< list.size();i++){
            arr.add(list.get(i).getSource_name());
        }

        new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,arr);

    }

    /**
     * Each call dismisses the previous dropdown and shows a new 700 by 400 pixel one below the
     * company field, appending the new page to qiyename and rebuilding the adapter over the whole
     * accumulated list.
     */
    private void showpopup( List<QiYeNameBean.DataBean> data) {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_qiyename, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        final SmartRefreshLayout refreshLayout = (SmartRefreshLayout)view.findViewById(R.id.swipe_refresh_layout);
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        final PopupWindow popupWindow = new PopupWindow(view,700,400);
        this.popupWindow = popupWindow;
        //弹窗背景色
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#C6C6C6"));
        popupWindow.setBackgroundDrawable(dw);
        //点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        //刷新状态
        popupWindow.update();
        //显示PopupWindow
        popupWindow.showAsDropDown(binding.editQiyename,0,20);

        // Pull to refresh restarts at page 1 with an empty list; the refresh indicator is closed
        // after 2000 ms whatever the request's outcome.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                refreshlayout.finishRefresh(2000);
                qiyename.clear();
                getCarSourceListByShop(binding.editQiyename.getText().toString());
            }
        });
        // Load-more raises page before requesting; getCarSourceListByShop lowers it again if that
        // page fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                refreshlayout.finishLoadMore(2000);
                getCarSourceListByShop(binding.editQiyename.getText().toString());
            }
        });

        // Appends rather than replaces, so page 2 lands after page 1's items.
        for (int i=0;i<data.size();i++){
            qiyename.add(data.get(i));
        }

        PopupAdapter popupAdapter =new PopupAdapter(this,qiyename);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(popupAdapter);
        // Item clicks index into qiyename, which holds every page loaded so far, so positions
        // match the adapter's rows.
        popupAdapter.setOnItemClickListener(new PopupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //设置文本时暂停监听，避免重新搜索
                binding.editQiyename.removeTextChangedListener(textWatcher);
                binding.editQiyename.setText(qiyename.get(position).getSource_name());
                binding.editQiyename.addTextChangedListener(textWatcher);
                // Selects the whole name just written into the field.
                binding.editQiyename.setSelection(0,qiyename.get(position).getSource_name().length());

                //账户信息选择第一，第二个账户
                BankAccountEntity bankAccountEntity1=new BankAccountEntity();
                // Payee one is filled from the item's _1 fields and payee two from its _2 fields;
                // account names are concatenated with "", which turns a null name into the text
                // "null", and neither account gets a payment remark here.
                bankAccountEntity1.setAccount_deposit(qiyename.get(position).getAccount_deposit_1());
                bankAccountEntity1.setAccount_mode(qiyename.get(position).getAccount_mode_1());
                bankAccountEntity1.setAccount_name(qiyename.get(position).getAccount_name_1()+"");
                bankAccountEntity1.setAccount_number(qiyename.get(position).getAccount_number_1());
                bankAccountEntity1.setInvoice_type(qiyename.get(position).getInvoice_type_1());
                bankAccountEntity1.setPayment_money(qiyename.get(position).getPayment_money_1());
                bankAccountEntity1.setInvoice(qiyename.get(position).getInvoice_1());
                bankAccountEntity1.setIndex(1);
                myApplicationApp.entity1=bankAccountEntity1;
                UserUtils.getInstance().setEntity1(bankAccountEntity1);

                BankAccountEntity bankAccountEntity2=new BankAccountEntity();
                bankAccountEntity2.setAccount_deposit(qiyename.get(position).getAccount_deposit_2());
                bankAccountEntity2.setAccount_mode(qiyename.get(position).getAccount_mode_2());
                bankAccountEntity2.setAccount_name(qiyename.get(position).getAccount_name_2()+"");
                bankAccountEntity2.setAccount_number(qiyename.get(position).getAccount_number_2());
                bankAccountEntity2.setInvoice_type(qiyename.get(position).getInvoice_type_2());
                bankAccountEntity2.setPayment_money(qiyename.get(position).getPayment_money_2());
                bankAccountEntity2.setInvoice(qiyename.get(position).getInvoice_2());
                bankAccountEntity2.setIndex(2);
                myApplicationApp.entity2=bankAccountEntity2;
                UserUtils.getInstance().setEntity2(bankAccountEntity2);

                // Marks the accounts as chosen, fills contact name and mobile from the item, then
                // closes the popup.
                viewModel.shoukuan_acc.set("已选择");
                viewModel.source_liaison.set(qiyename.get(position).getSource_liaison());
                viewModel.source_mobile.set(qiyename.get(position).getSource_mobile());
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Clears the accounts, the car JSON and every static photo list shared with the upload
     * screens, so the next opening starts empty unless onCreate restores a draft.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        //清除账户信息
        myApplicationApp.entity1 = null;
        UserUtils.getInstance().clearEntity1();
        myApplicationApp.entity2 = null;
        UserUtils.getInstance().clearEntity2();
        myApplicationApp.autoJson = "";
        UserUtils.getInstance().clearAutoJson();

        //第一个照片
        CarShouXuPhotoActivity.carShouXuImageList.clear();

        //清除手续照片
        CarShouXuPhotoOneActivity.carShouXuImageList.clear();
        CarShouXuPhotoOneActivity.carShouXuImageList1.clear();
        CarShouXuPhotoOneActivity.carShouXuImageList2.clear();

        CarShouXuPhotoTwoActivity.carShouXuImageList.clear();
        CarShouXuPhotoTwoActivity.carShouXuImageList1.clear();

        CarShouXuPhotoThreeActivity.carShouXuImageList.clear();
        CarShouXuPhotoThreeActivity.carShouXuImageList1.clear();

        CarShouXuPhotoFourActivity.carShouXuImageList.clear();
        CarShouXuPhotoFourActivity.carShouXuImageList1.clear();

        //采购合同照片
        CaiGouHeTongActivity.caiGouHeTongImageList.clear();

        //保证金照片
        BaoZhengJinOneActivity.baoZhengJInImageList.clear();

        //物流费照片
        WuLiuFeiOneActivity.wuLiuFeiimagelist.clear();

        // All sticky events are removed before unregistering, so stale flags are not delivered to
        // a later instance of this screen or to other subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * When the static staffId is empty, staffId and token are reloaded from the map
     * LoginEntityDaoOp.queryStaffId returns, under the keys "staffid" and "token".
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //登录信息丢失时从数据库重新读取
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }
}
