/*
 * Lets the user pick a name either from live server search results or from a locally saved
 * history, then returns it to the caller with result code 2. Typing in the search bar hides the
 * history panel, clears the results and sends a new searchAll request keyed by the stored staffId.
 * Clearing the text brings the history back. History is kept in SPUtils under the key
 * pickUpAGoodCarSearch as one comma-terminated string. Clicking a result appends to that string
 * and deleting a history row rewrites it, while dataHis mirrors it in memory for the history
 * adapter.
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
 * 采好车搜索
 */
public class PickUpAGoodCarSearchActivity extends AppCompatActivity {

    /**
     * Backing list shared with the results adapter: the text watcher clears it and searchAll
     * appends to it, and each change is followed by notifyDataSetChanged.
     */
    private List<SearchAllEntity> data;
    /**
     * In-memory history in stored order, so a row's position is also its index in the split
     * preference string that onDelete rebuilds.
     */
    private List<String> dataHis;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.edt_searchbar)
    EditText edtSearchbar;

    @BindView(R.id.recy_adv_list)
    RecyclerView recyAdvList; //输入收索车

    @BindView(R.id.recy_adv_list_history)
    RecyclerView recyAdvListHistory; //搜索历史

    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    private PickingUpAGoodCarSearchCarAdapter pickingUpAGoodCarSearchCarAdapter;
    private PickingUpAGoodCarSearchCarHistoryAdapter pickingUpAGoodCarSearchCarHistoryAdapter;
    private TipDialogUtils tipDialogUtils;
    /**
     * Keeps the in-flight search so the next keystroke can dispose it before its response is
     * appended to data.
     */
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_pick_up_agood_car_search);
        ButterKnife.bind(this);

        TextView tvTitle = findViewById(R.id.tv_center_title);
        ImageView ivTopLeftBack = findViewById(R.id.iv_common_top_left_back);
        TextView tvTopLeft = findViewById(R.id.tv_left_title);
        ivTopLeftBack.setVisibility(View.VISIBLE);
        tvTopLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("采好车");
        ivTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Cancel only empties the search bar; the resulting empty text makes onTextChanged hide
        // the results and show the history again.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtSearchbar.setText("");
            }
        });
        //初始化搜索数据
        data = new ArrayList<>();
        pickingUpAGoodCarSearchCarAdapter = new PickingUpAGoodCarSearchCarAdapter(getApplicationContext(), data);
        recyAdvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyAdvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyAdvList.setAdapter(pickingUpAGoodCarSearchCarAdapter);
        pickingUpAGoodCarSearchCarAdapter.setOnItemClickListener(new PickingUpAGoodCarSearchCarAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("selectInfo", data.get(position).getResName());
                // Both click paths answer with result code 2 and the picked name in the selectInfo
                // extra.
                setResult(2, intent);

                //调用保存的方法
                String prop = SPUtils.getInstance(Constant.SP_USER).getString("pickUpAGoodCarSearch");
                // Appends the picked name plus a comma, so picking A when B, is stored gives B,A,;
                // a name already in history is appended again rather than merged.
                SPUtils.getInstance(Constant.SP_USER).put("pickUpAGoodCarSearch", prop + data.get(position).getResName() + ",");

                finish();
            }
        });

        //搜索历史数据
        dataHis = new ArrayList<>();
        String str = SPUtils.getInstance(Constant.SP_USER).getString("pickUpAGoodCarSearch");
        String[] ss;
        // No stored text gives no history rows; otherwise split drops the empty piece after the
        // final comma, so A,B, yields [A, B].
        if (TextUtils.isEmpty(str)) {
            ss = new String[0];
        } else {
            ss = str.split(",");
        }

        dataHis.clear();
        for (int i = 0; i < ss.length; i++) {
            dataHis.add(ss[i]);
        }
        pickingUpAGoodCarSearchCarHistoryAdapter = new PickingUpAGoodCarSearchCarHistoryAdapter(getApplicationContext(), dataHis);
        recyAdvListHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyAdvListHistory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyAdvListHistory.setAdapter(pickingUpAGoodCarSearchCarHistoryAdapter);
        pickingUpAGoodCarSearchCarHistoryAdapter.setOnItemClickListener(new PickingUpAGoodCarSearchCarHistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("selectInfo", dataHis.get(position));
                setResult(2, intent);
                finish();
            }


            @Override
            public void onDelete(int position) {
                // Removes the row, then rebuilds the stored string by skipping index position in
                // the split preference, relying on both lists having the same order; deleting
                // position 1 from A,B,C, stores A,C,.
                dataHis.remove(position);
                pickingUpAGoodCarSearchCarHistoryAdapter.notifyDataSetChanged();

                String[] reorder = SPUtils.getInstance(Constant.SP_USER).getString("pickUpAGoodCarSearch").split(",");
                String st = "";
                for (int j = 0; j < reorder.length; j++) {
                    if (position != j) {
                        // every entry keeps its trailing separator so later appends stay separated
                        if (j == (reorder.length - 1)) {
                            st += reorder[j] + ",";
                        } else {
                            st += reorder[j] + ",";
                        }
                    }
                }
                SPUtils.getInstance(Constant.SP_USER).put("pickUpAGoodCarSearch", st);
            }
        });

        edtSearchbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                // Each non-empty change starts a fresh search and empties the list first, so rows
                // for the previous key are not shown while the new request is pending.
                if (charSequence.length() > 0) {
                    recyAdvList.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.GONE);
                    data.clear();
                    pickingUpAGoodCarSearchCarAdapter.notifyDataSetChanged();
                    // staffId is read from user preferences on every keystroke rather than cached.
                    String staffId = SPUtils.getInstance(Constant.SP_USER).getString("staffId");
                    searchAll(staffId, charSequence.toString());
                } else {
                    recyAdvList.setVisibility(View.GONE);
                    llHistory.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    //查询所有的
    private void searchAll(String staffId, String key) {
        // Disposing the previous subscription stops its callbacks, so only the latest key's
        // response fills data.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = RetrofitClient.getInstance().create(AdvanceService.class)
                .searchAll(staffId, key)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<SearchAllEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<SearchAllEntity>> listBaseResponse) throws Exception {
                        // Status 1 with a non-null result adds getData's list and refreshes the
                        // adapter; any other status shows the server message in a tip dialog.
                        if (listBaseResponse.getStatus() == 1) {
                            if (listBaseResponse.getResult() != null) {
                                data.addAll(listBaseResponse.getData());
                                pickingUpAGoodCarSearchCarAdapter.notifyDataSetChanged();
                            }
                        } else {
                            TipDialogUtils.showInfos(PickUpAGoodCarSearchActivity.this, listBaseResponse.getMessage(), 3);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport failures end in a short toast that carries the exception
                        // message, and the list stays empty.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }
}
