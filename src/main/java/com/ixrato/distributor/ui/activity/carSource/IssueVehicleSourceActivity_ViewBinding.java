/*
 * Fills the view fields of an IssueVehicleSourceActivity from its layout through ButterKnife, and
 * clears them again later. The two-argument constructor finds each view by resource id under a
 * given root and casts it to the field's type. The one-argument constructor passes the activity
 * window's decor view as that root. unbind sets every bound field back to null and then rejects
 * any further call, so it must run exactly once, after binding. Callers can hold this object as an
 * Unbinder and release the views without knowing the activity's type.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class IssueVehicleSourceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a null value is how a later
   * call knows the bindings are already cleared.
   */
  private IssueVehicleSourceActivity target;

  /**
   * Searches the activity's whole window, so the content view must already be set when this runs,
   * or each required lookup fails and the constructor throws.
   */
  @UiThread
  public IssueVehicleSourceActivity_ViewBinding(IssueVehicleSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view the caller passes, such as an inflated layout, instead of the
   * window.
   */
  @UiThread
  public IssueVehicleSourceActivity_ViewBinding(IssueVehicleSourceActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id throws with the quoted field description in its
    // message, and a view of the wrong class fails the cast. The layout ids and the field types
    // here must therefore change together.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
    target.tvCarXin = Utils.findRequiredViewAsType(source, R.id.tv_carXin, "field 'tvCarXin'", TextView.class);
    target.tvCarSelect = Utils.findRequiredViewAsType(source, R.id.tv_carSelect, "field 'tvCarSelect'", TextView.class);
    target.linCarXin = Utils.findRequiredViewAsType(source, R.id.lin_carXin, "field 'linCarXin'", LinearLayout.class);
    target.tvXianCar = Utils.findRequiredViewAsType(source, R.id.tv_xianCar, "field 'tvXianCar'", TextView.class);
    target.linXianCar = Utils.findRequiredViewAsType(source, R.id.lin_xianCar, "field 'linXianCar'", LinearLayout.class);
    target.tvDaoDianTime = Utils.findRequiredViewAsType(source, R.id.tv_daoDianTime, "field 'tvDaoDianTime'", TextView.class);
    target.linDaoDianTime = Utils.findRequiredViewAsType(source, R.id.lin_daoDianTime, "field 'linDaoDianTime'", LinearLayout.class);
    target.tvShouxui = Utils.findRequiredViewAsType(source, R.id.tv_shouxui, "field 'tvShouxui'", TextView.class);
    target.linShouxui = Utils.findRequiredViewAsType(source, R.id.lin_shouxui, "field 'linShouxui'", LinearLayout.class);
    // The colour list is bound only as a RecyclerView here; its adapter and layout manager are not
    // set by this binding.
    target.recyclerColor = Utils.findRequiredViewAsType(source, R.id.recycler_color, "field 'recyclerColor'", RecyclerView.class);
    target.imgAddColor = Utils.findRequiredViewAsType(source, R.id.img_addColor, "field 'imgAddColor'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCarAdress = Utils.findRequiredViewAsType(source, R.id.tv_carAdress, "field 'tvCarAdress'", TextView.class);
    target.linCarAdress = Utils.findRequiredViewAsType(source, R.id.lin_carAdress, "field 'linCarAdress'", LinearLayout.class);
    target.tvXiaoShouAdress = Utils.findRequiredViewAsType(source, R.id.tv_xiaoShouAdress, "field 'tvXiaoShouAdress'", TextView.class);
    target.linXiaoShouAdress = Utils.findRequiredViewAsType(source, R.id.lin_xiaoShouAdress, "field 'linXiaoShouAdress'", LinearLayout.class);
    target.tvYeWuYuan = Utils.findRequiredViewAsType(source, R.id.tv_yeWuYuan, "field 'tvYeWuYuan'", TextView.class);
    target.linYeWuYuan = Utils.findRequiredViewAsType(source, R.id.lin_yeWuYuan, "field 'linYeWuYuan'", LinearLayout.class);
    target.tvCarYouXiaoQi = Utils.findRequiredViewAsType(source, R.id.tv_carYouXiaoQi, "field 'tvCarYouXiaoQi'", TextView.class);
    target.linCarYouXiaoQi = Utils.findRequiredViewAsType(source, R.id.lin_carYouXiaoQi, "field 'linCarYouXiaoQi'", LinearLayout.class);
    target.tvCarPhoto = Utils.findRequiredViewAsType(source, R.id.tv_carPhoto, "field 'tvCarPhoto'", TextView.class);
    target.linCarPhoto = Utils.findRequiredViewAsType(source, R.id.lin_carPhoto, "field 'linCarPhoto'", LinearLayout.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    // The submit button field is found under the id btn, not an id built from the field's name.
    // Renaming either the field or the id must keep the pair matched.
    target.butSubmit = Utils.findRequiredViewAsType(source, R.id.btn, "field 'butSubmit'", Button.class);
    target.tvZhiDaoJia = Utils.findRequiredViewAsType(source, R.id.tv_zhiDaoJia, "field 'tvZhiDaoJia'", TextView.class);
    target.editCarPeiZhi = Utils.findRequiredViewAsType(source, R.id.edit_carPeiZhi, "field 'editCarPeiZhi'", EditText.class);
    target.linZhiDaoJia = Utils.findRequiredViewAsType(source, R.id.lin_zhiDaoJia, "field 'linZhiDaoJia'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views, so this binding
    // already counts as unbound while the activity's fields are reset.
    IssueVehicleSourceActivity target = this.target;
    // A second call throws instead of quietly doing nothing, which exposes code that releases the
    // same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even if the activity object stays
    // reachable after unbind. Any field added to the constructor needs a matching line here.
    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.tvCommonOther = null;
    target.tvCarXin = null;
    target.tvCarSelect = null;
    target.linCarXin = null;
    target.tvXianCar = null;
    target.linXianCar = null;
    target.tvDaoDianTime = null;
    target.linDaoDianTime = null;
    target.tvShouxui = null;
    target.linShouxui = null;
    target.recyclerColor = null;
    target.imgAddColor = null;
    target.tvPrice = null;
    target.tvCarAdress = null;
    target.linCarAdress = null;
    target.tvXiaoShouAdress = null;
    target.linXiaoShouAdress = null;
    target.tvYeWuYuan = null;
    target.linYeWuYuan = null;
    target.tvCarYouXiaoQi = null;
    target.linCarYouXiaoQi = null;
    target.tvCarPhoto = null;
    target.linCarPhoto = null;
    target.editBeizhu = null;
    target.butSubmit = null;
    target.tvZhiDaoJia = null;
    target.editCarPeiZhi = null;
    target.linZhiDaoJia = null;
  }
}
