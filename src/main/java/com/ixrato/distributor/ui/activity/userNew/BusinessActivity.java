/*
 * Shows a staff screen with two lists built from one server response: staff whose company_status
 * is 0 get accept and reject actions, and staff whose status is 1 get a remove action. onCreate
 * reads the token and staff id from UserUtils and calls getData. Its success handler splits the
 * response into magList and nameList and builds a fresh adapter for each RecyclerView. Each action
 * opens showDialogView, which on confirm calls BusinessReview or removeStaff, and a successful
 * call runs getData again to rebuild both lists. token and staffid must be set before any request
 * is made.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.UserInfoNew.BusinessDataEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.adapter.userNew.BusinessAdapter;
import com.ixrato.distributor.ui.adapter.userNew.BusinessGuanLiAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.MySpacesItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogViewYesNO;
import myandroid.liuhe.com.library.utils.PhoneModelPUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

public class BusinessActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.recycler_leibian)
    RecyclerView recyclerLeibian;
    @BindView(R.id.tv_renBusiness)
    TextView tvRenBusiness;
    @BindView(R.id.recycler_guanli)
    RecyclerView recyclerGuanli;
    @BindView(R.id.tv_shenqing)
    TextView tvShenqing;
    /**
     * Rows with company_status 0; BusinessAdapter holds this same list, so a click position
     * indexes it directly.
     */
    private ArrayList<BusinessDataEntity.DataBean.StaffInfoListBean> magList;
    /**
     * Rows with company_status 1, shown by BusinessGuanLiAdapter and indexed the same way for the
     * remove action.
     */
    private ArrayList<BusinessDataEntity.DataBean.StaffInfoListBean> nameList;
    /**
     * Read once in onCreate and sent with each of the three requests in this class.
     */
    private String token;
    private String staffid;
    private BusinessAdapter adapter;
    private BusinessGuanLiAdapter businessGuanLiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(BusinessActivity.this, true);
        setContentView(R.layout.activity_business);
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("员工管理");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        magList = new ArrayList<>();
        nameList = new ArrayList<>();
        token = UserUtils.getInstance().getToken();
        staffid = UserUtils.getInstance().getStaffId();
        recyclerLeibian.addItemDecoration(new MySpacesItemDecoration(5));
        recyclerGuanli.addItemDecoration(new MySpacesItemDecoration(5));
        // The device model and version string is passed as the last argument of every request made
        // here.
        getData(PhoneModelPUtils.getPhoneModelAndVersionCode(BusinessActivity.this));
    }

    public void getData(String phone) {
        RetrofitClient.getInstance().create(userInfoService.class).getBusinessData(staffid,
                token, phone)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BusinessDataEntity>() {
            @Override
            public void accept(BusinessDataEntity msg) throws Exception {
                // Status is compared as the string "1" here, while BusinessReview and removeStaff
                // check an int status on BaseResponse.
                if (msg.getStatus().equals("1")) {
                    // Both lists are emptied before refilling, so a repeated getData replaces the
                    // rows rather than appending to them.
                    magList.clear();
                    nameList.clear();
                    // With null data the lists stay empty and the adapters are not rebuilt.
                    if (msg.getData() != null) {
                        // Rows with any company_status other than 0 or 1 are dropped. Example:
                        // statuses 0, 1 and 2 give one row in magList, one in nameList and none
                        // for 2.
                        for (BusinessDataEntity.DataBean.StaffInfoListBean bean : msg.getData().getStaffInfoList()) {
                            if (bean.getCompany_status() == 0) {
                                magList.add(bean);
                            } else if (bean.getCompany_status() == 1) {
                                nameList.add(bean);
                            }
                        }
                        // A new adapter and layout manager are set on each successful response,
                        // replacing the previous ones along with their click listeners.
                        adapter = new BusinessAdapter(BusinessActivity.this, magList);
                        recyclerLeibian.setLayoutManager(new LinearLayoutManager(BusinessActivity.this) {
                            @Override
                            public boolean canScrollVertically() {
                                return false; //recyclerView  禁止滑动
                            }
                        });
                        recyclerLeibian.setAdapter(adapter);
                        // Reject passes code 2 and accept passes code 1; showDialogView forwards
                        // that code as the review status.
                        adapter.setOnNOClickListener(new BusinessAdapter.OnNOClickListener() {
                            @Override
                            public void onClick(int position) {
                                showDialogView(2, "是否拒绝！", magList.get(position).getId());
                            }
                        });
                        adapter.setOnYESClickListener(new BusinessAdapter.OnYESClickListener() {
                            @Override
                            public void onClick(int position) {
                                showDialogView(1, "是否同意！", magList.get(position).getId());
                            }
                        });
                        businessGuanLiAdapter = new BusinessGuanLiAdapter(BusinessActivity.this, nameList);
                        recyclerGuanli.setLayoutManager(new LinearLayoutManager(BusinessActivity.this) {
                            @Override
                            public boolean canScrollVertically() {
                                return false; //recyclerView  禁止滑动
                            }
                        });
                        recyclerGuanli.setAdapter(businessGuanLiAdapter);
                        businessGuanLiAdapter.setOnButYiChuClickListener(new BusinessGuanLiAdapter.OnButYiChuClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Code 3 makes showDialogView call removeStaff instead of
                                // BusinessReview.
                                showDialogView(3, "确认移除吗？", nameList.get(position).getId());
                            }
                        });
                    }
                } else {
                    TipDialogUtils.showInfos(BusinessActivity.this, msg.getMsg(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing failures only show a tip and log the error; the lists keep
                // their previous contents.
                TipDialogUtils.showInfos(BusinessActivity.this, "网络连接失败", 3);
                throwable.printStackTrace();
                Log.e("网络连接失败", throwable.toString());
            }
        });
    }

    /**
     * Builds a yes/no confirmation, and nothing is sent to the server unless the confirm button is
     * tapped. Example: code 1 with id 42 calls BusinessReview(1, 42, …), while code 3 with the
     * same id calls removeStaff(42, …).
     */
    private void showDialogView(final int code, String message, final int id) {
        final DialogViewYesNO selfDialog = new DialogViewYesNO(BusinessActivity.this);
        selfDialog.setTitle("提示");
        selfDialog.setMessage(message);
        selfDialog.setYesOnclickListener("确定", new DialogViewYesNO.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (code == 3) {
                    removeStaff(id, PhoneModelPUtils.getPhoneModelAndVersionCode(BusinessActivity.this));
                } else {
                    BusinessReview(code, id, PhoneModelPUtils.getPhoneModelAndVersionCode(BusinessActivity.this));
                }
                // The dialog closes right after the request starts; the result arrives later
                // through that request's subscriber.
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

    //拒绝与通过
    public void BusinessReview(int status, int id, String unique) {
        // Sends the review decision for one staff id, with status 1 or 2 as chosen in
        // showDialogView; here token comes before staffid, the reverse of getData.
        RetrofitClient.getInstance().create(userInfoService.class).BusinessReview(
                token, staffid, id, status, unique)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse msg) throws Exception {
                if (msg.getStatus() == 1) {
                    // getData is asynchronous, so the lists are rebuilt with new adapters when its
                    // response arrives; the notify calls that follow act on the current adapters
                    // straight away.
                    getData(PhoneModelPUtils.getPhoneModelAndVersionCode(BusinessActivity.this));
                    adapter.notifyDataSetChanged();
                    businessGuanLiAdapter.notifyDataSetChanged();
                } else {
                    TipDialogUtils.showInfos(BusinessActivity.this, msg.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TipDialogUtils.showInfos(BusinessActivity.this, "网络连接失败", 3);
                throwable.printStackTrace();
                Log.e("网络连接失败", throwable.toString());
            }
        });
    }

    //移除员工
    public void removeStaff(int id, String unique) {
        // Argument order here is id, token, staffid, unlike the other two requests.
        RetrofitClient.getInstance().create(userInfoService.class).removeStaff(
                id, token, staffid, unique)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse msg) throws Exception {
                if (msg.getStatus() == 1) {
                    // On success the lists are fetched again and the server's message is shown as
                    // a short toast.
                    getData(PhoneModelPUtils.getPhoneModelAndVersionCode(BusinessActivity.this));
                    businessGuanLiAdapter.notifyDataSetChanged();
                    ToastUtils.showShort(msg.getMessage());
                } else {
                    TipDialogUtils.showInfos(BusinessActivity.this, msg.getMessage(), 4);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TipDialogUtils.showInfos(BusinessActivity.this, "网络连接失败", 3);
                throwable.printStackTrace();
                Log.e("网络连接失败", throwable.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; these are the same list instances the adapters display.
        magList.clear();
        nameList.clear();
    }
}
