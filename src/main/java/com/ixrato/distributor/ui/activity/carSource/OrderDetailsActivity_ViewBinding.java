/*
 * Connects the order details screen's views to fields of an OrderDetailsActivity and releases them
 * again. A binding is built on the UI thread from the activity and, optionally, a root view. It
 * looks up each view by its resource id and stores it in the matching activity field. unbind later
 * sets those same fields back to null. The activity's layout must be set before construction, and
 * unbind may run only once per binding.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;
import com.ixrato.distributor.widget.MyGridView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which marks the binding as
     * cleared.
     */
    private OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window. The content view must already be set, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        // Stored before the lookups so that unbind can reach the same activity later.
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted field description goes into that error message. The layout must
        // therefore contain every id listed here, the title bar ones included.
        target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
        target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
        target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
        target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
        target.butLookHeTong = Utils.findRequiredViewAsType(source, R.id.but_lookHeTong, "field 'butLookHeTong'", Button.class);
        target.tvMaiJiaName = Utils.findRequiredViewAsType(source, R.id.tv_maiJiaName, "field 'tvMaiJiaName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.tvShenghanTime = Utils.findRequiredViewAsType(source, R.id.tv_shenghan_time, "field 'tvShenghanTime'", TextView.class);
        target.tvTiCarTime = Utils.findRequiredViewAsType(source, R.id.tv_tiCar_time, "field 'tvTiCarTime'", TextView.class);
        target.tvDianCarYaoQiu = Utils.findRequiredViewAsType(source, R.id.tv_dianCar_yaoQiu, "field 'tvDianCarYaoQiu'", TextView.class);
        target.tvFapiaoType = Utils.findRequiredViewAsType(source, R.id.tv_fapiao_type, "field 'tvFapiaoType'", TextView.class);
        target.tvBaoZhenPrice = Utils.findRequiredViewAsType(source, R.id.tv_baoZhen_price, "field 'tvBaoZhenPrice'", TextView.class);
        target.tvHeTongPrice = Utils.findRequiredViewAsType(source, R.id.tv_heTong_price, "field 'tvHeTongPrice'", TextView.class);
        // Bound as MyGridView, so the element with this id must be that class or a subclass of it.
        target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", MyGridView.class);
        target.tvTiJiaoOrder = Utils.findRequiredViewAsType(source, R.id.tv_tiJiao_order, "field 'tvTiJiaoOrder'", TextView.class);
        target.tvMaiJiaFuKuan = Utils.findRequiredViewAsType(source, R.id.tv_maiJia_fuKuan, "field 'tvMaiJiaFuKuan'", TextView.class);
        target.butSubmit = Utils.findRequiredViewAsType(source, R.id.but_submit, "field 'butSubmit'", Button.class);
        target.tvHetongCode = Utils.findRequiredViewAsType(source, R.id.tv_hetong_code, "field 'tvHetongCode'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    }

    /**
     * Sets every view field to null so the activity no longer holds its views after teardown.
     * Because of CallSuper, a subclass that overrides this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call finds target already null and throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call fails the check above.
        this.target = null;

        // These are the fields assigned in the constructor. Any field added there must also be set
        // to null here, or the activity keeps that view.
        target.ivCommonTopLeftBack = null;
        target.tvLeftTitle = null;
        target.tvCenterTitle = null;
        target.ivCommonOther = null;
        target.tvCommonOther = null;
        target.tvTishi = null;
        target.recyclerOrder = null;
        target.butLookHeTong = null;
        target.tvMaiJiaName = null;
        target.tvName = null;
        target.tvPhoto = null;
        target.tvShenghanTime = null;
        target.tvTiCarTime = null;
        target.tvDianCarYaoQiu = null;
        target.tvFapiaoType = null;
        target.tvBaoZhenPrice = null;
        target.tvHeTongPrice = null;
        target.myGridView = null;
        target.tvTiJiaoOrder = null;
        target.tvMaiJiaFuKuan = null;
        target.butSubmit = null;
        target.tvHetongCode = null;
        target.ivStatus = null;
    }
}
