/*
 * Binds the three radio groups and the Next button of PickUpAGoodCarApplicationActivity by id into
 * its fields, and sets them back to null on unbind.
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

public class PickUpAGoodCarApplicationActivity_ViewBinding implements Unbinder {
  private PickUpAGoodCarApplicationActivity target;

  @UiThread
  public PickUpAGoodCarApplicationActivity_ViewBinding(PickUpAGoodCarApplicationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpAGoodCarApplicationActivity_ViewBinding(PickUpAGoodCarApplicationActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not the stated RadioGroup or
    // Button type, naming the field in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radiogroup1 = Utils.findRequiredViewAsType(source, R.id.radiogroup1, "field 'radiogroup1'", RadioGroup.class);
    target.radiogroup2 = Utils.findRequiredViewAsType(source, R.id.radiogroup2, "field 'radiogroup2'", RadioGroup.class);
    target.butNext = Utils.findRequiredViewAsType(source, R.id.but_next, "field 'butNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpAGoodCarApplicationActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radiogroup1 = null;
    target.radiogroup2 = null;
    target.butNext = null;
  }
}
