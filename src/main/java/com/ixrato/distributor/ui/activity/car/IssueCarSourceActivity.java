/*
 * Drives a form screen that either publishes a new car listing or edits an existing one, with each
 * row of `viewModel.mList` standing for one field by its position. `onCreate` fills those rows and
 * an `IssueCarSourceReqBean` from one of three sources: a bundle, a serialized `ResCarDetailBean`
 * for editing, or loose intent extras. Choices made in popups, wheel pickers and other screens
 * flow back through `onActivityResult`, a sticky EventBus event, `onRestart`, and `MyHandler`, and
 * each writes its text into a row and usually into the bean. `postData` requires rows 0 to 9 to be
 * filled, serializes the bean to JSON and sends it through Retrofit. `onDestroy` clears the stored
 * address and province and the photo list shared with the photo screen.
 */
package com.ixrato.distributor.ui.activity.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityIssueCarSourceBinding;
import com.ixrato.distributor.entity.JsonCityBean;
import com.ixrato.distributor.entity.SalesmanBean;
import com.ixrato.distributor.entity.SendCodeEventBus;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoActivity;
import com.ixrato.distributor.ui.activity.EditActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.ui.activity.RegionActivity;
import com.ixrato.distributor.ui.activity.userNew.CarSourceColorActivity;
import com.ixrato.distributor.ui.adapter.MultiItemAdapter;
import com.ixrato.distributor.ui.adapter.PopWindowListAdapter;
import com.ixrato.distributor.ui.vm.IssueCarSourceViewModel;
import com.ixrato.distributor.utils.DensityUtil;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.CommonPopupWindow;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.requestBean.IssueCarSourceReqBean;
import myandroid.liuhe.com.library.http.responseBean.ResCarDetailBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.GetJsonDataUtil;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;

import org.json.JSONArray;

/**
 * Also acts as the `onGetColorList` callback passed to `viewModel.getColor`, so the exterior
 * colour list arrives through `getColor` below.
 */
public class IssueCarSourceActivity extends BaseActivity<ActivityIssueCarSourceBinding, IssueCarSourceViewModel> implements IssueCarSourceViewModel.onGetColorList {
    private MultiItemAdapter mAdapter;
    /**
     * Options for the procedure popup on row 9, and the chosen text is stored verbatim as `proc`.
     */
    private String[] procedure = {"手续齐全，随车发", "手续齐全，3天内发", "手续齐全，7天内发", "手续齐全，15天内发", "手续齐全，30天内发"};
    private List<String> cityList = new ArrayList<>();
    private List<String> colorList = new ArrayList<>();
    /**
     * Validity options for row 4, each ending in one character that `MyHandler` case 4 strips, so
     * "15天" is sent as "15".
     */
    private String[] validityList = {"1天", "3天", "7天", "15天", "30天"};
    /**
     * Every popup and picker selection goes through this handler, with `msg.what` equal to the row
     * position it updates.
     */
    MyHandler mHandler = new MyHandler(this);
    /**
     * Indexes of the last chosen popup items, where -1 means none; `showPopList` reads them to
     * pre-check an entry and writes them when an entry is clicked.
     */
    private int checkedPos2 = -1;
    private int checkedPos3 = -1;
    private int checkedPos5 = -1;
    private int checkedPos6 = -1;
    private int checkedPos7 = -1;
    private int checkedPos8 = -1;
    private PopWindowListAdapter brandAdapter;
    Context context;
    /**
     * Request body built up field by field across `onCreate`, the handler, the picker listener and
     * the result callbacks, then serialized once in `postData`.
     */
    IssueCarSourceReqBean reqBean;
    /**
     * Guide price. When it is empty or "无", row 5 opens the free price editor; otherwise it opens
     * the price dialog.
     */
    String zhizhaoPrice;
    String modelName;
    String modelId;
    String brand;
    String series;
    String importLand;
    /**
     * Sale-area choices for the row 8 wheel picker. The picker index selects the text directly, so
     * the order set in `onCreate` is the order shown.
     */
    private ArrayList<String> cityItems = new ArrayList<String>();
    /**
     * Province, city and district lists for the location picker, filled by `initJsonData`. Index i
     * of `options2Items` and `options3Items` belongs to province i of `options1Items`, which the
     * picker listener relies on.
     */
    private ArrayList<JsonCityBean> options1Items = new ArrayList<JsonCityBean>();
    /**
     * Vehicle-state choices for row 7; the picker listener maps "现车" to "1" and "期货" to "0".
     */
    private ArrayList<String> codeItems = new ArrayList<String>();
    private ArrayList<ArrayList<JsonCityBean.CityListBean>> options2Items = new ArrayList<ArrayList<JsonCityBean.CityListBean>>();
    private ArrayList<ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();
    /**
     * Non-null means an existing listing is being edited. That switches the transaction code, the
     * photo-screen extras and where the screen navigates after a successful post.
     */
    private ResCarDetailBean detailBean;
    private CommonPopupWindow popupWindow;
    private ArrayList<String> imgList;
    /**
     * Salesmen chosen on `AddSalesmanActivity`; the list is sent back into that screen on the next
     * launch so earlier picks stay selected.
     */
    List<SalesmanBean> salesmanBeanList;
    private String region;
    private String status;
    /**
     * Id of the listing being edited, read only in edit mode and sent as `editid` by `postData`.
     */
    private String editid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Registration lets the sticky `SendCodeEventBus` from the photo screen reach
        // `receiveEventBus`; the matching unregister is in `onDestroy`.
        EventBus.getDefault().register(this);
        reqBean = new IssueCarSourceReqBean();
        // `codeItems` and `cityItems` are filled before any picker can open, because the picker
        // reads them by index.
        codeItems.add("现车");
        codeItems.add("期货");
        cityItems.add("不限");
        cityItems.add("全国");
        cityItems.add("东区");
        cityItems.add("西区");
        cityItems.add("南区");
        cityItems.add("北区");
        cityItems.add("中区");

