/*
 * Shows a car purchase-contract form for one car source, collects the buyer's choices and deposit
 * photos, checks each unit price and submits the order as JSON. onCreate reads the listing from
 * Intent extras, fills the buyer and seller fields, and wires the pickers, the color list and the
 * photo grid. The color adapter's callback replaces the allowed price band whenever a price is
 * edited. Photos go from TakePhoto into takeSuccess, are compressed when large, and are uploaded
 * one at a time by UploadIcon, whose returned URLs feed both the grid and the order. The submit
 * button runs the form checks, getData builds a TransactionBean, and setSubmit posts it and moves
 * to the next screen on success.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.CarSoure.GetSalemanEntity;
import com.ixrato.distributor.entity.CarSoure.TempColorBean;
import com.ixrato.distributor.entity.CarSoure.TransactionBean;
import com.ixrato.distributor.http.responseBean.OrderBean;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.carSource.CarSourceOrderActivity;
import com.ixrato.distributor.ui.activity.carSource.OrderDetailsActivity;
import com.ixrato.distributor.ui.adapter.CarSoure.CarContractAdapter;
import com.ixrato.distributor.ui.adapter.GridViewAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MyGridView;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;
import myandroid.liuhe.com.library.utils.FileSizeUtil;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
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
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Implements TakeResultListener so TakePhoto can deliver picked or captured images, and
 * InvokeListener so TakePhoto's proxy can ask this activity to check runtime permissions before
 * each call.
 */
