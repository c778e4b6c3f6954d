/*
 * Right-hand list of a screening panel. It loads car types and series for one brand from
 * CarSourceService, flattens them into ScreeningBean rows for ScreeningRightAdapter and reports
 * the chosen series back as Detail objects. Callers drive it in this order: setSelectStatus stores
 * earlier choices, getScreeningData fetches rows and reapplies those choices, clearCheckStatus
 * resets them, and getSelectData reads the result. The host context must implement
 * OnFragmentInteractionListener or onAttach throws.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.ScreeningBean;
import com.ixrato.distributor.service.CarSourceService;
import com.ixrato.distributor.ui.adapter.OnItemClickListener;
import com.ixrato.distributor.ui.adapter.ScreeningRightAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.http.requestBean.CarSourceReqBean;
import myandroid.liuhe.com.library.http.requestBean.Detail;
import myandroid.liuhe.com.library.http.responseBean.ResScreeningBean;
import myandroid.liuhe.com.library.retrofit.RetrofitClientCar;
import myandroid.liuhe.com.library.utils.RxUtils;

public class ScreeningRightFragment extends Fragment {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  @BindView(R.id.frame_right)
  RelativeLayout frameRight;
  @BindView(R.id.recycler_right)
  RecyclerView recyclerRight;


  Unbinder unbinder;
  ScreeningRightAdapter adapter;
  /**
   * This same list instance is handed to the adapter in onCreateView. setData, clearCheckStatus
   * and dealData change it in place and then notify the adapter.
   */
  List<ScreeningBean> list = new ArrayList<>();

  private String mParam1;
  private ArrayList<ScreeningBean> mParam2;
  private OnFragmentInteractionListener mListener;
  Context context;
  /**
   * Choices given through setSelectStatus. They are applied only when dealData processes a
   * response, so they must be set before the data arrives to show up.
   */
  List<Detail> detailList = new ArrayList<>();

  public ScreeningRightFragment() {
    // Required empty public constructor
  }

  public static ScreeningRightFragment newInstance(String param1) {
    ScreeningRightFragment fragment = new ScreeningRightFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
    }

    // The activity is captured here and later used to build the adapter, layout manager and
    // divider.
    context=getActivity();

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_screening_right, container, false);
    unbinder = ButterKnife.bind(this, view);

    // The adapter exists only after onCreateView. setData notifies it without a null check, so
    // setData must not be called earlier, while clearCheckStatus and dealData do check for null.
    adapter = new ScreeningRightAdapter(context,list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(context,
        DividerItemDecoration.VERTICAL);
    recyclerRight.addItemDecoration(dividerItemDecoration);
    recyclerRight.setLayoutManager(linearLayoutManager);
    recyclerRight.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {

      }
    });
    return view;
  }


  /**
   * Replaces every row with listData, unlike dealData, which appends.
   */
  public void setData(List<ScreeningBean> listData){
    list.clear();
    list.addAll(listData);
    adapter.notifyDataSetChanged();
  }

  public void clearCheckStatus(){
    for (ScreeningBean bean:list){
      bean.setSelect(false);
    }
    if (adapter!=null)
    adapter.notifyDataSetChanged();
  }

  public void setSelectStatus(List<Detail> detailList){

    // The list is stored as given, without copying.
    this.detailList=detailList;
  }

  /**
   * Marks a row selected when its brand, series and type all equal those of some Detail. Rows with
   * any of the three null are skipped. For example, a Detail of brand "X", series "S", type "T"
   * marks the series row that dealData built from brand X, type T and series S. Existing flags are
   * only set, never cleared.
   */
  private void setCheckList(){
    for (ScreeningBean bean:list){
      for (Detail look:detailList){
        if (bean.getBrand()!=null&&bean.getSeries()!=null&&bean.getType()!=null){
          if (bean.getBrand().equals(look.getBrand())&&bean.getSeries().equals(look.getSeries())&&bean.getType().equals(look.getType())){
            bean.setSelect(true);
          }
        }
      }
    }
  }

  /**
   * Type header rows (style 2) are never returned. A style 1 row counts only when it is selected
   * and has a non-empty series. The brand, series and type of each match are copied into a new
   * Detail.
   */
  public List<Detail> getSelectData(){
    List<Detail> listdetail=new ArrayList<>();
    if (list==null||list.size()==0){
      return listdetail;
    }
    for (ScreeningBean bean:list){
      if (bean.getStyle()==1&&bean.isSelect()&&!TextUtils.isEmpty(bean.getSeries())){
        Detail detail=new Detail();
        detail.setBrand(bean.getBrand());
        detail.setSeries(bean.getSeries());
        detail.setType(bean.getType());
        listdetail.add(detail);
      }
    }
    return listdetail;
  }

  public void getScreeningData(String brand){
    CarSourceReqBean carSourceReqBean=new CarSourceReqBean();
    // The request body is the Gson JSON of this bean: a fixed transaction code, the current staff
    // id and the chosen brand.
    carSourceReqBean.setTransactionCode("Usr013");
    carSourceReqBean.setStaffid(UserUtils.getInstance().getStaffId());
    carSourceReqBean.setBrand(brand);
    Gson gson=new Gson();
    String json=gson.toJson(carSourceReqBean);
    RetrofitClientCar.getInstance().create(CarSourceService.class).getScreeningData(json)
        .compose(RxUtils.schedulersTransformer())
        .subscribe(new Consumer<BaseResponse<ResScreeningBean>>() {
      @Override
      public void accept(BaseResponse<ResScreeningBean> resScreeningBeanBaseResponse) throws Exception {
        List<ResScreeningBean.InfoListBeanX> list=resScreeningBeanBaseResponse.getData().getInfo_list();

        // The brand passed in is handed on so that every row built from this response records it.
        dealData(list,brand);
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
      }
    });
  }

  /**
   * Appends rows without clearing earlier ones: first one "全部" row of style 1, then for each type
   * a style 2 header followed by one style 1 row per series. A type T1 with series S1 and S2
   * yields [全部, T1, S1, S2].
   */
  private void dealData(List<ResScreeningBean.InfoListBeanX> list,String brand){
    ScreeningBean screeningBean=new ScreeningBean();
    screeningBean.setStyle(1);
    screeningBean.setContent("全部");
    this.list.add(screeningBean);
    for (ResScreeningBean.InfoListBeanX bean:list){
      ScreeningBean screeningBeanDealData=new ScreeningBean();
      screeningBeanDealData.setContent(bean.getType());
      screeningBeanDealData.setStyle(2);
      screeningBeanDealData.setType(bean.getType());
      screeningBeanDealData.setBrand(brand);
      this.list.add(screeningBeanDealData);
      for (ResScreeningBean.InfoListBeanX.InfoListBean infoListBean:bean.getInfo_list()){
        ScreeningBean screeningBean1=new ScreeningBean();
        screeningBean1.setStyle(1);
        screeningBean1.setContent(infoListBean.getSeries());
        screeningBean1.setBrand(brand);
        screeningBean1.setType(bean.getType());
        screeningBean1.setSeries(infoListBean.getSeries());

        this.list.add(screeningBean1);

      }

    }
    // Saved choices are reapplied before the refresh, and the null check covers a response that
    // arrives before onCreateView has built the adapter.
    setCheckList();
    if (adapter!=null){
      adapter.notifyDataSetChanged();
    }

  }

  public void onButtonPressed(Uri uri) {
    if (mListener != null) {
      mListener.onFragmentInteraction(uri);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement the interface fails at attach time with a RuntimeException
    // naming the context.
    if (context instanceof OnFragmentInteractionListener) {
      mListener = (OnFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Once detached, onButtonPressed does nothing because the listener is null.
    mListener = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls frameRight and recyclerRight, but the adapter and the row list are kept.
    unbinder.unbind();
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity.
   */
  public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
  }
}
