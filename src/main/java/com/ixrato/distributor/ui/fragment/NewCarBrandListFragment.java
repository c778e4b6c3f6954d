/*
 * Shows the car-source brands as a list grouped by the first letter of each brand name's pinyin,
 * with a letter side bar for jumping and a search button that opens CarSearchActivity. The view
 * model delivers the brand list through a callback, which tags each brand with its letter, sorts
 * the list and hands it to the adapter. Tapping a brand first re-fetches the user's profile from
 * the server. Only when its basic_prove is "3" does it open CarSourceActivity for that brand;
 * otherwise it shows an authentication prompt.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.FragmentNewCarBrandListBinding;
import com.ixrato.distributor.entity.Advance.CarConfrimEntity;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.entity.UserInfoNew.BrandsEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.activity.Advance.CarSearchActivity;
import com.ixrato.distributor.ui.activity.userNew.CarSourceActivity;
import com.ixrato.distributor.ui.vm.CarBrandViewModel;
import com.ixrato.distributor.utils.AuthenticationUtils;
import com.ixrato.distributor.utils.UserUtils;
import com.ixrato.distributor.widget.sortRecycleView.PinyinComparatorNew;
import com.ixrato.distributor.widget.sortRecycleView.SideBar;
import com.ixrato.distributor.widget.sortRecycleView.SortAdapterNew;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseFragment;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.PinyinUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.view.TipDialogUtils;

/**
 * 车源品牌列表
 */

