/*
 * Connects the view fields of ZhanQiWieActivity to its layout and releases them again. The
 * constructor finds each id under a root view and assigns the cast view to the matching activity
 * field, and unbind nulls those fields and forgets the activity. An instance binds once and can be
 * unbound only once.
 */
package com.ixrato.distributor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class ZhanQiWieActivity_ViewBinding implements Unbinder {
    private ZhanQiWieActivity target;

    /**
     * Takes the window's decor view as root, which only holds the layout after setContentView.
     */
    @UiThread
    public ZhanQiWieActivity_ViewBinding(ZhanQiWieActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhanQiWieActivity_ViewBinding(ZhanQiWieActivity target, View source) {
        // Remembered so unbind can clear the same activity and detect a repeated call.
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType throw; the quoted
        // field name appears in that error.
        target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.shenqingTime = Utils.findRequiredViewAsType(source, R.id.shenqing_time, "field 'shenqingTime'", TextView.class);
        target.yichanLixi = Utils.findRequiredViewAsType(source, R.id.yichan_lixi, "field 'yichanLixi'", TextView.class);
        target.baozhenjin = Utils.findRequiredViewAsType(source, R.id.baozhenjin, "field 'baozhenjin'", TextView.class);
        target.hejiPrice = Utils.findRequiredViewAsType(source, R.id.heji_price, "field 'hejiPrice'", TextView.class);
        target.kaihuYingyang = Utils.findRequiredViewAsType(source, R.id.kaihu_yingyang, "field 'kaihuYingyang'", TextView.class);
        target.kaihuName = Utils.findRequiredViewAsType(source, R.id.kaihu_name, "field 'kaihuName'", TextView.class);
        target.bankCode = Utils.findRequiredViewAsType(source, R.id.bank_code, "field 'bankCode'", TextView.class);
        target.yinfuPrice = Utils.findRequiredViewAsType(source, R.id.yinfu_price, "field 'yinfuPrice'", TextView.class);
        target.dakuanPingzhen = Utils.findRequiredViewAsType(source, R.id.dakuan_pingzhen, "field 'dakuanPingzhen'", LinearLayout.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhanQiWieActivity target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments all view fields of the activity are null; code that runs later
        // and touches them fails.
        target.ivCommonTopLeftBack = null;
        target.tvLeftTitle = null;
        target.tvCenterTitle = null;
        target.ivCommonOther = null;
        target.recyclerView = null;
        target.shenqingTime = null;
        target.yichanLixi = null;
        target.baozhenjin = null;
        target.hejiPrice = null;
        target.kaihuYingyang = null;
        target.kaihuName = null;
        target.bankCode = null;
        target.yinfuPrice = null;
        target.dakuanPingzhen = null;
        target.submit = null;
    }
}
