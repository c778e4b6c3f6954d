/*
 * Searches car models by a guidance price that the user types and shows the results page by page.
 * The search button, pull-to-refresh and load-more all call getCarModelByPrice. They share the
 * page counter and the entities list, which the adapter reads directly. A successful page is
 * appended to entities, and a failed one rolls the counter back so that the same page is requested
 * again. Tapping a result opens OrderXinXiActivity or CarConfrimActivity, chosen by the "code"
 * extra this screen was started with. onRestart reloads the staff id and token from the local
 * store when the staff id held in memory is empty.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.CheYuanSouSuoBean;
import com.ixrato.distributor.entity.CheYuanSouSuoUpBean;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.adapter.kucun.CarSouSuoAdapter;
import com.ixrato.distributor.widget.MySpacesItemDecoration;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarSouSuoActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.edt_input_search_con)
    EditText edtInputSearchCon;
    @BindView(R.id.but_souso)
    Button butSouso;
    @BindView(R.id.recy_car_list)
    RecyclerView recyCarList;
    /**
     * Read from the launching intent; a tapped result leads somewhere only when it is "kuRong" or
     * "advance".
     */
    private String code;//来自哪里的标记
    /**
     * Holds every page loaded so far. It is cleared in place and never reassigned after onCreate,
     * so the adapter built on it stays attached to the current data.
     */
    private List<CheYuanSouSuoBean.DataBean.InfoListBean> entities;
    /**
     * The page number to request, starting at 1. Load-more increments it before each request, and
     * failed requests roll it back.
     */
    private int page = 1;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);
        setContentView(R.layout.activity_cat_sou_suo);
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("搜索");

        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        code = getIntent().getStringExtra("code");
        entities = new ArrayList<>();
        // The spacing decoration is added only here, once per activity, so repeated searches do
        // not stack extra spacing.
        recyCarList.addItemDecoration(new MySpacesItemDecoration(20));

        butSouso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts over at page 1 and empties the shared list first. The
                // adapter is notified so that the old rows disappear before the new results
                // arrive.
                page = 1;
                entities.clear();
                if (recyCarList.getAdapter() != null) {
                    recyCarList.getAdapter().notifyDataSetChanged();
                }
                // An empty field sends no request and leaves the list cleared.
                if (!TextUtils.isEmpty(edtInputSearchCon.getText().toString())) {
                    getCarModelByPrice(edtInputSearchCon.getText().toString(), page);
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                entities.clear();
                if (recyCarList.getAdapter() != null) {
                    recyCarList.getAdapter().notifyDataSetChanged();
                }
                // Unlike the button, refresh sends the request even when the field is empty.
                getCarModelByPrice(edtInputSearchCon.getText().toString(), page);
                // The refresh spinner closes after a fixed 2000 ms delay, not when the response
                // arrives.
                refreshlayout.finishRefresh(2000);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is advanced before the request, e.g. from 2 to 3 for the third page.
                // If that page fails, the response handlers step it back to 2.
                page++;
                getCarModelByPrice(edtInputSearchCon.getText().toString(), page);
                refreshlayout.finishLoadMore(2000);
            }
        });

    }

    /**
     * The final page parameter shadows the field. The handlers treat it as the page this call
     * asked for and treat CarSouSuoActivity.this.page as the current counter.
     */
    public void getCarModelByPrice(final String yuSuanConfirm, final int page) {
        // The request body is the JSON form of this bean: a fixed transaction code, the typed text
        // as the guidance price, and the page number.
        CheYuanSouSuoUpBean bean = new CheYuanSouSuoUpBean();
        bean.setTransactionCode("Usr007");
        bean.setGuidancePrice(yuSuanConfirm);
        bean.setPageNumber(page);
        String json = new Gson().toJson(bean);
        RetrofitClientCar.getInstance().create(CarSourceService.class).getCheYuan(json)
                .compose(RxUtils.<CheYuanSouSuoBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CheYuanSouSuoBean>() {
                    @Override
                    public void accept(final CheYuanSouSuoBean response) throws Exception {
                        // A non-success code for a page after the first steps the counter back,
                        // but only if no newer search or load has changed it meanwhile. For
                        // example, a failed page 3 moves the counter from 3 to 2, while a counter
                        // that a new search has already reset to 1 is left alone. Page 1 is never
                        // rolled back, so the counter cannot reach 0.
                        if (!response.getCode().equals("1") && page > 1 && CarSouSuoActivity.this.page == page) CarSouSuoActivity.this.page--;
                        if (response.getCode().equals("1")) {
                            if (response.getData() != null) {
                                // A non-empty page is added to entities, and the adapter over the
                                // whole list is set once and notified after that, so every page
                                // loaded so far is shown. An
                                // empty page only shows the "暂无" toast and leaves the list as it
                                // was.
                                if (response.getData().getInfo_list().size() > 0) {
                                    entities.addAll(response.getData().getInfo_list());
                                    // Once an adapter exists, later pages only notify it, since it
                                    // already reads entities; the return skips building a second
                                    // adapter.
                                    if (recyCarList.getAdapter() != null) {
                                        recyCarList.getAdapter().notifyDataSetChanged();
                                        return;
                                    }
                                    // Only the first non-empty page creates the adapter, layout
                                    // manager and click listener. They stay in place across later
                                    // searches because setAdapter is called only here.
                                    final CarSouSuoAdapter adapter = new CarSouSuoAdapter(CarSouSuoActivity.this, entities);
                                    recyCarList.setLayoutManager(new LinearLayoutManager(CarSouSuoActivity.this));
                                    recyCarList.setAdapter(adapter);
                                    adapter.setOnItemClickListener(new CarSouSuoAdapter.OnItemClickListener() {
                                        @Override
                                        public void onClick(int pos) {
                                            // The listener reads entities at click time, so pos
                                            // indexes the current contents of the shared list.
                                            // Both destinations receive the same extras, with the
                                            // brand sent as both "brand" and "brandName". Any
                                            // other code makes the tap do nothing.
                                            if (code.equals("kuRong")) {
                                                Intent intent = new Intent(CarSouSuoActivity.this, OrderXinXiActivity.class);
                                                intent.putExtra("zhidao_price", entities.get(pos).getGuidancePrice());
                                                intent.putExtra("model_name", entities.get(pos).getModelName());
                                                intent.putExtra("model_id", entities.get(pos).getModelId());
                                                intent.putExtra("import_land", entities.get(pos).getImportLand());
                                                intent.putExtra("brand", entities.get(pos).getBrand());
                                                intent.putExtra("series", entities.get(pos).getSeries());
                                                intent.putExtra("brandName", entities.get(pos).getBrand());
                                                startActivity(intent);
                                            } else if (code.equals("advance")) {
                                                Intent intent = new Intent(CarSouSuoActivity.this, CarConfrimActivity.class);
                                                intent.putExtra("zhidao_price", entities.get(pos).getGuidancePrice());
                                                intent.putExtra("model_name", entities.get(pos).getModelName());
                                                intent.putExtra("model_id", entities.get(pos).getModelId());
                                                intent.putExtra("import_land", entities.get(pos).getImportLand());
                                                intent.putExtra("brand", entities.get(pos).getBrand());
                                                intent.putExtra("series", entities.get(pos).getSeries());
                                                intent.putExtra("brandName", entities.get(pos).getBrand());
                                                startActivity(intent);
                                            }
                                        }
                                    });

                                } else {
                                    // The counter is not stepped back here, so after an empty
                                    // load-more page the next load-more asks for the page number
                                    // after it.
                                    Toast.makeText(CarSouSuoActivity.this, "暂无", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (response.getCode().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            final DialogView dialogView = new DialogView(CarSouSuoActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(CarSouSuoActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        } else {
                            // Any other code shows the server's message in a tip dialog.
                            TipDialog.show(CarSouSuoActivity.this, response.getMsg(), 0, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network errors roll the counter back under the same rule as a
                        // non-success code.
                        if (page > 1 && CarSouSuoActivity.this.page == page) CarSouSuoActivity.this.page--;
                        if (Constant.ISDEBUG) {
                            ToastUtils.showShort("网络连接失败" + e.getMessage());
                        } else {
                            ToastUtils.showShort("网络连接失败");
                        }
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // TextUtils.isEmpty treats both null and "" as missing, and only then are the stored
        // "staffid" and "token" values loaded into myApplicationApp's static fields. A non-empty
        // staff id is kept even if the token is empty.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> map = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = map.get("staffid");
            myApplicationApp.token = map.get("token");
        }
    }
}
