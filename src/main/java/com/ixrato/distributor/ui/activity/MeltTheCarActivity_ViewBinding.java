/*
 * Wires MeltTheCarActivity's three RadioGroup fields and its next Button to views found by id
 * under the activity window, and nulls them again on unbind. It must be constructed after the
 * layout is set, because each lookup is required and throws if its id is missing or the view has
 * the wrong type.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class MeltTheCarActivity_ViewBinding implements Unbinder {
  private MeltTheCarActivity target;

  @UiThread
  public MeltTheCarActivity_ViewBinding(MeltTheCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeltTheCarActivity_ViewBinding(MeltTheCarActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radiogroup1 = Utils.findRequiredViewAsType(source, R.id.radiogroup1, "field 'radiogroup1'", RadioGroup.class);
    target.radiogroup2 = Utils.findRequiredViewAsType(source, R.id.radiogroup2, "field 'radiogroup2'", RadioGroup.class);
    target.butNext = Utils.findRequiredViewAsType(source, R.id.but_next, "field 'butNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeltTheCarActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radiogroup1 = null;
    target.radiogroup2 = null;
    target.butNext = null;
  }
}