public class CarContractActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.but_submit)
    Button butSubmit;

    @BindView(R.id.tv_gongsi_mai)
    TextView tvGongsiMai;
    @BindView(R.id.tv_name_mai)
    TextView tvNameMai;
    @BindView(R.id.tv_phone_mai)
    TextView tvPhoneMai;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_xianCar)
    TextView tvXianCar;
    @BindView(R.id.tv_zhidao_price)
    TextView tvZhidaoPrice;
    @BindView(R.id.tv_countCar)
    TextView tvCountCar;
    @BindView(R.id.tv_car_shouxu)
    TextView tvCarShouxu;
    @BindView(R.id.tv_sumPrice)
    TextView tvSumPrice;
    @BindView(R.id.recycler_color)
    RecyclerView recyclerColor;
    @BindView(R.id.tv_shengchan_time)
    TextView tvShengchanTime;
    @BindView(R.id.tv_tiche_yaoqiu)
    TextView tvTicheYaoqiu;
    @BindView(R.id.tv_dainche_yaoqiu)
    TextView tvDaincheYaoqiu;
    @BindView(R.id.tv_baozheng_price)
    EditText tvBaozhengPrice;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.lin_maiFangXinXi)
    LinearLayout linMaiFangXinXi;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.tv_fapiao_type)
    TextView tvFapiaoType;
    @BindView(R.id.tv_faPiao_price)
    EditText tvFaPiaoPrice;
    @BindView(R.id.lin_faPiaoPrice)
    LinearLayout linFaPiaoPrice;
    @BindView(R.id.gv_test)
    MyGridView gvTest;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;

    /**
     * Holds the bizuserid of the chosen seller salesman and is sent as the seller id. It starts
     * empty, takes the first bizuserlist entry in onCreate, and the seller picker replaces it.
     */
    private String userid = "";

    private ArrayList<TempColorBean> colors;
    /**
     * Picker labels in the form "name  phone". The seller picker maps the selected index back into
     * bizuserlist, so entries must stay in the same order as bizuserlist for the chosen name,
     * phone and userid to match.
     */
    private ArrayList<String> salesmanList;
    private List<ResCarDetailBean.BizuserlistBean> bizuserlist;
    /**
     * Seller company name and id taken from the Intent. etpname is shown on screen and written
     * into the order, and etpid becomes the seller company id.
     */
    private String etpname, etpid;
    /**
     * Car model text from the Intent; it is shown on screen and passed on as "cartype" after a
     * signer submits.
     */
    private String carXin;
    //获取gridview的adapter
    private GridViewAdapter adapter;

    /**
     * Option lists for the pickers. showPickerView loads one of these lists, and its select
     * callback reads the chosen entry by index from the same array, so an order change here
     * changes the text that is stored.
     */
    private String[] shenChan = {"3个月内", "6个月内", "1年内", "库存（1~3年）", "不限"};
    private String[] tiCarTime = {"1~3天", "3~7天", "7~15天", "30天内", "不限"};
    private String[] diancar = {"4S店", "汽贸", "不限"};
    private String[] faPiaoType = {"增值税专用发票", "普通发票", "不限发票类型"};
    private String[] procedure = {"手续齐全，随车发", "手续齐全，3天内发", "手续齐全，7天内发", "手续齐全，15天内发", "手续齐全，30天内发"};
    private String[] validityList = {"1天", "3天", "7天", "15天", "30天", "大于30天"};

    /**
     * Created lazily by getTakePhoto; always read it through that method, not from this field.
     */
    private TakePhoto takePhoto;
    private ArrayList<TImage> images;
    /**
     * Number of image uploads that have started but not yet answered. takeSuccess adds the batch
     * size, and each upload's success or error handler subtracts one, so the wait dialog closes
     * only after the last reply.
     */
    private int pendingUploads;
    /**
     * Server URLs of the uploaded deposit images, in the order the replies arrived. The grid shows
     * them, and getData joins them into the order's image field.
     */
    private ArrayList<String> baoZhengJInImageList = new ArrayList<>();
    /**
     * Kept while a permission request is pending, so onRequestPermissionsResult can resume the
     * TakePhoto call that was waiting for it.
     */
    private InvokeParam invokeParam;
    /**
     * Comma-joined image URLs rebuilt on each getData call. setSubmit reads the same value later
     * and passes it to the order details screen.
     */
    String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto has to restore its own saved state before the layout is set up, so it is
        // handed the bundle first.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_contract);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        salesmanList = new ArrayList<>();
        tvCenterTitle.setText("购车合同");
        tvCommonOther.setText("说明");
        tvCommonOther.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarContractActivity.this, BrowserTwoActivity.class);
                intent.putExtra("url", "http://trade.example:8080/readme.html");
                intent.putExtra("title", "说明");
                startActivity(intent);
            }
        });

        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarContractActivity.this, BrowserTwoActivity.class);
                intent.putExtra("url", "http://trade.example:8080/serviceProtocol.html");
                intent.putExtra("title", "马上购服务协议");
                startActivity(intent);
            }
        });

        colors = new ArrayList<>();
        colors.clear();

        // The list created just above is replaced by the serialized extra. From here on, colors is
        // the same list the color adapter edits and getData reads.
        colors = (ArrayList<TempColorBean>) getIntent().getSerializableExtra("colors");
        bizuserlist = (List<ResCarDetailBean.BizuserlistBean>) getIntent().getSerializableExtra("bizuserlist");
        String etpname2 = getIntent().getStringExtra("Businessname");
        String phone = getIntent().getStringExtra("phone");
        carXin = getIntent().getStringExtra("carXin");
        etpname = getIntent().getStringExtra("etpname");
        etpid = getIntent().getStringExtra("etpid");
        String ziDaoPrice = getIntent().getStringExtra("ziDaoPrice");
        String xianCar = getIntent().getStringExtra("xianCar");
        String shouXui = getIntent().getStringExtra("shouXui");
        String sumPrice = getIntent().getStringExtra("sumPrice");
        String carsourceid = getIntent().getStringExtra("carsourceid");
        String address = getIntent().getStringExtra("address");
        String salearea = getIntent().getStringExtra("salearea");

        tvGongsiMai.setText(etpname);
        tvGongsi.setText(SPUtils.getInstance(Constant.SP_USER).getString("businessName"));
        tvName.setText(UserUtils.getInstance().getUserName());
        tvPhone.setText(SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
        // Builds the picker labels in bizuserlist order and preselects the first salesman, so
        // submitting without opening the picker still has a seller. With an empty list the seller
        // fields stay blank, and the required-field check on the seller name blocks submission.
        if (bizuserlist != null && bizuserlist.size() > 0) {
            for (ResCarDetailBean.BizuserlistBean bean : bizuserlist) {
                salesmanList.add(bean.getBizusername() + "  " + bean.getPhone());
            }
            tvNameMai.setText(bizuserlist.get(0).getBizusername());
            tvPhoneMai.setText(bizuserlist.get(0).getPhone());
            userid = bizuserlist.get(0).getBizuserid() + "";
        }

        adapter = new GridViewAdapter(CarContractActivity.this, baoZhengJInImageList);
        gvTest.setAdapter(adapter);
        // The grid shows one tile per uploaded URL and an extra tile after them. A tap on an
        // uploaded tile opens that image, and a tap past the end opens the album/camera chooser.
        gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < baoZhengJInImageList.size()) {
                    String s = baoZhengJInImageList.get(position);
                    gotoSysImgActivity(s);
                } else {
                    showPopueWindow(view);
                }
            }
        });

        // Extra "0" shows 现车 and any other value shows 期货.
        if (xianCar.equals("0")) {
            tvXianCar.setText("现车");
        } else {
            tvXianCar.setText("期货");
        }
        if (!TextUtils.isEmpty(ziDaoPrice)) {
            tvZhidaoPrice.setText(ziDaoPrice + "元");
        }

        tvCountCar.setText(carXin);
        tvCarShouxu.setText(shouXui);
        // The total arrives in 万元 units. getData later strips this suffix to get the amount it
        // sends.
        tvSumPrice.setText(sumPrice + "万元");

        // This local adapter drives the color list and is separate from the grid's adapter field.
        CarContractAdapter adapter = new CarContractAdapter(CarContractActivity.this, colors);
        recyclerColor.setLayoutManager(new LinearLayoutManager(CarContractActivity.this));
        recyclerColor.setAdapter(adapter);

        // Starting price band from the first color's unit price: reference price plus and minus
        // 5%. For example, a unit price of 20 gives valuelller 1, so the band is 19 to 21.
        danJiaTempI = new BigDecimal(colors.get(0).getDanjia());
        BigDecimal valuelller = new BigDecimal(colors.get(0).getDanjia()).multiply(new BigDecimal(0.05));
        addDanJiaI = danJiaTempI.add(valuelller);
        subDanJiaI = danJiaTempI.subtract(valuelller);

        // Each price edit in the color list sends back a new total and a new reference price with
        // its bounds. Because they replace the band fields, getData checks every row against the
        // band from the most recent edit, not against each row's own starting price.
        adapter.getEditTextCarPrice(new CarContractAdapter.EditTextCarPrice() {
            @Override
            public void onClick(int position, String sumprice, BigDecimal danJiaT_I, BigDecimal addDanJiaI_, BigDecimal subDanJiaI_) {
                addDanJiaI = addDanJiaI_;
                danJiaTempI = danJiaT_I;
                subDanJiaI = subDanJiaI_;
                tvSumPrice.setText(sumprice + "万元");
            }
        });

        recyclerColor.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        editBeizhu.setVerticalScrollBarEnabled(true);
        editBeizhu.setGravity(Gravity.TOP);

        // The confirmation dialog opens as soon as the form opens. Choosing cancel closes the
        // whole activity.
        showDialog();

        // Picker action codes: 1 production time, 2 pickup time, 3 the tvDaincheYaoqiu
        // requirement, 4 invoice type, 0 seller salesman. showPickerView uses the same codes to
        // pick the list and the target field.
        tvShengchanTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosearea(view, 1);
            }
        });
        tvTicheYaoqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosearea(view, 2);
            }
        });
        tvDaincheYaoqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosearea(view, 3);
            }
        });
        tvFapiaoType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosearea(view, 4);
            }
        });
        linMaiFangXinXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosearea(view, 0);
            }
        });

        //发起合同
        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: the agreement box must be ticked, then seller name,
                // deposit, production time, pickup time and the tvDaincheYaoqiu field must be
                // non-empty, then the deposit must parse as a whole number of at least 0. Only
                // then is the order built.
                if (checkbox.isChecked()) {
                    if (!TextUtils.isEmpty(tvNameMai.getText().toString()) && !TextUtils.isEmpty(tvBaozhengPrice.getText().toString())
                            && !TextUtils.isEmpty(tvShengchanTime.getText().toString()) && !TextUtils.isEmpty(tvTicheYaoqiu.getText().toString()) && !TextUtils.isEmpty(tvDaincheYaoqiu.getText().toString())) {
                        int baozhengInter = Integer.parseInt(tvBaozhengPrice.getText().toString());
                        if(baozhengInter >= 0) {
                            getData(carsourceid, address, salearea,colors,etpname);
                        }else{
                            ToastUtils.showLong("保证金必须大于等于0");
                        }
                    } else {
                        ToastUtils.showLong("请检查必填项是否已填写");
                    }
                } else {
                    ToastUtils.showShort("请阅读并同意《马上购服务协议》");
                }

            }
        });
    }

    /**
     * Builds the order and checks prices, posting it only when every color row has a unit price
     * inside the current band. The buyer comes from stored user preferences, the seller from the
     * chosen salesman and the Intent's company, and amounts and requirements from the form text.
     */
    private void getData(String carsourceid, String address, String salearea, ArrayList<TempColorBean> arrayList, String sellingEtpName) {

        String totalAmt;
        TransactionBean tb = new TransactionBean();
        tb.setTransactionCode("Odr001");
        tb.setSelleretpname(sellingEtpName);

        tb.setCarsourceid(carsourceid);
        // When the stored "signer" flag is "1", both buyer id and buyer staff id are signer_id.
        // Otherwise the buyer id is the application's staffId, and the staff id is still
        // signer_id.
        if (SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
            tb.setBuyerstaffid(SPUtils.getInstance(Constant.SP_USER).getString("signer_id"));
            tb.setBuyerid(SPUtils.getInstance(Constant.SP_USER).getString("signer_id"));
        } else {
            tb.setBuyerid(myApplicationApp.staffId);
            tb.setBuyerstaffid(SPUtils.getInstance(Constant.SP_USER).getString("signer_id"));
        }
        tb.setSellerid(userid + "");
        // The seller staff id is read from the first bizuserlist entry; the seller id above comes
        // from the picker choice.
        tb.setSellerstaffid(bizuserlist.get(0).getStaffid() + "");
        tb.setTradetype("0");
        tb.setBuyeretpid(SPUtils.getInstance(Constant.SP_USER).getString("shopId"));
        tb.setBuyeretpname(SPUtils.getInstance(Constant.SP_USER).getString("businessName"));
        tb.setSelleretpid(etpid);
        tb.setSelleretpname(etpname);
        // Drops the 万元 suffix, so "35.5万元" becomes "35.5". Text without the suffix is sent
        // unchanged.
        String string = tvSumPrice.getText().toString();
        if (string.contains("万元")) {
            totalAmt = string.replace("万元", "");
        } else {
            totalAmt = string;
        }
        tb.setTotalamt(totalAmt);
        tb.setInvoicetype(tvFapiaoType.getText().toString());
        // Only an invoice type equal to 不开发票 sends an empty invoice amount. Any other type sends
        // whatever is in the amount box.
        if (tvFapiaoType.getText().toString().equals("不开发票")) {
            tb.setInvoiceamt("");
        } else {
            tb.setInvoiceamt(tvFaPiaoPrice.getText().toString());
        }
        tb.setTailamtrequire(tvDaincheYaoqiu.getText().toString());
        tb.setProdaterequire(tvShengchanTime.getText().toString());
        tb.setPromisefrozenamt(tvBaozhengPrice.getText().toString());
        tb.setTakecartimerequire(tvTicheYaoqiu.getText().toString());
        tb.setAddress(address);
        tb.setSalearea(salearea);
        //附加图片url
        imageUrl = "";
        // Joins the URLs with commas and cuts the trailing comma: ["a","b"] becomes "a,b". With no
        // images the field is the empty string.
        if (baoZhengJInImageList.size() > 0) {
            for (String url : baoZhengJInImageList) {
                imageUrl += url + ",";
            }
            imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
        }
        tb.setImgurl(imageUrl);
        // Collect 1-based row numbers, each followed by "、". listWrongPrice holds rows whose price
        // is outside the band, and listWrongPrice2 holds rows with no price. A row with either
        // problem still gets a detail entry, just without a deal price.
        String listWrongPrice = "";
        String listWrongPrice2 = "";
        //抽取颜色list
        ArrayList<TransactionBean.orderdetBean> listOrderDet = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            TransactionBean.orderdetBean ob = new TransactionBean.orderdetBean();
            ob.setGoodsid(arrayList.get(i).getId());
            ob.setDealnum(arrayList.get(i).getColorSum() + "");
            if (!TextUtils.isEmpty(arrayList.get(i).getDanjia())) {

                BigDecimal danJiaI;
                try {
                    danJiaI = new BigDecimal(arrayList.get(i).getDanjia());
                } catch (NumberFormatException e) {
                    // A price that is not a number, such as a lone ".", counts as out of the band.
                    danJiaI = BigDecimal.ZERO;
                }

                // compareTo returns -1, 0 or 1, so the test passes only when the price is strictly
                // between the bounds. With the band 19 to 21, the value 20 passes and 19, 21 and
                // 22 all fail.
                int countAdd = danJiaI.compareTo(addDanJiaI);
                int countSub = danJiaI.compareTo(subDanJiaI);
                if (countAdd == -1 && countSub == 1) {
                    ob.setDealprice(arrayList.get(i).getDanjia());
                } else {
                    listWrongPrice += (i + 1) + "、";
                }

            } else {
                listWrongPrice2 += (i + 1) + "、";
            }

            listOrderDet.add(ob);
        }
        tb.setOrderdetail(listOrderDet);
        // Missing prices are reported before out-of-band ones, and only one message is shown. The
        // band message shows the lower bound, reference and upper bound rounded half-up to 2
        // decimals, for example 19.00<20.00>21.00.
        if (!TextUtils.isEmpty(listWrongPrice2)) {
            ToastUtils.showShort("第" + listWrongPrice2 + "的价格不能为空！");
        } else if (!TextUtils.isEmpty(listWrongPrice)) {
            ToastUtils.showShort("第" + listWrongPrice + "商品单价必须在" + subDanJiaI.setScale(2, RoundingMode.HALF_UP).toString() + "<" + danJiaTempI.setScale(2, RoundingMode.HALF_UP).toString() + ">" + addDanJiaI.setScale(2, RoundingMode.HALF_UP).toString() + "之间");
        } else {
            // The whole TransactionBean, including the detail list, is sent to setSubmit as one
            // Gson JSON string.
            setSubmit(new Gson().toJson(tb));
        }

    }

    /**
     * Asks the buyer to confirm with the seller before drafting the contract. Confirm only closes
     * the dialog, while cancel finishes the activity.
     */
    public void showDialog() {
        final DialogViewYesNO selfDialog = new DialogViewYesNO(this);
        selfDialog.setTitle("提示");
        selfDialog.setMessage("请和卖家沟通确认无误，再发起合同，确认发起合同？");
        selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new DialogViewYesNO.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                finish();
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * Hides the soft keyboard before showing a picker. The picker opens only when the input method
     * manager reports that it is active, so a tap does nothing otherwise.
     */
    public void choosearea(final View view, final int action) {
        InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            showPickerView(view, action);
        }
    }

    /**
     * Builds a single-column picker for the given action code. The select callback writes the
     * chosen text into the matching field, and its indexes line up with the list passed to
     * setPicker below.
     */
    private void showPickerView(final View view, final int action) {
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s;
                if (action == 1) {
                    //生产时间
                    s = shenChan[options1];
                    tvShengchanTime.setText(s);

                } else if (action == 2) {
                    //提车要求
                    s = tiCarTime[options1];
                    tvTicheYaoqiu.setText(s);

                } else if (action == 3) {
                    //带车要求
                    s = diancar[options1];
                    tvDaincheYaoqiu.setText(s);
                } else if (action == 4) {
                    //发票类型
                    s = faPiaoType[options1];
                    tvFapiaoType.setText(s);
                    // Shows the invoice-amount row for every type except 不开发票, which hides it.
                    // getData sends an empty amount for that same value.
                    if (s.equals("不开发票")) {
                        linFaPiaoPrice.setVisibility(View.GONE);
                    } else {
                        linFaPiaoPrice.setVisibility(View.VISIBLE);
                    }
                } else if (action == 0) {
                    //卖方信息
                    userid = bizuserlist.get(options1).getBizuserid();
                    tvNameMai.setText(bizuserlist.get(options1).getBizusername());
                    tvPhoneMai.setText(bizuserlist.get(options1).getPhone());
                }
            }
        }).build();

        if (action == 1) {
            pvOptions.setPicker(Arrays.asList(shenChan));
        } else if (action == 2) {
            pvOptions.setPicker(Arrays.asList(tiCarTime));
        } else if (action == 3) {
            pvOptions.setPicker(Arrays.asList(diancar));
        } else if (action == 4) {
            pvOptions.setPicker(Arrays.asList(faPiaoType));
        } else if (action == 0) {
            // An unknown action code sets no list, so the picker opens empty.
            pvOptions.setPicker(salesmanList);
        }
        pvOptions.show();
    }

    //获取销售人员信息
    public void getSaleman(String id, String etId, int state, String name) {
        RetrofitClient.getInstance().create(AdvanceService.class).getSaleman(id, etId, state, name)
                .compose(RxUtils.<GetSalemanEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<GetSalemanEntity>() {
                               @Override
                               public void accept(GetSalemanEntity result) throws Exception {
                                   // Status "1" is success. A status equal to the token error code
                                   // shows a dialog whose button opens LoginActivity, and any
                                   // other status shows the server message.
                                   if (result.getStatus().equals("1")) {
                                       //请求成功
                                       if (result.getData() != null && result.getData().size() > 0) {
                                           for (GetSalemanEntity.DataBean bean : result.getData()) {
                                               salesmanList.add(bean.getName() + "  " + bean.getMobile());
                                           }
                                       }
                                   } else if (result.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                                       final DialogView dialogView = new DialogView(CarContractActivity.this);
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               //跳转  重新登录
                                               Intent intent = new Intent(CarContractActivity.this, LoginActivity.class);
                                               startActivity(intent);
                                               //关闭
                                               dialogView.dismiss();
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                        TipDialog.show(CarContractActivity.this, result.getMsg(), 0, 1);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Debug builds add the exception message to the toast, and release
                                // builds show only the generic text.
                                if (Constant.ISDEBUG) {
                                    ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                } else {
                                    ToastUtils.showShort("网络连接失败");
                                }
                                throwable.printStackTrace();
                                Log.e("网络连接失败", throwable.toString());
                            }
                        });
    }

    /**
     * Opens the full-size viewer for a grid image. It removes Constant.BASEIMGURL from the URL
     * when present, so the viewer gets the relative path inside a bundle under "bundle".
     */
    public void gotoSysImgActivity(String imgurl) {
        Intent intent = new Intent(CarContractActivity.this, PhotoActivity.class);
        Bundle bu = new Bundle();
        if (imgurl.contains(Constant.BASEIMGURL)) {
            imgurl = imgurl.replace(Constant.BASEIMGURL, "");
        }
        bu.putString("imgurl", imgurl);
        intent.putExtra("bundle", bu);
        startActivity(intent);

    }

    /**
     * Current price band used by getData: reference unit price and its +5% and -5% bounds.
     * onCreate seeds it from the first color, and the color adapter's callback replaces it.
     */
    private BigDecimal danJiaTempI;
    private BigDecimal addDanJiaI;
    private BigDecimal subDanJiaI;

    /**
     * Opens the bottom sheet for choosing deposit photos from the album or the camera. It dims the
     * activity while shown and restores full opacity in the dismiss listener.
     */
    private void showPopueWindow(View v) {
        InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Each opening prepares a new capture file under the external "avator" folder, named from
        // the staff id and the current time in milliseconds, so repeated photos do not overwrite
        // each other. The folder is created when missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        //判断文件夹是否存在,如果不存在则创建文件夹
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);

        View view = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pop_album = (Button) view.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) view.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The sheet is full screen width and one third of screen height. Being focusable and
        // outside-touchable lets a tap outside dismiss it, which also runs the opacity reset.
        final PopupWindow popupWindow = new PopupWindow(view, width, height * 1 / 3);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);         //设置动画
        popupWindow.setFocusable(true);                                 // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);                   // 设置PopupWindow外部可触摸
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The album allows up to 30 images per pick. Results come back through
                // takeSuccess.
                getTakePhoto().onPickMultiple(30);
                popupWindow.dismiss();
            }
        });
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes into the file prepared above. The captured image also arrives
                // through takeSuccess.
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
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Dims the window to half opacity. The dismiss listener sets it back to 1 for every way
        // the sheet closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);
    }

    // 以下是takephoto的代码===============================================

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager whether the TakePhoto method being called may run. When the
        // answer is WAIT, the call is kept so it can be resumed after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission answer to TakePhoto's permission manager, which uses the saved
        // invokeParam to continue or drop the waiting call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Creates the TakePhoto instance once, wrapped by TakePhotoInvocationHandler so its calls pass
     * through invoke for permission checks. onCreate, state saving and activity results all use
     * this one instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Builds crop options with setWithOwnCrop(false).
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state first, so a capture in progress can be restored if the
        // activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gives TakePhoto the album or camera result first, so it can turn it into takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a wait dialog and starts one upload per returned image. Large files are compressed
     * asynchronously first, and the rest upload at once. pendingUploads grows by the batch size
     * before any upload starts, so replies that come back early cannot close the dialog too soon.
     */
    @Override
    public void takeSuccess(TResult result) {
        WaitDialog.show(CarContractActivity.this, "请稍候...");

        images = result.getImages();
        pendingUploads += images.size();
        final List<String> imgList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            //图片地址
            String compressPath = images.get(i).getOriginalPath();

            imgList.add(compressPath);
            // 大于5MB的图片先压缩
            if (FileSizeUtil.getFileOrFilesSize(compressPath, 3) > 5) {
                //开始压缩
                ImageUtils.compressWithRx(compressPath, new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        //异步压缩后上传拍照获取的图片
                        UploadIcon(file);
                    }
                });
            } else {
                //无需压缩完直接上传拍照获取的图片
                UploadIcon(new File(compressPath));
            }

        }
    }

    /**
     * Uploads one file as the multipart part "file" with its own file name. On success it appends
     * the first URL the server returns to the image list and rebuilds the grid adapter, so the new
     * image shows up in arrival order.
     */
    private void UploadIcon(File file) {
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().create(commonService.class).uploadImg(body)
                .compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                               @Override
                               public void accept(BaseResponse<ArrayList<String>> result) throws Exception {
                                   // The wait dialog is dismissed once every upload in flight
                                   // has answered.
                                   if (--pendingUploads <= 0) {
                                       WaitDialog.dismiss();
                                   }


                                   // Status 1 is success. The token error code opens a dialog that
                                   // leads to LoginActivity, and any other status shows an upload
                                   // failure tip. Only success adds a URL.
                                   if (result.getStatus() == 1) {
                                       baoZhengJInImageList.add(result.getResult().get(0));
                                       adapter = new GridViewAdapter(CarContractActivity.this, baoZhengJInImageList);
                                       gvTest.setAdapter(adapter);
                                       adapter.notifyDataSetChanged();

                                   } else if (result.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                       final DialogView dialogView = new DialogView(CarContractActivity.this);
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               //跳转  重新登录
                                               Intent intent = new Intent(CarContractActivity.this, LoginActivity.class);
                                               startActivity(intent);
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                       TipDialog.show(CarContractActivity.this, "图片上传失败", 0, 1);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A network error counts as an answer too, so the counter drops
                                // here as well and the wait dialog cannot stay open after a failed
                                // upload.
                                if (--pendingUploads <= 0) {
                                    WaitDialog.dismiss();
                                }
                                ToastUtils.showShort("网络连接失败");
                                throwable.printStackTrace();
                            }
                        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick only shows a toast. The image list and the counter are not changed.
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Posts the order JSON through the car-service client. Code "1" counts as success, after which
     * colors is cleared, the user is sent to the next screen and this activity closes.
     */
    private void setSubmit(String json) {
        RetrofitClientCar.getInstance().create(CarSourceService.class).submitOrder(json)
                .compose(RxUtils.<BaseResponse<OrderBean>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<OrderBean>>() {
                               @Override
                               public void accept(BaseResponse<OrderBean> result) throws Exception {
                                   if (result.getCode().equals("1")) {
                                       colors.clear();
                                       ToastUtils.showShort("提交成功");
                                       // A signer ("signer" equal to "1") goes to the details of
                                       // the new order, along with the seller company name, the
                                       // joined image URLs and the car model. Everyone else goes
                                       // to the order list.
                                       if (SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                                           Intent intent = new Intent(CarContractActivity.this, OrderDetailsActivity.class);
                                           intent.putExtra("action", "0");
                                           intent.putExtra("status", "0");
                                           intent.putExtra("orderid", result.getData().getOrderid());
                                           intent.putExtra("epName", tvGongsiMai.getText().toString());
                                           intent.putExtra("imgUrl", imageUrl);
                                           intent.putExtra("cartype", carXin);
                                           startActivity(intent);
                                       } else {
                                           Intent intent1 = new Intent(CarContractActivity.this, CarSourceOrderActivity.class);
                                           startActivity(intent1);
                                       }
                                       finish();

                                   } else if (result.getStatus() == Constant.TOKEN_ERROR_CODE) {
                                       final DialogView dialogView = new DialogView(CarContractActivity.this);
                                       dialogView.setTitle("提示");
                                       dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                                       dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                           @Override
                                           public void onNoClick() {
                                               //跳转  重新登录
                                               Intent intent = new Intent(CarContractActivity.this, LoginActivity.class);
                                               startActivity(intent);
                                               //关闭
                                               dialogView.dismiss();
                                           }
                                       });
                                       dialogView.show();
                                   } else {
                                       TipDialog.show(CarContractActivity.this, result.getMessage(), 0, 1);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A network error shows its message in a toast and logs it. The
                                // form stays filled, so the user can submit again.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });

    }
}
