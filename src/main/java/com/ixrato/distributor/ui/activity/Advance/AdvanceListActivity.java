/*
 * Lists vehicles with pull-to-refresh and load-more, and lets the user narrow the list by a search
 * keyword and a two-level status filter before asking the view model to load again. The two static
 * filter fields are the shared state: the filter popup's radio groups write them, and every reload
 * path (keyboard search, popup commit, search result) passes them to LoadAdvanceList, with 0 sent
 * as an empty string. They are cleared when the filter popup opens and in onDestroy. The view
 * model signals refresh and load-more completion through observable fields watched in
 * initViewObservable.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityAdvancelistBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.ui.activity.ExclusiveConsultationActivity;
import com.ixrato.distributor.ui.activity.PickUpAGoodCarSearchActivity;
import com.ixrato.distributor.ui.adapter.ExclusiveConsultationAdapter;
import com.ixrato.distributor.ui.vm.AdvanceListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.zyyoona7.popup.EasyPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Map;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.Utils;

public class AdvanceListActivity extends BaseActivity<ActivityAdvancelistBinding, AdvanceListViewModel> {
    private PopupWindow popupWindow;
    private EasyPopup easyPopup;
    /**
     * Static, so the value survives between instances and is read by every reload; 0 means no
     * filter and is sent to the view model as an empty string.
     */
    public static int vehicleClassification = 0;  //车辆筛选 1.有效 2.无效
    /**
     * Second-level filter set by whichever radio group is visible in the popup; 0 means none, with
     * the same encoding as vehicleClassification.
     */
    public static int vehicleProcedures = 0;    //车辆筛选 1.车已押过 2.解押审核中 3.解押待过户
    private LinearLayout ll_search;
    private EditText edt_searchbar;

    @Override
    public int initContentView() {
        return R.layout.activity_advancelist;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public AdvanceListViewModel initViewModel() {
        return new AdvanceListViewModel(this, new AdvanceListViewModel.onQuotaLoad() {
            @Override
            public void setContent(String result) {

            }
        });
    }

    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; because userEventBus is a sticky subscriber, it can
        // receive the last posted sticky FragEventBus as soon as this registration happens.
        EventBus.getDefault().register(this);
        binding.recyAdvList.addItemDecoration(new DividerItemDecoration(AdvanceListActivity.this));
        SPUtils.getInstance(Constant.SP_USER).put("flowid", "200");//预采车列表为200

        TwinklingRefreshLayout tkrAdvlist = binding.tkrAdvlist;//下拉刷新控件
        //        刷新和底部View
        final ProgressLayout headerView = new ProgressLayout(Utils.getContext());
        tkrAdvlist.setHeaderView(headerView);
        tkrAdvlist.setBottomView(new BallPulseView(Utils.getContext()));
        // Both pull directions are enabled; the header and footer spinners are stopped only by the
        // callbacks in initViewObservable, so the view model must change those fields after each
        // load.
        tkrAdvlist.setEnableLoadmore(true);
        tkrAdvlist.setFloatRefresh(true);
        //设置是否可以下拉刷新
        tkrAdvlist.setEnableRefresh(true);
        tkrAdvlist.setOverScrollRefreshShow(true);
//        可以OverScroll
        tkrAdvlist.setHeaderHeight(140);
        tkrAdvlist.setMaxHeadHeight(240);
        tkrAdvlist.setOverScrollHeight(200);
        headerView.setColorSchemeResources(R.color.Blue, R.color.Orange, R.color.Yellow, R.color.Green);

        //在线客服
        ImageView kefu_action = (ImageView) findViewById(R.id.kefu_action);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        edt_searchbar = (EditText) findViewById(R.id.edt_searchbar);
        kefu_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvanceListActivity.this.startActivity(new Intent(AdvanceListActivity.this, ExclusiveConsultationActivity.class));
            }
        });

        binding.commTitleAdvance.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);//返回
        binding.commTitleAdvance.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);//返回
        ((TextView) binding.commTitleAdvance.findViewById(R.id.tv_center_title)).setText("采好车");
        binding.edtSearchbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME search action and a hardware Enter key; event can be null
                // for IME actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The first argument is always empty; keyword and filters are passed as
                    // strings, e.g. vehicleClassification 1 and vehicleProcedures 0 give "1" and
                    // "".
                    viewModel.LoadAdvanceList("", edt_searchbar.getText().toString().trim(), vehicleClassification == 0?"":(vehicleClassification + ""), vehicleProcedures == 0 ? "" : (vehicleProcedures + ""));
                    InputMethodManager imm = (InputMethodManager) AdvanceListActivity.this.getSystemService(getBaseContext().INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(binding.edtSearchbar.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Returning true consumes the action so the default editor handling does not
                    // run.
                    return true;
                }
                return false;
            }
        });
        // The bar cannot take focus or show a cursor, so tapping it does not open the keyboard;
        // the click listener below opens the separate search screen instead.
        binding.edtSearchbar.setCursorVisible(false);//设置输入框中的光标不可见
        binding.edtSearchbar.setFocusable(false);//无焦点
        binding.edtSearchbar.setFocusableInTouchMode(false);//触摸时也得不到焦点
        binding.edtSearchbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdvanceListActivity.this.getApplicationContext(), PickUpAGoodCarSearchActivity.class);
                // Request code 1 is matched in onActivityResult, which puts the returned keyword
                // into this bar and reloads the list.
                startActivityForResult(intent, 1);
            }
        });
        // Turned off so the list does not dispatch nested scroll events to its scrolling parents.
        binding.recyAdvList.setNestedScrollingEnabled(false);
        binding.tvSearchOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both filters are reset each time the popup opens, so a keyboard search after
                // cancelling the popup uses no filter.
                vehicleProcedures = 0;
                vehicleClassification = 0;
                easyPopup();
            }
        });
    }

    /*创建弹框*/
    private void easyPopup() {
        // A new popup is built on every call and replaces the field, so the cancel and commit
        // listeners always dismiss the current instance.
        easyPopup = EasyPopup.create()
                .setContentView(this, R.layout.popup_layout_advancelist, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.TopPopAnim)
                .setFocusAndOutsideEnable(true)//设置popupWindow 获取焦点 一般与setBackgroundDimEnable 共同使用 防止重叠
                .setBackgroundDimEnable(true)//变暗
                .setDimValue(0.4f)//变暗透明
                .apply();
        easyPopup.showAtAnchorView(ll_search, 2, 1, 0, 0);

        Button but_cancel = (Button) easyPopup.findViewById(R.id.but_cancel);
        Button but_commit = (Button) easyPopup.findViewById(R.id.but_commit);
        final RadioGroup radiogroup2 = (RadioGroup) easyPopup.findViewById(R.id.radiogroup2);
        final RadioGroup radiogroup1 = (RadioGroup) easyPopup.findViewById(R.id.radiogroup1);
        //        第一层筛选
        RadioGroup rg = (RadioGroup) easyPopup.findViewById(R.id.radioGroup);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only one second-level group is visible at a time: the valid choice shows
                // radiogroup1 with three procedure states, the invalid choice shows radiogroup2.
                if (checkedId == R.id.radioGroup_rb1) { //有效
                    vehicleClassification = 1;
                    // clearCheck fires that group's listener with -1, which matches no branch
                    // there, and vehicleProcedures is reset on the next line either way, so a
                    // second-level value never survives a switch between valid and invalid.
                    radiogroup2.clearCheck();
                    vehicleProcedures = 0;
                    radiogroup1.setVisibility(View.VISIBLE);
                    radiogroup2.setVisibility(View.GONE);
                } else if (checkedId == R.id.radioGroup_rb2) {  //无效
                    vehicleClassification = 2;
                    radiogroup1.clearCheck();
                    vehicleProcedures = 0;
                    radiogroup1.setVisibility(View.GONE);
                    radiogroup2.setVisibility(View.VISIBLE);
                }
            }
        });
        //第二层筛选 过户
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioGroup1_rb1) {//车已押过
                    vehicleProcedures = 1;
                } else if (checkedId == R.id.radioGroup1_rb2) {//解押审核中
                    vehicleProcedures = 2;
                } else if (checkedId == R.id.radioGroup1_rb3) {//解押待过户
                    vehicleProcedures = 3;
                }
            }
        });
        //第二层筛选
        radiogroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the first button of this group maps to a value; any other choice leaves
                // vehicleProcedures at 0.
                if (checkedId == R.id.radioGroup2_rb1) {
                    vehicleProcedures = 1;
                }
            }
        });
        but_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        but_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit needs at least one filter; with both at 0 it only shows a toast and keeps
                // the popup open.
                if (vehicleClassification == 0 && vehicleProcedures == 0) {
                    Toast.makeText(getApplicationContext(), "请先选择筛选条件", Toast.LENGTH_LONG).show();
                    return;
                }
                easyPopup.dismiss();
                // The keyword already in the bar is sent together with the filters, so search and
                // filter narrow the list together.
                viewModel.LoadAdvanceList("", edt_searchbar.getText().toString().trim(), vehicleClassification == 0?"":(vehicleClassification + ""), vehicleProcedures == 0 ? "" : (vehicleProcedures + ""));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //staffid为空时重新获取
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            // Staff id and token are reloaded from the local login record only when the static
            // staff id is empty; a non-empty id skips the database.
            Map<String, String> loginmap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = loginmap.get("staffid");
            myApplicationApp.token= loginmap.get("token");
        }
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs whenever the view model changes isFinishRefreshing, whatever the new value,
                // so each change stops the header spinner.
                binding.tkrAdvlist.finishRefreshing();
            }
        });
        //监听上拉加载完成
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tkrAdvlist.finishLoadmore();
            }
        });
    }

    private void showPopueWindow() {
        View contentView = View.inflate(AdvanceListActivity.this, R.layout.popupwindow_exclusive_consultation, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_exclusive_consultation);
        recyclerView.setLayoutManager(new GridLayoutManager(AdvanceListActivity.this, 3));
        recyclerView.setAdapter(new ExclusiveConsultationAdapter(AdvanceListActivity.this));
        // 设置PopupWindow的View
        int width = getResources().getDisplayMetrics().widthPixels;
        // One third of the screen height at full screen width; e.g. a screen 1920 px tall gives a
        // popup 640 px tall.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to half opacity while the popup is open, and the dismiss listener
        // above restores alpha to 1.0.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // 在底部显示
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 添加分割线
     * 继承RecyclerView.ItemDecoration,然后重写 onDrawOver 方法
     */
    public static class DividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public DividerItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.divider_high);
        }

        /**
         * Draws the divider under each visible child across the list's inner width; no item
         * offsets are added, so the line is drawn over the list content and item spacing is
         * unchanged.
         */
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();

                // Example: a child with bottom 300, bottomMargin 8 and a divider of intrinsic
                // height 2 gets a line from y=308 to y=310.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the static filters here keeps them from carrying into the next instance of
        // this screen.
        vehicleProcedures = 0;
        vehicleClassification = 0;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus eventBus) {
        // Code 0 is ignored and code 4 closes the bottom popup if it was created; any other code
        // does nothing.
        if (eventBus.getCode() == 0) {
        } else if (eventBus.getCode() == 4) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            // A null intent leaves the search bar and the list unchanged.
            if (intent != null) {
                String select = intent.getStringExtra("selectInfo");
                // The text is set first so the reload reads the returned keyword back from the
                // bar, trimmed.
                edt_searchbar.setText(select);
                viewModel.LoadAdvanceList("", edt_searchbar.getText().toString().trim(),vehicleClassification == 0?"":(vehicleClassification + ""), vehicleProcedures == 0 ? "" : (vehicleProcedures + ""));
            }
        }
    }
}
