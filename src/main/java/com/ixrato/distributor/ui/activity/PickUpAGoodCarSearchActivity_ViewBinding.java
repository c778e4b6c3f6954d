/*
 * Assigns the activity's @BindView fields from views found under a root view, and nulls them again
 * on unbind.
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

public class PickUpAGoodCarSearchActivity_ViewBinding implements Unbinder {
  private PickUpAGoodCarSearchActivity target;

  @UiThread
  public PickUpAGoodCarSearchActivity_ViewBinding(PickUpAGoodCarSearchActivity target) {
    // The one-argument form uses the window's decor view as the root, so it has to run after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpAGoodCarSearchActivity_ViewBinding(PickUpAGoodCarSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.edtSearchbar = Utils.findRequiredViewAsType(source, R.id.edt_searchbar, "field 'edtSearchbar'", EditText.class);
    target.recyAdvList = Utils.findRequiredViewAsType(source, R.id.recy_adv_list, "field 'recyAdvList'", RecyclerView.class);
    target.recyAdvListHistory = Utils.findRequiredViewAsType(source, R.id.recy_adv_list_history, "field 'recyAdvListHistory'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpAGoodCarSearchActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.edtSearchbar = null;
    target.recyAdvList = null;
    target.recyAdvListHistory = null;
    target.llHistory = null;
  }
}
