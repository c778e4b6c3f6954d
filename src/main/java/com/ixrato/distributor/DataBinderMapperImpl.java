/*
 * Builds data-binding objects for this app's layouts. An Android layout resource id is first
 * turned into a private number from 1 to 55 through a sparse table. That number picks one of two
 * helper methods, which checks the root view's tag against the layout's "layout/<name>_0" string
 * and constructs the matching generated binding class. Two nested tables, loaded on first use,
 * handle the reverse lookup (tag string to resource id) and turn binding-variable ids into names.
 * Unlisted layouts yield null or 0, and the mappers of two library modules are returned as
 * dependencies.
 */
package com.ixrato.distributor;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixrato.distributor.databinding.ActivityAddbankcardBindingImpl;
import com.ixrato.distributor.databinding.ActivityAdvanceBankaccBindingImpl;
import com.ixrato.distributor.databinding.ActivityAdvanceapplyBindingImpl;
import com.ixrato.distributor.databinding.ActivityAdvancelistBindingImpl;
import com.ixrato.distributor.databinding.ActivityBankcardBindingImpl;
import com.ixrato.distributor.databinding.ActivityBrowserBindingImpl;
import com.ixrato.distributor.databinding.ActivityBrowsercBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarBrandBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarBrandListDetailBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarBrandSourceBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarConfrimBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarDetailBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarSeriesBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarlandListBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarmodelListBindingImpl;
import com.ixrato.distributor.databinding.ActivityCarsearchBindingImpl;
import com.ixrato.distributor.databinding.ActivityChangepwdBindingImpl;
import com.ixrato.distributor.databinding.ActivityCodeloginBindingImpl;
import com.ixrato.distributor.databinding.ActivityEditBindingImpl;
import com.ixrato.distributor.databinding.ActivityFinancingVerifyBindingImpl;
import com.ixrato.distributor.databinding.ActivityForgetBindingImpl;
import com.ixrato.distributor.databinding.ActivityIssueCarSourceBindingImpl;
import com.ixrato.distributor.databinding.ActivityLoginBindingImpl;
import com.ixrato.distributor.databinding.ActivityMyShopBindingImpl;
import com.ixrato.distributor.databinding.ActivityMycontractBindingImpl;
import com.ixrato.distributor.databinding.ActivityOperationBindingImpl;
import com.ixrato.distributor.databinding.ActivityOrderInfoFeeUploadPicBindingImpl;
import com.ixrato.distributor.databinding.ActivityPhotoViewBindingImpl;
import com.ixrato.distributor.databinding.ActivityRegisterBindingImpl;
import com.ixrato.distributor.databinding.ActivityRegisterPwdConfrimBindingImpl;
import com.ixrato.distributor.databinding.ActivitySearchCarBindingImpl;
import com.ixrato.distributor.databinding.ActivitySettingBindingImpl;
import com.ixrato.distributor.databinding.ActivitySplashBindingImpl;
import com.ixrato.distributor.databinding.ActivityUserinfoSettingBindingImpl;
import com.ixrato.distributor.databinding.ActivityUserinfoVerifyBindingImpl;
import com.ixrato.distributor.databinding.ActivityZhuanshuKefuBindingImpl;
import com.ixrato.distributor.databinding.CommonButtonTwoBindingImpl;
import com.ixrato.distributor.databinding.FragmentCarBrandBindingImpl;
import com.ixrato.distributor.databinding.FragmentHomeNewBindingImpl;
import com.ixrato.distributor.databinding.FragmentMsgBindingImpl;
import com.ixrato.distributor.databinding.FragmentMyCarBrandSourceBindingImpl;
import com.ixrato.distributor.databinding.FragmentNewCarBrandBindingImpl;
import com.ixrato.distributor.databinding.FragmentNewCarBrandListBindingImpl;
import com.ixrato.distributor.databinding.FragmentNewHomeBindingImpl;
import com.ixrato.distributor.databinding.FragmentUserBindingImpl;
import com.ixrato.distributor.databinding.ItemAdvancelistLayoutBindingImpl;
import com.ixrato.distributor.databinding.ItemCarConfrimBindingImpl;
import com.ixrato.distributor.databinding.ItemCarJiahaoBindingImpl;
import com.ixrato.distributor.databinding.ItemCarLandBindingImpl;
import com.ixrato.distributor.databinding.ItemCarSearchModelBindingImpl;
import com.ixrato.distributor.databinding.ItemCarSeriesBindingImpl;
import com.ixrato.distributor.databinding.ItemCarmodelBindingImpl;
import com.ixrato.distributor.databinding.ItemTextBindingImpl;
import com.ixrato.distributor.databinding.ItemTipBindingImpl;
import com.ixrato.distributor.databinding.ListitemMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization;
 * after that it is only read, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "unknown layout". They run without gaps through 55, and getDataBinder relies on that: (n
   * - 1) / 50 chooses the helper. A new layout therefore takes the next free number, and any
   * number past 100 would need a third helper and a new switch case.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;

  private static final int LAYOUT_ACTIVITYADVANCEBANKACC = 2;

  private static final int LAYOUT_ACTIVITYADVANCEAPPLY = 3;

  private static final int LAYOUT_ACTIVITYADVANCELIST = 4;

  private static final int LAYOUT_ACTIVITYBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYBROWSER = 6;

  private static final int LAYOUT_ACTIVITYBROWSERC = 7;

  private static final int LAYOUT_ACTIVITYCARBRAND = 8;

  private static final int LAYOUT_ACTIVITYCARBRANDLISTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCARBRANDSOURCE = 10;

  private static final int LAYOUT_ACTIVITYCARCONFRIM = 11;

  private static final int LAYOUT_ACTIVITYCARDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCARSERIES = 13;

  private static final int LAYOUT_ACTIVITYCARLANDLIST = 14;

  private static final int LAYOUT_ACTIVITYCARMODELLIST = 15;

  private static final int LAYOUT_ACTIVITYCARSEARCH = 16;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 17;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 18;

  private static final int LAYOUT_ACTIVITYEDIT = 19;

  private static final int LAYOUT_ACTIVITYFINANCINGVERIFY = 20;

  private static final int LAYOUT_ACTIVITYFORGET = 21;

  private static final int LAYOUT_ACTIVITYISSUECARSOURCE = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMYSHOP = 24;

  private static final int LAYOUT_ACTIVITYMYCONTRACT = 25;

  private static final int LAYOUT_ACTIVITYOPERATION = 26;

  private static final int LAYOUT_ACTIVITYORDERINFOFEEUPLOADPIC = 27;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 28;

  private static final int LAYOUT_ACTIVITYREGISTER = 29;

  private static final int LAYOUT_ACTIVITYREGISTERPWDCONFRIM = 30;

  private static final int LAYOUT_ACTIVITYSEARCHCAR = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYUSERINFOSETTING = 34;

  private static final int LAYOUT_ACTIVITYUSERINFOVERIFY = 35;

  private static final int LAYOUT_ACTIVITYZHUANSHUKEFU = 36;

  /**
   * The numbers follow the alphabetical order of the resource names, so the activity layouts end
   * at 36 and this one starts the rest. Every use goes through the constant names, so renumbering
   * changes only which helper block a layout falls into.
   */
  private static final int LAYOUT_COMMONBUTTONTWO = 37;

  private static final int LAYOUT_FRAGMENTCARBRAND = 38;

  private static final int LAYOUT_FRAGMENTHOMENEW = 39;

  private static final int LAYOUT_FRAGMENTMSG = 40;

  private static final int LAYOUT_FRAGMENTMYCARBRANDSOURCE = 41;

  private static final int LAYOUT_FRAGMENTNEWCARBRAND = 42;

  private static final int LAYOUT_FRAGMENTNEWCARBRANDLIST = 43;

  private static final int LAYOUT_FRAGMENTNEWHOME = 44;

  private static final int LAYOUT_FRAGMENTUSER = 45;

  private static final int LAYOUT_ITEMADVANCELISTLAYOUT = 46;

  private static final int LAYOUT_ITEMCARCONFRIM = 47;

  private static final int LAYOUT_ITEMCARJIAHAO = 48;

  private static final int LAYOUT_ITEMCARLAND = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMCARSEARCHMODEL = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1. This layout and the four after it are
   * therefore built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCARSERIES = 51;

  private static final int LAYOUT_ITEMCARMODEL = 52;

  private static final int LAYOUT_ITEMTEXT = 53;

  private static final int LAYOUT_ITEMTIP = 54;

  /**
   * This is the highest number. The 55 given as capacity to both lookup tables matches this count
   * of layouts; it is only an initial size, not a limit.
   */
  private static final int LAYOUT_LISTITEMMSG = 55;

  /**
   * Maps a layout resource id (the key) to the private number above (the value). It is declared
   * before the static block, so under Java's textual order of static initialization it already
   * exists when the block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once, when the class is initialized. If a key were put twice, only the later value
    // would remain. A layout missing from this block is treated as unknown by both getDataBinder
    // overloads, even if a helper has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addbankcard, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_bankacc, LAYOUT_ACTIVITYADVANCEBANKACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanceapply, LAYOUT_ACTIVITYADVANCEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advancelist, LAYOUT_ACTIVITYADVANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browserc, LAYOUT_ACTIVITYBROWSERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_brand, LAYOUT_ACTIVITYCARBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_brand_list_detail, LAYOUT_ACTIVITYCARBRANDLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_brand_source, LAYOUT_ACTIVITYCARBRANDSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_confrim, LAYOUT_ACTIVITYCARCONFRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail, LAYOUT_ACTIVITYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_series, LAYOUT_ACTIVITYCARSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carland_list, LAYOUT_ACTIVITYCARLANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carmodel_list, LAYOUT_ACTIVITYCARMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carsearch, LAYOUT_ACTIVITYCARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_codelogin, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financing_verify, LAYOUT_ACTIVITYFINANCINGVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_car_source, LAYOUT_ACTIVITYISSUECARSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_shop, LAYOUT_ACTIVITYMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycontract, LAYOUT_ACTIVITYMYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation, LAYOUT_ACTIVITYOPERATION);
    // The resource name contains a double underscore. The tag string in the helper case and the
    // key in InnerLayoutIdLookup repeat it exactly, and all three must change together if the
    // layout is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_info_fee__upload_pic, LAYOUT_ACTIVITYORDERINFOFEEUPLOADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_pwd_confrim, LAYOUT_ACTIVITYREGISTERPWDCONFRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_car, LAYOUT_ACTIVITYSEARCHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo_setting, LAYOUT_ACTIVITYUSERINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo_verify, LAYOUT_ACTIVITYUSERINFOVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanshu_kefu, LAYOUT_ACTIVITYZHUANSHUKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_button_two, LAYOUT_COMMONBUTTONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_brand, LAYOUT_FRAGMENTCARBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_brand_source, LAYOUT_FRAGMENTMYCARBRANDSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_car_brand, LAYOUT_FRAGMENTNEWCARBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_car_brand_list, LAYOUT_FRAGMENTNEWCARBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advancelist_layout, LAYOUT_ITEMADVANCELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_confrim, LAYOUT_ITEMCARCONFRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_jiahao, LAYOUT_ITEMCARJIAHAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_land, LAYOUT_ITEMCARLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_search_model, LAYOUT_ITEMCARSEARCHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_series, LAYOUT_ITEMCARSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carmodel, LAYOUT_ITEMCARMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip, LAYOUT_ITEMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_msg, LAYOUT_LISTITEMMSG);
  }

  /**
   * Builds the binding for one root view. The resource id is translated first, and an unknown id
   * returns null without touching the view. For a known id, the view must carry a tag, which the
   * helper that owns the number then checks against the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 here, so an unregistered layout skips the whole branch and reaches
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts; a view inflated from any other layout is
      // never inspected by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // An absent tag is reported here with a plain RuntimeException before any helper runs. A
        // tag that is present but wrong is rejected later, by the helper, with
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 land here. For example, LAYOUT_ACTIVITYLOGIN = 23 gives (23 - 1) / 50 =
        // 0, so the first helper builds it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 land here. For example, LAYOUT_LISTITEMMSG = 55 gives (55 - 1) / 50 =
        // 1. A number of 101 or more would match neither case and fall through to the null return
        // below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for a block index with no case. In both situations the
    // caller gets null rather than an exception.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for a null or empty
   * array. After the tag check below it also returns null for every layout, because no branch here
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload; 0 means this mapper does not list the
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for a registered layout. A null tag throws
      // exactly as in the single-view overload, even though the method returns null afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_tip_0" to its R.layout id. It returns 0
   * for a null tag or a string with no entry. The first lookup that reaches InnerLayoutIdLookup
   * triggers that nested class's initialization, so its map is built only when needed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would also find no entry in the HashMap and give 0. Returning early gives the
    // same result without loading the nested class.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a tag with no entry comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before the implicit unboxing avoids a NullPointerException. An unknown tag
    // such as "layout/other_0" therefore maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup. Ids 0 to 6 are registered;
   * for example, 3 yields "viewModel". Any other id, such as 7 or -1, yields null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other modules, creating new instances on every call. The list's
   * initial capacity of 2 matches the two entries added, and they appear in the order shown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both entries are classes that share the simple name DataBinderMapperImpl with this class, so
    // they are written with full package names to keep them apart.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new myandroid.liuhe.com.videorecordmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles private numbers 1 to 50, one case each. A case accepts the root view only if its tag
   * equals that layout's "layout/<name>_0" string, then constructs the binding class with the
   * component and view. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the private number, not the resource id, so the case labels form a dense
    // range of small constants.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        // Calling equals on the literal rather than on the tag compares a tag of any type without
        // a cast. A non-String tag simply fails the test and leads to the exception below.
        if ("layout/activity_addbankcard_0".equals(tag)) {
          return new ActivityAddbankcardBindingImpl(component, view);
        }
        // A wrong tag raises an error instead of returning null, so a view inflated from a
        // different layout is never bound with this class. The message includes the received tag
        // to show which layout the view came from.
        throw new IllegalArgumentException("The tag for activity_addbankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCEBANKACC: {
        if ("layout/activity_advance_bankacc_0".equals(tag)) {
          return new ActivityAdvanceBankaccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_bankacc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCEAPPLY: {
        if ("layout/activity_advanceapply_0".equals(tag)) {
          return new ActivityAdvanceapplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanceapply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCELIST: {
        if ("layout/activity_advancelist_0".equals(tag)) {
          return new ActivityAdvancelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advancelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bankcard_0".equals(tag)) {
          return new ActivityBankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSERC: {
        if ("layout/activity_browserc_0".equals(tag)) {
          return new ActivityBrowsercBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browserc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARBRAND: {
        if ("layout/activity_car_brand_0".equals(tag)) {
          return new ActivityCarBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARBRANDLISTDETAIL: {
        if ("layout/activity_car_brand_list_detail_0".equals(tag)) {
          return new ActivityCarBrandListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_brand_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARBRANDSOURCE: {
        if ("layout/activity_car_brand_source_0".equals(tag)) {
          return new ActivityCarBrandSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_brand_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCONFRIM: {
        if ("layout/activity_car_confrim_0".equals(tag)) {
          return new ActivityCarConfrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_confrim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAIL: {
        if ("layout/activity_car_detail_0".equals(tag)) {
          return new ActivityCarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSERIES: {
        if ("layout/activity_car_series_0".equals(tag)) {
          return new ActivityCarSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARLANDLIST: {
        if ("layout/activity_carland_list_0".equals(tag)) {
          return new ActivityCarlandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carland_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARMODELLIST: {
        if ("layout/activity_carmodel_list_0".equals(tag)) {
          return new ActivityCarmodelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carmodel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSEARCH: {
        if ("layout/activity_carsearch_0".equals(tag)) {
          return new ActivityCarsearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carsearch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_changepwd_0".equals(tag)) {
          return new ActivityChangepwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODELOGIN: {
        if ("layout/activity_codelogin_0".equals(tag)) {
          return new ActivityCodeloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_codelogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCINGVERIFY: {
        if ("layout/activity_financing_verify_0".equals(tag)) {
          return new ActivityFinancingVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financing_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISSUECARSOURCE: {
        if ("layout/activity_issue_car_source_0".equals(tag)) {
          return new ActivityIssueCarSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_car_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSHOP: {
        if ("layout/activity_my_shop_0".equals(tag)) {
          return new ActivityMyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCONTRACT: {
        if ("layout/activity_mycontract_0".equals(tag)) {
          return new ActivityMycontractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mycontract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATION: {
        if ("layout/activity_operation_0".equals(tag)) {
          return new ActivityOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINFOFEEUPLOADPIC: {
        // The expected tag keeps the double underscore of the resource name. A tag written with a
        // single underscore would fail this check for every view of this layout.
        if ("layout/activity_order_info_fee__upload_pic_0".equals(tag)) {
          return new ActivityOrderInfoFeeUploadPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info_fee__upload_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPWDCONFRIM: {
        if ("layout/activity_register_pwd_confrim_0".equals(tag)) {
          return new ActivityRegisterPwdConfrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_pwd_confrim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCAR: {
        if ("layout/activity_search_car_0".equals(tag)) {
          return new ActivitySearchCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOSETTING: {
        if ("layout/activity_userinfo_setting_0".equals(tag)) {
          return new ActivityUserinfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOVERIFY: {
        if ("layout/activity_userinfo_verify_0".equals(tag)) {
          return new ActivityUserinfoVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUANSHUKEFU: {
        if ("layout/activity_zhuanshu_kefu_0".equals(tag)) {
          return new ActivityZhuanshuKefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuanshu_kefu is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBUTTONTWO: {
        if ("layout/common_button_two_0".equals(tag)) {
          return new CommonButtonTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_button_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARBRAND: {
        if ("layout/fragment_car_brand_0".equals(tag)) {
          return new FragmentCarBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARBRANDSOURCE: {
        if ("layout/fragment_my_car_brand_source_0".equals(tag)) {
          return new FragmentMyCarBrandSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_brand_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCARBRAND: {
        if ("layout/fragment_new_car_brand_0".equals(tag)) {
          return new FragmentNewCarBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_car_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCARBRANDLIST: {
        if ("layout/fragment_new_car_brand_list_0".equals(tag)) {
          return new FragmentNewCarBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_car_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVANCELISTLAYOUT: {
        if ("layout/item_advancelist_layout_0".equals(tag)) {
          return new ItemAdvancelistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advancelist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARCONFRIM: {
        if ("layout/item_car_confrim_0".equals(tag)) {
          return new ItemCarConfrimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_confrim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARJIAHAO: {
        if ("layout/item_car_jiahao_0".equals(tag)) {
          return new ItemCarJiahaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_jiahao is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARLAND: {
        if ("layout/item_car_land_0".equals(tag)) {
          return new ItemCarLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_land is invalid. Received: " + tag);
      }
      // Number 50, the last case this helper can receive from the dispatch in getDataBinder.
      case  LAYOUT_ITEMCARSEARCHMODEL: {
        if ("layout/item_car_search_model_0".equals(tag)) {
          return new ItemCarSearchModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_search_model is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 1 to 50 here, and all fifty have a case above. This null
    // return therefore serves only a number without a case.
    return null;
  }

  /**
   * Handles private numbers 51 to 55 with the same tag check and construction pattern as
   * internalGetViewDataBinding0. The dispatch routes every number from 51 to 100 here, so a layout
   * given number 56 needs its case added to this switch; otherwise getDataBinder would return null
   * for it.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first layout past the fifty cases of the first helper.
      case  LAYOUT_ITEMCARSERIES: {
        if ("layout/item_car_series_0".equals(tag)) {
          return new ItemCarSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARMODEL: {
        if ("layout/item_carmodel_0".equals(tag)) {
          return new ItemCarmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carmodel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIP: {
        if ("layout/item_tip_0".equals(tag)) {
          return new ItemTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMSG: {
        if ("layout/listitem_msg_0".equals(tag)) {
          return new ListitemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_msg is invalid. Received: " + tag);
      }
    }
    // The registered numbers 51 to 55 all have a case above, so this null is only a fallback for a
    // number without one.
    return null;
  }

  /**
   * Table from binding-variable id to name, read only by convertBrIdToString. As a nested static
   * class it is initialized on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 8 for the 7 entries below. SparseArray grows if more are put, so the
     * number is only a sizing hint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The ids run from 0 to 6 without gaps, starting with "_all" at 0. convertBrIdToString
      // returns exactly these strings and null for anything else.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentCmd");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "model");
      sKeys.put(5, "text");
      sKeys.put(6, "source");
    }
  }

  /**
   * Table from tag string to R.layout id, backing getLayoutId. Its keys must equal the strings the
   * helper methods compare tags against. Renaming a layout therefore means updating the R.layout
   * reference, the case string and the key here together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 55 passed in is an initial capacity for the HashMap, not a bound on its size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key ends in _0 and mirrors the tag expected by the matching helper case; for example,
      // "layout/activity_addbankcard_0" appears both here and in the first case of
      // internalGetViewDataBinding0. If a key were put twice, only the last resource id would
      // remain.
      sKeys.put("layout/activity_addbankcard_0", R.layout.activity_addbankcard);
      sKeys.put("layout/activity_advance_bankacc_0", R.layout.activity_advance_bankacc);
      sKeys.put("layout/activity_advanceapply_0", R.layout.activity_advanceapply);
      sKeys.put("layout/activity_advancelist_0", R.layout.activity_advancelist);
      sKeys.put("layout/activity_bankcard_0", R.layout.activity_bankcard);
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_browserc_0", R.layout.activity_browserc);
      sKeys.put("layout/activity_car_brand_0", R.layout.activity_car_brand);
      sKeys.put("layout/activity_car_brand_list_detail_0", R.layout.activity_car_brand_list_detail);
      sKeys.put("layout/activity_car_brand_source_0", R.layout.activity_car_brand_source);
      sKeys.put("layout/activity_car_confrim_0", R.layout.activity_car_confrim);
      sKeys.put("layout/activity_car_detail_0", R.layout.activity_car_detail);
      sKeys.put("layout/activity_car_series_0", R.layout.activity_car_series);
      sKeys.put("layout/activity_carland_list_0", R.layout.activity_carland_list);
      sKeys.put("layout/activity_carmodel_list_0", R.layout.activity_carmodel_list);
      sKeys.put("layout/activity_carsearch_0", R.layout.activity_carsearch);
      sKeys.put("layout/activity_changepwd_0", R.layout.activity_changepwd);
      sKeys.put("layout/activity_codelogin_0", R.layout.activity_codelogin);
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_financing_verify_0", R.layout.activity_financing_verify);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_issue_car_source_0", R.layout.activity_issue_car_source);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_shop_0", R.layout.activity_my_shop);
      sKeys.put("layout/activity_mycontract_0", R.layout.activity_mycontract);
      sKeys.put("layout/activity_operation_0", R.layout.activity_operation);
      sKeys.put("layout/activity_order_info_fee__upload_pic_0", R.layout.activity_order_info_fee__upload_pic);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_pwd_confrim_0", R.layout.activity_register_pwd_confrim);
      sKeys.put("layout/activity_search_car_0", R.layout.activity_search_car);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_userinfo_setting_0", R.layout.activity_userinfo_setting);
      sKeys.put("layout/activity_userinfo_verify_0", R.layout.activity_userinfo_verify);
      sKeys.put("layout/activity_zhuanshu_kefu_0", R.layout.activity_zhuanshu_kefu);
      sKeys.put("layout/common_button_two_0", R.layout.common_button_two);
      sKeys.put("layout/fragment_car_brand_0", R.layout.fragment_car_brand);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_car_brand_source_0", R.layout.fragment_my_car_brand_source);
      sKeys.put("layout/fragment_new_car_brand_0", R.layout.fragment_new_car_brand);
      sKeys.put("layout/fragment_new_car_brand_list_0", R.layout.fragment_new_car_brand_list);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_advancelist_layout_0", R.layout.item_advancelist_layout);
      sKeys.put("layout/item_car_confrim_0", R.layout.item_car_confrim);
      sKeys.put("layout/item_car_jiahao_0", R.layout.item_car_jiahao);
      sKeys.put("layout/item_car_land_0", R.layout.item_car_land);
      sKeys.put("layout/item_car_search_model_0", R.layout.item_car_search_model);
      sKeys.put("layout/item_car_series_0", R.layout.item_car_series);
      sKeys.put("layout/item_carmodel_0", R.layout.item_carmodel);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_tip_0", R.layout.item_tip);
      // Last of the 55 entries, for the layout numbered LAYOUT_LISTITEMMSG (55). This table stores
      // resource ids only, never the private numbers.
      sKeys.put("layout/listitem_msg_0", R.layout.listitem_msg);
    }
  }
}
