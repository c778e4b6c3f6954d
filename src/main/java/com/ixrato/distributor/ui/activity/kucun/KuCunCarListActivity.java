/*
 * Lists car brands sorted by the pinyin of their names, with a letter side bar, and opens
 * KuCunCarGuiActivity for the brand the user taps. onCreate builds the RecyclerView around an
 * initially empty SourceDataList and then calls getCarBrandList. Its success callback tags each
 * brand with a first letter in filledData, sorts the list with PinyinComparatorNew and pushes it
 * to SortAdapterNew. The side bar scrolls to the first brand under a touched letter, and the
 * search row opens CarSouSuoActivity. The intent extra "code" is passed on to the adapter and to
 * every screen started from here.
 */
package com.ixrato.distributor.ui.activity.kucun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.Advance.CarBrandEntity;
import com.ixrato.distributor.entity.UserInfoNew.BrandsEntity;
import com.ixrato.distributor.service.AdvanceService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.sortRecycleView.PinyinComparatorNew;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;
import com.ixrato.distributor.widget.sortRecycleView.SortAdapterNew;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.PinyinUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

public class KuCunCarListActivity extends AppCompatActivity {

    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Given to the side bar through setTextView in onCreate.
     */
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.linear_sousuo)
    LinearLayout linearSousuo;


    //上方数据源
    private List<BrandsEntity.DataBean> SourceDataList = new ArrayList<>();
    /**
     * Used by the side bar listener to scroll to a section start. It is assigned later in onCreate
     * than that listener is registered, but still before any touch can arrive.
     */
    private LinearLayoutManager manager;
    private PinyinComparatorNew pinyinComparator;
    /**
     * Created once in onCreate over the empty initial list; later data reach it only through
     * updateList.
     */
    private SortAdapterNew adapter;
    /**
     * Raw brand list from the last successful getCarBrandList response.
     */
    private List<BrandsEntity.DataBean> entities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式样式 && 设置黑色字体
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_ku_cun_car_list);
        ButterKnife.bind(this);
        // Starts empty and stays empty until a successful response replaces it.
        entities = new ArrayList<>();

        pinyinComparator = new PinyinComparatorNew();

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText(R.string.chooseCarBrand);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置右侧SideBar触摸监听
        sideBar.setTextView(dialog);
        // Read once here, then captured by the search and item-click listeners and handed to the
        // adapter.
        final String code = getIntent().getStringExtra("code");
        // getPositionForSection returns -1 when no brand carries the touched letter, and the list
        // then stays where it is. Example: if three brands sit under "A" at positions 0 to 2 and
        // "B" starts at 3, touching "B" scrolls to 3, and offset 0 puts that row at the top.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });


        linearSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KuCunCarListActivity.this, CarSouSuoActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        });

        // SourceDataList is still empty here, so this sort changes nothing; the real sort happens
        // in getCarBrandList's callback.
        Collections.sort(SourceDataList, pinyinComparator);
        // RecyclerView 创建
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //在adapter中处理进行分类
        adapter = new SortAdapterNew(this, SourceDataList, code);
        recyclerView.setAdapter(adapter);

        // Called after the adapter is attached, because the success callback hands its result to
        // adapter.updateList.
        getCarBrandList();


        adapter.setOnItemClickListener(new SortAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes SourceDataList directly. It matches the tapped row only
                // while the adapter shows this same sorted list, as it does after
                // getCarBrandList's final updateList.
                BrandsEntity.DataBean carBrandEntity = SourceDataList.get(position);
                Intent intent = new Intent(KuCunCarListActivity.this, KuCunCarGuiActivity.class);
                intent.putExtra("brandName", carBrandEntity.getBrand_name());
                // Appending "" turns the id into a String, because KuCunCarGuiActivity reads it
                // back with getStringExtra.
                intent.putExtra("brandId", carBrandEntity.getBrand_id() + "");
                intent.putExtra("code", code);

                // The chosen brand name is stored both in a static field on myApplicationApp and
                // through UserUtils before the next screen opens.
                myApplicationApp.carbrand = carBrandEntity.getBrand_name();
                UserUtils.getInstance().setCarbrand(carBrandEntity.getBrand_name());
                startActivity(intent);
            }
        });
    }

    /**
     * 根据品牌名拼音为每一项设置首字母
     */
    private List<BrandsEntity.DataBean> filledData(List<BrandsEntity.DataBean> mSortList) {
        // Returns a new list holding the same brand objects, each of which gets its letter set in
        // place. The letter is the upper-cased first pinyin letter when that letter is A to Z, and
        // "#" otherwise. Example: a name whose pinyin starts with "bao" gets "B", and a name
        // starting with a digit gets "#". Input order is kept; the caller does the sorting.
        List<BrandsEntity.DataBean> filterDateList = new ArrayList<BrandsEntity.DataBean>();
        for (int i = 0; i < mSortList.size(); i++) {
            BrandsEntity.DataBean sortModel = mSortList.get(i);
            String pinyin = "";
            //汉字转换成拼音
            String sortString = sortModel.getBrand_name();
            // A conversion failure is printed and leaves pinyin as "", which places the brand
            // under "#".
            try {
                pinyin = PinyinUtils.getPingYin(sortString);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String sortLetters = "";
            if (!TextUtils.isEmpty(pinyin)) {
                // Only the first character is used, so a multi-character pinyin like "BAO" still
                // yields the single section letter "B".
                sortLetters = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortLetters.matches("[A-Z]")) {
                    sortModel.setLetters(sortLetters.toUpperCase());
                } else {
                    sortModel.setLetters("#");
                }
            } else {
                // 无法取得拼音时归入 "#"
                sortLetters = "#";
                // 正则表达式，判断首字母是否是英文字母
                if (sortLetters.matches("[A-Z]")) {
                    sortModel.setLetters(sortLetters.toUpperCase());
                } else {
                    // With sortLetters fixed to "#", the regex never matches, so this else branch
                    // is the one that runs.
                    sortModel.setLetters("#");
                }
            }
            filterDateList.add(sortModel);
        }
        return filterDateList;
    }

    /**
     * 获取车品牌列表
     */
    public void getCarBrandList() {
        // Loads the brand list. Status "1" with non-null data replaces entities and
        // SourceDataList. A status equal to TOKEN_ERROR_CODE (compared as text) opens a dialog
        // leading to login, and any other status shows the server message. A network error shows a
        // toast and leaves the current list in place.
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getbrands()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BrandsEntity>() {
                    @Override
                    public void accept(BrandsEntity brandsEntity) throws Exception {
                        if (brandsEntity.getStatus().equals("1")) {
                            if (brandsEntity.getData() != null) {
                                entities = brandsEntity.getData();
                                // SourceDataList now points to a new list; the adapter sees it
                                // only after updateList is called.
                                SourceDataList = filledData(entities);
                                adapter.updateList(SourceDataList);
                                // The sort runs after the first updateList, so the second
                                // updateList is the one that leaves the adapter in the sorted
                                // order that the side bar and the click handler rely on.
                                Collections.sort(SourceDataList, pinyinComparator);
                                //callBack中进行更新数据源，必须刷新
                                adapter.updateList(SourceDataList);
                            }
                        } else if (brandsEntity.getStatus().equals(String.valueOf(Constant.TOKEN_ERROR_CODE))) {
                            final DialogView dialogView = new DialogView(KuCunCarListActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // LoginActivity opens on top without finishing this screen;
                                    // onRestart reloads the stored credentials when the user comes
                                    // back.
                                    Intent intent = new Intent(KuCunCarListActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        }else {
                            TipDialog.show(KuCunCarListActivity.this, brandsEntity.getMsg(), 0, 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Constant.ISDEBUG decides whether the exception message is appended to
                        // the toast.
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
     * Calls the getCarBrandList endpoint, whose BaseResponse carries a numeric status. That status
     * is compared with 1 and with TOKEN_ERROR_CODE as an int. The token and error handling
     * otherwise matches getCarBrandList.
     */
    public void getCarBrandList1() {
        RetrofitClient.getInstance().create(AdvanceService.class)
                .getCarBrandList()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CarBrandEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<CarBrandEntity>> listBaseResponse) throws Exception {
                        if (listBaseResponse.getStatus()==1) {
                            if (listBaseResponse.getData() != null) {

                                SourceDataList = filledData(entities);
                                adapter.updateList(SourceDataList);
                                Collections.sort(SourceDataList, pinyinComparator);
                                //callBack中进行更新数据源，必须刷新
                                adapter.updateList(SourceDataList);
                            }
                        } else if (listBaseResponse.getStatus()==Constant.TOKEN_ERROR_CODE) {
                            final DialogView dialogView = new DialogView(KuCunCarListActivity.this);
                            dialogView.setTitle("提示");
                            dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                            dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    Intent intent = new Intent(KuCunCarListActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    dialogView.dismiss();
                                }
                            });
                            dialogView.show();
                        }else {
                            // This response type exposes its text through getMessage rather than
                            // getMsg.
                            TipDialog.show(KuCunCarListActivity.this, listBaseResponse.getMessage(), 0, 1);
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // The static login fields can be empty after the app process is recreated. If so,
        // "staffid" and "token" are reloaded from the local store; a staffId that is already set
        // is left alone.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }

}