        // Sources are checked in a fixed order: a "bundle" extra first, then a serialized "bean"
        // (edit mode), and otherwise plain string extras.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        detailBean = (ResCarDetailBean) getIntent().getSerializableExtra("bean");
        if (bundle != null) {
            zhizhaoPrice = bundle.getString("zhidao_price");
            modelName = bundle.getString("model_name");
            modelId = bundle.getString("model_id");
            brand = bundle.getString("brand");
            series = bundle.getString("series");
            importLand = bundle.getString("import_land");
            // Colours are requested only with a model id; without one, `colorList` stays empty
            // until `getColor` runs.
            if (!TextUtils.isEmpty(modelId)){
                viewModel.getColor(modelId, this);
            }
            Log.e("xxxx", "p:" + zhizhaoPrice + ",Name:" + modelName + ",ID:" + modelId+",brand:"+brand+",series:"+series);
            reqBean.setBrand(brand);
            reqBean.setGuideprice(zhizhaoPrice);
            reqBean.setType(importLand);
            // The car type joins series and model name with one space, e.g. series "A4L" and model
            // "2020款" give "A4L 2020款".
            reqBean.setCartype(series + " " + modelName);
            reqBean.setSeries(series);
            reqBean.setModel_id(modelId);
            // Rows 0 and 1 get the display text that `postData` later checks for emptiness. Row 1
            // also includes the brand, which the bean's `cartype` leaves out.
            viewModel.mList.get(0).setContent(importLand);
            viewModel.mList.get(1).setContent(brand + " " + series + " " + modelName);

        } else if (detailBean != null) {//编辑车源
            editid = getIntent().getStringExtra("editid");
            status = getIntent().getStringExtra("status");
            viewModel.mList.get(0).setContent(detailBean.getType());
            reqBean.setType(detailBean.getType());
            viewModel.mList.get(1).setContent(detailBean.getCartype());
            reqBean.setCartype(detailBean.getCartype());
            // Validity may arrive as "7天" or as "7". Either way the row shows "7天" and the bean
            // holds "7", because the trailing character is cut from the first form and added to
            // the second.
            if (detailBean.getValidity().contains("天")) {
                viewModel.mList.get(4).setContent(detailBean.getValidity());
                String s = detailBean.getValidity();
                String s1 = s.substring(0, s.length() - 1);
                reqBean.setValidity(s1);
            } else {
                viewModel.mList.get(4).setContent(detailBean.getValidity() + "天");
                reqBean.setValidity(detailBean.getValidity());
            }

            // The price is kept as a bare number in the bean, and the row shows it with "万"
            // appended, e.g. "12.5" shows as "12.5万".
            viewModel.mList.get(5).setContent(detailBean.getExpprice() + "万");
            reqBean.setExpprice(detailBean.getExpprice());
            viewModel.mList.get(6).setContent(detailBean.getAddress());
            reqBean.setAddress(detailBean.getAddress());
            // "1" shows "现车" and any other value shows "期货". The bean keeps the raw code
            // unchanged.
            if (detailBean.getCurrentorvehicle().equals("1")) {
                viewModel.mList.get(7).setContent("现车");
            } else {
                viewModel.mList.get(7).setContent("期货");
            }
            reqBean.setCurrentorvehicle(detailBean.getCurrentorvehicle());
            viewModel.mList.get(8).setContent(detailBean.getSalearea());
            reqBean.setSalearea(detailBean.getSalearea());
            viewModel.mList.get(9).setContent(detailBean.getProc());
            reqBean.setProc(detailBean.getProc());
            // Photos are one comma-separated string; its piece count is shown in row 11, e.g.
            // "a,b,c" shows 3 photos.
            if (detailBean.getPhoto() != null) {
                imgList = new ArrayList<>();
                for (String s : detailBean.getPhoto().split(",")) {
                    imgList.add(s);
                }
                viewModel.mList.get(11).setContent("已上传" + imgList.size() + "张照片");
            }
            reqBean.setPhoto(detailBean.getPhoto());
            // Rows 13 and 14 hold editable text, which `postData` reads back with `getEditContent`
            // so later typing replaces these values.
            viewModel.mList.get(13).setEditContent(detailBean.getConfigure());
            reqBean.setConfigure(detailBean.getConfigure());
            viewModel.mList.get(14).setEditContent(detailBean.getRemark());
            reqBean.setRemark(detailBean.getRemark());
        } else {
            // Same field setup as the bundle branch, but read directly from the intent extras.
            zhizhaoPrice = getIntent().getStringExtra("zhidao_price");
            modelName = getIntent().getStringExtra("model_name");
            modelId = getIntent().getStringExtra("model_id");
            brand = getIntent().getStringExtra("brand");
            series = getIntent().getStringExtra("series");
            importLand = getIntent().getStringExtra("import_land");
            if (!TextUtils.isEmpty(modelId)){
                viewModel.getColor(modelId, this);
            }


            Log.e("xxxx", "p:" + zhizhaoPrice + ",Name:" + modelName + ",ID:" + modelId+",brand:"+brand+",series:"+series);
            reqBean.setBrand(brand);
            reqBean.setGuideprice(zhizhaoPrice);
            reqBean.setType(importLand);
            reqBean.setCartype(series + " " + modelName);
            reqBean.setSeries(series);
            reqBean.setModel_id(modelId);
            viewModel.mList.get(0).setContent(importLand);
            viewModel.mList.get(1).setContent(brand + " " + series + " " + modelName);
        }

