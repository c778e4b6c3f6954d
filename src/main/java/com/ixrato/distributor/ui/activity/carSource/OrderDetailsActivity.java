/*
 * Shows one car-source order's details and, for the party allowed to act, offers the next step of
 * its deposit workflow. onCreate reads the order id, car type, action, image list and status from
 * the Intent extras, sets the status banner and the action button from status, then calls getData,
 * which sends an Odr009 request through getorderDetail; the response fills the views and is kept
 * in result. The action button opens showDialogView, whose confirm handler builds a transaction
 * from the same status and action and posts it through submit, which on success closes this screen
 * and opens CarSourceOrderActivity.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.CarSoure.OrderDetailBean;
import com.ixrato.distributor.entity.CarSoure.TransactionBean;
import com.ixrato.distributor.service.TransactionService;
import com.ixrato.distributor.ui.activity.PhotoActivity;
import com.ixrato.distributor.ui.adapter.CarSoure.OrderDetailAdapter;
import com.ixrato.distributor.ui.adapter.GridViewAdapter2;
import com.ixrato.distributor.widget.MyGridView;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class OrderDetailsActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.tv_baoZhen_price)
    TextView tvBaoZhenPrice;
    @BindView(R.id.tv_maiJia_fuKuan)
    TextView tvMaiJiaFuKuan;
    @BindView(R.id.tv_tiJiao_order)
    TextView tvTiJiaoOrder;
    @BindView(R.id.tv_heTong_price)
    TextView tvHeTongPrice;
    @BindView(R.id.tv_fapiao_type)
    TextView tvFapiaoType;
    @BindView(R.id.tv_dianCar_yaoQiu)
    TextView tvDianCarYaoQiu;
    @BindView(R.id.tv_tiCar_time)
    TextView tvTiCarTime;
    @BindView(R.id.tv_shenghan_time)
    TextView tvShenghanTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_maiJiaName)
    TextView tvMaiJiaName;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.myGridView)
    MyGridView myGridView;
    @BindView(R.id.but_lookHeTong)
    Button butLookHeTong;
    @BindView(R.id.tv_hetong_code)
    TextView tvHetongCode;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.but_submit)
    Button butSubmit;
    /**
     * Last successful detail response; it stays null until getorderDetail receives code "1" with a
     * body, and the confirm handler for statuses 0 and 6 reads its deposit amount.
     */
    private OrderDetailBean result;
    private String orderid;
    private String cartype;
    /**
     * status and action are compared against string codes both in onCreate and in the dialog's
     * confirm handler, so the two switches must stay in step: status picks the banner, and action
     * decides whether this side may press the button.
     */
    private String status;
    private String action;
    /**
     * Comma-separated image URLs from the Intent, shown in the grid only after the detail response
     * arrives.
     */
    private String imgUrl;
    private String epName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Binding must follow setContentView so the @BindView fields are filled before any of them
        // is used below.
        ButterKnife.bind(this);

        //设置状态栏
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        tvCenterTitle.setText("订单详情");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        // The back arrow just finishes this activity, returning to whichever screen started it.
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailsActivity.this.finish();
            }
        });

        // All extras are read before the status switch, because status and action are dereferenced
        // with equals there.
        orderid = getIntent().getStringExtra("orderid");
        cartype = getIntent().getStringExtra("cartype");
        action = getIntent().getStringExtra("action");
        imgUrl = getIntent().getStringExtra("imgUrl");
        epName = getIntent().getStringExtra("epName");
        status = getIntent().getStringExtra("status");

        // Each status value sets a banner text and icon; statuses 0, 3, 6 and 8 can also reveal
        // butSubmit, which is only made visible here. Statuses 0 and 3 need action "0", statuses 6
        // and 8 need action "1", and all four need the stored "signer" preference to equal "1".
        if (status.equals("0")) {
            //订单已提交
            tvTishi.setText("订单已提交");
            ivStatus.setImageResource(R.drawable.duihao);
            if (action.equals("0")&&SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                butSubmit.setVisibility(View.VISIBLE);
                butSubmit.setText("冻结保证金");
            }
        } else if (status.equals("1")) {
            //买方已支付保证金，待审核
            tvTishi.setText("买方已支付保证金，待审核");
            ivStatus.setImageResource(R.drawable.mfysh);

        } else if (status.equals("2")) {
            tvTishi.setText("卖方已支付保证金,待审核");
            ivStatus.setImageResource(R.drawable.mfysh);
        } else if (status.equals("3")) {
            //卖方已收款
            tvTishi.setText("卖方已收款");
            ivStatus.setImageResource(R.drawable.shoukuan);
            if (action.equals("0")&&SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                butSubmit.setVisibility(View.VISIBLE);
                butSubmit.setText("确认收货");
            }
        } else if (status.equals("4")) {
            //买方已收货
            tvTishi.setText("买方已收货");
            ivStatus.setImageResource(R.drawable.car);
        } else if (status.equals("5")) {
            //订单已取消
            tvTishi.setText("订单已取消");
            ivStatus.setImageResource(R.drawable.ddyqx);
        } else if (status.equals("6")) {
            //买方已支付保证金，审核通过
            tvTishi.setText("买方已支付保证金，审核通过");
            ivStatus.setImageResource(R.drawable.duihao);
            if (action.equals("1")&&SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                butSubmit.setVisibility(View.VISIBLE);
                butSubmit.setText("冻结保证金");
            }
        } else if (status.equals("7")) {
            //买方已支付保证金，审核拒绝，保持当前待审核状态
            tvTishi.setText("买方已支付保证金，审核拒绝，保持当前待审核状态");
            ivStatus.setImageResource(R.drawable.ddyqx);
        } else if (status.equals("8")) {
            //卖方已支付保证金,审核通过，订单已生效
            tvTishi.setText("卖方已支付保证金,审核通过，订单已生效");
            ivStatus.setImageResource(R.drawable.duihao);
            if (action.equals("1")&&SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                butSubmit.setVisibility(View.VISIBLE);
                butSubmit.setText("确认收款");
            }
        } else if (status.equals("9")) {
            // Status 9 clears the banner text but leaves the icon as the layout defines it.
            tvTishi.setText("");
        }

        // The detail request is asynchronous, so the button can be tapped before result is set;
        // the confirm handler guards against that.
        getData();

        butSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same instruction text is shown for every button state; the operation
                // actually sent is chosen afterwards in showDialogView from status and action.
                showDialogView("请将保证金汇款至以下账户，务必备注“双向担保保证金”。\n" +
                        "账户名称：示例商贸中心\n" +
                        "开户行： 招商银行招商银行北京万通中心支行\n" +
                        "账 号： 000000000000000    \n" +
                        "此保证金在交易完成后，会解冻至您账户余额。\n" +
                        "请将保证金打款截图发送给您的业务经理，后台会尽快审核您的到账情况。有任何疑问请拨打客服电话 4000000000 ");
            }
        });


    }

    /**
     * Wraps the order id and transaction code Odr009 in a TransactionBean and serializes it with
     * Gson, so the request body is a single JSON string.
     */
    private void getData() {
        TransactionBean bean = new TransactionBean();
        bean.setTransactionCode("Odr009");
        bean.setOrderid(orderid);
        String json = new Gson().toJson(bean);
        getorderDetail(json);
    }

    private void getorderDetail(String json) {
        // The request runs only once subscribe is called; the empty doOnSubscribe consumer adds no
        // behaviour.
        RetrofitClientCar.getInstance().create(TransactionService.class)
                .getOrderDetail(json)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<OrderDetailBean> response) throws Exception {
                        // Only code "1" counts as success; any other code shows the server message
                        // and leaves result and every view untouched.
                        if (response.getCode().equals("1")) {
                            if (response.getResult() != null) {
                                result = response.getResult();
                                // Order lines fill the RecyclerView, and the contract number shown
                                // is the order id of the first line; with an empty list both are
                                // skipped, but the summary fields below are still filled.
                                if (result.getInfo_list().size() > 0) {
                                    List<OrderDetailBean.InfoListBean> info_list = result.getInfo_list();
                                    OrderDetailAdapter adapter = new OrderDetailAdapter(OrderDetailsActivity.this, info_list, cartype);
                                    recyclerOrder.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
                                    recyclerOrder.setAdapter(adapter);
                                    tvHetongCode.setText(result.getInfo_list().get(0).getOrderid() + "");
                                }

                                tvMaiJiaName.setText(result.getSelleretpname());
                                tvName.setText(result.getSellerename() + "  " + result.getSellerephone());
                                tvShenghanTime.setText(result.getProdaterequire());
                                tvTiCarTime.setText(result.getTakecartimerequire());
                                tvDianCarYaoQiu.setText(result.getTailamtrequire());
                                tvFapiaoType.setText(result.getInvoicetype());
                                // The total is shown with a 万元 suffix, so a value of 12.5 becomes
                                // 12.5万元.
                                tvHeTongPrice.setText(result.getTotalamt() + "万元");
                                tvTiJiaoOrder.setText(result.getCreatetime());
                                tvMaiJiaFuKuan.setText(result.getBuyerfrozentime());
                                // An empty or null deposit amount shows 无 instead of a bare unit;
                                // a value of 5000 shows 5000元.
                                if (!TextUtils.isEmpty(result.getPromisefrozenamt())) {
                                    tvBaoZhenPrice.setText(result.getPromisefrozenamt() + "元");
                                } else {
                                    tvBaoZhenPrice.setText("无");
                                }
                                // Images come from the imgUrl extra, not from the response.
                                // "a.jpg,b.jpg" splits into two grid cells at positions 0 and 1,
                                // and because String.split drops trailing empty strings,
                                // "a.jpg,b.jpg," still gives two.
                                if (!TextUtils.isEmpty(imgUrl)) {
                                    ArrayList<String> splist = new ArrayList<>();
                                    for (String s : imgUrl.split(",")) {
                                        splist.add(s);
                                    }
                                    GridViewAdapter2 adapter = new GridViewAdapter2(OrderDetailsActivity.this, splist, "3");
                                    myGridView.setAdapter(adapter);

                                    myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // The bound check ignores clicks on any position
                                            // outside splist.
                                            if (position < splist.size()) {
                                                gotoSysImgActivity(splist.get(position));
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Constant.ISDEBUG decides whether the exception message is appended to
                        // the toast; the stack trace is printed in both cases.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + e.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * PhotoActivity receives the URL inside a nested Bundle stored under the extra key "bundle",
     * with the image under "imgurl". When the URL contains Constant.BASEIMGURL, every occurrence
     * is removed, so BASEIMGURL + "x/1.jpg" becomes "x/1.jpg"; other URLs pass unchanged.
     */
    public void gotoSysImgActivity(String imageUrl) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        if (imageUrl.contains(Constant.BASEIMGURL)) {
            bundle.putString("imgurl", imageUrl.replace(Constant.BASEIMGURL, ""));
        } else {
            bundle.putString("imgurl", imageUrl);
        }
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Posts the operation JSON built in showDialogView through getOrderList. On code "1" it
     * finishes this screen and opens CarSourceOrderActivity; finish only schedules destruction, so
     * startActivity on the following lines still runs from this context.
     */
    private void submit(String json) {
        RetrofitClientCar.getInstance().create(TransactionService.class)
                .getOrderList(json)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.getCode().equals("1")) {
                            OrderDetailsActivity.this.finish();
                            Intent intent = new Intent(OrderDetailsActivity.this, CarSourceOrderActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + e.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 显示提示对话框，确定后按订单状态提交对应操作
     *
     * @param tishi 提示内容
     */
    private void showDialogView(String tishi) {
        // The dialog is final so that the yes and no listeners can dismiss it.
        final DialogViewYesNO selfDialog = new DialogViewYesNO(this);
        selfDialog.setTitle("温馨提示");
        selfDialog.setMessage(tishi);
        selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Each branch repeats the visibility test from onCreate, so only the button states
                // shown there fill the bean. Status 0 with action "0" sends Odr002 with buyer
                // fields, 6 sends Odr003 and 8 sends Odr004 with seller fields, and 3 sends Odr005
                // with the buyer id.
                TransactionBean bean = new TransactionBean();
                if (status.equals("0")) {
                    //订单已提交
                    if (action.equals("0")&&SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                        bean.setTransactionCode("Odr002");
                        bean.setOrderid(orderid);
                        bean.setBuyerstaffid(myApplicationApp.staffId);
                        // result is set only after the detail request returns code "1" with a
                        // non-null body, so the confirm is refused until that response has
                        // arrived.
                        if (result == null) {
                            ToastUtils.showShort("订单详情加载中，请稍后重试");
                            selfDialog.dismiss();
                            return;
                        }
                        bean.setBuyerfrozenamt(result.getPromisefrozenamt());
                    }
                } else if (status.equals("6")) {
                    //买方已支付保证金，审核通过
                    if (action.equals("1")&&SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                        bean.setTransactionCode("Odr003");
                        bean.setOrderid(orderid);
                        bean.setSellerstaffid(myApplicationApp.staffId);
                        // Same guard as for status 0, since the seller's deposit amount also comes
                        // from result.
                        if (result == null) {
                            ToastUtils.showShort("订单详情加载中，请稍后重试");
                            selfDialog.dismiss();
                            return;
                        }
                        bean.setSellerfrozenamt(result.getPromisefrozenamt());
                    }
                } else if (status.equals("8")) {
                    //卖方已支付保证金,审核通过，订单已生效
                    if (action.equals("1")&&SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                        // Statuses 8 and 3 need nothing from result, so they can be sent even
                        // before the detail request returns.
                        bean.setTransactionCode("Odr004");
                        bean.setOrderid(orderid);
                        bean.setSellerid(myApplicationApp.staffId);
                    }
                } else if (status.equals("3")) {
                    //卖方已收款
                    if (action.equals("0")&&SPUtils.getInstance(Constant.SP_USER).getString("signer").equals("1")) {
                        bean.setTransactionCode("Odr005");
                        bean.setOrderid(orderid);
                        bean.setBuyerid(myApplicationApp.staffId);
                    }
                }
                String json = new Gson().toJson(bean);
                submit(json);
                // The dialog closes as soon as submit starts; the outcome shows later, either as
                // submit's toast or by leaving the screen.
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

}
