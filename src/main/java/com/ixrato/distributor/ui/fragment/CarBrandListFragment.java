/*
 * Shows a list of car brands indexed by pinyin initial. When basic authentication passes, the view
 * model loads the brands. Its callback runs filledData to give each entry an initial letter, sorts
 * the result with PinyinComparatorNewActivity and passes it to SortAdapterNewActivity. A touch on
 * a SideBar letter scrolls the LinearLayoutManager to the first entry with that letter. Tapping an
 * entry opens BrowserTwoActivity with a URL built from user values cached in SPUtils.
 * doRefreshUserInfo reloads the user entity and, when basic_prove is "3", opens CarSourceActivity
 * for the brand at the given index.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.FragmentCarBrandBinding;
import com.ixrato.distributor.entity.Advance.CarConfrimEntity;
import com.ixrato.distributor.entity.FactoryAreaEntity;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.Advance.CarSearchActivity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.activity.userNew.CarSourceActivity;
import com.ixrato.distributor.ui.vm.CarBrandViewModelActivity;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.sortRecycleView.PinyinComparatorNewActivity;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;
import com.ixrato.distributor.widget.sortRecycleView.SortAdapterNewActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseFragment;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.PinyinUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

//品牌车商列表
public class CarBrandListFragment extends BaseFragment<FragmentCarBrandBinding,CarBrandViewModelActivity>{
    /**
     * 按拼音首字母排序的比较器
     */
    private PinyinComparatorNewActivity pinyinComparator;
    /**
     * 根据拼音来排列列表里面的数据
     */
    private SortAdapterNewActivity adapter;

    /**
     * Replaced as a whole by each load callback. doRefreshUserInfo indexes into it, so its
     * argument must be a position in the current sorted list.
     */
    private List<FactoryAreaEntity.RetBean> SourceDataList = new ArrayList<>();
    /**
     * Created in onViewCreated. The SideBar listener uses it, so letter touches rely on that setup
     * having run.
     */
    LinearLayoutManager manager;
    TipDialogUtils tipDialogUtils;
    /**
     * Holds the basic_prove value from the latest successful refresh.
     */
    private String basic_prove;
    ArrayList<CarConfrimEntity> carConfrimEntityArraryList;

    @Override
    public int initContentView() {
        return R.layout.fragment_car_brand;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared title bar is reused here with its back arrow and left title hidden, leaving
        // only the centre title.
        binding.commTitleCarBrand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.GONE);
        binding.commTitleCarBrand.findViewById(R.id.tv_left_title).setVisibility(View.GONE);
        TextView centerTitle = (TextView) binding.commTitleCarBrand.findViewById(R.id.tv_center_title);
        centerTitle.setText(R.string.car_source);
        // 实例化拼音比较器
        pinyinComparator = new PinyinComparatorNewActivity();
        binding.sideBar.setTextView(binding.dialog);
        //设置右侧触摸监听
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        //搜索点击事件跳转至页面
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),CarSearchActivity.class);
                //跳转界面具体作用
                intent.putExtra("action",2);
                getActivity().startActivity(intent);
            }
        });
        // 根据a-z进行排序SourceDateList
        Collections.sort(SourceDataList, pinyinComparator);
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        //这里主要就是适配器的处理了
        adapter = new SortAdapterNewActivity(getActivity(), SourceDataList,"carBrandListFragment");
        //分割线的样式
        DividerItemDecoration dividingLine = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(dividingLine);
        //加载适配器
        binding.recyclerView.setAdapter(adapter);
        //判断基础认证
        if (AuthenticationUtils.getBasicAuthen()) {
            viewModel.getCarBrandList();
        }
        adapter.setAction(2);
        adapter.setOnItemClickListener(new SortAdapterNewActivity.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, List<FactoryAreaEntity.RetBean> list) {
                String userId = SPUtils.getInstance(myandroid.liuhe.com.library.constant.Constant.SP_USER).getString("userId");
                String supplier = SPUtils.getInstance(myandroid.liuhe.com.library.constant.Constant.SP_USER).getString("supplier");
                String starLevel = SPUtils.getInstance(myandroid.liuhe.com.library.constant.Constant.SP_USER).getString("starLevel");
                String isBroker = SPUtils.getInstance(myandroid.liuhe.com.library.constant.Constant.SP_USER).getString("isBroker");
                String isBrokerNew = SPUtils.getInstance(myandroid.liuhe.com.library.constant.Constant.SP_USER).getString("isBrokerNew");
                Intent intent = new Intent(getActivity(), BrowserTwoActivity.class);
                String sUrl = Constant.BASE_PAY_CAR_URL+"/#/manuf-list?userId="+userId+"&phoneType=android&id="+list.get(pos).getId()+"&supplier="+supplier+"&isBroker="+isBroker+"&isBrokerNew="+isBrokerNew+"&starLevel="+starLevel;
                Log.e("sUrl",sUrl);
                intent.putExtra("url",sUrl);
                intent.putExtra("Newtitle",list.get(pos).getCart().getName());
                getActivity().startActivity(intent);

            }
        });
    }

    @Override
    public CarBrandViewModelActivity initViewModel() {
        // The callback uses adapter, so it must not fire before onViewCreated has assigned it.
        // Each call rebuilds the letters, sorts, and replaces the adapter's data.
        return new CarBrandViewModelActivity(getActivity(),new CarBrandViewModelActivity.onLoadCarBrand(){
            @Override
            public void getCarBrandList(List<FactoryAreaEntity.RetBean> datas) {
                //按拼音首字母填充索引
                SourceDataList = filledData(datas);
                // 根据a-z进行排序源数据
                Collections.sort(SourceDataList, pinyinComparator);
                adapter.updateList(SourceDataList);
            }
        });
    }

    /**
     * Assigns each entry an index letter from the pinyin of its cart name and returns the same
     * entry objects in a new list. An empty input gives an empty list. When the first pinyin
     * character, uppercased, is A to Z, that character is the letter, and anything else becomes
     * "#". For example, a name whose pinyin starts with "b" gets "B", while one starting with "3"
     * gets "#".
     */
    private List<FactoryAreaEntity.RetBean> filledData(List<FactoryAreaEntity.RetBean> data) {
        List<FactoryAreaEntity.RetBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FactoryAreaEntity.RetBean sortModel = data.get(i);
            //汉字转换成拼音
            String pinyin = null;
            String sortString = null;
            String str = sortModel.getCart().getName();
            // A conversion failure is only printed, which leaves pinyin null and sends the entry
            // to the fallback branch.
            try {
                pinyin = PinyinUtils.getPingYin(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(pinyin)) {
                sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setLetters(sortString.toUpperCase());
                } else {
                    sortModel.setLetters("#");
                }
            } else {
                // The fallback uses getCarName instead of the cart name. This call sits outside
                // the try block, so a failure here propagates to the caller.
                sortString=PinyinUtils.getPingYin(sortModel.getCarName()).substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")){
                    sortModel.setLetters(sortString.toUpperCase());
                }else {
                    sortModel.setLetters("#");
                }
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 刷新用户信息
     */
    public void doRefreshUserInfo( final int i) {
        // Unlike getData, this request passes the token before the staff id. The request is
        // composed with RxUtils.bindToLifecycle on the host activity before the scheduler
        // transformer is applied.
        String token = UserUtils.getInstance().getToken();
        String username = UserUtils.getInstance().getStaffId();
        RetrofitClient.getInstance().create(userInfoService.class)
                .refreshUserInfo(token, username)
                .compose(RxUtils.bindToLifecycle(getActivity()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<RefreshUserInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<RefreshUserInfoEntity> refreshUserInfoEntityBaseResponse) throws Exception {
                        // Status is compared as the integer 1. When it matches and a result is
                        // present, the entity and name are written both to the myApplicationApp
                        // statics and to the UserUtils singleton, so the two stay in step.
                        if (refreshUserInfoEntityBaseResponse.getStatus() == 1) {
                            if (refreshUserInfoEntityBaseResponse.getResult() != null) {
                                myApplicationApp.entity = refreshUserInfoEntityBaseResponse.getResult();
                                UserUtils.getInstance().setEntity(refreshUserInfoEntityBaseResponse.getResult());
                                myApplicationApp.username = refreshUserInfoEntityBaseResponse.getResult().getName();
                                UserUtils.getInstance().setUserName(refreshUserInfoEntityBaseResponse.getResult().getName());
                                basic_prove = refreshUserInfoEntityBaseResponse.getResult() .getBasic_prove();
                                // Only a basic_prove of "3" opens the brand's car source page. Any
                                // other value shows the authentication prompt from
                                // AuthenticationUtils.ShowLog instead.
                                if (basic_prove.equals("3")) {
                                    FactoryAreaEntity.RetBean sortModel = SourceDataList.get(i);
                                    Intent intent = new Intent(getActivity(), CarSourceActivity.class);
                                    intent.putExtra("brandName", sortModel.getCarName());
                                    intent.putExtra("action", 2);
                                    // The brand name is stored both in the application static and
                                    // in UserUtils before the activity starts, and
                                    // CarSourceActivity also receives it as the "brandName" extra.
                                    myApplicationApp.carbrand = sortModel.getCarName();
                                    UserUtils.getInstance().setCarbrand(sortModel.getCarName());
                                    startActivity(intent);
                                } else {
                                    AuthenticationUtils.ShowLog(getActivity());
                                }
                            }
                        } else {
                            // A status other than 1 shows the server message through
                            // TipDialogUtils.showInfos and leaves the cached user data unchanged.
                            TipDialogUtils.showInfos(getActivity(), refreshUserInfoEntityBaseResponse.getMessage(), 4);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors are only printed, and the user gets no visible feedback.
                        throwable.printStackTrace();
                    }
                });

    }
}
