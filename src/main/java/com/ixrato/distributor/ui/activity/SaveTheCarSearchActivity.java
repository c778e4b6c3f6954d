/*
 * Search screen that queries the remote service on every edit and returns the picked name to the
 * caller as result code 2 in the selectInfo extra. Picked names are remembered in the user shared
 * preferences under saveTheCarSearch as one string in which each entry ends in a comma. onCreate
 * splits that string into the history list, a pick from the results appends to it, and a delete
 * rewrites it. Non-empty search text shows the results panel and empty text shows history.
 * searchDisposable ties each request to the latest text by cancelling the one before it.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.SearchAllEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.adapter.PickingUpAGoodCarSearchCarAdapter;
import com.ixrato.distributor.ui.adapter.PickingUpAGoodCarSearchCarHistoryAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * 搜索 存好车历史记录
 */

public class SaveTheCarSearchActivity extends AppCompatActivity {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.edt_searchbar)
    EditText edtSearchbar;
    @BindView(R.id.recy_adv_list)
    RecyclerView recyAdvList;
    @BindView(R.id.recy_adv_list_history)
    RecyclerView recyAdvListHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    private PickingUpAGoodCarSearchCarAdapter pickingUpAGoodCarSearchCarAdapter;
    /**
     * The same list instance the result adapter displays; it is cleared and refilled in place and
     * then the adapter is notified, so it must not be reassigned after onCreate.
     */
    private List<SearchAllEntity> data;
    /**
     * History entries in stored order, so index i here matches the i-th comma-separated entry in
     * preferences, which onDelete depends on.
     */
    private List<String> dataHis;
    /**
     * Latest search subscription; null until the first non-empty text.
     */
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_pick_up_agood_car_search);
        ButterKnife.bind(this);
        //top bar设置
        TextView tv_center_title = findViewById(R.id.tv_center_title);
        ImageView iv_cancle = findViewById(R.id.iv_common_top_left_back);
        TextView tv_cancle = findViewById(R.id.tv_left_title);
        iv_cancle.setVisibility(View.VISIBLE);
        tv_cancle.setVisibility(View.VISIBLE);
        tv_center_title.setText("存好车");
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clearing the text fires onTextChanged with an empty string, which hides the results and
        // shows history again.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtSearchbar.setText("");
            }
        });
        // Created before the adapter because the adapter is given this exact list.
        data = new ArrayList<>();
        pickingUpAGoodCarSearchCarAdapter = new PickingUpAGoodCarSearchCarAdapter(getApplicationContext(), data);
        recyAdvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyAdvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyAdvList.setAdapter(pickingUpAGoodCarSearchCarAdapter);
        pickingUpAGoodCarSearchCarAdapter.setOnItemClickListener(new PickingUpAGoodCarSearchCarAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                /*将item点击的汽车品牌返回*/
                Intent intent = new Intent();
                intent.putExtra("selectInfo", data.get(position).getResName());
                setResult(2, intent);
                //保存至本地存由历史记录
                String history = SPUtils.getInstance(Constant.SP_USER).getString("saveTheCarSearch");
                SPUtils.getInstance(Constant.SP_USER).put("saveTheCarSearch", history + data.get(position).getResName() + ",");
                finish();
            }
        });
        //历史记录
        dataHis = new ArrayList<>();
        String history = SPUtils.getInstance(Constant.SP_USER).getString("saveTheCarSearch");
        String[] split;
        // Empty or missing history yields no entries; otherwise splitting "A,B," gives [A, B]
        // because String.split drops trailing empty strings.
        if (TextUtils.isEmpty(history)) {
            split = new String[]{};
        } else {
            split = history.split(",");
        }
        dataHis.clear();
        for (int i = 0; i < split.length; i++) {
            dataHis.add(split[i]);
        }
        PickingUpAGoodCarSearchCarHistoryAdapter pickingUpAGoodCarSearchCarHistoryAdapter = new PickingUpAGoodCarSearchCarHistoryAdapter(getApplicationContext(), dataHis);
        recyAdvListHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyAdvListHistory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyAdvListHistory.setAdapter(pickingUpAGoodCarSearchCarHistoryAdapter);
        pickingUpAGoodCarSearchCarHistoryAdapter.setOnItemClickListener(new PickingUpAGoodCarSearchCarHistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                /*将item点击的汽车品牌返回*/
                Intent intent = new Intent();
                intent.putExtra("selectInfo", dataHis.get(position));
                setResult(2, intent);
                finish();
            }

            @Override
            public void onDelete(int position) {
                // The list entry is removed first so the row disappears at once; then the stored
                // string is rebuilt without the entry at the same index.
                dataHis.remove(position);
                pickingUpAGoodCarSearchCarHistoryAdapter.notifyDataSetChanged();
                String history = SPUtils.getInstance(Constant.SP_USER).getString("saveTheCarSearch");
                String[] split = history.split(",");
                String s = "";
                // Worked example: stored "A,B,C," with position 1 splits to [A, B, C] and rebuilds
                // as "A,C,". Each kept entry keeps its trailing comma, so later appends stay
                // separated.
                for (int i = 0; i < split.length; i++) {
                    if (position != i) {
                        if (i == split.length - 1) {
                            s = s + split[i] + ",";
                        } else {
                            s = s + split[i] + ",";
                        }
                    }
                }
                SPUtils.getInstance(Constant.SP_USER).put("saveTheCarSearch", s);
            }
        });


        //监听搜索框的改变事件
        edtSearchbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /*s代表当前搜索框的文本内容*/
                if (s.length() > 0) {
                    recyAdvList.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.GONE);
                    data.clear();
                    // The staff id saved in user preferences is sent along with the query.
                    String loginNum = SPUtils.getInstance(Constant.SP_USER).getString("staffId");
                    searchFinancing(loginNum, s.toString());
                } else {
                    recyAdvList.setVisibility(View.GONE);
                    llHistory.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchFinancing(String loginNum, String s) {
        // Disposing the previous request stops an older, slower response from appending its rows
        // after the newer query's rows.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = RetrofitClient.getInstance().create(AdvanceService.class)
                .searchFinancing(loginNum, s)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<SearchAllEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<SearchAllEntity>> response) throws Exception {
                        // Status 1 is success; any other status shows the server message in a
                        // dialog instead of touching the list.
                        if (response.getStatus() == 1) {
                            if (response.getResult() != null) {
                                data.addAll(response.getData());
                                pickingUpAGoodCarSearchCarAdapter.notifyDataSetChanged();
                            }
                        } else {
                            TipDialogUtils.showInfos(SaveTheCarSearchActivity.this, response.getMessage(), 3);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure of the request only shows a toast with the error message;
                        // the list keeps whatever it held.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

}
