/*
 * Shows the stored-car list for the logged-in staff member and lets the user refresh it, page
 * through it, search it and filter it. Every reload goes through LoadAdvanceList, which reads the
 * token and staff id, the search bar text and two filter values, calls KuCunService, and replaces
 * the list adapter with the response. The filter values live in two static fields shared by every
 * instance: easyPopup writes them, onDestroy clears them, and 0 in either means "no filter" and is
 * sent as an empty string. The search bar only launches a search screen, whose result comes back
 * through onActivityResult. The other buttons open online chat, exclusive consultation, the
 * application screen, or close the activity.
 */
package com.ixrato.distributor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.KuCunListBean;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.ui.activity.kucun.KuCunOrderActivity;
import com.ixrato.distributor.ui.adapter.ExclusiveConsultationAdapter;
import com.ixrato.distributor.ui.adapter.kucun.KuCunListAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.kongzue.dialog.v2.TipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.zyyoona7.popup.EasyPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.NumberFormat;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 存车页面
 */
public class KuChunActivity extends AppCompatActivity {
    /**
     * The fields below are filled by ButterKnife.bind in onCreate, so they stay null until
     * setContentView and bind have both run.
     */
    @BindView(R.id.iv_common_top_left_back)
            ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
            TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
            TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
            ImageView ivCommonOther;
    @BindView(R.id.tv_advedu)
            TextView tvAdvedu;
    @BindView(R.id.tv_runEdu)
            TextView tvRunEdu;
    @BindView(R.id.edt_searchbar)
            EditText edtSearchbar;
    @BindView(R.id.tv_search_order_status)
            TextView tvSearchOrderStatus;
    @BindView(R.id.recy_adv_list)
            RecyclerView recyAdvList;
    @BindView(R.id.tkr_advlist)
            SmartRefreshLayout tkrAdvlist;
    @BindView(R.id.btn)
            Button butDianzi;
    @BindView(R.id.kefu_action)
    ImageView kefuAction;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * A new popup is built each time the filter opens, and the confirm and cancel buttons dismiss
     * the latest one.
     */
    private EasyPopup easyPopup;
    /**
     * Only showPopueWindow sets this field, so it is null until then, which is why userEventBus
     * checks it before dismissing.
     */
    private PopupWindow popupWindow;

    /**
     * Passed as the page argument of every list request. It starts at 10, grows by 10 on each
     * load-more, and goes back to 10 on pull-to-refresh and after a search result. Example: two
     * load-mores after opening send 20, then 30.
     */
    int refresh = 10;

    /**
     * Static, so the chosen classification outlives this instance and is seen by any other one. 0
     * means no filter; the popup's first radio group sets 1 or 2.
     */
    public static int vehicleClassification = 0;//车辆分类
    /**
     * Static like the classification. 0 means no filter; 1 or 2 is set by whichever procedure
     * group is visible.
     */
    public static int vehicleProcedures = 0;//车辆手续

