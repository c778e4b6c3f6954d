/*
 * Binds and releases the view fields of CustomCarGuiActivity by layout id, covering the shared
 * title bar and the six choice views. The one-argument constructor looks under the window's decor
 * view, so the content view must already be set. The two-argument form searches any root view it
 * is given. unbind nulls every field so the activity stops holding its views.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CustomCarGuiActivity_ViewBinding implements Unbinder {
	private CustomCarGuiActivity target;

	@UiThread
	public CustomCarGuiActivity_ViewBinding(CustomCarGuiActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CustomCarGuiActivity_ViewBinding(CustomCarGuiActivity target, View source) {
		this.target = target;

		target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
		target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
		target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
		target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
		target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
		// The six choice views are required like the title-bar views. A layout missing any of
		// their ids, or using another widget type, makes binding throw with that field named in
		// the message.
		target.tvCarGui1 = Utils.findRequiredViewAsType(source, R.id.tv_carGui1, "field 'tvCarGui1'", TextView.class);
		target.tvCarGui2 = Utils.findRequiredViewAsType(source, R.id.tv_carGui2, "field 'tvCarGui2'", TextView.class);
		target.tvCarGui3 = Utils.findRequiredViewAsType(source, R.id.tv_carGui3, "field 'tvCarGui3'", TextView.class);
		target.tvCarGui4 = Utils.findRequiredViewAsType(source, R.id.tv_carGui4, "field 'tvCarGui4'", TextView.class);
		target.tvCarGui5 = Utils.findRequiredViewAsType(source, R.id.tv_carGui5, "field 'tvCarGui5'", TextView.class);
		target.tvCarGui6 = Utils.findRequiredViewAsType(source, R.id.tv_carGui6, "field 'tvCarGui6'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CustomCarGuiActivity target = this.target;
		// Clearing target before nulling the fields makes a repeated unbind fail here instead of
		// touching the activity a second time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivCommonTopLeftBack = null;
		target.tvLeftTitle = null;
		target.tvCenterTitle = null;
		target.ivCommonOther = null;
		target.tvCommonOther = null;
		target.tvCarGui1 = null;
		target.tvCarGui2 = null;
		target.tvCarGui3 = null;
		target.tvCarGui4 = null;
		target.tvCarGui5 = null;
		target.tvCarGui6 = null;
	}
}
