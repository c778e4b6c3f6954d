/*
 * Connects the view fields of ZhanQiShenQinActivity to its layout and releases them again. The
 * constructor looks up each id under a root view and stores the cast result in the matching
 * activity field, and unbind sets those same fields back to null. Each instance binds one activity
 * once, and unbind can run only once per instance.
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

public class ZhanQiShenQinActivity_ViewBinding implements Unbinder {
    private ZhanQiShenQinActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    @UiThread
    public ZhanQiShenQinActivity_ViewBinding(ZhanQiShenQinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhanQiShenQinActivity_ViewBinding(ZhanQiShenQinActivity target, View source) {
        // Kept so unbind can reach the same activity and can tell whether it has already run.
        this.target = target;

        // findRequiredViewAsType throws when the id is not in the layout or the view has another
        // type; the quoted field name is used in that error message.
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
        ZhanQiShenQinActivity target = this.target;
        // Clearing target before the fields makes any second unbind fail with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on every view field of the activity is null, so code that touches them after
        // unbind fails.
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
