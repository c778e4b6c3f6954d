/*
 * Connects six fields of LiuLanHeTongActivity, among them a WebView and a CircleProgressView, to
 * views in its layout, and releases them on unbind. Views are found under the window's decor view
 * or under a given root, each must exist with the expected type, and unbind may run only once.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.CircleProgressView;

/**
 * 查看合同
 */
public class LiuLanHeTongActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private LiuLanHeTongActivity target;

  @UiThread
  public LiuLanHeTongActivity_ViewBinding(LiuLanHeTongActivity target) {
    // Uses the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuLanHeTongActivity_ViewBinding(LiuLanHeTongActivity target, View source) {
    this.target = target;

    target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
    // The WebView and progress view must be present in the layout, or binding throws naming the
    // field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.bannerLoadingCircle = Utils.findRequiredViewAsType(source, R.id.banner_loading_circle, "field 'bannerLoadingCircle'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuLanHeTongActivity target = this.target;
    // A repeated unbind throws rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTopLeftBack = null;
    target.tvLeftTitle = null;
    target.tvCenterTitle = null;
    target.ivCommonOther = null;
    target.webView = null;
    target.bannerLoadingCircle = null;
  }
}
