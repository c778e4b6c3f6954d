/*
 * Shows one car listing's details, fetched by the id in the launching Intent, and lets the user
 * call a sales contact, share the listing, browse its photos and build a cart of exterior/interior
 * color combinations before opening a contract screen. onCreate starts three independent requests.
 * getData stores the signer status, getCarDetail fills the detail views and keeps the response in
 * bean, and getVehicleDetails fills deduplicated color lists. Both popups do nothing until bean
 * has arrived. The color popup's tag, stepper and cart handlers all share colorsOut, colorsIn,
 * result, sumColors, carNum and the two pending color picks, and getCarSum recomputes the cart
 * total after every change.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarSoure.TempColorBean;
import com.ixrato.distributor.entity.CarSoure.VehicleDetailsEntity;
import com.ixrato.distributor.entity.ShareBean;
import com.ixrato.distributor.entity.UserInfoNew.SelectBusinessEntity;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.service.TransactionService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.CarContractActivity;
import com.ixrato.distributor.ui.activity.PhotoViewActivity;
import com.ixrato.distributor.ui.adapter.CarSoure.ShoppingCartAdapter;
import com.ixrato.distributor.ui.adapter.CarSoure.WindowPhoneAdapter;
import com.ixrato.distributor.utils.DensityUtil;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.requestBean.CarSourceReqBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.sharelibrary.Share;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class VehicleDetailsActivity extends AppCompatActivity {
    @BindView(R.id.tv_carXinName)
    TextView tvCarXinName;
    @BindView(R.id.tv_zhiDaoPrive)
    TextView tvZhiDaoPrive;
    @BindView(R.id.tv_prive)
    TextView tvPrive;
    @BindView(R.id.iv_tousu)
    ImageView ivTousu;
    @BindView(R.id.tv_carLei)
    TextView tvCarLei;
    @BindView(R.id.tv_carZhuangTai)
    TextView tvCarZhuangTai;
    @BindView(R.id.tv_carSuoZaiDi)
    TextView tvCarSuoZaiDi;
    @BindView(R.id.tv_xiaoShouAdress)
    TextView tvXiaoShouAdress;
    @BindView(R.id.tv_carPhoto)
    TextView tvCarPhoto;
    @BindView(R.id.tv_beiZhu)
    TextView tvBeiZhu;
    @BindView(R.id.tv_peiZhi)
    TextView tvPeiZhi;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;
    @BindView(R.id.lin_color)
    LinearLayout linColor;
    @BindView(R.id.lin_popup)
    LinearLayout linPopup;
    @BindView(R.id.lin_carPhoto)
    LinearLayout linCarPhoto;
    /**
     * Full image URLs built by getListUrl and handed to PhotoViewActivity; entries are only ever
     * appended in this class.
     */
    List<String> listUrl = new ArrayList<>();
    /**
     * Cart total price from getCarSum, rounded to two decimals in the same unit as expprice, and
     * sent on as the "sumPrice" extra.
     */
    double carPrice = 0.0;
    /**
     * Quantity shown in the popup's stepper for the cart entry most recently appended by
     * imgAddCar; reset to 0 when a new color pick starts, when the cart is cleared or when the
     * panels are toggled.
     */
    int carNum = 0;
    /**
     * Car source id from the "id" extra; every request and the contract screen use it.
     */
    private String id;
    // 填充flowlayout数据
    private ArrayList<String> colorsOut;
    /**
     * Backs tagAdapterNei, which is built over this same instance, so the list is always cleared
     * and refilled in place and never reassigned.
     */
    private ArrayList<String> colorsIn;
    /**
     * Null until the first showPopupWindow; getVehicleDetails uses that to tell whether any flow
     * layout exists to refresh.
     */
    private TagAdapter<String> tagAdapterNei;
    // 接口返回的全部车辆颜色数据
    private ArrayList<VehicleDetailsEntity> result;
    /**
     * Flow layouts of the most recently inflated color popup; each showPopupWindow call replaces
     * them.
     */
    private TagFlowLayout idFlowLayoutWai;
    private TagFlowLayout idFlowLayoutNei;
    /**
     * Summary button that getCarSum writes into, so getCarSum needs a color popup to have been
     * inflated first.
     */
    private TextView butSubmitSum;
    /**
     * Cart entries, one per added color pair; shared with ShoppingCartAdapter and passed as the
     * "colors" extra. It survives closing the popup, so reopening shows the same cart.
     */
    private ArrayList<TempColorBean> sumColors;
    //区分内饰和外观点击
    boolean waiNeiCode = true;

    /**
     * Detail response; null until getCarDetail succeeds, and both popups return early while it is
     * null because they read its fields.
     */
    private ResCarDetailBean bean;
    private TempColorBean tempColorBean;
    /**
     * Pending exterior and interior picks; both non-empty is the condition for imgAddCar, and both
     * are cleared when a further tag is clicked after both are set.
     */
    private String tempColorWai = "";
    private String tempColorNei = "";
    /**
     * Toggles the color popup between the color-selection panel and the cart panel.
     */
    private boolean flag = false;
    /**
     * Set by getData; butSubmitSure proceeds only when it equals "3".
     */
    private String signer_status;
    /**
     * The color popup; kept in a field so the submit handler can dismiss it.
     */
    private PopupWindow window;
    /**
     * Total car count across all cart entries, recomputed by getCarSum.
     */
    int carSums = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_details);

        // Binding has to come before any access to the annotated views below, or they would still
        // be null.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        // The lists are created before the requests start so the async callbacks and adapters
        // always find a list to fill.
        colorsIn = new ArrayList<String>();
        colorsOut = new ArrayList<String>();
        sumColors = new ArrayList<TempColorBean>();
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);

        ivCommonOther.setVisibility(View.VISIBLE);
        ivCommonOther.setImageResource(R.drawable.share);
        ivCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                share(id);

            }
        });
        tvCenterTitle.setText("车源详情");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // The three requests run concurrently and their callbacks can arrive in any order, which
        // is why the popups check bean before doing anything.
        getData();
        getCarDetail(id);
        getVehicleDetails(id);
        ivTousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL through diallPhone only opens the dialer with the number filled in;
                // the user still places the call.
                diallPhone("400 0000 000");
            }
        });
        //加载弹框
        btnLeft.setText("咨询");
        btnRight.setText("发起交易");
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择经纪人
                showPhonePopupWindow();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The color refetch is asynchronous, so the popup first shows the current lists
                // and the callback refreshes its adapters once the response lands, because
                // tagAdapterNei exists by then.
                getVehicleDetails(id);
                showPopupWindow();
                waiNeiCode = true;
            }
        });
        //查看图片
        tvCarPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VehicleDetailsActivity.this, PhotoViewActivity.class);
                // ArrayList implements Serializable, so the cast lets the list travel as an Intent
                // extra.
                intent.putExtra("listUrl", (Serializable) listUrl);
                startActivity(intent);
            }
        });
        linColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same as the btnRight handler except that waiNeiCode is left as it is.
                getVehicleDetails(id);
                showPopupWindow();
            }
        });

    }

    /**
     * Fetches share data for the car and passes photo, title, url and info to Share.shareAction
     * when status is 1; otherwise shows the server message. onError has no body, so a failed
     * request shows nothing.
     */
    private void share(String carId) {
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .getShareMsg(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ShareBean> shareBeanBaseResponse) {
                        if (shareBeanBaseResponse.getStatus() == 1) {
                            ShareBean data = shareBeanBaseResponse.getData();
                            Share.shareAction(VehicleDetailsActivity.this, data.getPhoto(), data.getTitle(), data.getUrl(), data.getInfo());
                        } else {
                            ToastUtils.showLong(shareBeanBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a CarSourceReqBean serialized to JSON by Gson, carrying the transaction code and the
     * car id. When code is "1" and a result is present, it stores the result in bean and fills the
     * detail views; any other code changes nothing on screen.
     */
    public void getCarDetail(String id) {
        CarSourceReqBean carSourceReqBean = new CarSourceReqBean();
        carSourceReqBean.setTransactionCode("Usr011");
        carSourceReqBean.setId(id);
        String str = new Gson().toJson(carSourceReqBean);
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .getCarSourceDetail(str)
                .compose(RxUtils.<BaseResponse<ResCarDetailBean>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ResCarDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<ResCarDetailBean> resCarDetailBeanBaseResponse) throws Exception {

                        if (resCarDetailBeanBaseResponse.getCode().equals("1")) {
                            if (resCarDetailBeanBaseResponse.getResult() != null) {
                                bean = resCarDetailBeanBaseResponse.getResult();
                                tvCarXinName.setText(bean.getType() + " " + bean.getCartype());
                                tvZhiDaoPrive.setText(bean.getGuideprice());
                                tvPrive.setText(bean.getExpprice() + "万");
                                // A currentorvehicle of "1" selects the first label and shows proc
                                // as the status; any other value selects the second label and
                                // shows the arrival time instead.
                                if (bean.getCurrentorvehicle().equals("1")) {
                                    tvCarLei.setText("现车");
                                    tvCarZhuangTai.setText(bean.getProc());
                                } else {
                                    tvCarLei.setText("期货");
                                    tvCarZhuangTai.setText(bean.getArrvialtime());
                                }

                                tvCarSuoZaiDi.setText(bean.getAddress());
                                tvXiaoShouAdress.setText(bean.getSalearea());

                                // With photos, the comma-separated names become URLs; without, the
                                // link reads "无" in gray and setClickable(false) runs after
                                // onCreate's listener was set, so taps no longer reach
                                // PhotoViewActivity.
                                if (!TextUtils.isEmpty(bean.getPhoto())) {
                                    getListUrl(bean.getPhoto());
                                } else {
                                    tvCarPhoto.setText("无");
                                    tvCarPhoto.setTextColor(getResources().getColor(R.color.gray_6));
                                    tvCarPhoto.setClickable(false);
                                }

                                // Remark and configuration fall back to "无" when null or empty,
                                // because TextUtils.isEmpty covers both.
                                if (!TextUtils.isEmpty(bean.getRemark())) {
                                    tvBeiZhu.setText(bean.getRemark());
                                } else {
                                    tvBeiZhu.setText("无");
                                }
                                if (!TextUtils.isEmpty(bean.getConfigure())) {
                                    tvPeiZhi.setText(bean.getConfigure());
                                } else {

                                    tvPeiZhi.setText("无");
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only debug builds append the exception message to the toast; the stack
                        // trace is printed in both cases.
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Prefixes "tel:" so the dialer receives a phone URI; ACTION_DIAL needs no call permission.
     */
    public void diallPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Fetches every color combination of the car and rebuilds colorsOut and colorsIn as distinct
     * values in first-seen order. Example: rows (white, black), (white, beige), (red, black) give
     * colorsOut [white, red] and colorsIn [black, beige]. The rows stay in result for filtering
     * and for looking up cart entry ids.
     */
    public void getVehicleDetails(String id) {
        RetrofitClientCar.getInstance().create(TransactionService.class)
                .getVehicleDetails(id)
                .compose(RxUtils.<BaseResponse<ArrayList<VehicleDetailsEntity>>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ArrayList<VehicleDetailsEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<VehicleDetailsEntity>> stringArrayListBaseResponse) throws Exception {
                        if (stringArrayListBaseResponse.getCode().equals("1")) {
                            if (stringArrayListBaseResponse.getResult() != null) {

                                result = stringArrayListBaseResponse.getData();
                                // Cleared rather than replaced because the tag adapters hold these
                                // exact list instances.
                                colorsIn.clear();
                                colorsOut.clear();
                                // 将接口返回的数据分别加载到内饰和外观ArrayList中，避免重复添加
                                for (VehicleDetailsEntity text : result) {
                                    boolean contains = false;
                                    boolean contains1 = false;

                                    // Linear scans keep the lists free of duplicates; each row
                                    // costs one pass over both lists built so far.
                                    for (String out : colorsOut) {
                                        if (text.getOutside().equals(out)) {
                                            contains = true;
                                        }
                                    }
                                    for (String in : colorsIn) {
                                        if (in.equals(text.getInside())) {
                                            contains1 = true;
                                        }
                                    }
                                    if (!contains) {
                                        colorsOut.add(text.getOutside());
                                    }
                                    if (!contains1) {
                                        colorsIn.add(text.getInside());
                                    }

                                }
                                // Before any color popup exists the lists just fill silently and
                                // the popup reads them when it builds its adapters.
                                if (tagAdapterNei != null) {
                                    tagAdapterNei.notifyDataChanged();
                                    idFlowLayoutWai.getAdapter().notifyDataChanged();
                                }
                            }

                        } else {
                            ToastUtils.showShort(stringArrayListBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        throwable.printStackTrace();
                    }
                });

    }


    //popupwindow  查询
    private void showPhonePopupWindow() {
        // Does nothing until the detail response has arrived, since the contact list comes from
        // bean.
        if (bean == null) {
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_layout_phone, null);
        RecyclerView recyclerPhone = contentView.findViewById(R.id.recycler_phone);

        // Lists the business users from the detail response; tapping a row dials the phone of the
        // user at that position.
        WindowPhoneAdapter windowPhoneAdapter = new WindowPhoneAdapter(this, bean.getBizuserlist());
        recyclerPhone.setLayoutManager(new LinearLayoutManager(this));
        recyclerPhone.setAdapter(windowPhoneAdapter);
        windowPhoneAdapter.setOnItemClickListener(new WindowPhoneAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                diallPhone(bean.getBizuserlist().get(position).getPhone());
            }
        });
        // This local window shadows the field, so the field keeps referring to the color popup
        // only.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setFocusable(true);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.showAtLocation(linPopup, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 0.7 while the popup is shown; the dismiss listener restores
        // full opacity.
        setBackgroundAlpha(0.7f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);//设置屏幕透明度

            }
        });
    }


    // popupwindow
    public void showPopupWindow() {
        // Returns early without bean, because getCarSum and imgAddCar both read bean.getExpprice.
        if (bean == null) {
            return;
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);

        View contentView = mInflater.inflate(R.layout.popup_layout_tran, null);
        // Every call inflates fresh content and reassigns the flow-layout fields and
        // tagAdapterNei, so later refreshes reach only the newest popup.
        idFlowLayoutWai = contentView.findViewById(R.id.id_flowlayout_wai);
        idFlowLayoutNei = contentView.findViewById(R.id.id_flowlayout_nei);
        final LinearLayout linSelectColor = contentView.findViewById(R.id.lin_selectColor);
        final ImageView imgAddCar = contentView.findViewById(R.id.img_addCar);
        final LinearLayout linNum = contentView.findViewById(R.id.lin_num);

        final LinearLayout linGouWuChe = contentView.findViewById(R.id.lin_gouWuChe);
        final ImageView butAdd = contentView.findViewById(R.id.img_add);
        final ImageView butJian = contentView.findViewById(R.id.img_jian);
        final TextView tvNum = contentView.findViewById(R.id.tv_num);
        butSubmitSum = contentView.findViewById(R.id.but_submit_sum);
        final TextView butSubmitSure = contentView.findViewById(R.id.but_submit_sure);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        TextView tvCloseGWC = contentView.findViewById(R.id.tv_closeGWC);
        // Writes the total of any cart kept from an earlier popup into the new summary button.
        getCarSum();

        final ShoppingCartAdapter shoppingCartAdapter = new ShoppingCartAdapter(this, sumColors);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shoppingCartAdapter);
        shoppingCartAdapter.setOnAddClickListener(new ShoppingCartAdapter.OnAddClickListener() {
            @Override
            public void onClick(int position) {
                // The cart row's plus adds one car to that entry, e.g. a count of 2 becomes 3,
                // then the total is recomputed.
                int colorSum = sumColors.get(position).getColorSum();
                colorSum = colorSum + 1;
                sumColors.get(position).setColorSum(colorSum);
                shoppingCartAdapter.notifyDataSetChanged();
                getCarSum();
            }
        });
        shoppingCartAdapter.setOnJianClickListener(new ShoppingCartAdapter.OnJianClickListener() {
            @Override
            public void onClick(int position) {
                int colorSum = sumColors.get(position).getColorSum();
                // Above 1 the row's minus decrements; at 1 it removes the entry, so this path
                // never leaves an entry with a count of 0.
                if (colorSum > 1) {
                    colorSum = colorSum - 1;
                    sumColors.get(position).setColorSum(colorSum);
                    shoppingCartAdapter.notifyDataSetChanged();
                    getCarSum();
                } else {
                    sumColors.remove(position);
                    shoppingCartAdapter.notifyDataSetChanged();
                    getCarSum();
                }

            }
        });
        tvCloseGWC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the cart and resets the stepper; getCarSum then shows 0 cars and 0.0.
                sumColors.clear();
                carNum = 0;
                getCarSum();
                shoppingCartAdapter.notifyDataSetChanged();
                tvNum.setText(String.valueOf(carNum));
            }
        });
        imgAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs both an exterior and an interior pick; the stepper starts at 1 and
                // replaces the add button.
                if (!TextUtils.isEmpty(tempColorNei) && !TextUtils.isEmpty(tempColorWai)) {
                    tempColorBean = new TempColorBean();
                    carNum = 1;
                    imgAddCar.setVisibility(View.GONE);
                    linNum.setVisibility(View.VISIBLE);
                    tvNum.setText(String.valueOf(carNum));
                    // Looks up the row id for the picked pair; if several rows match, the last one
                    // wins, and if none match the id is never set. Each press appends a new entry,
                    // even for a pair already in the cart.
                    for (VehicleDetailsEntity vdet : result) {
                        if (vdet.getInside().equals(tempColorNei) && vdet.getOutside().equals(tempColorWai)) {
                            tempColorBean.setId(vdet.getId());
                        }
                    }
                    tempColorBean.setColorSum(carNum);
                    tempColorBean.setColorWai(tempColorWai);
                    tempColorBean.setColorNei(tempColorNei);
                    tempColorBean.setDanjia(bean.getExpprice());

                    sumColors.add(tempColorBean);
                    getCarSum();
                } else {
                    ToastUtils.showShort("请选择外观和内饰颜色！");
                }
            }
        });
        butAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stepper edits only the last cart entry, the one imgAddCar just appended, and
                // does nothing while the cart is empty.
                if (sumColors.isEmpty()) {
                    return;
                }
                // Rewrites the last entry with the current picks and new count, e.g. carNum 1
                // becomes 2 and the entry's count becomes 2.
                carNum = carNum + 1;
                tvNum.setText(String.valueOf(carNum));
                sumColors.get(sumColors.size() - 1).setColorNei(tempColorNei);
                sumColors.get(sumColors.size() - 1).setColorWai(tempColorWai);
                sumColors.get(sumColors.size() - 1).setColorSum(carNum);
                getCarSum();
                shoppingCartAdapter.notifyDataSetChanged();

            }
        });
        butJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the cart row's minus, this stepper can take the count down to 0 without
                // removing the entry; getCarSum then adds 0 for it.
                if (carNum > 0 && !sumColors.isEmpty()) {
                    carNum = carNum - 1;
                    tvNum.setText(String.valueOf(carNum));
                    sumColors.get(sumColors.size() - 1).setColorNei(tempColorNei);
                    sumColors.get(sumColors.size() - 1).setColorWai(tempColorWai);
                    sumColors.get(sumColors.size() - 1).setColorSum(carNum);
                    getCarSum();
                    shoppingCartAdapter.notifyDataSetChanged();
                }

            }
        });
        butSubmitSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press swaps which panel is visible and resets the stepper to 0, while the
                // cart entries keep their counts.
                flag = !flag;
                if (flag) {
                    linGouWuChe.setVisibility(View.VISIBLE);
                    linSelectColor.setVisibility(View.GONE);
                } else {
                    linGouWuChe.setVisibility(View.GONE);
                    linSelectColor.setVisibility(View.VISIBLE);
                }
                shoppingCartAdapter.notifyDataSetChanged();
                carNum = 0;
                tvNum.setText(String.valueOf(carNum));
            }
        });
        /**
         * 外观适配器
         */
        final TagAdapter tagAdapterWai = new TagAdapter<String>(colorsOut) {

            @Override

            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) mInflater.inflate(R.layout.layout,
                        idFlowLayoutWai, false);

                tv.setText(s);
                return tv;

            }

        };
        idFlowLayoutWai.setAdapter(tagAdapterWai);

        idFlowLayoutWai.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override

            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The clicked position indexes colorsOut as it currently stands, which earlier
                // interior clicks may already have filtered.
                String temp = colorsOut.get(position);
                // On the first click after btnRight, colorsIn is narrowed to the interiors that
                // exist with this exterior, e.g. picking white from the rows (white, black),
                // (white, beige), (red, black) leaves [black, beige].
                if (waiNeiCode) {



                    colorsIn.clear();
                    for (VehicleDetailsEntity text : result) {
                        if (temp.equals(text.getOutside())) {
                            colorsIn.add(text.getInside());
                        }
                    }
                    tagAdapterNei.notifyDataChanged();
                } else {
                    // Later clicks filter only when an exterior is already picked; both inner
                    // branches rebuild colorsIn the same way.
                    if (!TextUtils.isEmpty(tempColorWai)) {
                        if (!tempColorWai.equals(temp)) {


                            colorsIn.clear();

                            for (VehicleDetailsEntity text : result) {
                                if (temp.equals(text.getOutside())) {
                                    colorsIn.add(text.getInside());
                                }
                            }
                            tagAdapterNei.notifyDataChanged();

                        } else {

                            colorsIn.clear();
                            for (VehicleDetailsEntity text : result) {
                                if (temp.equals(text.getOutside())) {
                                    colorsIn.add(text.getInside());
                                }
                            }
                            tagAdapterNei.notifyDataChanged();
                        }
                    }
                }


                // With both colors already picked, this click starts a new selection: picks and
                // stepper reset and the add button returns. The refetch is asynchronous, so when
                // it lands both lists are rebuilt unfiltered, replacing the filtering done above.
                if (!TextUtils.isEmpty(tempColorWai) && !TextUtils.isEmpty(tempColorNei)) {
                    tempColorWai = "";
                    tempColorNei = "";
                    carNum = 0;
                    imgAddCar.setVisibility(View.VISIBLE);
                    linNum.setVisibility(View.GONE);
                    tvNum.setText("" + carNum);
                    getVehicleDetails(id);
                    tagAdapterWai.notifyDataChanged();
                    tagAdapterNei.notifyDataChanged();
                }
                // The new pick is stored only after the reset above, so the clear cannot wipe it.
                waiNeiCode = false;
                tempColorWai = temp;
                return true;

            }

        });


        /**
         * 内饰适配器
         */
        tagAdapterNei = new TagAdapter<String>(colorsIn) {

            @Override

            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) mInflater.inflate(R.layout.layout,
                        idFlowLayoutNei, false);

                tv.setText(s);
                return tv;

            }

        };
        idFlowLayoutNei.setAdapter(tagAdapterNei);

        idFlowLayoutNei.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override

            public boolean onTagClick(View view, int position, FlowLayout parent) {


                // Mirrors the exterior handler: the clicked interior narrows colorsOut to the
                // exteriors that exist with it.
                String temp = colorsIn.get(position);

                if (waiNeiCode) {
                    colorsOut.clear();
                    for (VehicleDetailsEntity text : result) {
                        if (temp.equals(text.getInside())) {
                            colorsOut.add(text.getOutside());
                        }

                    }
                    tagAdapterWai.notifyDataChanged();
                } else {
                    // As on the exterior side, later clicks filter only when an interior is
                    // already picked, and both branches behave the same.
                    if (!TextUtils.isEmpty(tempColorNei)) {
                        if (!tempColorNei.equals(temp)) {


                            colorsOut.clear();

                            for (VehicleDetailsEntity text : result) {
                                if (temp.equals(text.getInside())) {
                                    colorsOut.add(text.getOutside());
                                }
                            }
                            tagAdapterWai.notifyDataChanged();
                        } else {

                            colorsOut.clear();

                            for (VehicleDetailsEntity text : result) {
                                if (temp.equals(text.getInside())) {
                                    colorsOut.add(text.getOutside());
                                }
                            }
                            tagAdapterWai.notifyDataChanged();
                        }
                    }
                }

                // Both colors already picked means this click starts over, with the same reset and
                // unfiltered refetch as the exterior handler.
                if (!TextUtils.isEmpty(tempColorWai) && !TextUtils.isEmpty(tempColorNei)) {
                    tempColorWai = "";
                    tempColorNei = "";
                    carNum = 0;
                    imgAddCar.setVisibility(View.VISIBLE);
                    linNum.setVisibility(View.GONE);
                    tvNum.setText("" + carNum);
                    getVehicleDetails(id);
                    tagAdapterWai.notifyDataChanged();
                    tagAdapterNei.notifyDataChanged();
                }
                waiNeiCode = false;
                tempColorNei = temp;
                return true;
            }
        });


        butSubmitSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Submission requires signer_status "3" and at least one counted car; otherwise a
                // toast explains which condition failed.
                if ("3".equals(signer_status)) {
                    // Recomputed here so carSums and carPrice reflect every stepper and cart edit
                    // made since the last total.
                    getCarSum();
                    if (carSums > 0) {
                        window.dismiss();
                        bean.getBizuserlist();
                        Intent intent = new Intent(VehicleDetailsActivity.this, CarContractActivity.class);
                        // The contract screen receives the cart, the seller and enterprise
                        // details, prices, stock status and the contact list; the total price and
                        // enterprise id travel as strings.
                        intent.putExtra("colors", sumColors);

                        intent.putExtra("Businessname", bean.getBusinessname());
                        intent.putExtra("etpname", bean.getEtpname());
                        intent.putExtra("etpid", bean.getEtpid() + "");

                        intent.putExtra("phone", bean.getControllerphone());
                        intent.putExtra("carXin", bean.getCartype());
                        intent.putExtra("ziDaoPrice", bean.getGuideprice());
                        intent.putExtra("xianCar", bean.getCurrentorvehicle() + "");
                        intent.putExtra("shouXui", bean.getProc());

                        intent.putExtra("sumPrice", carPrice + "");
                        intent.putExtra("carsourceid", id);

                        intent.putExtra("bizuserlist", (Serializable) bean.getBizuserlist());
                        intent.putExtra("address", bean.getAddress());
                        intent.putExtra("salearea", bean.getSalearea());
                        startActivity(intent);
                        // The cart is emptied once the contract screen has been started, so a
                        // reopened popup starts with nothing selected.
                        sumColors.clear();
                    } else {
                        ToastUtils.showShort("请选择您要车辆！");
                    }
                } else {
                    ToastUtils.showShort("请先通过签章人认证！");
                }

            }
        });
        // 设置好参数之后再show
        DensityUtil.measureWidthAndHeight(contentView);
        // Assigned only after the submit listener was set, which works because that listener reads
        // the field at click time.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.showAtLocation(linPopup, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.7f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);//设置屏幕透明度

            }
        });
    }

    /**
     * 获取购车的总数和总价
     */
    private void getCarSum() {
        // Sums every entry's count, multiplies by expprice with BigDecimal and rounds half-up to
        // two decimals. Example: counts 2 and 1 at an expprice of 12.58 give 3 cars and 37.74. The
        // rounding is needed because new BigDecimal(double) keeps the exact binary value of the
        // double, with its long tail of digits.
        carSums = 0;
        for (TempColorBean tempColorBean : sumColors) {
            int colorSum = tempColorBean.getColorSum();
            carSums = carSums + colorSum;
        }
        BigDecimal big1 = new BigDecimal(Double.valueOf(carSums));
        BigDecimal big2 = new BigDecimal(Double.valueOf(bean.getExpprice()));
        double mul = big1.multiply(big2).doubleValue();
        BigDecimal bgp = new BigDecimal(mul);
        carPrice = bgp.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Needs both bean and butSubmitSum set, so it may only run once a color popup has been
        // inflated.
        butSubmitSum.setText("已选" + carSums + "辆 | " + carPrice + "万元");

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, which makes the content behind a popup
        // look dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Splits the comma-separated photo names and prefixes each with Constant.BASEIMGURL, e.g.
     * "a.jpg,b.jpg" appends two URLs to the field of the same name.
     */
    public void getListUrl(String listUrl) {
        List<String> listTempImg = new ArrayList<>();
        listTempImg = Arrays.asList(listUrl.split(","));
        for (String temp : listTempImg) {
            String imgUrl = Constant.BASEIMGURL + temp;
            this.listUrl.add(imgUrl);
        }

    }

    /**
     * Asks for the staff member's business record using the stored staff id, token and device
     * model string, and keeps its signer status for the submit check; a non-"1" status or a
     * network error shows a tip dialog instead.
     */
    public void getData() {
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(userInfoService.class)
                .selectBusiness(staffId, token, PhoneModelPUtils.getPhoneModelAndVersionCode(this))
                .compose(RxUtils.<SelectBusinessEntity>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<SelectBusinessEntity>() {
                    @Override
                    public void accept(SelectBusinessEntity selectBusinessEntity) throws Exception {
                        if (selectBusinessEntity.getStatus().equals("1")) {
                            if (selectBusinessEntity.getData() != null) {
                                // signer_status stays null if the data is missing, which blocks
                                // submission just as any value other than "3" does.
                                signer_status = selectBusinessEntity.getData().getSigner_status();
                            }

                        } else {
                            TipDialogUtils.showInfos(VehicleDetailsActivity.this, selectBusinessEntity.getMsg(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipDialogUtils.showInfos(VehicleDetailsActivity.this, "网络连接失败", 3);
                        throwable.printStackTrace();
                        Log.e("网络连接失败", throwable.toString());
                    }
                });
    }


}