    /**
     * Registration happens before the views exist, so userEventBus may already run here for a
     * sticky event; it only touches popupWindow, which is still null and is checked.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        //设置状态栏的颜色值
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_chun);
        // bind must follow setContentView because it looks the views up in the layout just set,
        // and every field access below depends on it.
        ButterKnife.bind(this);

        // INVISIBLE hides the chat icon but keeps its space in the title bar.
        ivCommonOther.setVisibility(View.INVISIBLE);
        ivCommonOther.setImageResource(R.drawable.custom_service);
        //在线咨询
        ivCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat visitor is built from values saved under Constant.SP_USER, and the uid
                // is the stored mobile number with a fixed prefix.
                Information info = new Information();
                info.setAppkey("YOUR_SOBOT_APP_KEY");
                // (选填)用户的标识
                info.setUid("habh" + SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
                info.setUname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
                info.setRealname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
                info.setTel(SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
                info.setFace(SPUtils.getInstance(Constant.SP_USER).getString("iconImage"));
                info.setVisitTitle("聊天界面");// (选填)聊天窗口的标题
                info.setTranReceptionistFlag(1);
                info.setReceptionistId("YOUR_SOBOT_RECEPTIONIST_ID");
                SobotApi.startSobotChat(KuChunActivity.this, info);
            }
        });
        //专属咨询页面跳转
        kefuAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KuChunActivity.this, ExclusiveConsultationActivity.class));
            }
        });
        // Overwrites the user preference flowid with "400" each time this screen is created.
        SPUtils.getInstance(Constant.SP_USER).put("flowid", "400");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("存好车");
        butDianzi.setText("存好车申请");

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This is the first load. The two ternaries turn 0 into "", so an unset filter sends an
        // empty parameter, while classification 2 becomes "2". The same expression recurs at every
        // reload below.
        LoadAdvanceList("", refresh, vehicleClassification == 0 ? "" : "" + vehicleClassification, vehicleProcedures == 0 ? "" : "" + vehicleProcedures);

        //刷新
        tkrAdvlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to the first page size before reloading.
                refresh = 10;
                // finishRefresh(2000) closes the refresh header after 2000 ms whenever the request
                // returns; finishLoadMore below does the same for the footer.
                refreshLayout.finishRefresh(2000);

                LoadAdvanceList("", refresh, vehicleClassification == 0 ? "" : "" + vehicleClassification, vehicleProcedures == 0 ? "" : "" + vehicleProcedures);
            }
        });
        //加载更多
        tkrAdvlist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Each load-more asks for 10 more (10, 20, 30 and so on), and the response
                // replaces the whole adapter rather than appending to it.
                refresh = refresh + 10;
                LoadAdvanceList("", refresh, vehicleClassification == 0 ? "" : "" + vehicleClassification, vehicleProcedures == 0 ? "" : "" + vehicleProcedures);
            }
        });
        //给recycler添加空隙
        recyAdvList.addItemDecoration(new MySpacesItemDecoration(20));

        // The bar is not focusable, so a tap opens the search screen instead of the keyboard, and
        // its text only changes through onActivityResult.
        edtSearchbar.setFocusable(false);
        edtSearchbar.setFocusableInTouchMode(false);
        edtSearchbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SaveTheCarSearchActivity.class);
                // Request code 1 is the code that onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });
        //软键盘搜索点击事件
        edtSearchbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME search action or an Enter key event; event can be null
                // for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    LoadAdvanceList("", refresh, vehicleClassification == 0 ? "" : "" + vehicleClassification, vehicleProcedures == 0 ? "" : "" + vehicleProcedures);
                    // 隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) KuChunActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(edtSearchbar.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Returning true consumes the action so the default editor handling does not
                    // also run.
                    return true;
                }
                return false;
            }
        });
        //筛选条件点击事件
        tvSearchOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the filter clears both filters first, so every popup starts from no
                // selection.
                vehicleProcedures = 0;
                vehicleClassification = 0;
                easyPopup();
            }
        });

        butDianzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MeltTheCarActivity, the screen behind the "存好车申请" button.
                Intent intent = new Intent(KuChunActivity.this, MeltTheCarActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * 筛选条件弹出框
     */
    private void easyPopup() {

        // The listeners below write straight into the static filter fields as the user picks,
        // before confirm is pressed.
        easyPopup = EasyPopup.create()
                .setContentView(this, R.layout.popup_layout_save_the_car, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.TopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();

        // 垂直方向 2，水平方向 1
        easyPopup.showAtAnchorView(llSearch, 2, 1, 0, 0);


        Button button = easyPopup.findViewById(R.id.but_cancel);
        Button button1 = easyPopup.findViewById(R.id.but_commit);

        RadioGroup radioGroup = easyPopup.findViewById(R.id.radioGroup);

        // radiogroup1 offers two procedure values (1 or 2), radiogroup2 only one (1), and which
        // group shows depends on the classification.
        RadioGroup radiogroup1 = easyPopup.findViewById(R.id.radiogroup1);
        RadioGroup radiogroup2 = easyPopup.findViewById(R.id.radiogroup2);

        // The classification decides which procedure group is visible. A switch clears the other
        // group and vehicleProcedures, so a value picked in one group does not carry over.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioGroup_rb1:
                        vehicleClassification = 1;
                        radiogroup2.clearCheck();
                        vehicleProcedures = 0;
                        radiogroup1.setVisibility(View.VISIBLE);
                        radiogroup2.setVisibility(View.GONE);
                        break;
                    case R.id.radioGroup_rb2:
                        vehicleClassification = 2;
                        radiogroup1.clearCheck();
                        vehicleProcedures = 0;
                        radiogroup1.setVisibility(View.GONE);
                        radiogroup2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // A cleared group reports checkedId -1, which matches no case and leaves vehicleProcedures
        // unchanged, so the reset done in the classification listener holds.
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioGroup1_rb1:
                        vehicleProcedures = 1;
                        break;
                    case R.id.radioGroup1_rb2:
                        vehicleProcedures = 2;
                        break;
                }
            }
        });

        // Only one button here is mapped, so this group can only set procedures to 1.
        radiogroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioGroup2_rb1:
                        vehicleProcedures = 1;
                        break;
                }
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup; any choice already made stays in the static fields
                // and is sent by the next refresh, load-more, restart or search.
                easyPopup.dismiss();
            }
        });


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs at least one filter set. Classification 1 with no procedure picked
                // still passes and sends "1" and "".
                if (vehicleClassification == 0 && vehicleProcedures == 0) {
                    Toast.makeText(getApplicationContext(), "请先选择筛选条件", Toast.LENGTH_LONG).show();
                } else {
                    easyPopup.dismiss();
                    // Uses the current refresh value, so a list grown by load-more keeps its size
                    // under the new filter.
                    LoadAdvanceList("", refresh, vehicleClassification == 0 ? "" : "" + vehicleClassification, vehicleProcedures == 0 ? "" : "" + vehicleProcedures);
                }
            }
        });
    }

    /**
     * When the in-memory staffId is empty, staffId and token are restored from the local login
     * table, then the list reloads with the current search text and filters.
     */
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> loginRoot;
            loginRoot = LoginEntityDaoOp.queryStaffId(this);
            // The map from queryStaffId is read by the keys "staffid" and "token".
            myApplicationApp.staffId = loginRoot.get("staffid");
            myApplicationApp.token = loginRoot.get("token");
        }
        LoadAdvanceList("", refresh, vehicleClassification == 0 ? "" : "" + vehicleClassification, vehicleProcedures == 0 ? "" : "" + vehicleProcedures);
    }


    //此处为获取存车列表数据和分页数据
    @SuppressLint("CheckResult")
    public void LoadAdvanceList(@Nullable String loading, int page, String vehicleClassification, String vehicleProcedures) {
        // Credentials are read from UserUtils on every call, not cached in the activity.
        String token = UserUtils.getInstance().getToken();
        String staffId = UserUtils.getInstance().getStaffId();
        // Sends 0 and page as the two paging arguments, then the loading string, the current
        // search bar text and the two filter strings. The callbacks below update views directly.
        RetrofitClient.getInstance().create(KuCunService.class)
                .getKuChunlist(staffId, token, 0, page, loading, edtSearchbar.getText().toString(), vehicleClassification, vehicleProcedures)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<KuCunListBean>() {
                    @Override
                    public void accept(final KuCunListBean response) throws Exception {
                        //结果处理
                        if (response.getStatus().equals("1")) {
                            // A success with null data changes nothing, and the old list stays on
                            // screen.
                            if (response.getData() != null) {
                                // A fresh adapter and layout manager are installed on every
                                // response, so the list is replaced as a whole.
                                final KuCunListAdapter adapter = new KuCunListAdapter(KuChunActivity.this, response.getData().getFinancingList());
                                recyAdvList.setLayoutManager(new LinearLayoutManager(KuChunActivity.this));
                                recyAdvList.setNestedScrollingEnabled(false);
                                recyAdvList.setAdapter(adapter);

                                double stock_quota = response.getData().getStock_quota();
                                // Formats without grouping: stock_quota 1234567.5 shows
                                // "1234567.5" rather than "1,234,567.5". getInstance uses the
                                // default locale and keeps at most three fraction digits.
                                NumberFormat number = NumberFormat.getInstance();
                                // 设置是否使用分组
                                number.setGroupingUsed(false);
                                String out = number.format(stock_quota);
                                tvRunEdu.setText(out);
                                adapter.setOnItemClickListener(new KuCunListAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(int i) {
                                        Intent intent = new Intent(KuChunActivity.this, KuCunOrderActivity.class);
                                        // The index is looked up in the list captured from this
                                        // same response, which is the list the adapter was built
                                        // from; the id travels as the string extra "orderid".
                                        intent.putExtra("orderid", "" + response.getData().getFinancingList().get(i).getOrderid());
                                        startActivity(intent);
                                    }
                                });
                            }
                        } else if (response.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            final DialogView dialogView = new DialogView(KuChunActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // Opens login without finishing this screen, then closes the
                                    // dialog.
                                    Intent intent = new Intent(KuChunActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            TipDialog.show(KuChunActivity.this, response.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parsing failure, the throwable's message is shown in a
                        // short toast and the stack trace is printed; the list keeps its previous
                        // contents.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 专属客服弹窗
     */
    private void showPopueWindow() {
        // Builds a bottom popup holding a three-column grid of consultation entries.
        View contentView = View.inflate(this, R.layout.popupwindow_exclusive_consultation, null);
        final RecyclerView recyclerview_exclusive_consultation = (RecyclerView) contentView.findViewById(R.id.recyclerview_exclusive_consultation);

        recyclerview_exclusive_consultation.setLayoutManager(new GridLayoutManager(this, 3));
        ExclusiveConsultationAdapter exclusiveConsultationAdapter = new ExclusiveConsultationAdapter(this);
        recyclerview_exclusive_consultation.setAdapter(exclusiveConsultationAdapter);

        int width = getResources().getDisplayMetrics().widthPixels;
        int height1 = getResources().getDisplayMetrics().heightPixels;
        // One third of the screen height, so a 1920 px tall display gives 640 px; the width is the
        // full screen.
        int height = 1 * height1 / 3;

        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Focusable and outside-touchable let a tap outside close the popup, which runs the
        // dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full opacity that was lowered to 0.5 below; without this the screen
                // would stay dimmed after the popup closes.
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });


        // 弹窗显示时背景变暗
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static filters so the next instance starts unfiltered.
        vehicleProcedures = 0;
        vehicleClassification = 0;
        // Pairs with the register in onCreate; without it the bus would keep a reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus bus) {
        // Only code 4 has an effect, closing the consultation popup if one was shown. Codes 0 and
        // 3, and any other code, are ignored.
        switch (bus.getCode()) {
            case 0:
                break;
            case 3:
                break;
            case 4:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is accepted whatever its resultCode; a result without data
        // leaves the search and the list untouched.
        if (requestCode == 1 && data != null) {
            //获取搜索信息
            String result = data.getStringExtra("selectInfo");
            // The keyword reaches the request only through the bar's text, which LoadAdvanceList
            // reads, and the page size goes back to 10 before the reload.
            edtSearchbar.setText(result);
            refresh = 10;
            LoadAdvanceList("", refresh, vehicleClassification == 0 ? "" : "" + vehicleClassification, vehicleProcedures == 0 ? "" : "" + vehicleProcedures);
        }
    }
}
