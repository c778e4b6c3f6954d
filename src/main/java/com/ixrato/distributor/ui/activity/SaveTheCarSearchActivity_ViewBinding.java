/*
 * Connects the five annotated view fields of SaveTheCarSearchActivity to views found by id, and
 * clears them again on unbind. findRequiredViewAsType requires each view to be present with the
 * declared type, so a layout without one of these ids fails at bind time.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class SaveTheCarSearchActivity_ViewBinding implements Unbinder {
  private SaveTheCarSearchActivity target;

  @UiThread
  public SaveTheCarSearchActivity_ViewBinding(SaveTheCarSearchActivity target) {
    // Searches from the window's decor view, so it finds the views only once the content view is
    // set, which the activity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveTheCarSearchActivity_ViewBinding(SaveTheCarSearchActivity target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.edtSearchbar = Utils.findRequiredViewAsType(source, R.id.edt_searchbar, "field 'edtSearchbar'", EditText.class);
    target.recyAdvList = Utils.findRequiredViewAsType(source, R.id.recy_adv_list, "field 'recyAdvList'", RecyclerView.class);
    target.recyAdvListHistory = Utils.findRequiredViewAsType(source, R.id.recy_adv_list_history, "field 'recyAdvListHistory'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveTheCarSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.tvCancle = null;
    target.edtSearchbar = null;
    target.recyAdvList = null;
    target.recyAdvListHistory = null;
    target.llHistory = null;
  }
}
