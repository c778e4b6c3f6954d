/*
 * Binds the views of UserInfoNextNewActivity's layout to the activity's fields with Butter Knife
 * and sends taps on twelve of them to its single onViewClicked(View). The constructor looks every
 * view up by id under one root view, and keeps its own reference to each clickable view so unbind
 * can detach the listeners later. unbind may run only once: it nulls the activity's fields,
 * removes the listeners and leaves this object unusable.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class UserInfoNextNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after the first unbind, which is how a second call
   * is detected.
   */
  private UserInfoNextNewActivity target;

  /**
   * The clickable views are also held here as plain View, so unbind can remove their listeners
   * after the activity's own fields have been nulled.
   */
  private View imgZhenView;

  private View imgFanView;

  private View editEpnameView;

  private View butSubmitView;

  private View tvMobanxiazaiView;

  private View imgYinyezizaoView;

  private View imgShouquanshuView;

  private View imgShiliView;

  private View imgZhenCloseView;

  private View imgFanCloseView;

  private View imgYinyezizaoCloseView;

  private View imgShouquanshuCloseView;

  @UiThread
  public UserInfoNextNewActivity_ViewBinding(UserInfoNextNewActivity target) {
    // For an activity the root is the window's decor view, so any view in its content tree can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoNextNewActivity_ViewBinding(final UserInfoNextNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped first, then cast for the field, then stored in
    // this object and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    // The message names both the field and onViewClicked because this one view serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.img_zhen, "field 'imgZhen' and method 'onViewClicked'");
    target.imgZhen = Utils.castView(view, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    imgZhenView = view;
    // DebouncingOnClickListener drops further clicks on any view using it until the main thread
    // has run its queued work after the first, so a quick double tap reaches onViewClicked once;
    // p0 is the tapped view, which onViewClicked can tell apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fan, "field 'imgFan' and method 'onViewClicked'");
    target.imgFan = Utils.castView(view, R.id.img_fan, "field 'imgFan'", ImageView.class);
    imgFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdnumber = Utils.findRequiredViewAsType(source, R.id.edit_idnumber, "field 'editIdnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_epname, "field 'editEpname' and method 'onViewClicked'");
    // Bound as a TextView rather than an EditText, and it takes clicks like the image buttons.
    target.editEpname = Utils.castView(view, R.id.edit_epname, "field 'editEpname'", TextView.class);
    editEpnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editXxaddress = Utils.findRequiredViewAsType(source, R.id.edit_xxaddress, "field 'editXxaddress'", EditText.class);
    // The submit button's layout id is plain btn, while the activity field is butSubmit.
    view = Utils.findRequiredView(source, R.id.btn, "field 'butSubmit' and method 'onViewClicked'");
    target.butSubmit = Utils.castView(view, R.id.btn, "field 'butSubmit'", Button.class);
    butSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobanxiazai, "field 'tvMobanxiazai' and method 'onViewClicked'");
    target.tvMobanxiazai = Utils.castView(view, R.id.tv_mobanxiazai, "field 'tvMobanxiazai'", TextView.class);
    tvMobanxiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yinyezizao, "field 'imgYinyezizao' and method 'onViewClicked'");
    target.imgYinyezizao = Utils.castView(view, R.id.img_yinyezizao, "field 'imgYinyezizao'", ImageView.class);
    imgYinyezizaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shouquanshu, "field 'imgShouquanshu' and method 'onViewClicked'");
    target.imgShouquanshu = Utils.castView(view, R.id.img_shouquanshu, "field 'imgShouquanshu'", ImageView.class);
    imgShouquanshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shili, "field 'imgShili' and method 'onViewClicked'");
    target.imgShili = Utils.castView(view, R.id.img_shili, "field 'imgShili'", ImageView.class);
    imgShiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zhen_close, "field 'imgZhenClose' and method 'onViewClicked'");
    target.imgZhenClose = Utils.castView(view, R.id.img_zhen_close, "field 'imgZhenClose'", ImageView.class);
    imgZhenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fan_close, "field 'imgFanClose' and method 'onViewClicked'");
    target.imgFanClose = Utils.castView(view, R.id.img_fan_close, "field 'imgFanClose'", ImageView.class);
    imgFanCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yinyezizao_close, "field 'imgYinyezizaoClose' and method 'onViewClicked'");
    target.imgYinyezizaoClose = Utils.castView(view, R.id.img_yinyezizao_close, "field 'imgYinyezizaoClose'", ImageView.class);
    imgYinyezizaoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shouquanshu_close, "field 'imgShouquanshuClose' and method 'onViewClicked'");
    target.imgShouquanshuClose = Utils.castView(view, R.id.img_shouquanshu_close, "field 'imgShouquanshuClose'", ImageView.class);
    imgShouquanshuCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the end receive no listener from this class; they are only assigned
    // to the activity's fields.
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.imgZhenEdit = Utils.findRequiredViewAsType(source, R.id.img_zhen_edit, "field 'imgZhenEdit'", ImageView.class);
    target.imgFanEdit = Utils.findRequiredViewAsType(source, R.id.img_fan_edit, "field 'imgFanEdit'", ImageView.class);
    target.imgYyzzEdit = Utils.findRequiredViewAsType(source, R.id.img_yyzz_edit, "field 'imgYyzzEdit'", ImageView.class);
    target.imgSQSEdit = Utils.findRequiredViewAsType(source, R.id.img_SQS_edit, "field 'imgSQSEdit'", ImageView.class);
    target.imgNameEdit = Utils.findRequiredViewAsType(source, R.id.img_name_edit, "field 'imgNameEdit'", ImageView.class);
    target.imgIdNumberEdit = Utils.findRequiredViewAsType(source, R.id.img_idNumber_edit, "field 'imgIdNumberEdit'", ImageView.class);
    target.imgEpNameEdit = Utils.findRequiredViewAsType(source, R.id.img_epName_edit, "field 'imgEpNameEdit'", ImageView.class);
    target.imgXxAdressEdit = Utils.findRequiredViewAsType(source, R.id.img_xxAdress_edit, "field 'imgXxAdressEdit'", ImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoNextNewActivity target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call trips the check above.
    this.target = null;

    // Nulling the fields lets the view tree be collected even while the activity object is still
    // referenced.
    target.ivCommonTopLeftBack = null;
    target.tvCenterTitle = null;
    target.tvLeftTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.imgZhen = null;
    target.imgFan = null;
    target.tvAddress = null;
    target.editName = null;
    target.editIdnumber = null;
    target.editEpname = null;
    target.editXxaddress = null;
    target.butSubmit = null;
    target.tvMobanxiazai = null;
    target.imgYinyezizao = null;
    target.imgShouquanshu = null;
    target.imgShili = null;
    target.imgZhenClose = null;
    target.imgFanClose = null;
    target.imgYinyezizaoClose = null;
    target.imgShouquanshuClose = null;
    target.linAddress = null;
    target.imgZhenEdit = null;
    target.imgFanEdit = null;
    target.imgYyzzEdit = null;
    target.imgSQSEdit = null;
    target.imgNameEdit = null;
    target.imgIdNumberEdit = null;
    target.imgEpNameEdit = null;
    target.imgXxAdressEdit = null;
    target.tvTishi = null;

    // Each listener is an anonymous class that captures target, so removing them stops the views
    // from holding on to the activity.
    imgZhenView.setOnClickListener(null);
    imgZhenView = null;
    imgFanView.setOnClickListener(null);
    imgFanView = null;
    editEpnameView.setOnClickListener(null);
    editEpnameView = null;
    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
    tvMobanxiazaiView.setOnClickListener(null);
    tvMobanxiazaiView = null;
    imgYinyezizaoView.setOnClickListener(null);
    imgYinyezizaoView = null;
    imgShouquanshuView.setOnClickListener(null);
    imgShouquanshuView = null;
    imgShiliView.setOnClickListener(null);
    imgShiliView = null;
    imgZhenCloseView.setOnClickListener(null);
    imgZhenCloseView = null;
    imgFanCloseView.setOnClickListener(null);
    imgFanCloseView = null;
    imgYinyezizaoCloseView.setOnClickListener(null);
    imgYinyezizaoCloseView = null;
    imgShouquanshuCloseView.setOnClickListener(null);
    imgShouquanshuCloseView = null;
  }
}
