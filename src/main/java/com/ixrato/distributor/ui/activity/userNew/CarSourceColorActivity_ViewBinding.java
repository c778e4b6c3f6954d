/*
 * Fills and later clears the view fields of CarSourceColorActivity, finding each one by its layout
 * id under a given root view. The one-argument constructor searches the whole window through the
 * decor view, so it needs the content view to be set already. unbind drops every reference so the
 * activity no longer holds its views.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CarSourceColorActivity_ViewBinding implements Unbinder {
	private CarSourceColorActivity target;

	@UiThread
	public CarSourceColorActivity_ViewBinding(CarSourceColorActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CarSourceColorActivity_ViewBinding(CarSourceColorActivity target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the field when the id is absent or the view has a
		// different type. The layout must therefore contain all eight ids with matching widget
		// types.
		target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
		target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
		target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
		target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
		target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
		target.recyColor = Utils.findRequiredViewAsType(source, R.id.recy_color, "field 'recyColor'", RecyclerView.class);
		target.tvZdy = Utils.findRequiredViewAsType(source, R.id.tv_zdy, "field 'tvZdy'", TextView.class);
		target.editZdy = Utils.findRequiredViewAsType(source, R.id.edit_zdy, "field 'editZdy'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CarSourceColorActivity target = this.target;
		// A second call throws here instead of repeating the clearing, because the first call
		// already dropped the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivCommonTopLeftBack = null;
		target.tvLeftTitle = null;
		target.tvCenterTitle = null;
		target.ivCommonOther = null;
		target.tvCommonOther = null;
		target.recyColor = null;
		target.tvZdy = null;
		target.editZdy = null;
	}
}
