/*
 * Hosts the app's five bottom tabs, each a fragment created on first use and kept in one
 * container, switched by hiding every existing one and then adding or showing the chosen one in a
 * single transaction. Tab clicks, sticky FragEventBus codes, a "goto" intent extra and public
 * calls from fragments reach setSelect, and each caller records the index in selindex. Each tab
 * click also fetches fresh user info over Retrofit, stores it in the user preferences and tells
 * the chosen tab's fragment to redraw. On creation it sends the installed version code to the
 * server; if an update exists, a dialog offers it, and accepting downloads the APK on a worker
 * thread while the main-thread handler closes the progress dialog and starts the installer only
 * for an archive signed like the installed package. A second back press within two seconds ends
 * the activity and asks AppManager to finish the rest.
 */
package com.ixrato.distributor.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.ContentEventBus;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.entity.ToUpdateBean;
import com.ixrato.distributor.entity.UserInfoNew.RefreshUserInfoNewEntity;
import com.ixrato.distributor.service.KuCunService;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.adapter.ExclusiveConsultationAdapter;
import com.ixrato.distributor.ui.fragment.EasyCapitalFragment;
import com.ixrato.distributor.ui.fragment.NewHomeFragment;
import com.ixrato.distributor.ui.fragment.OperateFragment;
import com.ixrato.distributor.ui.fragment.SellingCarsFragment;
import com.ixrato.distributor.ui.fragment.UserFragment;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.BadgeRadioButton;
import com.ixrato.distributor.widget.Dialog.AnnouncementDialog;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.base.AppManager;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.sharelibrary.MyMobclickAgent;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class MainActivity extends RxAppCompatActivity {

    /**
     * Keys for the saved-instance bundle: onSaveInstanceState writes with them and onCreate reads
     * with the same ones. KEFU_KEY belongs to OperateFragment and MSG_KEY to EasyCapitalFragment,
     * matching the fields they guard rather than their names.
     */
    private static final String HOME_KEY = "homeFragment";
    private static final String CAR_KEY = "carFragment";
    private static final String USER_KEY = "userFragment";
    private static final String MSG_KEY = "msgFragment";
    private static final String KEFU_KEY = "kefuFragment";

    /**
     * Tags passed to transaction.add and indexed by the same number setSelect takes, so index 2
     * tags the OperateFragment and index 3 the EasyCapitalFragment.
     */
    private static final String[] FRAGMENT_TAG = new String[]{"首页", "服务", "车源", "组织", "我"};
    private NewHomeFragment mTab_home;
    private SellingCarsFragment mTab_car;
    private EasyCapitalFragment mTab_msg;
    private UserFragment mTab_user;
    private OperateFragment mTab_kefu;
    private PopupWindow popupWindow;
    private static final String PRV_SELINDEX = "PREV_SELINDEX";
    /**
     * Index of the tab last chosen, 0 to 4. setSelect does not write it, so every caller assigns
     * it right after calling setSelect.
     */
    private int selindex = 0;
    /**
     * Filled in onCreate in the order home, car, type, live, user, so mTabs.get(i) is the button
     * for setSelect's index i. It is empty until then, which is why setSelect checks the size
     * before checking a button.
     */
    List<BadgeRadioButton> mTabs = new ArrayList<BadgeRadioButton>();

    /**
     * Static, so other classes can read it: true from onResume until onPause.
     */
    public static boolean isForeground = false;
    Context context;
    AlertDialog dialog;
    ImageView CenterCar;
    /**
     * Relative path of the new APK from the last update response. It is kept in a field so
     * onRequestPermissionsResult can start the download after storage permission is granted,
     * joining it to Constant.BASEIMGURL just as the dialog button does.
     */
    private String urlApk;
    /**
     * "1" marks the update as forced: the dialog cannot be cancelled and onResume asks the server
     * again. It stays null until the first update response with status "1".
     */
    private String force;
    /**
     * Progress dialog of the running or last download. It is assigned only in
     * loadNewVersionProgress and is read by the worker thread, the handler and onResume.
     */
    private ProgressDialog pd;
    /**
     * Filled from the user-info response in doRefreshUserInfo(String); only basic_prove is tested
     * there.
     */
    private String adopt;
    private String operation_prove;
    private String basic_prove;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, looks up the fragments the system restored, using the keys saved in
        // onSaveInstanceState, so setSelect shows them instead of adding second copies. The null
        // checks keep any reference onAttachFragment already set while super.onCreate restored the
        // fragments.
        if (savedInstanceState != null) {
            if (mTab_home == null) {
                mTab_home = (NewHomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HOME_KEY);
            }
            if (mTab_car == null) {
                mTab_car = (SellingCarsFragment) getSupportFragmentManager().getFragment(savedInstanceState, CAR_KEY);
            }
            if (mTab_kefu == null) {
                mTab_kefu = (OperateFragment) getSupportFragmentManager().getFragment(savedInstanceState, KEFU_KEY);
            }
            if (mTab_msg == null) {
                mTab_msg = (EasyCapitalFragment) getSupportFragmentManager().getFragment(savedInstanceState, MSG_KEY);
            }
            if (mTab_user == null) {
                mTab_user = (UserFragment) getSupportFragmentManager().getFragment(savedInstanceState, USER_KEY);
            }
        }

        // Sets the light-or-dark status bar style once before the layout exists; setSelect then
        // resets it for the tab it shows.
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_main);
        context = MainActivity.this;
        CenterCar = findViewById(R.id.cencet_car);
        kefu_action = findViewById(R.id.kefu_action);

        // Both subscribers are sticky, so registering here at once delivers any FragEventBus or
        // ContentEventBus posted earlier. A FragEventBus with code 1 or 2 can therefore set
        // selindex before the tab buttons are added; setChecked is skipped because mTabs is still
        // empty.
        EventBus.getDefault().register(this);

        mTabs.add((BadgeRadioButton) findViewById(R.id.tab_home));
        mTabs.add((BadgeRadioButton) findViewById(R.id.tab_car));
        mTabs.add((BadgeRadioButton) findViewById(R.id.tab_type));
        mTabs.add((BadgeRadioButton) findViewById(R.id.tab_live));
        mTabs.add((BadgeRadioButton) findViewById(R.id.tab_user));

        // Opens the tab in selindex: 0 by default, or the tab a sticky FragEventBus chose during
        // registration above.
        setSelect(selindex);


        Log.e("版本号", PhoneModelPUtils.getVersionCode(this) + "");
        Log.e("版本号", PhoneModelPUtils.getPhoneModelAndVersionCode(this));
        // Each tab listener follows the same order: show the fragment, record the index, then show
        // the floating customer-service button (tabs 0 to 2) or hide it (tabs 3 and 4). It then
        // refreshes user info with the same index, so that tab's fragment redraws when the
        // response arrives.
        findViewById(R.id.tab_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(0);
                selindex = 0;
                kefu_action.setVisibility(View.VISIBLE);
                doRefreshUserInfo(0);
            }
        });
        findViewById(R.id.tab_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(1);
                selindex = 1;
                kefu_action.setVisibility(View.VISIBLE);
                doRefreshUserInfo(1);
            }
        });
        // The centre car image and the tab_type button both lead to index 2, the OperateFragment.
        CenterCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(2);
                selindex = 2;
                kefu_action.setVisibility(View.VISIBLE);
                doRefreshUserInfo(2);
            }
        });
        findViewById(R.id.tab_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(2);
                selindex = 2;
                kefu_action.setVisibility(View.VISIBLE);
                doRefreshUserInfo(2);

            }
        });
        // Index 3 has no case in doRefreshUserInfo's switch, so for this tab the response is only
        // saved to preferences.
        findViewById(R.id.tab_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(3);
                selindex = 3;
                kefu_action.setVisibility(View.GONE);
                doRefreshUserInfo(3);

            }
        });
        findViewById(R.id.tab_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(4);
                selindex = 4;
                kefu_action.setVisibility(View.GONE);
                doRefreshUserInfo(4);
            }
        });

        // Builds the chat visitor from the stored user preferences and starts the Sobot chat
        // screen. The uid is the stored mobile with a fixed prefix, "name" is used as both user
        // name and real name, and "iconImage" is used as the face. The listener is also kept in
        // kefuChat so other screens open chat the same way.
        kefu_action.setOnClickListener(kefuChat = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Information info = new Information();
                info.setAppkey("YOUR_SOBOT_APP_KEY");
                info.setUid("habh"+ SPUtils.getInstance(Constant.SP_USER).getString("mobile"));

                info.setUname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
                info.setRealname(SPUtils.getInstance(Constant.SP_USER).getString("name"));
                info.setTel(SPUtils.getInstance(Constant.SP_USER).getString("mobile"));
                info.setFace(SPUtils.getInstance(Constant.SP_USER).getString("iconImage"));
                info.setVisitTitle("聊天界面");
                info.setTranReceptionistFlag(1);
                info.setReceptionistId("YOUR_SOBOT_RECEPTIONIST_ID");
                SobotApi.startSobotChat(context, info);
            }
        });


        // The only exception checkUpdate throws comes from looking up this package's own version;
        // network failures reach its Rx error consumer instead.
        try {
            checkUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows a three-column grid of consultation options in a bottom sheet that is the full screen
     * width and a third of its height; a 1080×1920 screen gives 1080×640. The window is dimmed to
     * half opacity while the sheet is shown. Because the sheet is focusable and touchable outside,
     * a tap outside or the back key dismisses it, and the dismiss listener brings the opacity back
     * to 1. A FragEventBus with code 4 also dismisses it.
     */
    private void showPopueWindow() {
        View view = View.inflate(this, R.layout.popupwindow_exclusive_consultation, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_exclusive_consultation);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ExclusiveConsultationAdapter exclusiveConsultationAdapter = new ExclusiveConsultationAdapter(this);
        recyclerView.setAdapter(exclusiveConsultationAdapter);

        //获取屏幕的宽、高
        int weight = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        popupWindow = new PopupWindow(view, weight, height / 3);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口背景的透明度
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);

            }
        });
        //设置背景透明度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        //在底部显示
        popupWindow.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);

    }

    /**
     * Saves a reference to each fragment created so far under its key, so onCreate can read the
     * same instances back. Fragments never opened stay null and are not written.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (mTab_home != null) {
            getSupportFragmentManager().putFragment(outState, HOME_KEY, mTab_home);
        }
        if (mTab_car != null) {
            getSupportFragmentManager().putFragment(outState, CAR_KEY, mTab_car);
        }
        if (mTab_kefu != null) {
            getSupportFragmentManager().putFragment(outState, KEFU_KEY, mTab_kefu);
        }
        if (mTab_msg != null) {
            getSupportFragmentManager().putFragment(outState, MSG_KEY, mTab_msg);
        }
        if (mTab_user != null) {
            getSupportFragmentManager().putFragment(outState, USER_KEY, mTab_user);
        }

    }


    /**
     * Switches tabs for callers outside this class, such as fragments. Unlike the tab listeners,
     * it neither toggles kefu_action nor refreshes user info.
     */
    public void setSelectItem(int index) {
        setSelect(index);
        selindex = index;
    }

    /** Opens the sell-car tab on one of its pages (0 当天, 1 拼团, 2 厂家), as the home page's sections do. */
    public void setSelectSellPage(int page) {
        setSelectItem(1);
        // setSelect only commits, and a commit runs later; running it now adds a first-time
        // SellingCarsFragment and moves it to the activity's state before changeView is called on
        // it.
        getSupportFragmentManager().executePendingTransactions();
        mTab_car.changeView(page);
    }

    /**
     * Sticky tab switch from other screens: code 1 opens the user tab (4), code 2 opens tab 3, and
     * code 4 closes the consultation popup. Code 0 or any other code does nothing. A sticky event
     * stays on the bus, so it is delivered again whenever this activity registers, for example
     * after recreation.
     */
    @Subscribe(sticky = true)
    public void userEventBus(FragEventBus event) {
        if (event.getCode() != 0) {
            if (event.getCode() == 1) {
                setSelect(4);
                selindex = 4;
            }
            if (event.getCode() == 2) {
                setSelect(3);
                selindex = 3;
            }
            if (event.getCode() == 4) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * When returning to this activity, reloads staff id and token from the login database into the
     * app-wide statics if the staff id has been cleared, reading the "staffid" and "token" keys.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> maps = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = maps.get("staffid");
            myApplicationApp.token = maps.get("token");
        }

    }

    /**
     * Captures each fragment the manager attaches, including those restored after recreation. A
     * field is filled only while it is still null, so a reference set earlier wins, and each
     * fragment goes to the field whose type it matches.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (mTab_home == null && fragment instanceof NewHomeFragment) {
            mTab_home = (NewHomeFragment) fragment;
        } else if (mTab_car == null && fragment instanceof SellingCarsFragment) {
            mTab_car = (SellingCarsFragment) fragment;

        } else if (mTab_kefu == null && fragment instanceof OperateFragment) {
            mTab_kefu = (OperateFragment) fragment;
        } else if (mTab_msg == null && fragment instanceof EasyCapitalFragment) {
            mTab_msg = (EasyCapitalFragment) fragment;
        } else if (mTab_user == null && fragment instanceof UserFragment) {
            mTab_user = (UserFragment) fragment;
        }

    }

    /**
     * Builds one transaction that hides every existing tab fragment, then either creates and adds
     * the fragment for index i into id_content under FRAGMENT_TAG[i] or shows the existing one.
     * Hiding and showing therefore take effect together on commit. It also checks that tab's
     * button; the status bar style is true for the user tab and false for the others. An index
     * outside 0 to 4 hides everything and shows nothing.
     */
    private void setSelect(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mTab_home == null) {
                    mTab_home = new NewHomeFragment();
                    transaction.add(R.id.id_content, mTab_home, FRAGMENT_TAG[i]);
                } else {
                    transaction.show(mTab_home);
                }
                if (mTabs != null && mTabs.size() > 0) {
                    mTabs.get(i).setChecked(true);
                    StatusBarUtil.setStatusBarLayoutStyle(this, false);
                }
                break;
            case 1:
                if (mTab_car == null) {
                    mTab_car = new SellingCarsFragment();
                    transaction.add(R.id.id_content, mTab_car, FRAGMENT_TAG[i]);
                } else {
                    transaction.show(mTab_car);

                }
                if (mTabs != null && mTabs.size() > 0) {
                    mTabs.get(i).setChecked(true);
                    StatusBarUtil.setStatusBarLayoutStyle(this, false);

                }
                break;
            case 2:
                if (mTab_kefu == null) {
                    mTab_kefu = new OperateFragment();
                    transaction.add(R.id.id_content, mTab_kefu, FRAGMENT_TAG[i]);
                } else {
                    transaction.show(mTab_kefu);

                }
                if (mTabs != null && mTabs.size() > 0) {
                    mTabs.get(i).setChecked(true);
                    StatusBarUtil.setStatusBarLayoutStyle(this, false);

                }
                break;
            case 3:
                if (mTab_msg == null) {
                    mTab_msg = new EasyCapitalFragment();
                    transaction.add(R.id.id_content, mTab_msg, FRAGMENT_TAG[i]);
                } else {
                    transaction.show(mTab_msg);

                }
                if (mTabs != null && mTabs.size() > 0) {
                    mTabs.get(i).setChecked(true);
                    StatusBarUtil.setStatusBarLayoutStyle(this, false);

                }
                break;
            case 4:
                if (mTab_user == null) {
                    mTab_user = new UserFragment();
                    transaction.add(R.id.id_content, mTab_user, FRAGMENT_TAG[i]);
                } else {
                    transaction.show(mTab_user);

                }
                if (mTabs != null && mTabs.size() > 0) {
                    mTabs.get(i).setChecked(true);
                    StatusBarUtil.setStatusBarLayoutStyle(this, true);

                }
                break;
            default:
                break;

        }
        transaction.commit();
    }

    /**
     * Hides only the fragments already created; a null field means that tab was never opened, and
     * there is nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab_home != null) {
            transaction.hide(mTab_home);
        }
        if (mTab_car != null) {
            transaction.hide(mTab_car);
        }
        if (mTab_kefu != null) {
            transaction.hide(mTab_kefu);
        }
        if (mTab_msg != null) {
            transaction.hide(mTab_msg);
        }
        if (mTab_user != null) {
            transaction.hide(mTab_user);
        }
    }

    /**
     * Asks the server again when the last update response marked the update as forced and no
     * download progress dialog is showing, so a forced update is offered again after the user
     * leaves and comes back.
     */
    @Override
    protected void onResume() {
        MyMobclickAgent.onResumeMobclickAgent(this);
        isForeground = true;
        super.onResume();

        // Any exception from reading pd or force here is caught and printed, and resuming goes on.
        try {
            if (!pd.isShowing() && force.equals("1")) {
                checkUpdate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        MyMobclickAgent.onPauseMobclickAgent(this);
        isForeground = false;
        super.onPause();
    }


    /**
     * Set by the first back press and cleared by a runnable two seconds later; a second press
     * while it is set exits.
     */
    private boolean isBackPressed = false;
    private ImageView kefu_action;
    /** The customer-service start of kefu_action; the user tab's 联系客服 and 客服 call it too. */
    public View.OnClickListener kefuChat;

    /**
     * First press: shows the "press again to exit" toast and arms isBackPressed for 2000 ms.
     * Second press within that time: lets the system finish this activity, then asks AppManager to
     * finish LoginActivity and all the others.
     */
    @Override
    public void onBackPressed() {
        int currentPage = selindex;
        //退出程序 start
        if (isBackPressed) {
            super.onBackPressed();
            AppManager.getAppManager().finishActivity(LoginActivity.class);
            AppManager.getAppManager().finishAllActivity();
            return;
        }
        isBackPressed = true;
        ToastUtils.showShort("再按一次退出程序");

        // The handler is created on the main thread, so the reset runs there, on the same thread
        // that reads the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isBackPressed = false;
            }
        }, 2000);
        //退出程序 end


    }


    /**
     * Pairs with the register call in onCreate; without it the bus would keep delivering events to
     * this destroyed activity and hold a reference to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new intent whose "goto" extra is "msglist_refresh" opens tab 3. A missing, empty or
     * different value is ignored; the isEmpty check keeps equals from being called on null.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("goto"))) {
                if (intent.getStringExtra("goto").equals("msglist_refresh")) {
                    setSelect(3);
                    selindex = 3;
                }
            }
        }
    }


    //检测更新
    private void checkUpdate() throws Exception {
        // Sends the installed versionCode as a string, for example versionCode 25 becomes "25",
        // and lets the server decide whether a newer build exists.
        String version = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode + "";
        Log.e("versionsssss", version);
        RetrofitClient.getInstance()
                .create(KuCunService.class)
                .toUpdate(version)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ToUpdateBean>() {
                    @Override
                    public void accept(@NonNull final ToUpdateBean response) throws Exception {
                        // Status "1" means an update is offered. The URL and force flag are saved
                        // first because the permission callback and onResume read them later. The
                        // message is the server's text plus a line advising a Wi-Fi connection.
                        if (response.getStatus().equals("1")) {
                            urlApk = response.getData().getUrl();

                            force = response.getData().getForce();
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(response.getData().getContent()+"\n建议在wifi条件下更新")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Without storage write permission, it asks for write
                                            // and read permission with request code 1 and does not
                                            // download; onRequestPermissionsResult starts the
                                            // download once the permission is granted. With the
                                            // permission, it downloads from BASEIMGURL plus the
                                            // returned path.
                                            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                            } else {
                                                //开始下载更新文件
                                                loadNewVersionProgress(Constant.BASEIMGURL + response.getData().getUrl());
                                                dialog.dismiss();
                                            }

                                        }
                                    });

                            // A forced update gets a dialog with no cancel button that cannot be
                            // cancelled; any other force value adds a cancel button that simply
                            // closes the dialog.
                            if (force.equals("1")) {
                                builder.setCancelable(false);
                            } else {
                                builder.setCancelable(true);
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }

                            // The dialog is kept in the field, so a second update response
                            // replaces the reference without closing the first dialog.
                            dialog = builder.create();
                            dialog.show();
                        }
                    }

                }, new Consumer<Throwable>() {
                    // A failed check is only logged; the user sees nothing and can keep using the
                    // app.
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        Log.e("yichang", "网络连接失败" + e.getMessage());

                        e.printStackTrace();
                    }
                });
    }

    /**
     * 处理回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 is the update dialog's permission request. Only the first result is
        // checked, which is WRITE_EXTERNAL_STORAGE given the order in which it was requested. On a
        // grant, the download starts from the urlApk saved by checkUpdate.
        switch (requestCode) {
            case 1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//已授予存储权限
                    loadNewVersionProgress(Constant.BASEIMGURL + urlApk);

                } else {
                    ToastUtils.showLong("只有授权存储权限才能正常使用APP！");
                }
                break;
            default:
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Packs title, content and download URL into the version-check library's UIData.
     */
    private UIData crateUIData(String title, String content, String downUrl) {
        UIData uiData = UIData.create();
        uiData.setTitle(title);
        uiData.setDownloadUrl(downUrl);
        uiData.setContent(content);
        return uiData;
    }

    /**
     * Shows a horizontal progress dialog that cannot be cancelled, stores it in pd for the handler
     * and onResume, then downloads on a new thread so the network work stays off the main thread.
     * The file returned by getFileFromServer is not used here; installation starts from handler
     * message 0.
     */
    private void loadNewVersionProgress(final String uri) {
        pd = new ProgressDialog(this);
        pd = new ProgressDialog(this);
        // 设置进度条风格，风格为长形，有刻度的
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置ProgressDialog 提示信息
        pd.setMessage("正在下载更新");
        // 设置ProgressDialog 是否可以按退回按键取消
        pd.setCancelable(false);
        // 让ProgressDialog显示
        pd.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    getFileFromServer(uri, pd);
                } catch (Exception e) {
                    // An exception happens on the worker thread, so closing the dialog and showing
                    // the toast are posted to the main-thread handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show();
                        }
                    });
                    // 下载失败
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Runs on the worker thread. It downloads only when external storage is mounted and otherwise
     * returns null without reporting anything. It names the file with the current millis followed
     * by "mshc_update.apk" in the storage root, so each download writes a new file.
     */
    public File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            // 获取到文件的大小

            int max = conn.getContentLength();
            pd.setMax(max);
            if (max == -1) {
                handler.sendEmptyMessage(1);
            }
            InputStream is = conn.getInputStream();
            long currentTimeMillis = System.currentTimeMillis();
            File file = new File(Environment.getExternalStorageDirectory(), currentTimeMillis + "mshc_update.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            // Copies 1024 bytes at a time and moves the progress bar by the running total. With
            // max = 3000, the totals are 1024, 2048 and 3000, and the third read sends message 0
            // with the file. The next read returns -1 and ends the loop.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                pd.setProgress(total);
                LogUtil.i("xxx 进度：" + total);
                if (max != -1 && total >= max) {
                    Message message = handler.obtainMessage();
                    message.what = 0;
                    message.obj = file;
                    handler.sendMessage(message);
                }
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            return null;
        }
    }

    /**
     * Created in a field initializer while the activity is built on the main thread, so its
     * messages run on the main thread. 0 carries the finished file to install and then closes the
     * dialog; 1 closes the dialog and reports a server problem.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // 下载完成
                File file = (File) msg.obj;
                installApk(file);
                pd.dismiss();
            } else if (msg.what == 1) {
                pd.dismiss();
                ToastUtils.showLong("服务器出问题了");
            }
        }
    };

    /**
     * An archive that fails the signature check is deleted and reported as a failed download.
     * Otherwise it is opened with ACTION_VIEW and the package-archive MIME type, so the system
     * installer handles it; FLAG_ACTIVITY_NEW_TASK starts the installer in its own task.
     */
    protected void installApk(File file) {
        if (!isSignedAsThisApp(file)) {
            file.delete();
            ToastUtils.showLong("下载新版本失败");
            return;
        }
        Intent intent = new Intent();
        // 执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // 执行的数据类型
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Parses the downloaded archive with its signatures. It returns false if the archive cannot be
     * parsed, has no signatures or has a different package name. It then compares the installed
     * signatures with Arrays.equals, which needs the same count in the same order; a single
     * differing signature gives false.
     */
    private boolean isSignedAsThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取用户信息
     */
    public void doRefreshUserInfo(final int changeUI) {
        // Sends the staff id, token, the fixed value "2400" and the device model. The reply fields
        // are saved one by one to the user preferences for the screens that read them.
        String token = UserUtils.getInstance().getToken();
        String id = UserUtils.getInstance().getStaffId();
        Log.e("11",id+"-----------");
        Log.e("11",PhoneModelPUtils.getVerName(this)+"-----------");
        Log.e("11",PhoneModelPUtils.getSystemModel()+"-----------");
        RetrofitClient.getInstance()
                .create(userInfoService.class)
                .refreshUserInfoNew(id,token,"2400",PhoneModelPUtils.getSystemModel())
                .compose(RxUtils.<RefreshUserInfoNewEntity>bindToLifecycle(MainActivity.this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<RefreshUserInfoNewEntity>() {
                               @Override
                               public void accept(@NonNull RefreshUserInfoNewEntity entity) throws Exception {
                                   entity.getData().getBasic_prove();
                                   entity.getData().getisBroker();
                                   entity.getData().getisBrokerNew();
                                   Log.e("1111111",entity.getData().getBasic_prove()+entity.getData().getisBroker()+entity.getData().getisBrokerNew());
                                   SPUtils.getInstance(Constant.SP_USER).put("isBroker",entity.getData().getisBroker());
                                   SPUtils.getInstance(Constant.SP_USER).put("isBrokerNew",entity.getData().getisBrokerNew());
                                   SPUtils.getInstance(Constant.SP_USER).put("basic_prove",entity.getData().getBasic_prove());
                                   // The stored "token" key is replaced by the token field from
                                   // this response.
                                   SPUtils.getInstance(Constant.SP_USER).put("token",entity.getData().getpangBangZhuToken());
                                   SPUtils.getInstance(Constant.SP_USER).put("userId",entity.getData().getuserId());
                                   SPUtils.getInstance(Constant.SP_USER).put("address",entity.getData().getAddress());
                                   SPUtils.getInstance(Constant.SP_USER).put("shopName",entity.getData().getShopName());
                                   SPUtils.getInstance(Constant.SP_USER).put("auditType",entity.getData().getAuditType());
                                   SPUtils.getInstance(Constant.SP_USER).put("starLevel",entity.getData().getStarLevel());

                                   // Tells only the fragment of the clicked tab to redraw from the
                                   // saved preferences. The tab listener calls setSelect before
                                   // this method, so the field for that index is already assigned
                                   // when the response arrives.
                                   switch (changeUI) {
                                       case 0:
                                           mTab_home.changeUI();
                                           break;
                                       case 1:
                                           mTab_car.changeUI();
                                           break;
                                       case 2:
                                           mTab_kefu.changeUI();
                                           break;
                                       case 4:
                                           mTab_user.changeUI();
                                           break;
                                       default:
                                           break;
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   // A failed request shows a network-error tip, and the
                                   // preferences keep their old values.
                                   TipDialogUtils.showInfos(MainActivity.this, "网络连接失败", 3);
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * Calls the other user-info endpoint, with token and id in the opposite order. Status 1 with a
     * result stores the entity and name both in the app statics and in UserUtils. Any other status
     * shows the server's message.
     */
    public void doRefreshUserInfo( String refresh) {

        String token = UserUtils.getInstance().getToken();
        String id = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance()
                .create(userInfoService.class)
                .refreshUserInfo(token,id)
                .compose(RxUtils.<BaseResponse<RefreshUserInfoEntity>>bindToLifecycle(MainActivity.this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<RefreshUserInfoEntity>>() {
                               @Override
                               public void accept(@NonNull BaseResponse<RefreshUserInfoEntity> entity) throws Exception {
                                   if (entity.getStatus() == 1) {
                                       if (entity.getResult() != null) {
                                           myApplicationApp.entity = entity.getResult();
                                           UserUtils.getInstance().setEntity(entity.getResult());
                                           myApplicationApp.username = entity.getResult().getName();
                                           UserUtils.getInstance().setUserName(entity.getResult().getName());

                                           adopt = entity.getResult().getAdopt();
                                           operation_prove = entity.getResult().getOperation_prove();
                                           basic_prove = entity.getResult().getBasic_prove();

                                           // Any basic_prove other than "3" shows the
                                           // authentication prompt from AuthenticationUtils.
                                           if(!basic_prove.equals("3")){
                                               AuthenticationUtils.ShowLog(context);

                                           }

                                       }
                                   } else {
                                       TipDialogUtils.showInfos(MainActivity.this, entity.getMessage(), 4);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {


                                   TipDialogUtils.showInfos(MainActivity.this, "网络连接失败", 3);
                                   throwable.printStackTrace();
                               }
                           }
                );
    }


    /**
     * A sticky ContentEventBus with flag 1 shows its content in an AnnouncementDialog; other flags
     * are ignored. Because the subscriber is sticky, an announcement posted before this activity
     * registered is shown as soon as it registers.
     */
    @Subscribe(sticky = true)
    public void userEventBus(ContentEventBus event) {
        if (event.getFalg() == 1) {

            AnnouncementDialog announcementDialog = new AnnouncementDialog(this);
            announcementDialog.setMessage(event.getContent());
            announcementDialog.show();
        }
    }
}
