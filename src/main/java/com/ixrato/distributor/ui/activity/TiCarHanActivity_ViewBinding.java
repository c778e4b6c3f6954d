/*
 * Assigns TiCarHanActivity's view fields from its layout and clears them again, following the
 * ButterKnife Unbinder contract. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches whatever root it is given. unbind may be called only once and
 * throws on a second call.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.CircleProgressView;

public class TiCarHanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private TiCarHanActivity target;

  @UiThread
  public TiCarHanActivity_ViewBinding(TiCarHanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiCarHanActivity_ViewBinding(TiCarHanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name identifies the field in that error.
    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    target.relaCommTitlebar = Utils.findRequiredViewAsType(source, R.id.comm_title_browser, "field 'relaCommTitlebar'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.bannerLoadingCircle = Utils.findRequiredViewAsType(source, R.id.banner_loading_circle, "field 'bannerLoadingCircle'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiCarHanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the check above.
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.relaCommTitlebar = null;
    target.webView = null;
    target.bannerLoadingCircle = null;
  }
}
