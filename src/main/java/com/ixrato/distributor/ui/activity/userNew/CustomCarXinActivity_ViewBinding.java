/*
 * Looks up and later releases the seven view fields of CustomCarXinActivity by layout id,
 * including the spec text view and the model input. The one-argument constructor searches the
 * window's decor view, so it works only after the content view is set.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class CustomCarXinActivity_ViewBinding implements Unbinder {
	private CustomCarXinActivity target;

	@UiThread
	public CustomCarXinActivity_ViewBinding(CustomCarXinActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CustomCarXinActivity_ViewBinding(CustomCarXinActivity target, View source) {
		this.target = target;

		target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
		target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
		target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
		target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
		target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
		// Both input views are required. If the layout lacks either id or gives it another widget
		// type, binding throws with that field named in the message.
		target.tvCarGui = Utils.findRequiredViewAsType(source, R.id.tv_carGui, "field 'tvCarGui'", TextView.class);
		target.editCarXin = Utils.findRequiredViewAsType(source, R.id.edit_carXin, "field 'editCarXin'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CustomCarXinActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropping the target first means a second unbind throws above rather than clearing the
		// fields twice.
		this.target = null;

		target.ivCommonTopLeftBack = null;
		target.tvLeftTitle = null;
		target.tvCenterTitle = null;
		target.ivCommonOther = null;
		target.tvCommonOther = null;
		target.tvCarGui = null;
		target.editCarXin = null;
	}
}
