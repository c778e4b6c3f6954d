/*
 * Binds 43 views of a NewCarInsuranceActivity layout to the activity's fields and sends a tap on
 * any of them to the activity's single onViewClicked method. The two-argument constructor does
 * every lookup in order and also keeps each found view in a private field of its own. unbind later
 * nulls the activity's fields and then uses those private fields to remove the listeners. The
 * binding is meant to be built once, after the content view exists, and unbound exactly once.
 */
package com.ixrato.distributor.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can drop all of these view references and
 * listeners with one unbind call.
 */
public class NewCarInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; that null is the guard against a second unbind.
   */
  private NewCarInsuranceActivity target;

  /**
   * These private View fields mirror the activity's fields one to one. They exist because unbind
   * must still reach each view to remove its listener after the activity's copies are already
   * null.
   */
  private View relativeShopView;

  private View carUserIdPositiveView;

  private View carUserIdBackView;

  private View remarksBtnConfrimView;

  private View carUserNameView;

  private View carPhoneNumberView;

  private View carUserEmailView;

  private View carUserIdPositiveCloseView;

  private View carUserIdBackCloseView;

  private View goCityView;

  /**
   * The ten bt holders refer to AppCompatCheckBox views; clearing them in unbind removes their
   * click callbacks but leaves their checked state as it is.
   */
  private View btOneDisanfangView;

  private View btTwoBoliView;

  private View btThreeHuahenView;

  private View btFourSunshiView;

  private View btFiveDaocheView;

  private View btSixZiranView;

  private View btSevenBujiView;

  private View btEightWuguoView;

  private View btNineCheshangView;

  private View btTenSheshuiView;

  private View tvCarCityView;

  private View newCarScrollView;

  private View tvOneDisanfangView;

  private View tvTwoBoliView;

  private View tvThreeHuahenView;

  private View oneDisanfangView;

  private View twoBoliView;

  private View threeHuahenView;

  private View fourSunshiView;

  private View fiveDaocheView;

  private View sixZiranView;

  private View sevenBujiView;

  private View eightWuguoView;

  private View nineCheshangView;

  private View tenSheshuiView;

  private View editBaoxianView;

  private View insuranceiRemarksView;

  private View linView;

  /**
   * Typed as a plain View, matching the activity's buttomView field, which is assigned with no
   * cast.
   */
  private View buttomViewView;

  private View userCarCertificateCloseView;

  private View userCarCertificateView;

  private View userCarInvoiceCloseView;

  /**
   * Last of the 43 holders; each is set once in the constructor and cleared in unbind.
   */
  private View userCarInvoiceView;

  /**
   * Convenience form that searches from the window's decor view, so setContentView must already
   * have run or every required lookup below throws.
   */
  @UiThread
  public NewCarInsuranceActivity_ViewBinding(NewCarInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; those listeners keep the
   * activity reachable for as long as the views hold them, which is why unbind removes them.
   */
  @UiThread
  public NewCarInsuranceActivity_ViewBinding(final NewCarInsuranceActivity target, View source) {
    this.target = target;

    // A single reusable local: each block overwrites it with the next found view before casting,
    // storing and wiring that view.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from source, so a layout without any of these ids fails during binding rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.relative_shop, "field 'relativeShop' and method 'onViewClicked'");
    // castView throws when the found view is not a RelativeLayout; the id and the description
    // string are used only to build that error message.
    target.relativeShop = Utils.castView(view, R.id.relative_shop, "field 'relativeShop'", RelativeLayout.class);
    // The same view object is stored twice: once in the activity for its own use, and once here so
    // that unbind can detach the listener.
    relativeShopView = view;
    // DebouncingOnClickListener ignores further clicks on any view that uses it until the main
    // thread runs its posted re-enable, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the tapped view, so
        // onViewClicked has to tell the 43 sources apart by that view.
        target.onViewClicked(p0);
      }
    });
    // carUserIdPositive and carUserIdBack, and their _close partners further down, are four
    // separate click sources that all end in onViewClicked.
    view = Utils.findRequiredView(source, R.id.car_user_id_positive, "field 'carUserIdPositive' and method 'onViewClicked'");
    target.carUserIdPositive = Utils.castView(view, R.id.car_user_id_positive, "field 'carUserIdPositive'", ImageView.class);
    carUserIdPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_user_id_back, "field 'carUserIdBack' and method 'onViewClicked'");
    target.carUserIdBack = Utils.castView(view, R.id.car_user_id_back, "field 'carUserIdBack'", ImageView.class);
    carUserIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // remarksBtnConfrim is the only Button bound here; it goes through the same debounced path as
    // the layouts and images.
    view = Utils.findRequiredView(source, R.id.remarks_btn_confrim, "field 'remarksBtnConfrim' and method 'onViewClicked'");
    target.remarksBtnConfrim = Utils.castView(view, R.id.remarks_btn_confrim, "field 'remarksBtnConfrim'", Button.class);
    remarksBtnConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click listener on an EditText does not block typing. A tap that first gives the field
    // focus is used up as a focus change, so onViewClicked fires only on later taps while the
    // field is focused.
    view = Utils.findRequiredView(source, R.id.car_user_name, "field 'carUserName' and method 'onViewClicked'");
    target.carUserName = Utils.castView(view, R.id.car_user_name, "field 'carUserName'", EditText.class);
    carUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_phone_number, "field 'carPhoneNumber' and method 'onViewClicked'");
    target.carPhoneNumber = Utils.castView(view, R.id.car_phone_number, "field 'carPhoneNumber'", EditText.class);
    carPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_user_email, "field 'carUserEmail' and method 'onViewClicked'");
    target.carUserEmail = Utils.castView(view, R.id.car_user_email, "field 'carUserEmail'", EditText.class);
    carUserEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids must exist in the layout even if the icons start hidden, because findRequiredView
    // fails when a view is absent, not when it is invisible or gone.
    view = Utils.findRequiredView(source, R.id.car_user_id_positive_close, "field 'carUserIdPositiveClose' and method 'onViewClicked'");
    target.carUserIdPositiveClose = Utils.castView(view, R.id.car_user_id_positive_close, "field 'carUserIdPositiveClose'", ImageView.class);
    carUserIdPositiveCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_user_id_back_close, "field 'carUserIdBackClose' and method 'onViewClicked'");
    target.carUserIdBackClose = Utils.castView(view, R.id.car_user_id_back_close, "field 'carUserIdBackClose'", ImageView.class);
    carUserIdBackCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setOnClickListener also makes the view clickable, and a clickable child takes the taps over
    // its own area, so the parent's listener does not run for them.
    view = Utils.findRequiredView(source, R.id.go_city, "field 'goCity' and method 'onViewClicked'");
    target.goCity = Utils.castView(view, R.id.go_city, "field 'goCity'", RelativeLayout.class);
    goCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CompoundButton toggles its checked state inside performClick before it calls the listener,
    // so onViewClicked already sees the new state. A tap dropped by the debounce still toggles the
    // box without onViewClicked running.
    view = Utils.findRequiredView(source, R.id.bt_one_disanfang, "field 'btOneDisanfang' and method 'onViewClicked'");
    target.btOneDisanfang = Utils.castView(view, R.id.bt_one_disanfang, "field 'btOneDisanfang'", AppCompatCheckBox.class);
    btOneDisanfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_two_boli, "field 'btTwoBoli' and method 'onViewClicked'");
    target.btTwoBoli = Utils.castView(view, R.id.bt_two_boli, "field 'btTwoBoli'", AppCompatCheckBox.class);
    btTwoBoliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All ten checkboxes follow one pattern. Adding another needs a holder field, a block here,
    // and two lines in unbind.
    view = Utils.findRequiredView(source, R.id.bt_three_huahen, "field 'btThreeHuahen' and method 'onViewClicked'");
    target.btThreeHuahen = Utils.castView(view, R.id.bt_three_huahen, "field 'btThreeHuahen'", AppCompatCheckBox.class);
    btThreeHuahenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_four_sunshi, "field 'btFourSunshi' and method 'onViewClicked'");
    target.btFourSunshi = Utils.castView(view, R.id.bt_four_sunshi, "field 'btFourSunshi'", AppCompatCheckBox.class);
    btFourSunshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_five_daoche, "field 'btFiveDaoche' and method 'onViewClicked'");
    target.btFiveDaoche = Utils.castView(view, R.id.bt_five_daoche, "field 'btFiveDaoche'", AppCompatCheckBox.class);
    btFiveDaocheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_six_ziran, "field 'btSixZiran' and method 'onViewClicked'");
    target.btSixZiran = Utils.castView(view, R.id.bt_six_ziran, "field 'btSixZiran'", AppCompatCheckBox.class);
    btSixZiranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_seven_buji, "field 'btSevenBuji' and method 'onViewClicked'");
    target.btSevenBuji = Utils.castView(view, R.id.bt_seven_buji, "field 'btSevenBuji'", AppCompatCheckBox.class);
    btSevenBujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_eight_wuguo, "field 'btEightWuguo' and method 'onViewClicked'");
    target.btEightWuguo = Utils.castView(view, R.id.bt_eight_wuguo, "field 'btEightWuguo'", AppCompatCheckBox.class);
    btEightWuguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_nine_cheshang, "field 'btNineCheshang' and method 'onViewClicked'");
    target.btNineCheshang = Utils.castView(view, R.id.bt_nine_cheshang, "field 'btNineCheshang'", AppCompatCheckBox.class);
    btNineCheshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ten_sheshui, "field 'btTenSheshui' and method 'onViewClicked'");
    target.btTenSheshui = Utils.castView(view, R.id.bt_ten_sheshui, "field 'btTenSheshui'", AppCompatCheckBox.class);
    btTenSheshuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCarCity has its own listener besides goCity's, so onViewClicked must handle both ids if
    // both should act the same.
    view = Utils.findRequiredView(source, R.id.tv_car_city, "field 'tvCarCity' and method 'onViewClicked'");
    target.tvCarCity = Utils.castView(view, R.id.tv_car_city, "field 'tvCarCity'", TextView.class);
    tvCarCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container gets the same handler as the views inside it.
    view = Utils.findRequiredView(source, R.id.new_car_scroll, "field 'newCarScroll' and method 'onViewClicked'");
    target.newCarScroll = Utils.castView(view, R.id.new_car_scroll, "field 'newCarScroll'", ScrollView.class);
    newCarScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the first three tv labels are bound and clickable; the other rows are reached only
    // through their RelativeLayout containers below.
    view = Utils.findRequiredView(source, R.id.tv_one_disanfang, "field 'tvOneDisanfang' and method 'onViewClicked'");
    target.tvOneDisanfang = Utils.castView(view, R.id.tv_one_disanfang, "field 'tvOneDisanfang'", TextView.class);
    tvOneDisanfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_boli, "field 'tvTwoBoli' and method 'onViewClicked'");
    target.tvTwoBoli = Utils.castView(view, R.id.tv_two_boli, "field 'tvTwoBoli'", TextView.class);
    tvTwoBoliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_huahen, "field 'tvThreeHuahen' and method 'onViewClicked'");
    target.tvThreeHuahen = Utils.castView(view, R.id.tv_three_huahen, "field 'tvThreeHuahen'", TextView.class);
    tvThreeHuahenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ten rows have ids separate from the ten bt checkboxes, so onViewClicked receives
    // either a row view or a checkbox view depending on which was tapped, and must handle both
    // ids.
    view = Utils.findRequiredView(source, R.id.one_disanfang, "field 'oneDisanfang' and method 'onViewClicked'");
    target.oneDisanfang = Utils.castView(view, R.id.one_disanfang, "field 'oneDisanfang'", RelativeLayout.class);
    oneDisanfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_boli, "field 'twoBoli' and method 'onViewClicked'");
    target.twoBoli = Utils.castView(view, R.id.two_boli, "field 'twoBoli'", RelativeLayout.class);
    twoBoliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_huahen, "field 'threeHuahen' and method 'onViewClicked'");
    target.threeHuahen = Utils.castView(view, R.id.three_huahen, "field 'threeHuahen'", RelativeLayout.class);
    threeHuahenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_sunshi, "field 'fourSunshi' and method 'onViewClicked'");
    target.fourSunshi = Utils.castView(view, R.id.four_sunshi, "field 'fourSunshi'", RelativeLayout.class);
    fourSunshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_daoche, "field 'fiveDaoche' and method 'onViewClicked'");
    target.fiveDaoche = Utils.castView(view, R.id.five_daoche, "field 'fiveDaoche'", RelativeLayout.class);
    fiveDaocheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.six_ziran, "field 'sixZiran' and method 'onViewClicked'");
    target.sixZiran = Utils.castView(view, R.id.six_ziran, "field 'sixZiran'", RelativeLayout.class);
    sixZiranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_buji, "field 'sevenBuji' and method 'onViewClicked'");
    target.sevenBuji = Utils.castView(view, R.id.seven_buji, "field 'sevenBuji'", RelativeLayout.class);
    sevenBujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight_wuguo, "field 'eightWuguo' and method 'onViewClicked'");
    target.eightWuguo = Utils.castView(view, R.id.eight_wuguo, "field 'eightWuguo'", RelativeLayout.class);
    eightWuguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nine_cheshang, "field 'nineCheshang' and method 'onViewClicked'");
    target.nineCheshang = Utils.castView(view, R.id.nine_cheshang, "field 'nineCheshang'", RelativeLayout.class);
    nineCheshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ten_sheshui, "field 'tenSheshui' and method 'onViewClicked'");
    target.tenSheshui = Utils.castView(view, R.id.ten_sheshui, "field 'tenSheshui'", RelativeLayout.class);
    tenSheshuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same focus rule as for the other EditText fields applies to editBaoxian and
    // insuranceiRemarks.
    view = Utils.findRequiredView(source, R.id.edit_baoxian, "field 'editBaoxian' and method 'onViewClicked'");
    target.editBaoxian = Utils.castView(view, R.id.edit_baoxian, "field 'editBaoxian'", EditText.class);
    editBaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insurancei_remarks, "field 'insuranceiRemarks' and method 'onViewClicked'");
    target.insuranceiRemarks = Utils.castView(view, R.id.insurancei_remarks, "field 'insuranceiRemarks'", EditText.class);
    insuranceiRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin, "field 'lin' and method 'onViewClicked'");
    target.lin = Utils.castView(view, R.id.lin, "field 'lin'", LinearLayout.class);
    linView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only lookup without castView: the found view is stored as it is, so any view
    // type in the layout is accepted for this id.
    view = Utils.findRequiredView(source, R.id.buttom_view, "field 'buttomView' and method 'onViewClicked'");
    target.buttomView = view;
    buttomViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here each close icon is bound before its image, unlike the earlier pair. The order has no
    // effect, because all lookups finish before any tap can arrive.
    view = Utils.findRequiredView(source, R.id.user_car_certificate_close, "field 'userCarCertificateClose' and method 'onViewClicked'");
    target.userCarCertificateClose = Utils.castView(view, R.id.user_car_certificate_close, "field 'userCarCertificateClose'", ImageView.class);
    userCarCertificateCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_car_certificate, "field 'userCarCertificate' and method 'onViewClicked'");
    target.userCarCertificate = Utils.castView(view, R.id.user_car_certificate, "field 'userCarCertificate'", ImageView.class);
    userCarCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_car_invoice_close, "field 'userCarInvoiceClose' and method 'onViewClicked'");
    target.userCarInvoiceClose = Utils.castView(view, R.id.user_car_invoice_close, "field 'userCarInvoiceClose'", ImageView.class);
    userCarInvoiceCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // After this block every bound field of the activity is non-null. If any earlier lookup threw,
    // the constructor ended there, leaving the fields before it set and those after it still null.
    view = Utils.findRequiredView(source, R.id.user_car_invoice, "field 'userCarInvoice' and method 'onViewClicked'");
    target.userCarInvoice = Utils.castView(view, R.id.user_car_invoice, "field 'userCarInvoice'", ImageView.class);
    userCarInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the rest of the work.
    NewCarInsuranceActivity target = this.target;
    // A second call finds null and throws with a clear message, instead of failing on the
    // already-nulled view holders below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any of its code that runs after unbind,
    // such as a late callback, sees null.
    target.relativeShop = null;
    target.carUserIdPositive = null;
    target.carUserIdBack = null;
    target.remarksBtnConfrim = null;
    target.carUserName = null;
    target.carPhoneNumber = null;
    target.carUserEmail = null;
    target.carUserIdPositiveClose = null;
    target.carUserIdBackClose = null;
    target.goCity = null;
    target.btOneDisanfang = null;
    target.btTwoBoli = null;
    target.btThreeHuahen = null;
    target.btFourSunshi = null;
    target.btFiveDaoche = null;
    target.btSixZiran = null;
    target.btSevenBuji = null;
    target.btEightWuguo = null;
    target.btNineCheshang = null;
    target.btTenSheshui = null;
    target.tvCarCity = null;
    target.newCarScroll = null;
    target.tvOneDisanfang = null;
    target.tvTwoBoli = null;
    target.tvThreeHuahen = null;
    target.oneDisanfang = null;
    target.twoBoli = null;
    target.threeHuahen = null;
    target.fourSunshi = null;
    target.fiveDaoche = null;
    target.sixZiran = null;
    target.sevenBuji = null;
    target.eightWuguo = null;
    target.nineCheshang = null;
    target.tenSheshui = null;
    target.editBaoxian = null;
    target.insuranceiRemarks = null;
    target.lin = null;
    target.buttomView = null;
    target.userCarCertificateClose = null;
    target.userCarCertificate = null;
    target.userCarInvoiceClose = null;
    target.userCarInvoice = null;

    // Removing each listener drops the anonymous instance that captured the activity, so views
    // that outlive the activity no longer reach it.
    relativeShopView.setOnClickListener(null);
    // Nulled so that this binding object holds no views afterwards.
    relativeShopView = null;
    carUserIdPositiveView.setOnClickListener(null);
    carUserIdPositiveView = null;
    carUserIdBackView.setOnClickListener(null);
    carUserIdBackView = null;
    remarksBtnConfrimView.setOnClickListener(null);
    remarksBtnConfrimView = null;
    carUserNameView.setOnClickListener(null);
    carUserNameView = null;
    carPhoneNumberView.setOnClickListener(null);
    carPhoneNumberView = null;
    carUserEmailView.setOnClickListener(null);
    carUserEmailView = null;
    carUserIdPositiveCloseView.setOnClickListener(null);
    carUserIdPositiveCloseView = null;
    carUserIdBackCloseView.setOnClickListener(null);
    carUserIdBackCloseView = null;
    goCityView.setOnClickListener(null);
    goCityView = null;
    btOneDisanfangView.setOnClickListener(null);
    btOneDisanfangView = null;
    btTwoBoliView.setOnClickListener(null);
    btTwoBoliView = null;
    btThreeHuahenView.setOnClickListener(null);
    btThreeHuahenView = null;
    btFourSunshiView.setOnClickListener(null);
    btFourSunshiView = null;
    btFiveDaocheView.setOnClickListener(null);
    btFiveDaocheView = null;
    btSixZiranView.setOnClickListener(null);
    btSixZiranView = null;
    btSevenBujiView.setOnClickListener(null);
    btSevenBujiView = null;
    btEightWuguoView.setOnClickListener(null);
    btEightWuguoView = null;
    btNineCheshangView.setOnClickListener(null);
    btNineCheshangView = null;
    btTenSheshuiView.setOnClickListener(null);
    btTenSheshuiView = null;
    tvCarCityView.setOnClickListener(null);
    tvCarCityView = null;
    newCarScrollView.setOnClickListener(null);
    newCarScrollView = null;
    tvOneDisanfangView.setOnClickListener(null);
    tvOneDisanfangView = null;
    tvTwoBoliView.setOnClickListener(null);
    tvTwoBoliView = null;
    tvThreeHuahenView.setOnClickListener(null);
    tvThreeHuahenView = null;
    oneDisanfangView.setOnClickListener(null);
    oneDisanfangView = null;
    twoBoliView.setOnClickListener(null);
    twoBoliView = null;
    threeHuahenView.setOnClickListener(null);
    threeHuahenView = null;
    fourSunshiView.setOnClickListener(null);
    fourSunshiView = null;
    fiveDaocheView.setOnClickListener(null);
    fiveDaocheView = null;
    sixZiranView.setOnClickListener(null);
    sixZiranView = null;
    sevenBujiView.setOnClickListener(null);
    sevenBujiView = null;
    eightWuguoView.setOnClickListener(null);
    eightWuguoView = null;
    nineCheshangView.setOnClickListener(null);
    nineCheshangView = null;
    tenSheshuiView.setOnClickListener(null);
    tenSheshuiView = null;
    editBaoxianView.setOnClickListener(null);
    editBaoxianView = null;
    insuranceiRemarksView.setOnClickListener(null);
    insuranceiRemarksView = null;
    linView.setOnClickListener(null);
    linView = null;
    // buttomView's listener is removed like the others, even though that view was stored without a
    // cast.
    buttomViewView.setOnClickListener(null);
    buttomViewView = null;
    userCarCertificateCloseView.setOnClickListener(null);
    userCarCertificateCloseView = null;
    userCarCertificateView.setOnClickListener(null);
    userCarCertificateView = null;
    userCarInvoiceCloseView.setOnClickListener(null);
    userCarInvoiceCloseView = null;
    // The order of these removals does not matter, but every View holder declared above needs its
    // own pair here, or its listener stays attached.
    userCarInvoiceView.setOnClickListener(null);
    userCarInvoiceView = null;
  }
}