        // The adapter binds `viewModel.mList` itself, so every later `setContent` becomes visible
        // only after `notifyDataSetChanged`.
        mAdapter = new MultiItemAdapter(this, viewModel.mList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(mAdapter);
        binding.commTitle.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        TextView tvTitle = binding.commTitle.findViewById(R.id.tv_center_title);
        tvTitle.setText("发布车源");
        // The tapped row position picks the action, and positions without a case do nothing.
        mAdapter.setOnItemClickListener(new MultiItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 2:// 选择外观颜色
                        // The exterior colour screen returns under request 1001 with result code
                        // 1002. That result code tells it apart from the interior colour result,
                        // which shares request 1001.
                        Intent intent = new Intent(IssueCarSourceActivity.this, CarSourceColorActivity.class);
                        intent.putStringArrayListExtra("colorList", (ArrayList<String>) colorList);
                        startActivityForResult(intent, 1001);
                        break;
                    case 3:// 选择内饰颜色
                        // The interior colour editor is `EditActivity` with action 1001 and the
                        // current text. It returns `RESULT_OK` under request 1001, which
                        // `onActivityResult` writes to row 3.
                        Intent intent1 = new Intent(context, EditActivity.class);
                        intent1.putExtra("action", 1001);
                        intent1.putExtra("color", viewModel.mList.get(3).getContent());
                        startActivityForResult(intent1, 1001);
                        break;
                    case 4:// 有效期
                        showPopList(position, Arrays.asList(validityList));
                        break;
                    case 5:// 期望成交价
                        // Both price screens answer under request 1000, so one result branch
                        // handles either path.
                        if (TextUtils.isEmpty(zhizhaoPrice) || zhizhaoPrice.equals("无")) {
                            Intent intent12 = new Intent(context, EditActivity.class);
                            intent12.putExtra("action", 1000);
                            intent12.putExtra("guidePrice", zhizhaoPrice);
                            startActivityForResult(intent12, 1000);
                        } else {
                            Intent intent2 = new Intent(context, CarPriceDialogActivity.class);
                            intent2.putExtra("guidePrice", zhizhaoPrice);
                            startActivityForResult(intent2, 1000);
                        }
                        break;
                    case 6:// 车辆所在地
                        // Started without a result. The chosen address comes back through
                        // `UserUtils` and is picked up in `onRestart`.
                        Intent intent3 = new Intent(IssueCarSourceActivity.this, RegionActivity.class);
                        startActivity(intent3);
                        break;
                    case 7:// 车源状态
                        choosearea(view, position);
                        break;
                    case 8:// 销售区域
                        choosearea(view, position);
                        break;
                    case 9:// 手续
                        showPopList(position, Arrays.asList(procedure));
                        break;
                    case 11:// 手续照片
                        // In edit mode the photo screen gets the existing comma-separated URLs as
                        // "photoUrl" when `getPhoto()` is non-null; otherwise it opens with no
                        // extras.
                        if (detailBean != null) {
                            if (detailBean.getPhoto() == null && TextUtils.isEmpty(detailBean.getPhoto())) {
                                Intent intent11 = new Intent(context, CarShouXuPhotoActivity.class);
                                startActivity(intent11);
                            } else {
                                Intent intent11 = new Intent(context, CarShouXuPhotoActivity.class);
                                intent11.putExtra("photoUrl", detailBean.getPhoto());
                                startActivity(intent11);
                            }
                        } else {
                            Intent intent11 = new Intent(context, CarShouXuPhotoActivity.class);
                            startActivity(intent11);
                        }
                        break;
                    case 12:// 选择业务员
                        Intent intent6 = new Intent(IssueCarSourceActivity.this, AddSalesmanActivity.class);
                        intent6.putExtra("selected", (Serializable) salesmanBeanList);
                        startActivityForResult(intent6, 4);
                        break;
                    case 15:// 发布
                        // Fast double taps are ignored. Posting needs both a staff id and a token,
                        // and otherwise the login screen opens with action 1.
                        if (!ButtonUtils.isFastDoubleClick()) {
                            if (!TextUtils.isEmpty(UserUtils.getInstance().getStaffId()) && !TextUtils.isEmpty(UserUtils.getInstance().getToken())) {
                                postData();
                            } else {
                                Intent intent5 = new Intent(IssueCarSourceActivity.this, LoginActivity.class);
                                intent5.putExtra("action", 1);
                                startActivity(intent5);
                            }
                        }
                        break;
                }

            }
        });


    }

    /**
     * Being sticky, an event posted before this subscriber registers is still delivered. Only
     * events whose `isCode()` is true recount the photos.
     */
    @Subscribe(sticky = true)
    public void receiveEventBus(SendCodeEventBus eventBus) {
        if (eventBus.isCode()) {
            getPhotoListSize();
        }
    }

    /**
     * Reads the static image list shared with `CarShouXuPhotoActivity` and joins it with commas.
     * For example, ["a","b"] builds "a,b," and is trimmed to "a,b". An empty list leaves row 11
     * and the bean's photo unchanged.
     */
    public void getPhotoListSize() {
        int size = CarShouXuPhotoActivity.carShouXuImageList.size();
        if (size > 0) {
            viewModel.mList.get(11).setContent("已上传" + size + "张照片");
            mAdapter.notifyDataSetChanged();
            String photos = "";
            for (int i = 0; i < CarShouXuPhotoActivity.carShouXuImageList.size(); i++) {
                photos += CarShouXuPhotoActivity.carShouXuImageList.get(i) + ",";
            }
            if (!photos.equals("")) {
                photos = photos.substring(0, photos.length() - 1);
            }
            reqBean.setPhoto(photos);
        }
    }

    /**
     * Runs whenever the activity returns after being stopped, such as after `RegionActivity`. A
     * province of "," means only the address is used; otherwise the value is "address-province".
     * Row 6 is updated through the handler, and the bean is set here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (UserUtils.getInstance().getAddress() != null && UserUtils.getInstance().getProvince() != null) {
            if (UserUtils.getInstance().getProvince().equals(",")) {
                Message msg = Message.obtain();
                msg.what = 6;
                msg.obj = UserUtils.getInstance().getAddress();
                mHandler.sendMessage(msg);
                reqBean.setAddress(UserUtils.getInstance().getAddress());
            } else {
                String value = UserUtils.getInstance().getAddress() + "-" + UserUtils.getInstance().getProvince();
                Message msg = Message.obtain();
                msg.what = 6;
                msg.obj = value;
                mHandler.sendMessage(msg);
                reqBean.setAddress(value);
            }
        }
    }

    /**
     * Clears the stored address and province both in `myApplicationApp` and `UserUtils`, plus the
     * shared photo list, so the next form does not inherit them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myApplicationApp.address = null;
        UserUtils.getInstance().clearAddress();
        myApplicationApp.province = null;
        UserUtils.getInstance().clearProvince();
        EventBus.getDefault().unregister(this);
        CarShouXuPhotoActivity.carShouXuImageList.clear();
    }

    @Override
    public IssueCarSourceViewModel initViewModel() {
        return new IssueCarSourceViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_issue_car_source;
    }

    @Override
    public int initVariableId() {
        return 6;
    }


    /**
     * Maps `msg.what` to a row: 2 is exterior colour, 4 validity, 6 location, 7 state, 8 sale area
     * and 9 procedure. For 6, 7 and 8 only the row changes here, because the senders set the bean
     * themselves.
     */
    class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mWeakReference.get();
            // `msg.obj` must be non-null, because `toString` is called before any other check.
            String content = msg.obj.toString();
            if (activity != null) {
                switch (msg.what) {
                    case 2:
                        viewModel.mList.get(2).setContent(content);
                        reqBean.setColor(content);
                        break;
                    case 4:
                        viewModel.mList.get(4).setContent(content);
                        // Drops the last character of the chosen validity, so "30天" is stored as
                        // "30".
                        String s1 = content.substring(0, content.length() - 1);
                        reqBean.setValidity(s1);
                        break;
                    case 6:
                        viewModel.mList.get(6).setContent(content);
                        break;
                    case 7:
                        viewModel.mList.get(7).setContent(content);
                        break;
                    case 8:
                        viewModel.mList.get(8).setContent(content);
                        break;
                    case 9:
                        viewModel.mList.get(9).setContent(content);
                        reqBean.setProc(content);
                        break;
                }
                // The refresh runs after every message while the activity is alive, including an
                // unmatched `what`.
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Rows 0 to 9 are checked in order, and the first empty one shows its toast and stops the
     * post. Rows 11 and later are not required.
     */
    private void postData() {
        if (TextUtils.isEmpty(viewModel.mList.get(0).getContent())) {
            ToastUtils.showShort("车源类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(1).getContent())) {
            ToastUtils.showShort("车源车型不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(2).getContent())) {
            ToastUtils.showShort("车源外观颜色不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(3).getContent())) {
            ToastUtils.showShort("车源内饰颜色不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(4).getContent())) {
            ToastUtils.showShort("车源有效期不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(5).getContent())) {
            ToastUtils.showShort("期望成交价不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(6).getContent())) {
            ToastUtils.showShort("车辆所在地不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(7).getContent())) {
            ToastUtils.showShort("车源状态不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(8).getContent())) {
            ToastUtils.showShort("销售区域不能为空");
            return;
        }
        if (TextUtils.isEmpty(viewModel.mList.get(9).getContent())) {
            ToastUtils.showShort("手续不能为空");
            return;
        }
        // Edit mode sends "Usr015" with the edit id and status "1", and a new listing sends
        // "Usr009". The rest of the body is the same either way.
        if (detailBean != null) {
            reqBean.setTransactionCode("Usr015");
            reqBean.setEditid(editid);
            reqBean.setStatus("1");
        } else {
            reqBean.setTransactionCode("Usr009");
        }
        reqBean.setToken(UserUtils.getInstance().getToken());
        reqBean.setStaffid(UserUtils.getInstance().getStaffId());
        mAdapter.notifyDataSetChanged();
        // Configuration and remark are read at post time, so the text in rows 13 and 14 replaces
        // anything copied in `onCreate`.
        reqBean.setConfigure(viewModel.mList.get(13).getEditContent());
        reqBean.setRemark(viewModel.mList.get(14).getEditContent());
        reqBean.setModel_id(modelId);
        // The whole bean becomes one JSON string, passed as the only argument to `issueCarSource`.
        Gson gson = new Gson();
        String req = gson.toJson(reqBean);
        Log.e("xxxx", "req:" + reqBean.toString());
        RetrofitClientCar.getInstance().create(CarSourceService.class)
                .issueCarSource(req)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable)
                            throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse responseBean)
                                       throws Exception {
                                   // Code "1" is success. A new listing then clears the stored
                                   // location and returns to `MainActivity` with
                                   // `FLAG_ACTIVITY_CLEAR_TOP`, while an edit opens
                                   // `MyCarSourceActivity` with status "1". Any other code shows
                                   // the server's message.
                                   if (responseBean.getCode().equals("1")) {
                                       if (detailBean==null){
                                           myApplicationApp.address=null;
                                           UserUtils.getInstance().clearAddress();
                                           myApplicationApp.province=null;
                                           UserUtils.getInstance().clearProvince();
                                           ToastUtils.showShort("车源发布成功");
                                           Intent intent=new Intent(context,MainActivity.class);
                                           intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                           startActivity(intent);
                                       }else {
                                           Intent intent1=new Intent(context, MyCarSourceActivity.class);
                                           intent1.putExtra("status","1");
                                           context.startActivity(intent1);
                                       }
                                   } else {
                                       ToastUtils.showShort(responseBean.getMessage());
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable)
                                    throws Exception {
                                // A transport error only shows a toast with the throwable's
                                // message; the form keeps its contents for another try.
                                ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                                Log.e("yichang", "网络连接失败" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * `RESULT_OK` results are read from the "result" extra, so `data` must be non-null here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String res = data.getStringExtra("result");
            switch (requestCode) {
                case 1000://修改期望价格
                    // A null, empty or single-space price clears only row 5; `reqBean` keeps
                    // whatever `expprice` it had before.
                    if (res == null || res.equals("") || res.equals(" ")) {
                        viewModel.mList.get(5).setContent("");
                    } else {
                        viewModel.mList.get(5).setContent(res + "万");
                        reqBean.setExpprice(res);
                    }
                    break;
                case 1001://修改内饰颜色
                    // Only the row is set here, so the interior colour reaches the request only as
                    // row text.
                    viewModel.mList.get(3).setContent(res);
                    break;
                case 4:
                    // The returned selection replaces the previous one and is sent back to the
                    // salesman screen on its next launch.
                    salesmanBeanList = (List<SalesmanBean>) data.getSerializableExtra("selected");
                    for (SalesmanBean bean : salesmanBeanList) {
                        Log.e("xxxx", bean.getName());
                    }
                    break;
            }
            mAdapter.notifyDataSetChanged();
        }
        // The exterior colour comes back with result code 1002 rather than `RESULT_OK`, so it is
        // handled outside the switch. It updates both row 2 and `reqBean.color`.
        if (requestCode == 1001 && resultCode == 1002) {//修改外观颜色
            String res = data.getStringExtra("color");
            viewModel.mList.get(2).setContent(res);
            reqBean.setColor(res);
            mAdapter.notifyDataSetChanged();
        }

    }

    //获取外观颜色列表
    @Override
    public void getColor(List<String> result) {
        // A null or empty result adds the placeholder "暂无颜色", so after this callback the colour
        // screen gets at least one entry.
        if (result != null && result.size() > 0) {
            colorList = result;
        } else {
            colorList.add("暂无颜色");
        }
    }

    /**
     * Hides the soft keyboard before opening the wheel picker. When the input manager reports
     * itself inactive, no picker is shown.
     */
    public void choosearea(View v, int action) {
        Context mContext = this.getBaseContext();
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            showPickerView(v, action);
        }
    }

    /**
     * 弹出所在地、车源状态或销售区域选择器
     */
    private void showPickerView(View v, int action) {// 弹出选择器
        // `action` is the row position (6, 7 or 8). The listener builds the chosen text for that
        // row, sends it to `MyHandler` with the same `what`, and sets the matching bean field.
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (action == 6) {
                    // The location text joins province, city and district names with "-", e.g.
                    // indexes (0,1,2) give "省-市-区" from the three parallel lists.
                    String result = options1Items.get(options1).getPickerViewText()
                            + "-" + options2Items.get(options1).get(option2).getPickerViewText()
                            + "-" + options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                    Message msg = Message.obtain();
                    msg.what = 6;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                    reqBean.setAddress(result);
                } else if (action == 8) {
                    String result = cityItems.get(options1);
                    Message msg = Message.obtain();
                    msg.what = 8;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                    reqBean.setSalearea(result);
                } else if (action == 7) {
                    String result = codeItems.get(options1);
                    Message msg = Message.obtain();
                    msg.what = 7;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                    // The displayed text becomes the state code: "现车" is sent as "1" and "期货" as
                    // "0".
                    if (result.equals("现车")) {
                        reqBean.setCurrentorvehicle("1");
                    } else if (result.equals("期货")) {
                        reqBean.setCurrentorvehicle("0");
                    }
                }
            }
        }).build();
        // The lists given to the picker must match `action`, so that the indexes the listener
        // receives refer to the same lists it reads.
        if (action == 6) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        } else if (action == 8) {
            pvOptions.setPicker(cityItems);
        } else if (action == 7) {
            pvOptions.setPicker(codeItems);
        }
        pvOptions.show();
    }

    /**
     * Builds the three-level location data from the asset file "china_city_data.json".
     */
    private void initJsonData() {

        String JsonData = new GetJsonDataUtil().getJson(this, "china_city_data.json");//获取assets目录下的json文件数据

        ArrayList<JsonCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体


        /**
         * 添加省份数据
         */
        for (JsonCityBean item : jsonBean) {
            cityList.add(item.getName());
        }
        // The province list is the parsed list itself. `options2Items` and `options3Items` get one
        // entry per province, in the same order.
        options1Items = jsonBean;

        JsonCityBean jcb = new JsonCityBean();
        jcb.setName("全国");
        jcb.setId("0");
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonCityBean.CityListBean> CityList_AreaList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                JsonCityBean.CityListBean cityListBean = jsonBean.get(i).getCityList().get(c);
                CityList_AreaList.add(cityListBean);//添加城市
                ArrayList<JsonCityBean.CityListBean.DistrictListBean> Recursive_AreaList = new ArrayList<>();
                //添加该城市所有地区数据
                if (jsonBean.get(i).getCityList().get(c).getDistList() == null
                        || jsonBean.get(i).getCityList().get(c).getDistList().size() == 0) {
                    Recursive_AreaList.add(null);
                } else {
                    Recursive_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getDistList());
                }
                Province_AreaList.add(Recursive_AreaList);
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList_AreaList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses a JSON array and converts each element to `JsonCityBean` with Gson. On any exception
     * the stack trace is printed, and the beans parsed so far are returned, possibly none.
     */
    public ArrayList<JsonCityBean> parseData(String result) {//Gson 解析
        ArrayList<JsonCityBean> detail = new ArrayList<JsonCityBean>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonCityBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Returns at once if a popup is already showing, so repeated taps do not stack popups.
     * Otherwise it builds a list popup for `list` and pre-checks the stored index for that row.
     */
    public void showPopList(final int mPosition, final List<String> list) {
        if (popupWindow != null && popupWindow.isShowing()) return;
        View upView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int mScreenHeight = dm.heightPixels;
        int mScreenWidth = dm.widthPixels;
        // 屏幕宽度（像素）
        brandAdapter = new PopWindowListAdapter(IssueCarSourceActivity.this,
                list);
        switch (mPosition) {
            case 2:
                brandAdapter.setCheckItem(checkedPos2);
                break;
            case 3:
                brandAdapter.setCheckItem(checkedPos3);
                break;
            case 5:
                brandAdapter.setCheckItem(checkedPos5);
                break;
            case 6:
                brandAdapter.setCheckItem(checkedPos6);
                break;
            case 7:
                brandAdapter.setCheckItem(checkedPos7);
                break;
            case 8:
                brandAdapter.setCheckItem(checkedPos8);
                break;
        }
        ListView listView = (ListView) upView.findViewById(R.id.listview);
        listView.setAdapter(brandAdapter);
        // Each item is measured to size the popup. The loop leaves `h` as the last item's height,
        // and the popup is capped at five item heights: 8 items of 100px give 800, which is cut to
        // 500, while 3 items give 300.
        int totalHeight = 0;
        int h = mScreenHeight / 3;
        for (int i = 0; i < brandAdapter.getCount(); i++) {
            View listItem = brandAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
            h = listItem.getMeasuredHeight();
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked text is sent with `what` equal to the row position, so `MyHandler`
                // updates row 4 (validity) or row 9 (procedure) and the bean.
                Message msg = Message.obtain();
                msg.what = mPosition;
                msg.obj = list.get(i);
                switch (mPosition) {
                    case 2:
                        checkedPos2 = i;
                        break;
                    case 4:
                        checkedPos3 = i;
                        break;
                    case 6:
                        checkedPos6 = i;
                        break;
                    case 7:
                        checkedPos7 = i;
                        break;
                    case 8:
                        checkedPos8 = i;
                        break;
                }
                mHandler.sendMessage(msg);
                popupWindow.dismiss();
            }
        });
        DensityUtil.measureWidthAndHeight(upView);
        // The builder is given the layout id, but the content is then replaced by `upView`, the
        // inflated view that holds the list and its click listener.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_layout)
                .setWidthAndHeight(-1, (totalHeight <= h * 5) ? totalHeight : h * 5)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .create();
        popupWindow.setContentView(upView);
        // Anchored to the bottom of the `ll_issue_car` view, with the background dimmed to level
        // 0.5.
        popupWindow.showAtLocation((View) findViewById(R.id.ll_issue_car), Gravity.BOTTOM, 0, 0);
    }
}