public class NewCarBrandListFragment extends BaseFragment<FragmentNewCarBrandListBinding, CarBrandViewModel> {
    /**
     * Starts empty so the adapter has a list at creation, then is replaced by the sorted list in
     * the view model callback; the click handler reads brands from it by adapter position, so it
     * must stay the same list the adapter was last given.
     */
    private List<BrandsEntity.DataBean> SourceDataList = new ArrayList<>();
    private PinyinComparatorNew pinyinComparator;
    private SortAdapterNew adapter;
    /**
     * Set from each refresh response; only the value "3" lets a click open the brand's car
     * sources.
     */
    private String basic_prove;//判断资料是否填写
    ArrayList<CarConfrimEntity> carConfrimEntityArraryList;
    /**
     * Created in onViewCreated and shared with the side-bar listener, which scrolls through it.
     */
    LinearLayoutManager manager;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.commTitleCarBrand.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        binding.commTitleCarBrand.findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.commTitleCarBrand.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        ((TextView) binding.commTitleCarBrand.findViewById(R.id.tv_center_title)).setText(R.string.car_source);
        pinyinComparator = new PinyinComparatorNew();
        binding.sideBar.setTextView(binding.dialog);
        //设置右侧触摸监听
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no brand is tagged with the touched letter, so the list is
                // left where it is; otherwise an offset of 0 puts that letter's first brand at the
                // top of the screen.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }

            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getActivity(), CarSearchActivity.class);
                // The same action value 2 is given to the adapter and to CarSourceActivity further
                // down.
                in.putExtra("action", 2);
                getActivity().startActivity(in);

            }
        });
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new SortAdapterNew(getActivity(), SourceDataList, "carBrandListFragment");
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));//分割线
        binding.recyclerView.setAdapter(adapter);
        // Comes after the adapter is built because the load callback calls adapter.updateList,
        // which would hit a null adapter if the list arrived earlier.
        viewModel.getCarBrandList();
        adapter.setAction(2);
        adapter.setOnItemClickListener(new SortAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is not used right away; navigation waits for the profile refresh in
                // doRefreshUserInfo.
                doRefreshUserInfo(position);

            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_new_car_brand_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CarBrandViewModel initViewModel() {
        // The callback is where loaded brands enter the fragment: filledData tags them,
        // Collections.sort orders SourceDataList in place with the pinyin comparator, and the
        // adapter is then updated.
        return new CarBrandViewModel(getActivity(), new CarBrandViewModel.onLoadCarBrand() {

            @Override
            public void getCarBrandList(List<BrandsEntity.DataBean> list) {
                SourceDataList = filledData(list);
                Collections.sort(SourceDataList, pinyinComparator);
                adapter.updateList(SourceDataList);
            }
        });
    }

    /**
     * Returns a new list holding the same bean objects, each given a section letter; an empty
     * input gives an empty list. A name whose pinyin begins with "b" gets "B", while pinyin
     * beginning with "4" fails the [A-Z] test and gets "#".
     */
    private List<BrandsEntity.DataBean> filledData(List<BrandsEntity.DataBean> date) {
        List<BrandsEntity.DataBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            BrandsEntity.DataBean sortModel = date.get(i);
            //汉字转换成拼音
            String pinyin = "";
            // A conversion exception is only printed, so pinyin stays empty and the brand falls
            // into "#".
            try {
                pinyin = PinyinUtils.getPingYin(sortModel.getBrand_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(pinyin)) {
                // Safe to take the first character because an empty pinyin was ruled out just
                // above.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setLetters(sortString.toUpperCase());
                } else {
                    sortModel.setLetters("#");
                }
            } else {
                // 无法取得拼音时归入 "#"
                sortModel.setLetters("#");
            }
            // The beans themselves are changed by setLetters, so the caller's list items also
            // carry the letters.
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 更新用户信息，资料已认证时进入所选品牌的车源
     */
    public void doRefreshUserInfo(final int position) {
        // The token and staff id come from the UserUtils singleton; the refreshed profile is
        // written back to it below.
        String token = UserUtils.getInstance().getToken();
        String staff_id = UserUtils.getInstance().getStaffId();
        // The call is composed with RxUtils transformers tied to the activity's lifecycle and to
        // RxUtils's scheduler setup.
        RetrofitClient.getInstance()
                .create(userInfoService.class)
                .refreshUserInfo(token, staff_id)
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
                        // Status 1 marks success; if the result is null, nothing is stored and
                        // nothing is opened.
                        if (refreshUserInfoEntityBaseResponse.getStatus() == 1) {
                            if (refreshUserInfoEntityBaseResponse.getResult() != null) {
                                // The profile and name are stored both in myApplicationApp's
                                // static fields and in UserUtils, so both copies stay the same.
                                myApplicationApp.entity = refreshUserInfoEntityBaseResponse.getResult();
                                UserUtils.getInstance().setEntity(refreshUserInfoEntityBaseResponse.getResult());
                                myApplicationApp.username = refreshUserInfoEntityBaseResponse.getResult().getName();
                                UserUtils.getInstance().setUserName(refreshUserInfoEntityBaseResponse.getResult().getName());
                                basic_prove = refreshUserInfoEntityBaseResponse.getResult().getBasic_prove();
                                if ("3".equals(basic_prove)) {
                                    // The position from the click indexes SourceDataList, which is
                                    // the sorted list the adapter displays.
                                    BrandsEntity.DataBean user = SourceDataList.get(position);
                                    Intent in = new Intent(getActivity(), CarSourceActivity.class);
                                    in.putExtra("brandName", user.getBrand_name());
                                    in.putExtra("action", 2);
                                    // The brand id is sent as a String, built by concatenating it
                                    // onto an empty string.
                                    in.putExtra("brandId", "" + user.getBrand_id());
                                    // The chosen brand name is also kept in
                                    // myApplicationApp.carbrand and in UserUtils for use outside
                                    // this screen.
                                    myApplicationApp.carbrand = user.getBrand_name();
                                    UserUtils.getInstance().setCarbrand(user.getBrand_name());
                                    startActivity(in);
                                } else {
                                    // Any basic_prove other than "3", including null, lands here.
                                    AuthenticationUtils.ShowLog(getActivity());
                                }
                            }

                        } else {
                            // A failed status shows the server's own message in a tip dialog of
                            // type 4.
                            String message = refreshUserInfoEntityBaseResponse.getMessage();
                            TipDialogUtils.showInfos(getActivity(), message, 4);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the request or from the success handler ends here and
                        // shows a network-failure tip of type 3.
                        TipDialogUtils.showInfos(getActivity(), "网络连接失败", 3);
                        throwable.printStackTrace();
                    }
                });
    }

}
